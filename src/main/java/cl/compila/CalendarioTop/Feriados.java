package cl.compila.CalendarioTop;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Holiday table for one year, indexed [month][day] with both 1-based; row and column 0 are never
 * set. A day with azul true is also feriado, but CalculaEstadisticas leaves it out of holiday
 * counts and the next-holiday search. Later blocks overwrite the description of an earlier one for
 * the same day, and azul is never cleared once set.
 */
public class Feriados {
	
	int ano_actual;
	
	boolean feriado[][];
	boolean azul[][];
	String  descripcion[][];
	
	/**
	 * Establece los dias de feriados o celebraciones.
	 * 
	 * @param ano
	 */
	public Feriados(int ano) {
		
		Calendar calendario = GregorianCalendar.getInstance();
		
		ano_actual = ano;		
		// Sized 13 by 32 so months 1–12 and days 1–31 index directly.
		feriado = new boolean[13][32];
		azul = new boolean[13][32];		
		descripcion = new String[13][32];
		
		for (int ii = 1;ii <= 12; ii++)
	    {
			for (int jj = 1; jj <= 31; jj++)
			{
				this.feriado[ii][jj] = false;
				this.azul[ii][jj] = false;				
				// Days with no entry return an empty string instead of null.
				this.descripcion[ii][jj] = "";
			}
		}
				
		//Algoritmo de Computus para obtener fecha de Pascua
	    double ciclo = ano % 19;
	    // ano/100 is integer division before the floor, so siglo is a whole century number.
	    double siglo = Math.floor(ano/100);
	    double anioSiglo = ano % 100;
	    double cuartosSiglo = Math.floor(siglo / 4);
	    double restoSiglo = siglo % 4;
	    double correccionSolar = Math.floor((8 + siglo) / 25);
	    double correccionLunar = Math.floor((siglo - correccionSolar + 1) / 3);
	    double epacta = (19 * ciclo + siglo - cuartosSiglo - correccionLunar + 15) % 30;
	    double cuartosAnio = Math.floor(anioSiglo / 4);
	    double restoAnio = anioSiglo % 4;
	    double diaDomingo = (32 + 2 * restoSiglo + 2 * cuartosAnio - epacta - restoAnio) % 7;
	    double mesCorreccion = Math.floor((ciclo + 11 * epacta + 22 * diaDomingo) / 451);
	    double diaPascuaRaw = (epacta + diaDomingo - 7 * mesCorreccion + 114);
	    // Result is in 1-based months (3 or 4) and days. Example: for 2024 diaPascuaRaw is 123,
	    // giving month 3, day 31.
	    int mes_pascua = (int) Math.floor(diaPascuaRaw / 31);
	    int dia_pascua = (int) (diaPascuaRaw % 31) + 1;
	    
	    	    
		//Celebraciones religiosas
		
		if ((ano >= 1810) & (ano < 1914))  
		{
			// Calendar months are 0-based, hence mes_pascua - 1. Offsets below are counted from
			// Easter Sunday: -3 Thursday, -2 Friday, -1 Saturday.
			calendario.set(ano, mes_pascua -1,dia_pascua);
			calendario.add(Calendar.DAY_OF_MONTH,-3);					
			int dia = calendario.get(Calendar.DAY_OF_MONTH);
			int mes = calendario.get(Calendar.MONTH) + 1;	
			this.feriado[mes][dia] = true;	
			this.descripcion[mes][dia] = "Jueves Santo";
		}
		
		// Pre Carnaval
		if ((ano >= 1810) & (ano <= 1914))
		{	
			calendario.set(ano, mes_pascua -1,dia_pascua);
			// -49, -48 and -47 are the Sunday, Monday and Tuesday seven weeks before Easter.
			calendario.add(Calendar.DAY_OF_MONTH,-49);
			int dia = calendario.get(Calendar.DAY_OF_MONTH);
			int mes = calendario.get(Calendar.MONTH) + 1;	
			this.feriado[mes][dia] = true;	
			this.descripcion[mes][dia] = "Carnaval";
		}
		
		// Pre Carnaval
		if ((ano >= 1810) & (ano <= 1914))
		{	
			calendario.set(ano, mes_pascua -1,dia_pascua);
			calendario.add(Calendar.DAY_OF_MONTH,-48);
			int dia = calendario.get(Calendar.DAY_OF_MONTH);
			int mes = calendario.get(Calendar.MONTH) + 1;	
			this.feriado[mes][dia] = true;		
			this.descripcion[mes][dia] = "Carnaval";
		}
		
		// Pre Carnaval
		if ((ano >= 1810) & (ano <= 1914))
		{	
			calendario.set(ano, mes_pascua -1,dia_pascua);
			calendario.add(Calendar.DAY_OF_MONTH,-47);
			int dia = calendario.get(Calendar.DAY_OF_MONTH);
			int mes = calendario.get(Calendar.MONTH) + 1;	
			this.feriado[mes][dia] = true;		
			this.descripcion[mes][dia] = "Carnaval";
		}
		
		
		//Viernes Santo
		calendario.set(ano, mes_pascua -1,dia_pascua);
		calendario.add(Calendar.DAY_OF_MONTH,-2);
		int dia = calendario.get(Calendar.DAY_OF_MONTH);
		int mes = calendario.get(Calendar.MONTH) + 1;	
		this.feriado[mes][dia] = true;	
		this.descripcion[mes][dia] = "Viernes Santo";
			
		//Sabado Santo
		
		calendario.set(ano, mes_pascua -1,dia_pascua);
		calendario.add(Calendar.DAY_OF_MONTH,-1);
		dia = calendario.get(Calendar.DAY_OF_MONTH);
		mes = calendario.get(Calendar.MONTH) + 1;	
		this.feriado[mes][dia] = true;	
		this.descripcion[mes][dia] = "Sábado Santo";
			
		//Ascensión del Señor
		if ((ano >= 1810) & (ano <= 1968)) 
		{							
			calendario.set(ano, mes_pascua -1,dia_pascua);
			// Easter +39 falls on a Thursday.
			calendario.add(Calendar.DAY_OF_MONTH,39);
			dia = calendario.get(Calendar.DAY_OF_MONTH);
			mes = calendario.get(Calendar.MONTH) + 1;	
			this.feriado[mes][dia] = true;	
			this.descripcion[mes][dia] = "Ascensión del Señor";
		}
			
		// Anunciacion del Señor 
		if ((ano >= 1810) & (ano <= 1968))
		{		
			this.feriado[3][25] = true;	
			this.descripcion[3][25] = "Anunciación del Señor";
		}
			
		// Natividad de la Virgen 
		if ((ano >= 1810) & (ano <= 1914))
		{		
			this.feriado[9][8] = true;	
			this.descripcion[9][8] = "Natividad de la Virgen";
		}
			
		//Año nuevo
		this.feriado[1][1] = true;	
		this.descripcion[1][1] = "Año Nuevo (Irrenunciable)";
			
		//Día del trabajador
		if (ano >= 1932)
		{		
			this.feriado[5][1] = true;	
			this.descripcion[5][1] = "Día Nacional del Trabajo (Irrenunciable)";
		}
			
		//Adoración de los Santos Reyes
		if ((ano >= 1810) & (ano <= 1915))
		{		
			this.feriado[1][6] = true;	
			this.descripcion[1][6] = "Adoración de los Santos Reyes";
		}
		
		//Dia de las Glorias Navales
		if (ano >= 1915)
		{		
			this.feriado[5][21] = true;	
			this.descripcion[5][21] = "Día de las Glorias Navales";
		}
			
		//Aniversario de la Liberación Nacional
		if ((ano >= 1981) && (ano <= 1998)) 
		{
			this.feriado[9][11] = true;	
			this.descripcion[9][11] = "Aniversario de la Liberación Nacional";
		}

		//San Pedro y San Pablo
		if (((ano >= 1986) & (ano <= 1999)) | ((ano >= 1810) & (ano <= 1967))) 
		{
			this.feriado[6][29] = true;	
			this.descripcion[6][29] = "San Pedro y San Pablo";
		}
			
		//San Pedro y san Pablo (29 de Junio, de martes a viernes movido al lunes más cercano)
		if (ano > 1999) {
			calendario.set(ano, 5, +29);
			// diaSemana runs 0 for Sunday to 6 for Saturday. A Friday moves forward 3 days to
			// Monday. Tuesday to Thursday move back to the Monday of that week. Monday and
			// weekends stay. Example: 29 June 2023 was a Thursday (4), so it moves back 3 days to
			// 26 June.
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) - 1;
			if (diaSemana == 5) calendario.add(Calendar.DAY_OF_MONTH, +3);			
			if ((diaSemana >= 2) && (diaSemana <= 4)) calendario.add(Calendar.DAY_OF_MONTH, -(diaSemana - 1));
			dia = calendario.get(Calendar.DAY_OF_MONTH);
			mes = calendario.get(Calendar.MONTH) + 1;
			this.feriado[mes][dia] = true;	
			this.descripcion[mes][dia] = "San Pedro y San Pablo";
		}
			
			
		//Corpus Christi
		if (((ano >= 1810) & (ano <= 1967)) | ((ano >= 1987) & (ano <= 1999))) 
		{							
			calendario.set(ano, mes_pascua -1,dia_pascua);
			// Easter +60 is a Thursday. Month and day are read back from the calendar because the
			// date can cross into June.
			calendario.add(Calendar.DAY_OF_MONTH,+60);
			dia = calendario.get(Calendar.DAY_OF_MONTH);
			mes = calendario.get(Calendar.MONTH) + 1;	
			this.feriado[mes][dia] = true;	
			this.descripcion[mes][dia] = "Corpus Christi";
		}

		 //Corpus Christi (60 días después de Pascua, movido al lunes)
		 if ((ano >= 2000) && (ano <= 2006)) 
		 {
			calendario.set(ano, mes_pascua -1,dia_pascua);
			calendario.add(Calendar.DAY_OF_MONTH,+60);
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) - 1;
			if (diaSemana == 5) calendario.add(Calendar.DAY_OF_MONTH, +3);			
			if ((diaSemana >= 2) && (diaSemana <= 4)) calendario.add(Calendar.DAY_OF_MONTH, -(diaSemana - 1));
			dia = calendario.get(Calendar.DAY_OF_MONTH);
			mes = calendario.get(Calendar.MONTH) + 1;
			this.feriado[mes][dia] = true;	
			this.descripcion[mes][dia] = "Corpus Christi";
		 }
			
			
		//Asunción de la Virgen
		this.feriado[8][15] = true;	
		this.descripcion[8][15] = "Asunción de la Virgen";
			
		//Nuestra Señora del Carmen
		if (ano >= 2007)
		{
			this.feriado[7][16] = true;	
			this.descripcion[7][16] = "Virgen del Carmen";
		}
			
		//Día de la Unidad Nacional (primer lunes de Septiembre)
		if ((ano >= 1999) & (ano <= 2001)) {
			calendario.set(ano, 8, 1);
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) - 1;
			if (diaSemana == 0) calendario.add(Calendar.DAY_OF_MONTH, +1);			
			// From 1 September, a Tuesday to Saturday start moves ahead 8 - diaSemana days to the
			// next Monday. Example: 2001 starts on Saturday (6), so +2 gives 3 September.
			if (diaSemana > 1) calendario.add(Calendar.DAY_OF_MONTH, (8 - diaSemana));
			dia = calendario.get(Calendar.DAY_OF_MONTH);
			mes = calendario.get(Calendar.MONTH) + 1;
			this.feriado[mes][dia] = true;	
			this.descripcion[mes][dia] = "Día de la Unidad Nacional";
		}
			
			
		//Día de la Independencia
		if (ano > 1810) 
		{
			this.feriado[9][18] = true;		
			if ( ano >= 1915 )
				this.descripcion[9][18] = "Día de la Independencia Nacional (Irrenunciable)";	
			else
				this.descripcion[9][18] = "Aniversario de la Formación de la Primera Junta Nacional de Gobierno";
		}
			
		//Dia de las glorias del Ejercito
		if (ano >= 1915)
		{
			this.feriado[9][19] = true;	
			this.descripcion[9][19] = "Día de las Glorias del Ejercito (Irrenunciable)";
		}
			
		//Fiestas patrias (Septiembre)
		if ((ano >= 1932) && (ano <=1944)) 
		{
			this.feriado[9][20] = true;	
			this.descripcion[9][20] = "Fiestas Patrias";
		}
		// Fiestas patrias por un día
		if ((ano == 2004) | (ano == 2007) | (ano == 2010))
		{
			this.feriado[9][17] = true;	
			this.descripcion[9][17] = "Fiestas Patrias";
		}
			
		// Fiestas patrias por dos días
		if (ano == 2010)
		{
			this.feriado[9][20] = true;	
			this.descripcion[9][20] = "Fiestas Patrias";
		}	
			
		// Fiestas patrias por dos días
		if ((ano >= 2007))
		{
			// The 17th is added only when it is a Monday, and the 20th only when it is a Friday,
			// bridging the 18th and 19th to a weekend.
			calendario.set(ano, 8, 17);
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) - 1;
			if (diaSemana == 1)
			{
				this.feriado[9][17] = true;	
				this.descripcion[9][17] = "Fiestas Patrias";
			}
			calendario.set(ano, 8, 20);
			diaSemana = calendario.get(Calendar.DAY_OF_WEEK) - 1;
			if (diaSemana == 5)
			{
				this.feriado[9][20] = true;	
				this.descripcion[9][20] = "Fiestas Patrias";
			}				
		}	
			
		//Encuentro de dos mundos (12 de Octubre), movido a lunes
		if (ano >= 2000) {
			calendario.set(ano, 9, 12);
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) - 1;
			if (diaSemana == 5) calendario.add(Calendar.DAY_OF_MONTH, +3);			
			if ((diaSemana >= 2) && (diaSemana <= 4)) calendario.add(Calendar.DAY_OF_MONTH, -(diaSemana - 1));
			dia = calendario.get(Calendar.DAY_OF_MONTH);
			mes = calendario.get(Calendar.MONTH) + 1;
			this.feriado[mes][dia] = true;	
			this.descripcion[mes][dia] = "Encuentro de Dos Mundos";
		}
			
		// Celebraciones fecha fija
			
		//Inmaculada concepción
		this.feriado[12][8] = true;	
		this.descripcion[12][8] = "Inmaculada Concepción de la Virgen";

			
			
		//Dia de todos los santos
		this.feriado[11][1] = true;	
		this.descripcion[11][1] = "Día de Todos los Santos";
			
		//Aniversario de la Declaración de Independencia
		if ((ano >= 1818) && (ano <= 1836)) {
					
			this.feriado[2][11] = true;	
			this.feriado[2][12] = true;	
			this.feriado[2][13] = true;	
			this.descripcion[2][11] = "Aniversario de la Declaración de Independencia";
			this.descripcion[2][12] = "Aniversario de la Declaración de Independencia";
			this.descripcion[2][13] = "Aniversario de la Declaración de Independencia";
		}
			
			
		//Aniversario del descubrimiento de América
		if (((ano >= 1922) && (ano <= 1972)) || ((ano >= 1974) && (ano <= 1999))) {					
			this.feriado[10][12] = true;	
			this.descripcion[10][12] = "Aniversario del Descubrimiento de América";
			
		}

		//Día de las Iglesias Evangélicas (31 de Octubre, movido a viernes si cae martes o miércoles)
		if (ano >= 2008) {
			calendario.set(ano, 9, 31);
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) -1;
			// A Tuesday moves back 4 days to the Friday before, and a Wednesday moves ahead 2 days
			// to the Friday after. Example: 31 October 2023 was a Tuesday, giving 27 October. The
			// Wednesday case lands in November, so month and day are read back from the calendar.
			if (diaSemana == 2) { calendario.add(Calendar.DAY_OF_MONTH, -4);}
			if (diaSemana == 3) { calendario.add(Calendar.DAY_OF_MONTH, +2);}
			dia = calendario.get(Calendar.DAY_OF_MONTH);
			mes = calendario.get(Calendar.MONTH) + 1;
			this.feriado[mes][dia] = true;	
			this.descripcion[mes][dia] = "Día Nacional de las Iglesias Evangélicas y Protestantes";
		}
			
		//Aniversario de la batalla de Maipú
		if ((ano >= 1819) && (ano <= 1824))
		{				
			this.feriado[4][5] = true;	
			this.descripcion[4][5] = "Aniversario de la Batalla de Maipú";
		}
				
		//Censo 
		if (ano == 2002)
		{
			this.feriado[4][24] = true;
			this.descripcion[4][24] = "Censo Nacional";
		}
			
		if (((ano >= 1956) && (ano <= 1996)) || (ano >= 1998)) {
			calendario.set(ano, 11, 31);
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) -1;
			// Set only when 31 December is Monday to Friday.
			if ((diaSemana > 0) && (diaSemana < 6)) { 
				this.feriado[12][31] = true;
				this.azul[12][31] = true;
				this.descripcion[12][31] = "Feriado Bancario";
				}
		}
			
		// APEC
		if(ano == 2004)
		{
			this.feriado[11][19] = true;
			this.azul[11][19] = true;
			this.descripcion[11][19] = "Cumbre de la APEC (Feriado en Santiago)";
		}
			
		//Dia de navidad
		this.feriado[12][25] = true;
		this.descripcion[12][25] = "Natividad del Señor (Irrenunciable)";
			
		//Elecciones primarias presidenciales
		if(ano ==  2013)
		{
			this.feriado[6][30] = true;
			this.azul[6][30] = true;
			this.descripcion[6][30] = "Elecciones Primarias";
		}
			
		//Elecciones presidenciales y parlamentarias
		if(ano == 2013)
		{
			this.feriado[11][17] = true;
			this.descripcion[11][17] = "Elecciones Presidenciales y Parlamentarias";				
		}
			
		//Segunda vuelta de las elecciones (en caso de ser necesario)
		if(ano == 2013)
		{
			this.feriado[12][15] = true;
			this.azul[12][15] = true;
			this.descripcion[12][15] =  "Segunda Vuelta Elecciones Presidenciales";
		}
			
		//Regionales
			
		//Asalto y toma del morro de Arica
		if(ano >= 2013)
		{
			this.feriado[6][7] = true;
			this.azul[6][7] = true;
			this.descripcion[6][7] = "Asalto y Toma del Morro de Arica (Feriado en Arica)";
		}
			
		//Día del niño
		if (ano >= 1985) {
			calendario.set(ano, 7, 1);
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) - 1;
			if (diaSemana == 0) calendario.add(Calendar.DAY_OF_MONTH, +7);			
			// From 1 August, + (14 - diaSemana) lands on the second Sunday. Example: 2024 starts
			// on Thursday (4), so +10 gives 11 August.
			if (diaSemana > 0) calendario.add(Calendar.DAY_OF_MONTH, (14 - diaSemana));
			dia = calendario.get(Calendar.DAY_OF_MONTH);
			mes = calendario.get(Calendar.MONTH) + 1;
			this.feriado[mes][dia] = true;
			this.azul[mes][dia] = true;
			this.descripcion[mes][dia] = "Día del niño";
		}
			
		//Dia del padre
		if (ano >= 1977) {
			calendario.set(ano, 5, 1);
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) - 1;
			// Both branches land on the third Sunday of June. Example: 1 June 2024 was a Saturday
			// (6), so +15 gives 16 June.
			if (diaSemana == 0) calendario.add(Calendar.DAY_OF_MONTH, +14);			
			if (diaSemana > 0) calendario.add(Calendar.DAY_OF_MONTH, (21 - diaSemana));
			dia = calendario.get(Calendar.DAY_OF_MONTH);
			mes = calendario.get(Calendar.MONTH) + 1;
			this.feriado[mes][dia] = true;
			this.azul[mes][dia] = true;
			this.descripcion[mes][dia] = "Día del padre";	
		}
			
		//Dia de la madre
		if (ano >= 1980) {
			calendario.set(ano, 4, 1);
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) - 1;
			if (diaSemana == 0) calendario.add(Calendar.DAY_OF_MONTH, +7);			
			// From 1 May, + (14 - diaSemana) lands on the second Sunday. Example: 2024 starts on
			// Wednesday (3), so +11 gives 12 May.
			if (diaSemana > 0) calendario.add(Calendar.DAY_OF_MONTH, (14 - diaSemana));
			dia = calendario.get(Calendar.DAY_OF_MONTH);
			mes = calendario.get(Calendar.MONTH) + 1;
			this.feriado[mes][dia] = true;
			this.azul[mes][dia] = true;
			this.descripcion[mes][dia] = "Día de la madre";	
		}
			
		// Regionales

			
		//Nacimiento de Bernardo O'Higgins (Chillán y Chillán Viejo)
		if (ano >= 1967)
		{
			calendario.set(ano, 7, 20);
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) - 1;
			// Marked only when 20 August is Monday to Friday.
			if ((diaSemana > 0) && (diaSemana < 6))
			{
				this.feriado[8][20] = true;
				this.azul[8][20] = true;
				this.descripcion[8][20] = "Nacimiento del Prócer de la Independencia (Chillán y Chillán Viejo)";
			}

		}
			
		//Nuestra Señora de Guadalupe de Ayquina (II Región)
		if (ano == 2014)
		{
			calendario.set(ano, 8, 8);
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) - 1;
			if ((diaSemana > 0) && (diaSemana < 6))
			{
				this.feriado[9][8] = true;
				this.azul[9][8] = true;
				this.descripcion[9][8] = "Nuestra Señora de Guadalupe de Ayquina (II Región)";
			}

		}			
			
		//Fiesta de la Pampilla (Coquimbo - IV Región)
		if (ano == 2014)
		{
			calendario.set(ano, 8, 20);
			int diaSemana = calendario.get(Calendar.DAY_OF_WEEK) - 1;
			if ((diaSemana > 0) && (diaSemana < 6))
			{
				this.feriado[9][20] = true;
				this.azul[9][20] = true;
				this.descripcion[9][20] = "Fiesta de la Pampilla (IV Región)";
			}

		}		
			
		//Bicentenario del Desastre de Rancagua (Irrenunciable - Rancagua - VI Región)
		if (ano == 2014)
		{
			this.feriado[10][2] = true;
			this.azul[10][2] = true;
			this.descripcion[10][2] = "Bicentenario del Desastre de Rancagua (Irrenunciable, Rancagua)";
		}
			
	}
	
	/**
	 * Indica si el día es feriado o no, de acuerdo al mes
	 * 
	 * @param int dia
	 * @param int mes
	 * @return boolean
	 */
	public boolean esFeriado(int dia, int mes)
	  {
		 // Both arguments are 1-based and given day first, while the array is month first. Values
		 // past 12 or 31 throw ArrayIndexOutOfBoundsException.
		 return (this.feriado[mes][dia]);		
	  }
	
	/**
	 * Indica si el día en color azul, de acuerdo al mes
	 * 
	 * @param int dia
	 * @param int mes
	 * @return boolean
	 */
	public boolean esAzul(int dia, int mes)
	{
		 return (this.azul[mes][dia]);		
	}
	
	/**
	 * Indica si el día es domingo, de acuerdo al mes
	 * 
	 * @param int dia
	 * @param int mes
	 * @return boolean
	 */
	public boolean esDomingo(int dia, int mes){
		
		Calendar calendario = GregorianCalendar.getInstance();		
		// Always judged against the year given to the constructor, whatever year the caller's date
		// belongs to.
		calendario.set(ano_actual,mes-1,dia);		
		int diaSemana = calendario.get(Calendar.DAY_OF_WEEK);
		
		if (diaSemana == Calendar.SUNDAY)
			return true;
		else
			return false;
	}
	
	
	/**
	 * Descripción del días que son feriados o celebraciones
	 * 
	 * @param int dia
	 * @param int mes
	 * @return String
	 */
	public String getDescripcion(int dia, int mes)
	  {
		 return (this.descripcion[mes][dia]);		
	  }
}
