/*
 * Checks the text of CalculaEstadisticas for days of 2025 by statistic index. The helper builds a
 * new instance for each assertion, all sharing one Feriados for 2025. In these asserts, index 0 is
 * the day of the year, 1 the kind of day, 2 the month end, 3 the next holiday and 5 the year end.
 */
package cl.compila.CalendarioTop;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Estadísticas de un día.
 */
public class CalculaEstadisticasTest {

	private final Feriados feriados2025 = new Feriados(2025);

	private String estadistica(int mes, int dia, int i) {
		return new CalculaEstadisticas(feriados2025, 2025, mes, dia).getEstadistica(i);
	}

	@Test
	public void tipoDeDia() {
		assertEquals("Es el día feriado número 1 de 2 este mes", estadistica(9, 18, 1));
		assertEquals("Es el tercer sábado del mes", estadistica(9, 20, 1));
		assertEquals("Es el tercer domingo del mes", estadistica(9, 21, 1));
		// 17 September 2025 is a working day and is counted as 13th of 20.
		assertEquals("Es el día hábil número 13 de 20 este mes", estadistica(9, 17, 1));
	}

	@Test
	public void ultimoDiaDelMesYDelAno() {
		// 2025 is not a leap year, so 31 December is day 365.
		assertEquals("Es el día 365 del año", estadistica(12, 31, 0));
		assertEquals("Es el último día del mes", estadistica(12, 31, 2));
		assertEquals("Es el último día del año", estadistica(12, 31, 5));
		assertEquals("Queda 1 día para fin de mes", estadistica(12, 30, 2));
	}

	@Test
	public void diasAlProximoFeriado() {
		assertEquals("Queda 1 día para el próximo feriado", estadistica(9, 17, 3));
		assertEquals("Quedan 5 días para el próximo feriado", estadistica(12, 20, 3));
	}
}
