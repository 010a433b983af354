/*
 * Month grid screen. The shown month and year live in the Propiedades singleton rather than in the
 * activity, so they survive recreation. onCreate fills in today's month when none is set, wires
 * the two arrows and 40 day buttons, then calls muestraMes to lay out the grid. The arrows move
 * the month in Propiedades and redraw. A day click starts Detalle with the extras dia, mes and
 * ano.
 */
package cl.compila.CalendarioTop;

import java.util.Calendar;
import java.util.GregorianCalendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Pantalla del mes: los días del mes de Propiedades, marcados según sus feriados.
 */
public class Principal extends Activity implements View.OnClickListener {

	/** Nombres de los meses, de enero (índice 0) a diciembre. */
	static final int MESES[] = { R.string.enero, R.string.febrero, R.string.marzo, R.string.abril,
			R.string.mayo, R.string.junio, R.string.julio, R.string.agosto, R.string.septiembre,
			R.string.octubre, R.string.noviembre, R.string.diciembre };

	/** Celdas de días; la semana parte el lunes, así que un mes nunca ocupa más de 37. */
	private Button dias[] = new Button[40];

	/**
	 * Cached for the shown year and rebuilt only when the year changes.
	 */
	private Feriados feriados;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.principal);

		Propiedades propiedades = Propiedades.getInstance();
		// A miMes of -1 means no month has been chosen yet.
		if (propiedades.miMes == -1) {
			Calendar hoy = GregorianCalendar.getInstance();
			propiedades.miMes = hoy.get(Calendar.MONTH) + 1;
			propiedades.miAño = hoy.get(Calendar.YEAR);
		}

		findViewById(R.id.BtnAnterior).setOnClickListener(this);
		findViewById(R.id.BtnSiguiente).setOnClickListener(this);
		for (int i = 0; i < dias.length; i++) {
			// Buttons are looked up by name, BtnDia01 to BtnDia40, so the layout must define each
			// one.
			int id = getResources().getIdentifier(String.format("BtnDia%02d", i + 1), "id", getPackageName());
			dias[i] = (Button) findViewById(id);
			dias[i].setOnClickListener(this);
		}
		// This runs after the listeners are set because setOnClickListener makes a view clickable.
		// muestraMes must come afterwards to turn blank cells back off.
		muestraMes();
	}

	/**
	 * Muestra el mes y año de Propiedades.
	 */
	private void muestraMes() {
		Propiedades propiedades = Propiedades.getInstance();
		int mes = propiedades.miMes;
		int ano = propiedades.miAño;
		// Month navigation within one year reuses the same table.
		if (feriados == null || feriados.ano_actual != ano) {
			feriados = new Feriados(ano);
		}

		((TextView) findViewById(R.id.TxtTitulo)).setText(getString(MESES[mes - 1]) + " " + ano);

		Calendar calendario = new GregorianCalendar(ano, mes - 1, 1);
		// Columna del día 1: lunes 0 ... domingo 6.
		int primero = (calendario.get(Calendar.DAY_OF_WEEK) + 5) % 7;
		int diasMes = calendario.getActualMaximum(Calendar.DAY_OF_MONTH);

		for (int i = 0; i < dias.length; i++) {
			// Cells before column primero give dia below 1, and cells past diasMes give dia above
			// it. Both kinds are left blank and not clickable.
			int dia = i - primero + 1;
			boolean esDia = (dia >= 1) && (dia <= diasMes);
			dias[i].setText(esDia ? String.valueOf(dia) : "");
			dias[i].setClickable(esDia);
			if (!esDia) {
				continue;
			}
			// Priority order: a holiday not marked blue is red, a blue-marked day is blue even on
			// a Sunday, any other Sunday is red, and the rest are black.
			int color = R.color.negro;
			if (feriados.esFeriado(dia, mes) && !feriados.esAzul(dia, mes)) {
				color = R.color.rojo;
			} else if (feriados.esAzul(dia, mes)) {
				color = R.color.azul_letra;
			} else if (feriados.esDomingo(dia, mes)) {
				color = R.color.rojo;
			}
			dias[i].setTextColor(getColor(color));
		}
	}

	@Override
	public void onClick(View v) {
		Propiedades propiedades = Propiedades.getInstance();
		if (v.getId() == R.id.BtnAnterior) {
			// Going back from January gives December of the previous year, and the next branch
			// wraps the other way.
			if (--propiedades.miMes == 0) {
				propiedades.miMes = 12;
				propiedades.miAño--;
			}
			muestraMes();
		} else if (v.getId() == R.id.BtnSiguiente) {
			if (++propiedades.miMes == 13) {
				propiedades.miMes = 1;
				propiedades.miAño++;
			}
			muestraMes();
		} else {
			Intent intent = new Intent(this, Detalle.class);
			// Only cells showing a number are clickable, so parseInt always gets a day number.
			intent.putExtra("dia", Integer.parseInt(((Button) v).getText().toString()));
			intent.putExtra("mes", propiedades.miMes);
			intent.putExtra("ano", propiedades.miAño);
			startActivity(intent);
		}
	}
}
