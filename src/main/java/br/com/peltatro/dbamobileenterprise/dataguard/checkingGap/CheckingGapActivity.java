/*
 * Shows the gap check for the standby connection passed in the starting intent, as a grouped bar
 * chart of received and applied sequence per thread above a five-column list. onCreate adds the
 * list's column header and then starts a CheckingGapTask, whose result comes back through
 * popularDados to fill the chart and the list. The refresh menu item starts a fresh task for the
 * same connection. Each successful result replaces the previous chart data and list adapter.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.checkingGap;

import android.app.AlertDialog;
import android.content.Intent;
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class CheckingGapActivity extends AppCompatActivity {

    /**
     * Kept so that refresh queries the same standby as the first load.
     */
    private Conexao standby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checking_gap);

        Intent intent = getIntent();
        standby = (Conexao) intent.getSerializableExtra(Conexao.STANDBY);

        // The header is added once, before any adapter is set; the task's result arrives later,
        // and the header stays in place across refreshes.
        criarTituloColunas();

        new CheckingGapTask(this, standby).execute();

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
            // A new task is built for each refresh because its constructor creates the Retrofit
            // Call, and a Call can be executed only once.
            new CheckingGapTask(this, standby).execute();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * On success with an empty list nothing is redrawn, so the previous chart and rows stay
     * visible. On failure the list is not read, since it is null then. msgErro, which is null when
     * the exception had no message, is shown in a cancellable dialog.
     */
    public void popularDados(List<CheckingGap> lista, boolean ok, String msgErro) {
        if (ok) {
            if (lista.size() > 0) {
                popularChart(lista);
                popularLista(lista);
            }

        } else {
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true)
                    .setIcon(R.drawable.ic_error).create().show();
        }
    }

    private void popularChart(List<CheckingGap> lista) {
        BarChart mChart = (BarChart) findViewById(R.id.checking_gap_chart);

        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        int count = 0;

        // count is each item's x index, so bar pairs and labels line up in list order; for
        // example, threads 1 and 2 get the labels "Thread 1" and "Thread 2" at indices 0 and 1.
        for (CheckingGap item : lista) {
            xVals.add("Thread " + item.getThread());
            yVals1.add(new BarEntry(item.getReceived().floatValue(), count));
            yVals2.add(new BarEntry(item.getApplied().floatValue(), count));
            count++;
        }

        BarDataSet set1 = new BarDataSet(yVals1, "Received");
        set1.setColor(Color.parseColor("#309950"));

        BarDataSet set2 = new BarDataSet(yVals2, "Applied");
        set2.setColor(Color.parseColor("#4caf50"));

        dataSets.add(set1);
        dataSets.add(set2);

        // Two data sets over the same x labels are drawn as grouped bars, received then applied,
        // for each thread.
        BarData data = new BarData(xVals, dataSets);

        data.setValueTextSize(10f);

        data.setGroupSpace(150f);

        mChart.getLegend().setEnabled(true);
        mChart.getLegend().setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

        // Only the left axis shows a value scale, and the empty description hides the chart's
        // default description text.
        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        mChart.setDescription("");
        mChart.setData(data);
        mChart.invalidate();
    }

    private void popularLista(List<CheckingGap> lista) {
        // A new adapter is set on every result rather than updating the old one's list.
        CheckingGapAdapter adapter = new CheckingGapAdapter(this, lista);
        ListView listView = (ListView) findViewById(R.id.checking_gap_lista);
        listView.setAdapter(adapter);
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.checking_gap_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Width 0 with weight 0.2 on each of the five columns splits the row into equal fifths;
        // one params object is shared by all five TextViews.
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2F);
        lparams.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Thread");
        coluna1.setLayoutParams(lparams);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Last Sequence Received");
        coluna2.setLayoutParams(lparams);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Last Sequence Applied");
        coluna3.setLayoutParams(lparams);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Difference");
        coluna4.setLayoutParams(lparams);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Reset Logs Change");
        coluna5.setLayoutParams(lparams);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        listView.addHeaderView(linearLayout);
    }
}
