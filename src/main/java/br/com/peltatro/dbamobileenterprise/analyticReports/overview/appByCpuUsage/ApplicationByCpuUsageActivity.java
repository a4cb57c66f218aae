/*
 * Shows a pie chart of per-application figures for the connection passed in the intent extra
 * "conexaoSelecionada". onCreate and the refresh menu action each build a new
 * ApplicationByCpuUsageTask with the stored connection and run it. When the task finishes, it
 * calls popularChart back on this activity with the list, a success flag and an error message. On
 * success the rows become slices; on failure an error dialog shows the message.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.appByCpuUsage;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe para a tela de Gráfico Aplicações X CPU Usada
 */
public class ApplicationByCpuUsageActivity extends AppCompatActivity {

	/**
	 * Kept from onCreate so the refresh action can send a new request for the same connection.
	 */
	private Conexao conexao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_application_by_cpu_usage);

		conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

		// Each load needs a new task, because the task builds its Retrofit call in its constructor
		// and a Retrofit call can run only once.
		ApplicationByCpuUsageTask appByCpuUsageTask = new ApplicationByCpuUsageTask(this, conexao);
		appByCpuUsageTask.execute();

		// Setar Toolbar
		Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
		setSupportActionBar(toolbar);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Use the menu menu_action_atualizar.xml from the res/menu/ directory
		getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue;

		// Refresh repeats the load done in onCreate, and the chart is replaced when the new result
		// arrives.
		if (item.getItemId() == R.id.action_refresh) {
			ApplicationByCpuUsageTask appByCpuUsageTask = new ApplicationByCpuUsageTask(this, conexao);
			appByCpuUsageTask.execute();
			returnValue = true;
		} else
			returnValue = super.onOptionsItemSelected(item);

		return returnValue;
	}

	/**
	 * Método para popular o pie chart App X Cpu usada
	 * 
	 * @param lista
	 *            Lista com os dados
	 * @param ok
	 *            true = WebService OK, false = Erro WebService
	 * @param msgErro
	 *            Mensagem de erro
	 */
	public void popularChart(List<ApplicationByCpuUsage> lista, boolean ok, String msgErro) {
		if (ok) {
			ArrayList<Entry> yNumeros = new ArrayList<>();
			ArrayList<String> xNomes = new ArrayList<>();
			// Starting at -1 and incrementing first gives x-indexes 0, 1 and 2 for a three-row
			// list, so each value lines up with the label added at the same position in xNomes.
			int i = -1;
			for (ApplicationByCpuUsage applicationByCpuUsage : lista) {
				i++;
				// Slice size comes from getTotalWaitTime, and a row with user A and module M is
				// labeled "A-M".
				yNumeros.add(new Entry(applicationByCpuUsage.getTotalWaitTime().floatValue(), i));
				xNomes.add(applicationByCpuUsage.getUsername() + "-" + applicationByCpuUsage.getModule());
			}

			PieChart mChart = (PieChart) findViewById(R.id.app_by_cpu_usage_chart);

			PieDataSet dataSet = new PieDataSet(yNumeros, "");

			// Escolher as cores
			ArrayList<Integer> colors = new ArrayList<>();
			// Pastel colors come first, then the colorful ones, and slices take them in list
			// order.
			for (int c : ColorTemplate.PASTEL_COLORS)
				colors.add(c);
			for (int c : ColorTemplate.COLORFUL_COLORS)
				colors.add(c);
			dataSet.setColors(colors);

			PieData data = new PieData(xNomes, dataSet);

			mChart.setNoDataText(getString(R.string.dados_indisponiveis));
			mChart.setData(data);
			mChart.setDescription("");
			mChart.setDrawHoleEnabled(false);
			mChart.setHoleRadius(0);
			mChart.setDrawSliceText(false);
			mChart.setDrawCenterText(false);
			mChart.disableScroll();

			Legend legend = mChart.getLegend();
			legend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);

			// Redraws the chart, so a refresh replaces the old slices on screen.
			mChart.invalidate();
		} else
			// WebService com problemas.
			new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true)
					.setIcon(R.drawable.ic_error).create().show();
	}
}
