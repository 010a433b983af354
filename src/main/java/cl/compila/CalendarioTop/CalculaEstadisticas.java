package cl.compila.CalendarioTop;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalculaEstadisticas {

	/**
	 * Five ordinals are enough because a month holds at most five Saturdays or Sundays, and the
	 * earlier ones counted before a date are 0–4.
	 */
	String posicion[] = { "primer" , "segundo", "tercer","cuarto","quinto"};
		
	/**
	 * Slots: 0 day of year, 1 kind of day, 2 days to month end, 3 days to next holiday, 4 week
	 * number, 5 days to year end.
	 */
	String descripcion[] = new String[6];
	
	/**
	 * Calcula estadisticas de los días.
	 * 
	 * @param Feriados feriado
	 * @param int año
	 * @param int mes
	 * @param int dia
	 */
	public CalculaEstadisticas(Feriados feriado, int ano, int mes, int dia) {

		
	Calendar calendario = GregorianCalendar.getInstance();

	
	//El mes en Calendar empieza de 0 al 11, por eso el -1
	int anoMesSiguiente = ano;
	// Last day of the month is found as the first of the next month minus one day; December wraps
	// to January of the next year. Example: February 2024 gives 1 March, minus one is 29 February,
	// day of year 60.
	int mesSiguiente = mes + 1;
	if (mesSiguiente == 13)
	{
		mesSiguiente = 1;
		anoMesSiguiente++;
	}
	calendario.set(anoMesSiguiente, mesSiguiente-1, 1);
	calendario.add(Calendar.DAY_OF_MONTH, -1);
	
	int diasMes = calendario.get(Calendar.DAY_OF_YEAR); //Dias desde inicio del año hasta fin del mes
	 
	// December is month 11 in Calendar, so this gives 365 or 366.
	calendario.set(ano, 11, 31);
	int diasAno = calendario.get(Calendar.DAY_OF_YEAR); //Dias desde inicio del año hasta fin del año
		
	// calendario must be left on the target date, because the difference below and the closing
	// holiday test read it.
	calendario.set(ano, mes-1, dia);
	
	int diaSemana = calendario.get(Calendar.DAY_OF_WEEK);
	
	Boolean esSabado = (diaSemana == Calendar.SATURDAY);
	Boolean esDomingo = (diaSemana == Calendar.SUNDAY);
	
	int diasFecha = calendario.get(Calendar.DAY_OF_YEAR); //Dias desde inicio del año hasta fecha
	// WEEK_OF_YEAR follows the default locale's first day of week and minimal days rules.
	int semanaAño = calendario.get(Calendar.WEEK_OF_YEAR); //Semana del año
		
	// Buscar dia Feriado para obtener días entre dia feriado y la fecha
	Calendar fechaProx = GregorianCalendar.getInstance();

	fechaProx.set(ano, mes -1, dia);	
	// The search starts the day after the date, so a holiday on the date itself is not counted as
	// the next one.
	fechaProx.add(Calendar.DAY_OF_MONTH,1);
	int d = fechaProx.get(Calendar.DAY_OF_MONTH);
	int m = fechaProx.get(Calendar.MONTH) + 1;
	
	//Avanza fecha hasta llegar al próximo feriado
	while ((!feriado.esFeriado(d, m)) || feriado.esAzul(d, m))
	{
		fechaProx.add(Calendar.DAY_OF_MONTH,1);
		d = fechaProx.get(Calendar.DAY_OF_MONTH);
		m = fechaProx.get(Calendar.MONTH) + 1;
	}
		
	//Obtiene diferencia en días entre fecha de calendario y fecha de próximo feriado; se redondea
	//porque un cambio de hora entre ambas fechas suma o resta una hora
	long diferencia = fechaProx.getTime().getTime() - calendario.getTime().getTime();
	int numDias = (int) Math.round(diferencia / 86400000.0);
		
	
	//Totalitos del mes
	int iFeriado = 1;
	// iFeriado and iHabil start at 1 so that, after counting the earlier days, they give the
	// date's own ordinal.
	int iSabado = 0;
	int iDomingo = 0;
	int iHabil = 1;
	int totalFeriados = 0;
	int totalHabiles = 0;
	
	//recorrer mes para obtener total y acumulado
	fechaProx.set(ano, mes -1, 1);
	d = fechaProx.get(Calendar.DAY_OF_MONTH);
	int ma = fechaProx.get(Calendar.MONTH) + 1;
	m = ma;
	// Stops at the first day of the next month.
	while (ma == m)
	{
		diaSemana = fechaProx.get(Calendar.DAY_OF_WEEK);
		// Only days before the given date feed the running ordinals; every day of the month feeds
		// the totals.
		if (d < dia)
		{
			if (feriado.esDomingo(d, m)) { iDomingo++; }
			if (diaSemana == Calendar.SATURDAY) { iSabado++; }
			if (feriado.esFeriado(d, m) && !feriado.esAzul(d, m))
			{
				iFeriado++;
			}
			else 
			{
				if ((diaSemana != Calendar.SATURDAY) && (!feriado.esDomingo(d,m)))
				{
					iHabil++;
				}
			}			
		}
		
		if (feriado.esFeriado(d, m) && !feriado.esAzul(d, m))
		{
			totalFeriados++;
		}	
		else
		{
			if ((diaSemana != Calendar.SATURDAY) && (!feriado.esDomingo(d,m)))
			{
				totalHabiles++;
			}
		}			
		fechaProx.add(Calendar.DAY_OF_MONTH,1);
		d = fechaProx.get(Calendar.DAY_OF_MONTH);
		m = fechaProx.get(Calendar.MONTH) + 1;
	}
	
	
	//Generar descripcion
	int total;

	descripcion[0] = String.format("Es el día %d del año",diasFecha);
	
	total = diasAno - diasFecha;
	if (total > 1)		
		descripcion[5] = String.format("Quedan %d días para fin de año", total);
	else if (total == 0)
		descripcion[5] = String.format("Es el último día del año");
	else
		descripcion[5] = String.format("Queda %d día para fin de año", total);
		
	total = diasMes - diasFecha;
	if (total > 1)
		descripcion[2] = String.format("Quedan %d días para fin de mes", total);
	else if (total == 0)
		descripcion[2] = String.format("Es el último día del mes");
	else
		descripcion[2] = String.format("Queda %d día para fin de mes", total);
		
	if (numDias > 1)
		descripcion[3] = String.format("Quedan %d días para el próximo feriado", numDias);
	else
		descripcion[3] = String.format("Queda %d día para el próximo feriado", numDias);
		
	descripcion[4] = String.format("Es la semana número %d del año",semanaAño);

	d = calendario.get(Calendar.DAY_OF_MONTH);
	m = calendario.get(Calendar.MONTH)+1;
	if (feriado.esFeriado(d, m) && !feriado.esAzul(d,m))
	{
			descripcion[1] = String.format("Es el día feriado número %d de %d este mes", iFeriado,totalFeriados);
	}
	else if (esSabado)
	{
		descripcion[1] = String.format("Es el %s sábado del mes", posicion[iSabado]);
	}
	else if (esDomingo)
	{
		descripcion[1] = String.format("Es el %s domingo del mes", posicion[iDomingo]);
	}
	else
	{
		descripcion[1] = String.format("Es el día hábil número %d de %d este mes", iHabil,totalHabiles);
	}
		
		
	}
	
	/**
	 * Obtiene estadistica de acuerdo a número.
	 * 
	 * @param i int
	 * @return String
	 */
	public String getEstadistica(int i)
	{
			// i must be 0–5; other values throw ArrayIndexOutOfBoundsException.
			return (descripcion[i]);		
	}
	
}
