/*
 * Opens Detalle the way the app does. abre starts Principal on the month, clicks the day's cell,
 * and builds Detalle from the intent that Principal started, so the extras are exactly those
 * Principal writes. listado fetches the expandable adapter. The tests then check the group order
 * and entry titles that Detalle builds from the holiday table, statistics and day file.
 */
package cl.compila.CalendarioTop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

/**
 * El detalle de un día, abierto desde su celda en la pantalla del mes.
 */
@RunWith(RobolectricTestRunner.class)
public class DetalleTest {

	/**
	 * Also used by Inicio to open a detail from the command line.
	 */
	static Detalle abre(int dia, int mes, int ano) {
		Principal principal = PrincipalTest.inicia(mes, ano).get();
		PrincipalTest.celda(principal, dia).performClick();
		Intent intent = shadowOf(principal).getNextStartedActivity();
		// Confirms that the click really targeted Detalle before building it from that intent.
		assertEquals(Detalle.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Detalle.class, intent).setup().get();
	}

	static ExpandableListAdapter listado(Detalle detalle) {
		return ((ExpandableListView) detalle.findViewById(R.id.ListView)).getExpandableListAdapter();
	}

	private static String titulo(ExpandableListAdapter adapter, int grupo, int hijo) {
		return ((Listado) adapter.getChild(grupo, hijo)).getTitulo();
	}

	@Test
	public void feriadoMuestraCelebracionEstadisticasYArchivoDelDia() {
		Detalle detalle = abre(18, 9, 2025);
		assertEquals("Jueves 18 de Septiembre de 2025",
				((TextView) detalle.findViewById(R.id.TxtFecha)).getText().toString());

		ExpandableListAdapter adapter = listado(detalle);
		assertEquals("Celebración", adapter.getGroup(0));
		assertEquals("Día de la Independencia Nacional (Irrenunciable)", titulo(adapter, 0, 0));
		assertEquals("Estadísticas", adapter.getGroup(1));
		// Expected texts come from a separate CalculaEstadisticas, so this checks the wiring and
		// order rather than the wording.
		CalculaEstadisticas estadisticas = new CalculaEstadisticas(new Feriados(2025), 2025, 9, 18);
		assertEquals(6, adapter.getChildrenCount(1));
		for (int i = 0; i <= 5; i++) {
			assertEquals(estadisticas.getEstadistica(i), titulo(adapter, 1, i));
		}
		assertEquals("Santoral", adapter.getGroup(2));
		assertEquals("San José de Cupertino", titulo(adapter, 2, 0));
		assertEquals("Acontecimientos", adapter.getGroup(3));
		assertEquals("Top Underwear", adapter.getGroup(4));
		// Five groups: the holiday, the statistics, and three groups from the day file.
		assertEquals(5, adapter.getGroupCount());
	}

	@Test
	public void diaHabilNoTieneCelebracion() {
		ExpandableListAdapter adapter = listado(abre(17, 9, 2025));
		assertEquals("Estadísticas", adapter.getGroup(0));
		assertEquals("Santoral", adapter.getGroup(1));
		// 17 September 2025 is not a holiday, so statistics come first, and its day file yields
		// only Santoral.
		assertEquals(2, adapter.getGroupCount());
	}
}
