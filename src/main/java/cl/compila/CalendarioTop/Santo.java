/*
 * A Listado entry built from a title, with zero as second argument, grouped under "Santoral".
 */
package cl.compila.CalendarioTop;

public class Santo extends Listado {

	public Santo(String titulo) {
		super(titulo, 0);
		setGroup("Santoral");		
	}

}
