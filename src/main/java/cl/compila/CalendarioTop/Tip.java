/*
 * A Listado entry that hands its title and caller-given count straight to Listado, grouped under
 * "Top Underwear".
 */
package cl.compila.CalendarioTop;

public class Tip extends Listado {
	
	public Tip(String titulo, int count) {
		super(titulo, count);
		setGroup("Top Underwear");		
	}
}
