/*
 * Checks Feriados rules against known years. These cover Holy Week dates taken from Easter,
 * holidays moved to another weekday, a holiday that exists only within a range of years, a bank
 * holiday marked blue only on weekdays, and second-Sunday dates when the month starts on a Sunday.
 */
package cl.compila.CalendarioTop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Reglas de la tabla de feriados de un año.
 */
public class FeriadosTest {

	@Test
	public void semanaSantaSeCalculaDesdePascua() {
		Feriados feriados = new Feriados(2024);
		// Easter 2024 fell on 31 March, so Good Friday is the 29th and Holy Saturday the 30th.
		// Thursday the 28th stays a normal day.
		assertEquals("Viernes Santo", feriados.getDescripcion(29, 3));
		assertEquals("Sábado Santo", feriados.getDescripcion(30, 3));
		assertFalse(feriados.esFeriado(28, 3));
	}

	@Test
	public void feriadosMovidos() {
		// San Pedro y San Pablo: jueves 29 de junio de 2023 pasa al lunes 26; un domingo se queda.
		Feriados f2023 = new Feriados(2023);
		assertEquals("San Pedro y San Pablo", f2023.getDescripcion(26, 6));
		assertFalse(f2023.esFeriado(29, 6));
		// 29 June 2025 is a Sunday, so the holiday stays on that date.
		assertEquals("San Pedro y San Pablo", new Feriados(2025).getDescripcion(29, 6));
		// Iglesias Evangélicas: martes 31 de octubre de 2023 pasa al viernes 27.
		assertTrue(f2023.esFeriado(27, 10));
		assertFalse(f2023.esFeriado(31, 10));
	}

	@Test
	public void feriadoSoloEnSusAnos() {
		// These four checks pin both edges: 11 September is a holiday from 1981 through 1998.
		assertFalse(new Feriados(1980).esFeriado(11, 9));
		assertTrue(new Feriados(1981).esFeriado(11, 9));
		assertTrue(new Feriados(1998).esFeriado(11, 9));
		assertFalse(new Feriados(1999).esFeriado(11, 9));
	}

	@Test
	public void feriadoBancarioEsAzulSoloEnDiaDeSemana() {
		Feriados f2024 = new Feriados(2024);
		// 31 December 2024 is a Tuesday, a holiday and blue. Christmas is not blue, and 31
		// December 2022 (a Saturday) is not a holiday.
		assertTrue(f2024.esFeriado(31, 12) && f2024.esAzul(31, 12));
		assertFalse(f2024.esAzul(25, 12));
		assertFalse(new Feriados(2022).esFeriado(31, 12));
	}

	@Test
	public void segundoDomingoCuandoElMesEmpiezaEnDomingo() {
		Feriados f2021 = new Feriados(2021);
		// August 2021 starts on a Sunday, so the second Sunday is the 8th. The 2nd, a Monday, is
		// not marked.
		assertEquals("Día del niño", f2021.getDescripcion(8, 8));
		assertFalse(f2021.esFeriado(2, 8));
		Feriados f2022 = new Feriados(2022);
		assertEquals("Día de la madre", f2022.getDescripcion(8, 5));
		// May 2022 also starts on a Sunday, so the 8th is the second Sunday and the 15th is not
		// marked.
		assertFalse(f2022.esFeriado(15, 5));
	}
}
