/*
 * Builds the overview screen for one connection. onCreate reads the connection from the intent and
 * starts five background tasks, each of which later calls one popularChart method on this activity
 * with its result, a success flag and an error message. Three callbacks fill pie charts (wait
 * classes, application usage, memory components) and two fill horizontal bar charts (system
 * statistics and space totals). Each callback touches only its own chart view, makes it visible
 * only on success, and on failure opens an error dialog with the message.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.charts;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.appByCpuUsage.ApplicationByCpuUsage;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.appByCpuUsage.ApplicationByCpuUsageTask;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseMemory.DatabaseMemory;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseMemory.DatabaseMemoryTask;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseSysStat.DbSysStat;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseSysStat.DbSysStatTask;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseWaitclass.DatabaseWaitClass;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseWaitclass.DatabaseWaitClassTask;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbTotalSpace.DbTotalSpace;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbTotalSpace.DbTotalSpaceTask;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.MyValueFormatter;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe referente a tela de Overview
 */
public class AnalyticReportsChartsActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_analytic_reports_charts);

		// The same connection object is passed to all five tasks.
		Conexao conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

		// Each task receives this activity, which selects the callback it reports to; for
		// ApplicationByCpuUsageTask that callback is popularChartApp.
		DbTotalSpaceTask dbTotalSpaceTask = new DbTotalSpaceTask(this, conexao);
		dbTotalSpaceTask.execute();

		DatabaseWaitClassTask databaseWaitClassTask = new DatabaseWaitClassTask(this, conexao);
		databaseWaitClassTask.execute();
		
		ApplicationByCpuUsageTask tarefa = new ApplicationByCpuUsageTask(this, conexao);
		tarefa.execute();
		
		DatabaseMemoryTask dbMemoryTask = new DatabaseMemoryTask(this, conexao);
		dbMemoryTask.execute();
		
		DbSysStatTask dbSysStatTask = new DbSysStatTask(this, conexao);
		dbSysStatTask.execute();			
	}
	
	/**
	 * Pie of total wait time per wait class and sample hour, with labels of the form "C - H" for
	 * class C at hour H.
	 */
	public void popularChartDatabaseWaitClass(List<DatabaseWaitClass> lista, boolean ok, String msgErro){
		if (ok) {
			ArrayList<Entry> yNumeros = new ArrayList<>();
			ArrayList<String> xNomes = new ArrayList<>();
			// Starting at -1 and incrementing first makes the x-index equal to the list position,
			// matching the label added alongside.
			int i = -1;
			for (DatabaseWaitClass databaseWaitClass : lista) {
				i++;
				yNumeros.add(new Entry(databaseWaitClass.getTotalWaitTime().floatValue(), i));
				xNomes.add(databaseWaitClass.getWaitClass() + " - " + databaseWaitClass.getSampleHour());
			}

			PieChart mChart = (PieChart) findViewById(R.id.database_wait_chart);

			PieDataSet dataSet = new PieDataSet(yNumeros, "");

			// Escolher as cores
			ArrayList<Integer> colors = new ArrayList<>();
			// Pastel colors first, then colorful ones, assigned to slices in order.
			for (int c : ColorTemplate.PASTEL_COLORS)
				colors.add(c);
			for (int c : ColorTemplate.COLORFUL_COLORS)
				colors.add(c);
			dataSet.setColors(colors);

			PieData data = new PieData(xNomes, dataSet);

			mChart.setData(data);
			mChart.setNoDataText(getString(R.string.dados_indisponiveis));
			mChart.setDescription("");
			mChart.setDrawHoleEnabled(false);
			mChart.setHoleRadius(0);
			mChart.setDrawSliceText(false);
			mChart.setDrawCenterText(false);
			mChart.disableScroll();

			Legend legend = mChart.getLegend();
			legend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);

			mChart.invalidate();
			// The chart becomes visible only here, after its data is set, so a failed request
			// leaves it as the layout declares it.
			mChart.setVisibility(View.VISIBLE);
			mChart.setFocusable(false);
		} 
		else
			// WebService com problemas.
			new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true)
					.setIcon(R.drawable.ic_error).create().show();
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
	public void popularChartApp(List<ApplicationByCpuUsage> lista, boolean ok, String msgErro) {
		if (ok) {
			ArrayList<Entry> yNumeros = new ArrayList<>();
			ArrayList<String> xNomes = new ArrayList<>();
			int i = -1;
			for (ApplicationByCpuUsage applicationByCpuUsage : lista) {
				i++;
				// Same mapping as the standalone application screen: slice size from
				// getTotalWaitTime, label "user-module", and x-index equal to list position.
				yNumeros.add(new Entry(applicationByCpuUsage.getTotalWaitTime().floatValue(), i));
				xNomes.add(applicationByCpuUsage.getUsername() + "-" + applicationByCpuUsage.getModule());
			}

			PieChart mChart = (PieChart) findViewById(R.id.app_by_cpu_usage_chart);

			PieDataSet dataSet = new PieDataSet(yNumeros, "");

			// Escolher as cores
			ArrayList<Integer> colors = new ArrayList<>();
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

			mChart.invalidate();
			mChart.setVisibility(View.VISIBLE);
			mChart.setFocusable(false);
		}
		else
			// WebService com problemas.
			new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true)
					.setIcon(R.drawable.ic_error).create().show();
	}
	
	/**
	 * Pie of memory size per component name, with one slice per row.
	 */
	public void popularChartDbMemory(List<DatabaseMemory> lista, boolean ok, String msgErro){
		if (ok) {
			ArrayList<Entry> yNumeros = new ArrayList<>();
			ArrayList<String> xNomes = new ArrayList<>();
			int i = -1;
			for (DatabaseMemory databaseMemory : lista) {
				i++;
				yNumeros.add(new Entry(databaseMemory.getSize().floatValue(), i));
				xNomes.add(databaseMemory.getComponentName());
			}

			PieChart mChart = (PieChart) findViewById(R.id.database_memory_chart);

			PieDataSet dataSet = new PieDataSet(yNumeros, "");

			// Escolher as cores
			ArrayList<Integer> colors = new ArrayList<>();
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

			mChart.invalidate();
			mChart.setVisibility(View.VISIBLE);
			mChart.setFocusable(false);
		} else
			// WebService com problemas.
			new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true)
					.setIcon(R.drawable.ic_error).create().show();
	}	
	
	/**
	 * Horizontal bar chart of system statistics with one bar per row; each value appears both as
	 * the bar value and inside its label.
	 */
	public void popularChartDbSysStat(List<DbSysStat> lista, boolean ok, String msgErro){
		if (ok) {
			HorizontalBarChart mChart = (HorizontalBarChart) findViewById(R.id.db_sys_stat_chart);
			ArrayList<String> xVazio = new ArrayList<>();
			ArrayList<Integer> colors = new ArrayList<>();
			
			for (int c : ColorTemplate.PASTEL_COLORS)
				colors.add(c);
			for (int c : ColorTemplate.COLORFUL_COLORS)
				colors.add(c);
			
			// The default DecimalFormat follows the device locale, grouping thousands and keeping
			// at most three fraction digits, so 12345.6789 becomes "12,345.679" in an English
			// locale.
			DecimalFormat df = new DecimalFormat(); 
			
			ArrayList<BarDataSet> dataSets = new ArrayList<>();
			ArrayList<BarEntry> yNumeros = new ArrayList<>();
			float maxValue = 0;
			// Unlike the pie callbacks, i starts at 0 and is incremented after use; both ways give
			// x-index 0 to the first row.
			int i = 0;
			
			for (DbSysStat dbSysStat : lista) {
				yNumeros.add(new BarEntry(dbSysStat.getValue().floatValue(), i));
				xVazio.add(dbSysStat.getName() + ": " + df.format(dbSysStat.getValue()));
				
				if(maxValue < dbSysStat.getValue().floatValue())
					maxValue = dbSysStat.getValue().floatValue();
				
				i++;
			}			
			
			BarDataSet set = new BarDataSet(yNumeros, "");
			// Half of each bar slot is left as empty space.
			set.setBarSpacePercent(50f);
			set.setColors(colors);
			dataSets.add(set);
			
			BarData data = new BarData(xVazio, dataSets);
			
			mChart.setPinchZoom(false);
			mChart.setDrawBarShadow(false);
			mChart.setDrawGridBackground(false);
			mChart.setNoDataText(getString(R.string.dados_indisponiveis));
			mChart.setData(data);
			mChart.setDescription("");
			// Values are drawn past the end of each bar here, while the space chart draws them
			// inside the bars.
			mChart.setDrawValueAboveBar(true);

			// Obter os eixos Y da esquerda e da direita
			mChart.getAxisLeft().setDrawLabels(false);
			mChart.getAxisRight().setDrawLabels(false);
			// Desenhar os labels de X dentro da barra (dentro parte superior)
			mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
			
			mChart.getLegend().setEnabled(false);
			// Every bar's value text goes through MyValueFormatter before invalidate draws it.
			data.setValueFormatter(new MyValueFormatter());
			
			mChart.setVisibility(View.VISIBLE);
			mChart.setFocusable(false);
			mChart.invalidate();
		} 
		else
			// WebService com problemas.
			new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true)
					.setIcon(R.drawable.ic_error).create().show();		
	}
	
	/**
	 * Bar chart of five fixed bars taken from one DbTotalSpace object rather than a list, so a
	 * successful reply always yields all five bars.
	 */
	public void popularChartDbTotalSpace(DbTotalSpace dbTotalSpace, boolean ok, String msgErro){
		if (ok) {
			HorizontalBarChart mChart = (HorizontalBarChart) findViewById(R.id.db_total_space_chart);
			ArrayList<Integer> colors = new ArrayList<>();
			
			for (int c : ColorTemplate.PASTEL_COLORS)
				colors.add(c);
			for (int c : ColorTemplate.COLORFUL_COLORS)
				colors.add(c);
			
			ArrayList<BarDataSet> dataSets = new ArrayList<>();
			ArrayList<BarEntry> yNumeros = new ArrayList<>();
			ArrayList<String> xNomes = new ArrayList<>();
			
			// X-indexes 0 to 4 tie each bar to the label at the same position below; adding a bar
			// means adding both an entry and a label with the next index.
			yNumeros.add(new BarEntry(dbTotalSpace.getUserMb().floatValue(), 0));
			yNumeros.add(new BarEntry(dbTotalSpace.getAllocMb().floatValue(), 1));
			yNumeros.add(new BarEntry(dbTotalSpace.getRedoMbSize().floatValue(), 2));
			yNumeros.add(new BarEntry(dbTotalSpace.getTempFileSizes().floatValue(), 3));
			yNumeros.add(new BarEntry(dbTotalSpace.getTotalDbAlloc().floatValue(), 4));
			
			// Labels use each value's plain string form, without the DecimalFormat used for system
			// statistics, so a user size of 512.5 reads "User Mb: 512.5".
			xNomes.add("User Mb: " + dbTotalSpace.getUserMb());
			xNomes.add("Alloc Mb: " + dbTotalSpace.getAllocMb());
			xNomes.add("Redo Mb Size: " + dbTotalSpace.getRedoMbSize());
			xNomes.add("Temp File Size: " + dbTotalSpace.getTempFileSizes());
			xNomes.add("Total Db Alloc: " + dbTotalSpace.getTotalDbAlloc());
						
			BarDataSet set = new BarDataSet(yNumeros, "");
			set.setBarSpacePercent(50f);
			set.setColors(colors);				
			dataSets.add(set);
			
			BarData data = new BarData(xNomes, dataSets);
			data.setValueFormatter(new MyValueFormatter());

			mChart.setPinchZoom(false);
			mChart.setDrawBarShadow(false);
			mChart.setDrawGridBackground(false);
			mChart.setData(data);
			mChart.setDescription("");
			// Each entry holds a single value, so no bar is stacked; whole-stack value drawing
			// stays off and values are drawn inside the bars.
			mChart.setDrawValuesForWholeStack(false);
			mChart.setDrawValueAboveBar(false);
			
			// Obter os eixos Y da esquerda e da direita
			mChart.getAxisLeft().setDrawLabels(false);
			mChart.getAxisRight().setDrawLabels(false);
			// X labels sit inside the chart on the bottom axis side, the same placement as the
			// statistics chart.
			mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
			
			mChart.getLegend().setEnabled(false);
			mChart.setVisibility(View.VISIBLE);
			mChart.setFocusable(false);
			mChart.invalidate();
		} else
			// WebService com problemas.
			new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true)
					.setIcon(R.drawable.ic_error).create().show();
	}	
}
