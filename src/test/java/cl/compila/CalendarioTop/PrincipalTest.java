/*
 * Drives Principal under Robolectric. inicia writes month and year into Propiedades before
 * building the activity, which is how the screen picks what to show. Because Propiedades is a
 * shared singleton, each test sets it first. celda finds a day's button by its displayed number,
 * and assertColor compares that button's text color with a color resource.
 */
package cl.compila.CalendarioTop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.widget.Button;
import android.widget.TextView;

/**
 * La pantalla del mes, tal como la inicia la app.
 */
@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

	static ActivityController<Principal> inicia(int mes, int ano) {
		Propiedades.getInstance().miMes = mes;
		Propiedades.getInstance().miAño = ano;
		// setup runs onCreate, so the grid is already drawn when this returns.
		return Robolectric.buildActivity(Principal.class).setup();
	}

	static Button celda(Principal activity, int dia) {
		for (int i = 0; i < 40; i++) {
			// Relies on the ids BtnDia01 to BtnDia40 being consecutive numbers.
			Button celda = activity.findViewById(R.id.BtnDia01 + i);
			if (celda.getText().toString().equals(String.valueOf(dia))) {
				return celda;
			}
		}
		// Fails the test when the shown month has no cell for that day.
		throw new AssertionError("no hay celda para el día " + dia);
	}

	private static String titulo(Principal activity) {
		return ((TextView) activity.findViewById(R.id.TxtTitulo)).getText().toString();
	}

	private static void assertColor(Principal activity, int color, int dia) {
		assertEquals("día " + dia, activity.getColor(color), celda(activity, dia).getCurrentTextColor());
	}

	@Test
	public void sinMesElegidoMuestraElMesActual() {
		// -1 sends onCreate down the today branch.
		Principal activity = inicia(-1, -1).get();
		Calendar hoy = Calendar.getInstance();
		assertEquals(hoy.get(Calendar.MONTH) + 1, Propiedades.getInstance().miMes);
		assertEquals(hoy.get(Calendar.YEAR), Propiedades.getInstance().miAño);
		assertEquals(activity.getString(Principal.MESES[hoy.get(Calendar.MONTH)]) + " " + hoy.get(Calendar.YEAR),
				titulo(activity));
	}

	@Test
	public void marcaFeriadosDomingosYDiasAzules() {
		Principal septiembre = inicia(9, 2025).get();
		assertEquals("Septiembre 2025", titulo(septiembre));
		assertColor(septiembre, R.color.rojo, 18);
		assertColor(septiembre, R.color.rojo, 19);
		assertColor(septiembre, R.color.rojo, 21);
		// Here 18 and 19 are holidays, 21 is a Sunday and 17 is a plain weekday.
		assertColor(septiembre, R.color.negro, 17);
		// Septiembre de 2025 empieza el lunes y tiene 30 días: la celda 31 queda en blanco.
		Button sobrante = septiembre.findViewById(R.id.BtnDia31);
		assertEquals("", sobrante.getText().toString());
		assertFalse(sobrante.isClickable());

		Principal agosto = inicia(8, 2025).get();
		// El 1 de agosto de 2025 fue viernes: quinta columna.
		assertEquals("1", ((Button) agosto.findViewById(R.id.BtnDia05)).getText().toString());
		// 10 August 2025 is a Sunday, yet it shows blue because esAzul is checked before
		// esDomingo.
		assertColor(agosto, R.color.azul_letra, 10);
	}

	@Test
	public void siguienteYAnteriorCambianDeAno() {
		Principal activity = inicia(12, 2025).get();
		activity.findViewById(R.id.BtnSiguiente).performClick();
		assertEquals("Enero 2026", titulo(activity));
		assertEquals(2026, Propiedades.getInstance().miAño);
		// El 4 de enero de 2026 es domingo (en 2025 era sábado).
		assertColor(activity, R.color.rojo, 4);
		activity.findViewById(R.id.BtnAnterior).performClick();
		assertEquals("Diciembre 2025", titulo(activity));
		assertEquals(12, Propiedades.getInstance().miMes);
	}

	@Test
	public void alRecrearseMantieneElMesElegido() {
		ActivityController<Principal> controller = inicia(9, 2025);
		controller.get().findViewById(R.id.BtnSiguiente).performClick();
		// Recreation keeps October: Propiedades outlives the activity, and onCreate skips the
		// today branch since miMes is no longer -1.
		controller.recreate();
		assertEquals("Octubre 2025", titulo(controller.get()));
	}
}
