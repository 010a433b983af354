package cl.compila.CalendarioTop;

/**
 * Entrada del listado agrupado de un día: un título y el grupo en que se muestra.
 */
public class Listado {

	private String titulo;
	private int count;
	private String group;

	public Listado(String titulo, int count) {
		this.titulo = titulo;
		this.count = count;
	}

	public String getTitulo() {
		return titulo;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}
}
