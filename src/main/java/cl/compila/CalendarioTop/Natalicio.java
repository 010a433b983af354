/*
 * A Listado entry built from a title, with zero as second argument, grouped under "Natalicios".
 */
package cl.compila.CalendarioTop;

public class Natalicio extends Listado {

	public Natalicio(String titulo) {
		super(titulo, 0);
		setGroup("Natalicios");		
	}

}
