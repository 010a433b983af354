package cl.compila.CalendarioTop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

/**
 * Inicia la app bajo Robolectric e imprime la pantalla del mes (no es una prueba: surefire no la
 * toma sola). El mes se elige con -Dmes=9 -Dano=2025, como lo habría elegido el usuario; con
 * -Ddia=18 además toca ese día e imprime su detalle.
 */
@RunWith(RobolectricTestRunner.class)
public class Inicio {

	@Test
	public void inicia() {
		if (System.getProperty("mes") != null) {
			Propiedades.getInstance().miMes = Integer.parseInt(System.getProperty("mes"));
			Propiedades.getInstance().miAño = Integer.parseInt(System.getProperty("ano"));
		}
		Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
		System.out.println(((TextView) principal.findViewById(R.id.TxtTitulo)).getText());
		for (int i = 0; i < 40; i++) {
			Button celda = principal.findViewById(R.id.BtnDia01 + i);
			if (celda.getText().length() == 0) {
				continue;
			}
			int color = celda.getCurrentTextColor();
			String marca = color == principal.getColor(R.color.rojo) ? "rojo"
					: color == principal.getColor(R.color.azul_letra) ? "azul" : "negro";
			System.out.println(String.format("BtnDia%02d  %2s  %s", i + 1, celda.getText(), marca));
		}

		if (System.getProperty("dia") == null) {
			return;
		}
		Detalle detalle = DetalleTest.abre(Integer.parseInt(System.getProperty("dia")),
				Propiedades.getInstance().miMes, Propiedades.getInstance().miAño);
		System.out.println();
		System.out.println(((TextView) detalle.findViewById(R.id.TxtFecha)).getText());
		ExpandableListAdapter listado = DetalleTest.listado(detalle);
		for (int g = 0; g < listado.getGroupCount(); g++) {
			System.out.println(listado.getGroup(g));
			for (int h = 0; h < listado.getChildrenCount(g); h++) {
				System.out.println("  " + ((Listado) listado.getChild(g, h)).getTitulo());
			}
		}
	}
}
