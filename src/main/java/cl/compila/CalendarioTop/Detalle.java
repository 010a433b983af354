/*
 * Shows the detail of one day, which arrives as the int extras dia, mes and ano. onCreate writes a
 * weekday-and-date heading and builds a flat list in display order. That list holds a holiday
 * entry when Feriados has a description for the day, six statistics lines, and the entries read
 * from the day's XML resource. AdaptadorListado turns the list into groups in first-appearance
 * order, and every group is expanded. So the holiday group comes first when present, as
 * DetalleTest checks.
 */
package cl.compila.CalendarioTop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

/**
 * Detalle de un día: su celebración, sus estadísticas y lo que dice el archivo del día.
 */
public class Detalle extends Activity {

	/** Nombres de los días, de domingo (Calendar.SUNDAY - 1) a sábado. */
	static final int DIAS[] = { R.string.domingo, R.string.lunes, R.string.martes, R.string.miercoles,
			R.string.jueves, R.string.viernes, R.string.sabado };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detalle);

		int dia = getIntent().getIntExtra("dia", 1);
		int mes = getIntent().getIntExtra("mes", 1);
		int ano = getIntent().getIntExtra("ano", 2000);
		// MESES is indexed from 0, so mes must be 1 to 12.
		String nombreMes = getString(Principal.MESES[mes - 1]);

		// GregorianCalendar months are 0-based. DAY_OF_WEEK runs from 1 for Sunday to 7 for
		// Saturday, hence the minus 1 into DIAS. For 18 September 2025, DAY_OF_WEEK is 5, which
		// gives DIAS[4], jueves.
		Calendar fecha = new GregorianCalendar(ano, mes - 1, dia);
		((TextView) findViewById(R.id.TxtFecha)).setText(getString(DIAS[fecha.get(Calendar.DAY_OF_WEEK) - 1])
				+ " " + dia + " de " + nombreMes + " de " + ano);

		List<Listado> listado = new ArrayList<Listado>();
		Feriados feriados = new Feriados(ano);
		String descripcion = feriados.getDescripcion(dia, mes);
		// An empty description means the day is not a holiday. No holiday entry is added then, so
		// the list starts with the statistics.
		if (descripcion.length() > 0) {
			listado.add(new DiaFeriado(descripcion));
		}
		CalculaEstadisticas estadisticas = new CalculaEstadisticas(feriados, ano, mes, dia);
		// Indices 0 through 5 inclusive, which makes six statistics entries.
		for (int i = 0; i <= 5; i++) {
			listado.add(new Estadistica(estadisticas.getEstadistica(i)));
		}
		// The resource name is the lowercased month string plus the day, for example
		// "septiembre_18". Locale.ROOT keeps the lowercasing independent of the device locale.
		leeDia(nombreMes.toLowerCase(Locale.ROOT) + "_" + dia, listado);

		ExpandableListView lista = (ExpandableListView) findViewById(R.id.ListView);
		AdaptadorListado adaptador = new AdaptadorListado(this, listado);
		lista.setAdapter(adaptador);
		// Groups exist only once the adapter is set, so expansion must come after setAdapter.
		for (int i = 0; i < adaptador.getGroupCount(); i++) {
			lista.expandGroup(i);
		}
	}

	/**
	 * Agrega las entradas del archivo del día (res/xml/mes_dia.xml).
	 */
	private void leeDia(String nombre, List<Listado> listado) {
		// The name is resolved at run time, so an xml resource with exactly that name must exist
		// for each day.
		XmlResourceParser xml = getResources().getXml(getResources().getIdentifier(nombre, "xml", getPackageName()));
		try {
			// Only start tags are acted on; text, end tags and other events are skipped. Unknown
			// tag names are ignored too.
			for (int evento = xml.next(); evento != XmlPullParser.END_DOCUMENT; evento = xml.next()) {
				if (evento != XmlPullParser.START_TAG) {
					continue;
				}
				if (xml.getName().equals("santo")) {
					// nextText returns the element's text and leaves the parser on its end tag, so
					// the loop continues from there.
					listado.add(new Santo(xml.nextText()));
				} else if (xml.getName().equals("natalicio")) {
					listado.add(new Natalicio(xml.nextText()));
				} else if (xml.getName().equals("acontecimiento")) {
					listado.add(new Acontecimiento(xml.nextText()));
				} else if (xml.getName().equals("tip")) {
					// A tip without a count attribute gets 0.
					int count = xml.getAttributeIntValue(null, "count", 0);
					listado.add(new Tip(xml.nextText(), count));
				}
			}
		} catch (XmlPullParserException | IOException e) {
			// Parse and read errors are rethrown unchecked, carrying the resource name.
			throw new IllegalStateException(nombre, e);
		} finally {
			// Closing in finally releases the parser on both normal and failing paths.
			xml.close();
		}
	}
}
