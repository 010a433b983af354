package cl.compila.CalendarioTop;

/**
 * Contiene información de control del programa.
 * 
 *
 */
public class Propiedades {
	
	// Unica Instancia de Propiedades
	private static Propiedades mInstance= null;
	
	/** 
	 * Mes del calendario que será mostrado al inicio.
	 */
	public int miMes;
	
	/** 
	 * Año del calendario que se mostrará inicialmente.
	 */	
	public int miAño;	
	
	protected Propiedades() {
		// -1 means no month or year has been chosen yet.
		miMes = -1;
		miAño = -1;
	}
	
	/** 
	 * Existe una única instancia de Propiedades.
	 */
	public static synchronized Propiedades getInstance(){
		
		if(null == mInstance){
			mInstance = new Propiedades();
		}
		return mInstance;
	}
	
}
