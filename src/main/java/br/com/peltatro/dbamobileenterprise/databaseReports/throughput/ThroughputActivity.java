/*
 * Shows a line chart of physical I/O throughput for one connection and refreshes it on demand.
 * onCreate reads the connection from the intent and starts a ThroughputTask, and the refresh menu
 * item starts another one with the same connection. Each task calls back into popularChart. On
 * success it plots the returned samples, one point per sample in list order; on failure it shows
 * the error message in a dialog. Tapping a point writes its time label and value into a text view
 * under the chart.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.throughput;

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

public class ThroughputActivity extends AppCompatActivity {

    /**
     * Set only in onCreate and reused by every refresh, so the chart keeps reporting the same
     * connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_throughput);
        this.conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        new ThroughputTask(this, this.conexao).execute();

        //Coloca custom toolbar no app
        Toolbar toolbar = findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        // Returning true makes the inflated refresh item appear in the toolbar.
        return true;
    }

    //Quando o icone de refresh for selecionado, atualiza a lista
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status;
        int itemId = item.getItemId();
        if(itemId == R.id.action_refresh) {
            // A new task is built for each refresh, and with it a new Call, because Retrofit
            // executes a given Call only once.
            new ThroughputTask(this, this.conexao).execute();
            status = true;
        } else {
            status = super.onOptionsItemSelected(item);
        }
        return status;
    }

    /**
     * Called by ThroughputTask when its request ends. lista is read only when ok is true, since on
     * failure it may be null and only msgErro carries information.
     */
    public void popularChart(List<Throughput> lista, boolean ok, String msgErro) {
        if(ok) {
            // Declared final so the anonymous listener below can read it.
            final LineChart mChart = findViewById(R.id.throughput_chart);

            ArrayList<String> xNomes = new ArrayList<>();
            ArrayList<Entry> yNumeros = new ArrayList<>();
            int count = 0;
            for(Throughput t: lista) {
                xNomes.add(t.getEndTime());
                // Each Entry pairs the value with an x index equal to the sample's position, which
                // is also the index of its label in xNomes. For example, the fourth sample gets
                // index 3 and the label xNomes.get(3).
                yNumeros.add(new Entry(t.getPhysicalIoMbps().floatValue(), count));
                count++;
            }

            //create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yNumeros, "Physical IO MBPS");
            set1.setColor(getResources().getColor(R.color.barra_vermelha));
            // A circle size of zero draws the line without point markers.
            set1.setCircleSize(0f);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            //create a data object with the datasets
            LineData data = new LineData(xNomes, dataSets);
            data.setValueFormatter(new MyValueFormatter());

            // set data
            mChart.setData(data);
            mChart.setDescription("");

            //set expecification
            mChart.getAxisLeft().setDrawLabels(true);
            mChart.getAxisRight().setDrawLabels(true);
            mChart.getAxisRight().setValueFormatter(new MyValueFormatter());
            mChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
            // Keeps the first and last labels from being cut off at the chart edges, since those
            // are the only labels drawn.
            mChart.getXAxis().setAvoidFirstLastClipping(true);
            // Skipping size - 2 labels between drawn ones leaves only the first and last end
            // times. With 10 samples the skip is 8, so labels at indices 0 and 9 are drawn.
            mChart.getXAxis().setLabelsToSkip(lista.size() - 2);
            mChart.getLegend().setEnabled(false);

            // Set again on each successful load, replacing the previous listener so that it reads
            // labels from the current data.
            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    TextView tvValor = findViewById(R.id.throughput_valor);
                    // The x axis values are the xNomes labels, so the entry's x index recovers the
                    // sample's end time, giving text such as "label | 12.5 MBPS".
                    tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex()) + " | " + e.getVal()+" MBPS");
                }

                @Override
                public void onNothingSelected() {
                    TextView tvValor = findViewById(R.id.throughput_valor);
                    // Clearing the text keeps an old value from staying on screen after the
                    // highlight is removed.
                    tvValor.setText("");
                }
            });

            //invalidate (refresh) the chart.
            mChart.invalidate();
        } else {
            //Exibe mensagem de erro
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
