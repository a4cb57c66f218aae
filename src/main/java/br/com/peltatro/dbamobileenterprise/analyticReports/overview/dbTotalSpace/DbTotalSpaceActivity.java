/*
 * Fetches the database space totals for the connection passed in the Intent and draws them as a
 * horizontal bar chart with five bars. onCreate and the refresh menu item each start a
 * DbTotalSpaceTask. The task calls popularChart with the result, a success flag and an error
 * message. On success popularChart builds the bar entries and labels and configures the chart;
 * otherwise it shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbTotalSpace;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.MyValueFormatter;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class DbTotalSpaceActivity extends AppCompatActivity {

    /**
     * Taken from the "conexaoSelecionada" extra in onCreate and reused by each refresh.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_total_space);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // Only starts the fetch; the chart is filled later through popularChart.
        new DbTotalSpaceTask(this, conexao).execute();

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

        boolean consumed;

        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            // Each refresh builds a new task, and with it a new call from the stored connection.
            new DbTotalSpaceTask(this, conexao).execute();
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    // Populate the chart
    public void popularChart(final DbTotalSpace dbTotalSpace,
                             boolean ok,
                             String msgErro) {

        // ok true means the task got a non-null object, but all five getters must also return
        // non-null, because floatValue and the labels read each one.
        if (ok) {
            HorizontalBarChart mChart = (HorizontalBarChart)
                    findViewById(R.id.db_total_space_chart);

            // The pastel palette followed by the colorful palette, handed to the data set so its
            // bars are drawn in these colours in order.
            ArrayList<Integer> colors = new ArrayList<Integer>();

            for (int c : ColorTemplate.PASTEL_COLORS)
                colors.add(c);

            for (int c : ColorTemplate.COLORFUL_COLORS)
                colors.add(c);

            // BarEntry(valor, posicao horizontal)
            ArrayList<BarDataSet> dataSets = new ArrayList<>();
            ArrayList<BarEntry> yNumeros = new ArrayList<>();
            ArrayList<String> xNomes = new ArrayList<>();

            // Passe os valores de Y como parametro aqui
            yNumeros.add(new BarEntry(dbTotalSpace.getUserMb().floatValue(), 0));
            // The second BarEntry argument is the x-index, and it must line up with the label at
            // the same index in xNomes.
            yNumeros.add(new BarEntry(dbTotalSpace.getAllocMb().floatValue(), 1));
            yNumeros.add(new BarEntry(dbTotalSpace.getRedoMbSize().floatValue(), 2));
            yNumeros.add(new BarEntry(dbTotalSpace.getTempFileSizes().floatValue(), 3));
            yNumeros.add(new BarEntry(dbTotalSpace.getTotalDbAlloc().floatValue(), 4));

            // Informe como parametro o eixo X - os Labels
            xNomes.add("User Mb: " + dbTotalSpace.getUserMb());
            // Each label embeds the BigDecimal's string form, so an allocMb of 2048.50 shows as
            // "Alloc Mb: 2048.50" beside its bar.
            xNomes.add("Alloc Mb: " + dbTotalSpace.getAllocMb());
            xNomes.add("Redo Mb Size: " + dbTotalSpace.getRedoMbSize());
            xNomes.add("Temp File Size: " + dbTotalSpace.getTempFileSizes());
            xNomes.add("Total Db Alloc: " + dbTotalSpace.getTotalDbAlloc());

            // The data-set label is empty because the legend is disabled further down.
            BarDataSet set = new BarDataSet(yNumeros, "");
            set.setBarSpacePercent(50f);
            set.setColors(colors);

            dataSets.add(set);

            // Pairs the five x labels with the single data set; both lists must have the same
            // length and order.
            BarData data = new BarData(xNomes, dataSets); // passe o eixo X como parametro aqui
            // Values drawn on the bars are formatted by MyValueFormatter.
            data.setValueFormatter(new MyValueFormatter());
            mChart.setPinchZoom(false);
            mChart.setDrawBarShadow(false);
            mChart.setDrawGridBackground(false);
            mChart.setData(data);
            mChart.setDescription("");
            mChart.setDrawValuesForWholeStack(false);
            mChart.setDrawValueAboveBar(false);
            // Both y-axis labels are hidden; the numbers appear in the x labels and on the bars
            // instead.
            mChart.getAxisLeft().setDrawLabels(false);
            mChart.getAxisRight().setDrawLabels(false);
            mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
            mChart.getLegend().setEnabled(false);
            // Redraws with the new data. Each refresh rebuilds the entries and replaces the
            // chart's data through setData.
            mChart.invalidate();
        } else {

            // Failure path: only msgErro is shown, and the chart keeps whatever it last displayed.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }
}
