/*
 * Plots the ratio samples that GpiTask fetches for one connection as a single line. onCreate reads
 * the connection from the intent and starts a task, each refresh tap starts another, and every
 * task ends by calling popularChart with its list, a success flag and an error message. On success
 * each sample becomes one point labeled by its end time; otherwise the message is shown in a
 * dialog. Tapping a point writes its end time and value into a text view.
 */
package br.com.peltatro.dbamobileenterprise.performance.overview.gpi;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.MyValueFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;

import java.util.ArrayList;
import java.util.List;

public class GpiActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gpi);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        new GpiTask(this, conexao).execute();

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
            // A new task and Retrofit call are built for each tap, since a Retrofit call executes
            // only once.
            new GpiTask(this, conexao).execute();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    public void popularChart(List<Gpi> lista, boolean ok, String msgErro) {
        if (ok) {
            final LineChart mChart = (LineChart) findViewById(R.id.gpi_chart);

            ArrayList<String> xNomes = new ArrayList<>();
            ArrayList<Entry> yNumeros = new ArrayList<>();

            // Unlike the CPU chart, x positions are simply list positions, so repeated end times
            // get separate points and separate labels.
            int count = 0;
            for (Gpi gpi : lista) {
                xNomes.add(gpi.getEndTime());
                // The BigDecimal ratio is narrowed to float for the chart, so digits beyond float
                // precision are dropped.
                yNumeros.add(new Entry(gpi.getWorkPerDbWaitTimeRatio().floatValue(), count));
                count++;
            }

            LineDataSet set1 = new LineDataSet(yNumeros, "Work per DB Wait Time Ratio");
            set1.setColor(getResources().getColor(R.color.barra_vermelha));
            set1.setCircleSize(0f);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(xNomes, dataSets);
            data.setValueFormatter(new MyValueFormatter());

            mChart.setData(data);
            mChart.setDescription("");
            mChart.getAxisLeft().setDrawLabels(true);
            mChart.getAxisRight().setDrawLabels(true);
            mChart.getAxisRight().setValueFormatter(new MyValueFormatter());
            mChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
            // Keeps the first and last labels inside the chart edges.
            mChart.getXAxis().setAvoidFirstLastClipping(true);
            // Skipping size minus 2 labels leaves only the first and last drawn: for 10 samples, 8
            // are skipped after index 0, so labels appear at 0 and 9.
            mChart.getXAxis().setLabelsToSkip(lista.size() - 2);
            // The legend is hidden because the chart has only one line.
            mChart.getLegend().setEnabled(false);

            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    TextView tvValor = (TextView) findViewById(R.id.gpi_valor);
                    // The x index equals the sample's list position, so it reads that sample's end
                    // time directly from the axis labels.
                    tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex()) + " | " + e.getVal());
                }

                @Override
                public void onNothingSelected() {
                    ((TextView) findViewById(R.id.gpi_valor)).setText("");
                }
            });
            mChart.invalidate();
        } else {
            // A failed load leaves the chart untouched and shows the task's exception message.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
        }
    }
}
