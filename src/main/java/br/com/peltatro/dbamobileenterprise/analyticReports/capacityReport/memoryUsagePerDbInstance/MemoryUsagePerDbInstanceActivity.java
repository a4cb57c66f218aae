package br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.memoryUsagePerDbInstance;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.CapacityReport;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.MyValueFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Highlight;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Charts memory usage per database instance, with one line per instance. It loads on open and
 * again on each refresh.
 */
public class MemoryUsagePerDbInstanceActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_usage_per_db_instance);

        // Kept in a field so every refresh queries the same connection.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        new MemoryUsagePerDbInstanceTask(this, conexao).execute();

        // Transforma a barra principal em barra de ação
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
        boolean rt;
        if (item.getItemId() == R.id.action_refresh) {
            // A new task is built each time because a Retrofit Call can be executed only once.
            new MemoryUsagePerDbInstanceTask(this, conexao).execute();
            rt = true;
        } else {
            rt = super.onOptionsItemSelected(item);
        }
        return rt;
    }

    /**
     * Called by the task on the main thread. When ok is false the list may be null, so only
     * msgErro is used. When ok is true the list is never null but may be empty.
     */
    public void popularChart(final List<CapacityReport> lista, boolean ok, String msgErro) {

        if (ok) {

            // ###################################################################
            // Creating the chart

            final LineChart mChart = (LineChart) findViewById(R.id.memory_usage_per_db_instance_chart);

            // ###################################################################
            // Creating the labels on the X-axis of the chart

            ArrayList<String> xNomes = new ArrayList<>();

            // Collects the distinct end times in order of first appearance. A label's position
            // becomes the X index of its entries. Example: rows at 10:00, 10:05, 10:00 give labels
            // [10:00, 10:05].
            for (CapacityReport capacityReport : lista) {
                int controle = 0;
                for (String xNome : xNomes) {
                    if (xNome.equals(capacityReport.getEndTime())) {
                        controle++;
                    }
                }
                // controle counts matches, so zero means this end time has no label yet.
                if (controle == 0) {
                    xNomes.add(capacityReport.getEndTime());
                }
            }

            // ###################################################################
            // Creating the values on the Y-axis of the chart

            // Essa biblioteca Multimap permite que uma chave seja associada com mais de um valor. Foi
            // feito isso porque cada linha do gráfico pode possuir mais de uma entrada.

            Multimap<String, Entry> yValues = ArrayListMultimap.create();

            // Rows are grouped into lines by "Instance " plus the BigDecimal text, so 1 and 1.0
            // form separate lines. indexOf always finds a label because the loop above added every
            // end time. In the example, the third row lands at X index 0.
            for (CapacityReport capacityReport : lista) {
                // Each entry sits at the X position of its own end time label
                yValues.put(
                        "Instance " + capacityReport.getInstanceNumber(),
                        new Entry(capacityReport.getValue().floatValue(),
                                xNomes.indexOf(capacityReport.getEndTime()))
                );
            }

            // ###################################################################
            // Creating de data sets of the chart

            // Two list are needed... The dataSets will have the LineDataSets
            // while the colors will have the available colors...
            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            // Colors are handed out by data set position, COLORFUL_COLORS first and then
            // JOYFUL_COLORS.
            ArrayList<Integer> colors = new ArrayList<>();

            // Adding the available colors to the list...
            for (int c : ColorTemplate.COLORFUL_COLORS) {
                colors.add(c);
            }
            for (int c : ColorTemplate.JOYFUL_COLORS) {
                colors.add(c);
            }


            // Here we take the yValues multimap and create new LineDataSets. These LineDataSets are
            // the Y values separated by group, and it is these values who will be displayed on the
            // graph.

            Set<String> grupos = yValues.keySet();
            int controleCores = 0;
            // ArrayListMultimap key order does not follow the order the rows arrived in. Which
            // color an instance gets depends on this iteration order.
            for (String grupo : grupos) {
                ArrayList<Entry> y = new ArrayList<>(yValues.get(grupo));
                LineDataSet set = new LineDataSet(y, grupo);
                set.setColor(colors.get(controleCores % colors.size()));
                // A circle size of zero draws each line without point markers.
                set.setCircleSize(0f);
                dataSets.add(set);
                controleCores++;
            }

            // ###################################################################
            // Creating the data object that contains everything that will be displayed on the graphic

            LineData data = new LineData(xNomes, dataSets);

            // ###################################################################
            // Setting the value formatter of the graphic values
            data.setValueFormatter(new MyValueFormatter());
            // ###################################################################
            // Setting the data on the chart
            mChart.setData(data);

            // ###################################################################
            // Settings on the chart
            mChart.setDescription(""); // Removing the description text
            mChart.getAxisLeft().setDrawLabels(true); // Drawing left axis labels
            mChart.getAxisRight().setDrawLabels(true); // Drawing right axis labels
            mChart.getAxisRight().setValueFormatter(new MyValueFormatter());
            mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM); // Settings location of the X-axis labels
            mChart.getLegend().setPosition(Legend.LegendPosition.LEFT_OF_CHART);
            mChart.getLegend().setTextSize(9f);

            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    TextView tvValor = (TextView) findViewById(R.id.memory_usage_per_db_instance_valor);
                    // The X axis values are xNomes, so the entry's X index selects its end time.
                    // An index equal to the label count falls back to the last label. The text
                    // always ends in a percent sign.
                    if (e.getXIndex() != mChart.getXAxis().getValues().size()) {
                        tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex()) + " " +
                                "| " + e.getVal() + "%");
                    } else {
                        tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex() - 1) + " " +
                                "| " + e.getVal() + "%");
                    }
                }

                @Override
                public void onNothingSelected() {
                    TextView tvValor = (TextView) findViewById(R.id.memory_usage_per_db_instance_valor);
                    tvValor.setText("");
                }
            });

            mChart.invalidate(); // refresh

        } else {
            // The message comes from the caught exception and may be null.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
        }
    }


}
