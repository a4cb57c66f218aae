/*
 * Shows the session waits for one connection in two forms: a table with a fixed Count/State/Event
 * header and a horizontal bar chart. onCreate reads the connection, adds the header and starts a
 * SessionWaitTask, and the refresh action starts a new one. The task fetches two separate lists,
 * one for the table and one for the chart, and returns both through popularDados. Both views are
 * updated only when the whole fetch succeeded; otherwise an error dialog appears.
 */
package br.com.peltatro.dbamobileenterprise.performance.sessionWaits;

import android.app.AlertDialog;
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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class SessionWaitActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_wait);

        // Kept for refreshes, so each new task targets the same connection.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // Must run before any adapter is set, because addHeaderView after setAdapter is rejected
        // on older Android versions.
        criarTituloColunas();

        new SessionWaitTask(this, conexao).execute();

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

        boolean retorno;

        if (item.getItemId() == R.id.action_refresh) {
            // Each task builds fresh Retrofit calls, and a Call executes only once, so a refresh
            // cannot reuse the previous task.
            new SessionWaitTask(this, conexao).execute();
            retorno = true;
        } else {
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * The lista and chart arguments come from different web service calls, so they may hold
     * different rows. On failure neither view is touched, so the previous table and chart remain
     * under the dialog.
     */
    public void popularDados(List<SessionWait> lista, List<SessionWait> chart, boolean ok, String msgErro) {

        if (ok) {

            popularLista(lista);
            popularChart(chart);

        } else {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create();
            dialog.show();
        }
    }

    private void popularLista(List<SessionWait> lista) {

        // A new adapter replaces the old one, so rows from an earlier refresh are dropped.
        SessionWaitAdapter adapter = new SessionWaitAdapter(this, lista);
        ListView listView = (ListView) findViewById(R.id.session_wait_lista);
        listView.setAdapter(adapter);
    }

    private void popularChart(List<SessionWait> lista) {

        // Empty chart data clears the chart, so after a refresh that returns no rows the previous
        // bars are removed.
        if (lista.size() > 0) {

            HorizontalBarChart mChart = (HorizontalBarChart) findViewById(R.id.session_wait_chart);

            ArrayList<Integer> colors = new ArrayList<>();
            // The template is an int array, and setColors takes a list of Integer, so the values
            // are boxed one by one. Bars take these colours in order.
            for (int c : ColorTemplate.COLORFUL_COLORS) {
                colors.add(c);
            }

            ArrayList<BarDataSet> dataSets = new ArrayList<>();

            ArrayList<BarEntry> yNumeros = new ArrayList<>();
            ArrayList<String> xNomes = new ArrayList<>();

            int i = 0;
            for (SessionWait sessionWait : lista) {
                // The count is cut to an int through intValue, so 12.7 would be drawn as 12. The
                // entry's x index i matches the label added to xNomes at the same index. For
                // example, the third row becomes bar 2 with the third state as its label.
                yNumeros.add(new BarEntry(sessionWait.getCount().intValue(), i));
                xNomes.add(sessionWait.getState());
                i++;
            }

            BarDataSet set = new BarDataSet(yNumeros, "");
            // Leaves half of each bar slot as empty space between bars.
            set.setBarSpacePercent(50f);
            set.setColors(colors);

            dataSets.add(set);

            // Labels and bars pair up by index, so xNomes and yNumeros must have the same length
            // and order, which the loop above guarantees.
            BarData data = new BarData(xNomes, dataSets);

            mChart.setPinchZoom(false);
            mChart.setDrawBarShadow(false);
            mChart.setDrawGridBackground(false);
            mChart.setData(data);
            mChart.setDescription("");
            mChart.setDrawValuesForWholeStack(false);
            mChart.setDrawValueAboveBar(false);
            // The value axis has no labels, and values are drawn inside the bars because
            // setDrawValueAboveBar is false.
            mChart.getAxisLeft().setDrawLabels(false);
            mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            mChart.getLegend().setEnabled(false);

            // invalidate forces a redraw so the new data appears immediately.
            mChart.invalidate();
        } else {
            HorizontalBarChart mChart = (HorizontalBarChart) findViewById(R.id.session_wait_chart);
            mChart.clear();
        }
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.session_wait_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // One params object is shared by all three columns, so each takes a third of the row.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.33f);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Count");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("State");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Event");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        listView.addHeaderView(linearLayout);
    }
}
