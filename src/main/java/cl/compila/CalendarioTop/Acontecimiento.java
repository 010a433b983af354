/*
 * A Listado entry built from a title, with zero as second argument, grouped under
 * "Acontecimientos".
 */
package cl.compila.CalendarioTop;

public class Acontecimiento extends Listado {

	public Acontecimiento(String titulo) {
		super(titulo, 0);
		setGroup("Acontecimientos");		
	}

}
