/*
 * Charts the capacity reports that CpuUsageTask fetches for one connection, with one line per
 * database instance. onCreate reads the connection from the intent and starts a task, and each
 * refresh tap starts another. Every task ends by calling popularChart with its list, a success
 * flag and an error message. popularChart either builds a chart in which all instance lines share
 * one set of end-time x labels, or shows the error in a dialog. Tapping a point writes its end
 * time and value, with a percent sign, into a text view.
 */
package br.com.peltatro.dbamobileenterprise.performance.overview.cpuUsage;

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

public class CpuUsageActivity extends AppCompatActivity {

    /**
     * Kept from onCreate so that a refresh queries the same connection as the first load.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_usage);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        new CpuUsageTask(this, conexao).execute();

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
        boolean result;

        if (item.getItemId() == R.id.action_refresh) {
            // A fresh task, and with it a fresh Retrofit call, is built on each tap, since a
            // Retrofit call can be executed only once.
            new CpuUsageTask(this, conexao).execute();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Called by CpuUsageTask when its request finishes; lista is read only when ok is true, and a
     * failed request leaves it null.
     */
    public void popularChart(List<CapacityReport> lista, boolean ok, String msgErro) {
        if (ok) {
            final LineChart mChart = (LineChart) findViewById(R.id.cpu_usage_chart);

            ArrayList<String> xNomes = new ArrayList<>();
            Multimap<String, Entry> yValues = ArrayListMultimap.create();

            // An entry's x index is the position of its end time in xNomes, which holds each
            // distinct end time only once.
            int controle;
            // End times enter xNomes in order of first appearance. For reports (A, instance 1),
            // (A, instance 2), (B, instance 1), xNomes becomes [A, B]; Instance 1 gets entries at
            // x 0 and 1, and Instance 2 gets one entry at x 0.
            for (CapacityReport capacityReport : lista) {
                controle = 0;
                for (String xNome : xNomes) {
                    if (xNome.equals(capacityReport.getEndTime())) {
                        controle++;
                    }
                }
                if (controle == 0) {
                    xNomes.add(capacityReport.getEndTime());
                }
                // Entries are grouped under a label built from the instance number, so each
                // instance becomes its own line; ArrayListMultimap keeps each instance's entries
                // in list order.
                yValues.put("Instance " + capacityReport.getInstanceNumber(), new Entry(capacityReport.getValue().floatValue(), xNomes.indexOf(capacityReport.getEndTime())));
            }

            ArrayList<LineDataSet> dataSets = new ArrayList<>();

            ArrayList<Integer> colors = new ArrayList<>();

            // The two palettes are joined so that more instances get distinct colors before the
            // modulo below wraps around and reuses them.
            for (int c : ColorTemplate.COLORFUL_COLORS)
                colors.add(c);

            for (int c : ColorTemplate.JOYFUL_COLORS)
                colors.add(c);

            int controleCores = 0;
            // ArrayListMultimap's keySet follows hash order, not the order in which instances
            // first appear, so line and color order can differ from report order.
            for (String grupo : yValues.keySet()) {
                ArrayList<Entry> y = new ArrayList<>(yValues.get(grupo));
                LineDataSet set = new LineDataSet(y, grupo);
                set.setColor(colors.get(controleCores % colors.size()));
                set.setCircleSize(0f);
                dataSets.add(set);
                controleCores++;
            }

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
                    TextView tvValor = (TextView) findViewById(R.id.cpu_usage_valor);

                    // The x index is used directly unless it equals the label count, in which case
                    // the last label is shown; with 3 labels, an index of 3 reads label 2.
                    if (e.getXIndex() != mChart.getXAxis().getValues().size()){
                        tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex()) + " | " + e.getVal() + "%");
                    } else {
                        tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex()-1) + " | " + e.getVal() + "%");
                    }
                }

                @Override
                public void onNothingSelected() {
                    ((TextView) findViewById(R.id.cpu_usage_valor)).setText("");
                }
            });
            mChart.invalidate();
        } else {
            // On failure the chart is left as it was, and the task's exception message is shown in
            // a cancelable dialog.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
        }
    }
}
