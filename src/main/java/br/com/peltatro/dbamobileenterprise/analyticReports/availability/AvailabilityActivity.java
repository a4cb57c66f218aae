/*
 * Shows the availability report for the connection passed in the launching intent: a list of
 * outages, a pie chart of available versus unavailable percentage, and a one-row summary list.
 * onCreate adds a column-title header to each list and starts an AvailabilityTask, and the refresh
 * menu item starts another. Each task calls popularDados back with its result, which either fills
 * the three views or shows an error dialog. Each run builds new adapters and new chart data, so
 * the headers added once in onCreate stay in place across refreshes.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.availability;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

public class AvailabilityActivity extends AppCompatActivity {

	/**
	 * Read from the intent extra in onCreate and reused by every refresh task.
	 */
	private Conexao conexao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_availability);
		conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

		// The headers are added here, before the task sets any adapter, which older ListView
		// versions require.
		criarTituloColunas();
		criarTituloColunasDados();
		new AvailabilityTask(this, conexao).execute();

		Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
		setSupportActionBar(toolbar);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		// A refresh builds a fresh task on the same connection, since an AsyncTask can be executed
		// only once.
		if (item.getItemId() == R.id.action_refresh) {
			new AvailabilityTask(this, conexao).execute();
			handled = true;
		} else
			handled = super.onOptionsItemSelected(item);
		return handled;
	}

	/**
	 * Callback from AvailabilityTask. When ok is false, lista and dado are not touched and may be
	 * null. Only msgErro is shown, in a cancelable dialog.
	 */
	public void popularDados(List<Availability> lista, AvailabilityDado dado, boolean ok, String msgErro) {
		if (ok) {
			this.popularLista(new ArrayList<>(lista));
			this.popularChart(dado);
			this.popularListaDado(dado);
		} else {
			new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true)
					.setIcon(R.drawable.ic_error).create().show();
		}
	}

	/**
	 * Replaces the outage list's adapter. The header from criarTituloColunas stays above the rows.
	 */
	public void popularLista(List<Availability> lista) {
		AvailabilityAdapter adapter = new AvailabilityAdapter(this, lista);
		ListView listView = (ListView) findViewById(R.id.availability_lista);
		listView.setAdapter(adapter);
	}

	/**
	 * Builds the header row for the outage list. Widths come from weights on zero-width columns:
	 * 0.1 for the id and 0.3 for each of the other three, summing to 1.0, so the id takes a tenth
	 * of the row.
	 */
	private void criarTituloColunas() {
		ListView listView = (ListView) findViewById(R.id.availability_lista);
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				0,
				LinearLayout.LayoutParams.MATCH_PARENT, 0.1f
		);
		lp.setMargins(2, 2, 2, 2);

		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
				0,
				LinearLayout.LayoutParams.MATCH_PARENT, 0.3f
		);
		lp2.setMargins(2, 2, 2, 2);

		TextView coluna = new TextView(this);
		coluna.setText("Inst. Id");
		coluna.setLayoutParams(lp);
		coluna.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna);

		coluna = new TextView(this);
		coluna.setText("Db Name");
		coluna.setLayoutParams(lp2);
		coluna.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna);

		coluna = new TextView(this);
		coluna.setText("Shutdown Time");
		coluna.setLayoutParams(lp2);
		coluna.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna);

		coluna = new TextView(this);
		coluna.setText("Unavailability");
		coluna.setLayoutParams(lp2);
		coluna.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna);

		listView.addHeaderView(linearLayout);
	}

	/**
	 * Same layout as criarTituloColunas, but with titles for the summary list, where the third and
	 * fourth columns hold percentages.
	 */
	private void criarTituloColunasDados() {
		ListView listView = (ListView) findViewById(R.id.availability_lista_simples);
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				0,
				LinearLayout.LayoutParams.MATCH_PARENT, 0.1f
		);
		lp.setMargins(2, 2, 2, 2);

		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
				0,
				LinearLayout.LayoutParams.MATCH_PARENT, 0.3f
		);
		lp2.setMargins(2, 2, 2, 2);

		TextView coluna = new TextView(this);
		coluna.setText("Inst. Id");
		coluna.setLayoutParams(lp);
		coluna.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna);

		coluna = new TextView(this);
		coluna.setText("Db Name");
		coluna.setLayoutParams(lp2);
		coluna.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna);

		coluna = new TextView(this);
		coluna.setText("Availability");
		coluna.setLayoutParams(lp2);
		coluna.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna);

		coluna = new TextView(this);
		coluna.setText("Unavailability");
		coluna.setLayoutParams(lp2);
		coluna.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna);

		listView.addHeaderView(linearLayout);
	}


	/**
	 * A summary without percentages, as from an empty reply, leaves the chart empty.
	 */
	public void popularChart(AvailabilityDado dado) {
		if (dado.getAvailability() == null || dado.getUnavailability() == null) {
			return;
		}
		ArrayList<Entry> yNumeros = new ArrayList<>();
		ArrayList<String> xNomes = new ArrayList<>();

		// Entry x indexes 0 and 1 pair each value with the label at the same position in xNomes
		// and the color at the same position in colors. Example: availability 99.5 gives a green
		// slice labelled AVAILABILITY 99.5%.
		yNumeros.add(new Entry(dado.getAvailability().floatValue(), 0));
		xNomes.add("AVAILABILITY " + dado.getAvailability() + "%");

		yNumeros.add(new Entry(dado.getUnavailability().floatValue(), 1));
		xNomes.add("UNAVAILABILITY " + dado.getUnavailability() + "%");

		PieChart mChart = (PieChart) findViewById(R.id.availability_chart);
		PieDataSet dataSet = new PieDataSet(yNumeros, "");
		ArrayList<Integer> colors = new ArrayList<>();

		colors.add(Color.parseColor("#4caf50"));
		colors.add(Color.parseColor("#f44336"));

		dataSet.setColors(colors);

		PieData data = new PieData(xNomes, dataSet);
		// Values and slice text are hidden, so the percentages appear only in the legend labels.
		data.setDrawValues(false);
		mChart.setNoDataText(getString(R.string.dados_indisponiveis));
		mChart.setData(data);
		mChart.setDescription("");
		mChart.setDrawHoleEnabled(false);
		mChart.setHoleRadius(0f);
		mChart.setDrawSliceText(false);
		mChart.setDrawCenterText(false);
		mChart.disableScroll();

		Legend legend = mChart.getLegend();

		legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
		mChart.invalidate();
	}

	/**
	 * The summary list always shows one row, built from dado.
	 */
	public void popularListaDado(AvailabilityDado dado) {
		AvailabilityDadoAdapter adapter = new AvailabilityDadoAdapter(this, dado);
		ListView listView = (ListView) findViewById(R.id.availability_lista_simples);
		listView.setAdapter(adapter);
	}

}
