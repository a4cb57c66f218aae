/*
 * Draws one line per instance number over shared end-time labels for the connection passed in the
 * launching intent. onCreate and the refresh menu item each start an OsLoadPerCpuTask, which runs
 * the request and calls back into popularChart with the rows, a success flag and an error message.
 * popularChart either builds the chart and a tap listener that shows the tapped point's time label
 * and raw value, or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.osLoadPerCpu;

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

public class OsLoadPerCpuActivity extends AppCompatActivity {
    /**
     * Kept so that every refresh can build a new request for the same connection; it is null when
     * the intent carries no such extra.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os_load_per_cpu);

        // The task starts right after the layout is set; the chart stays empty until popularChart
        // is called back.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        new OsLoadPerCpuTask(this, conexao).execute();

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
        if (item.getItemId() == R.id.action_refresh) {
            // Each refresh needs a new task, since the task builds its Retrofit Call in its
            // constructor and a Call can be executed only once.
            new OsLoadPerCpuTask(this, conexao).execute();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * lista must be non-null when ok is true, which the task ensures by turning a missing body
     * into an empty list. When ok is false, only msgErro is read.
     */
    public void popularChart(List<CapacityReport> lista, boolean ok, String msgErro) {
        if (ok) {
            final LineChart mChart = (LineChart) findViewById(R.id.os_load_per_cpu_chart);

            ArrayList<String> xNomes = new ArrayList<>();
            Multimap<String, Entry> yValues = ArrayListMultimap.create();

            for (CapacityReport capacityReport : lista) {
                // Counts prior labels equal to this end time, so each end time is appended once,
                // in first-seen order. Rows (t1, instance 0, 2), (t2, instance 0, 4), (t1,
                // instance 1, 1) give xNomes [t1, t2] and entries (2,0), (4,1) for instance 0 and
                // (1,0) for instance 1.
                int controle = 0;
                for (String xNome : xNomes) {
                    if (xNome.equals(capacityReport.getEndTime())) {
                        controle++;
                    }
                }
                if (controle == 0) {
                    xNomes.add(capacityReport.getEndTime());
                }

                // The x index is the position of the row's end time in xNomes.
                yValues.put("Instance " + capacityReport.getInstanceNumber(), new Entry(capacityReport.getValue().floatValue(), xNomes.indexOf(capacityReport.getEndTime())));
            }

            ArrayList<LineDataSet> dataSets = new ArrayList<>();

            // The two library palettes are concatenated so that more instances get different
            // colors before the modulo wraps.
            ArrayList<Integer> colors = new ArrayList<>();
            for (int i : ColorTemplate.COLORFUL_COLORS) {
                colors.add(i);
            }
            for (int i : ColorTemplate.JOYFUL_COLORS) {
                colors.add(i);
            }

            Set<String> grupos = yValues.keySet();
            int controleCores = 0;
            // One color is taken per instance in key-set order, starting over when they run out.
            for (String grupo : grupos) {
                ArrayList<Entry> y = new ArrayList<>(yValues.get(grupo));
                LineDataSet set = new LineDataSet(y, grupo);
                set.setColor(colors.get(controleCores % colors.size()));
                set.setCircleSize(0);
                dataSets.add(set);

                controleCores++;
            }

            // The single xNomes list is shared by all data sets, so each entry's x index refers to
            // the same labels.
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
                    TextView tvValor = (TextView) findViewById(R.id.os_load_per_cpu_valor);

                    // If the tapped entry's x index equals the label count, the previous label is
                    // shown instead. With labels [t1, t2], index 1 shows t2, and index 2 also
                    // shows t2. No unit is appended here.
                    if (e.getXIndex() != mChart.getXAxis().getValues().size()) {
                        tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex()) + " | " + e.getVal());
                    } else {
                        tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex() - 1) + " | " + e.getVal());
                    }
                }

                @Override
                public void onNothingSelected() {
                    TextView tvValor = (TextView) findViewById(R.id.os_load_per_cpu_valor);
                    tvValor.setText("");
                }
            });

            // Triggers a redraw so that the new data and settings appear.
            mChart.invalidate();
        } else {
            // Shown in place of the chart; the message may be null if the exception had none.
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
