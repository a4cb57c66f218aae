/*
 * Shows memory usage per database instance as a line chart over end times. onCreate reads the
 * selected connection from the launching intent and starts a MemoryUsageTask, and the refresh
 * action starts another. Each task calls back into popularChart with the rows, a success flag and
 * an error message. popularChart then either builds one line per instance on a shared x axis of
 * distinct end times, or shows an error dialog with the message. Tapping a point writes its end
 * time and value into a text view.
 */
package br.com.peltatro.dbamobileenterprise.performance.overview.memoryUsage;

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

public class MemoryUsageActivity extends AppCompatActivity {

    /**
     * Kept from onCreate so the refresh action can query the same connection again.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_usage);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // Each run gets a new task, since the task builds its web-service call in its constructor
        // and a Retrofit call can be executed only once.
        new MemoryUsageTask(this, conexao).execute();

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
        if(item.getItemId() == R.id.action_refresh) {
            new MemoryUsageTask(this, conexao).execute();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Called by MemoryUsageTask when the request ends; when ok is false, lista may be null and
     * only msgErro is used.
     */
    public void popularChart(List<CapacityReport> lista, boolean ok, String msgErro) {
        if(ok) {

            final LineChart mChart = (LineChart) findViewById(R.id.memory_usage_chart);

            ArrayList<String> xNomes = new ArrayList<>();
            Multimap<String, Entry> yValues = ArrayListMultimap.create();

            for (CapacityReport capacityReport : lista) {
                // Collects distinct end times in first-seen order: controle counts earlier
                // matches, so a time is added only when none exists yet. Rows A (instance 1), A
                // (instance 2), B (instance 1) give xNomes [A, B] and entries at x 0, 0 and 1.
                int controle = 0;
                for(String xNome : xNomes) {
                    if(xNome.equals(capacityReport.getEndTime())) {
                        controle++;
                    }
                }

                if(controle == 0) {
                    xNomes.add(capacityReport.getEndTime());
                }

                // The x index is the position of the row's end time in xNomes.
                yValues.put("Instance " + capacityReport.getInstanceNumber(), new Entry(capacityReport.getValue().floatValue(), xNomes.indexOf(capacityReport.getEndTime())));
            }

            ArrayList<LineDataSet> dataSets = new ArrayList<>();

            ArrayList<Integer> colors = new ArrayList<>();
            for(int c : ColorTemplate.COLORFUL_COLORS) {
                colors.add(c);
            }
            for(int c : ColorTemplate.JOYFUL_COLORS) {
                colors.add(c);
            }

            int controleCores = 0;
            Set<String> grupos = yValues.keySet();
            // Each multimap key becomes one series, and colors are handed out in the key set's
            // iteration order, not in row order.
            for (String grupo : grupos) {
                ArrayList<Entry> y = new ArrayList<>(yValues.get(grupo));
                LineDataSet d = new LineDataSet(y, grupo);

                // The modulo wraps the index, so series beyond the color count reuse colors from
                // the start of the list.
                d.setColor(colors.get(controleCores % colors.size()));
                // A circle size of zero draws the lines with no marker at each point.
                d.setCircleSize(0f);
                dataSets.add(d);
                controleCores++;
            }

            // The x labels are xNomes, so each entry's x index names its end time.
            LineData data = new LineData(xNomes, dataSets);
            data.setValueFormatter(new MyValueFormatter());
            mChart.setData(data);

            mChart.setDescription("");
            mChart.getAxisLeft().setDrawLabels(true);
            mChart.getAxisRight().setDrawLabels(true);
            mChart.getAxisRight().setValueFormatter(new MyValueFormatter());
            mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            mChart.getLegend().setPosition(Legend.LegendPosition.LEFT_OF_CHART);
            mChart.getLegend().setTextSize(9f);
            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    TextView tvValor = (TextView) findViewById(R.id.memory_usage_valor);

                    // An x index equal to the label count falls back to the last label so the
                    // lookup stays inside the list; a point at end time A with value 42 shows "A |
                    // 42.0%".
                    if(e.getXIndex() != mChart.getXAxis().getValues().size()) {
                        tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex()) + " | " + e.getVal() + "%");
                    } else {
                        tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex() - 1) + " | " + e.getVal() + "%");
                    }
                }

                @Override
                public void onNothingSelected() {
                    TextView tvValor = (TextView) findViewById(R.id.memory_usage_valor);

                    // Clears the text when the selection is removed.
                    tvValor.setText("");
                }
            });

            mChart.invalidate();

        } else {
            AlertDialog.Builder errorDialog = new AlertDialog.Builder(this);
            errorDialog.setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

}
