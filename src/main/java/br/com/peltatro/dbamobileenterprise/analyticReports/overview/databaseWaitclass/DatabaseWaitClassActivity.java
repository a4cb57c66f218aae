/*
 * Shows how database wait time splits across wait classes as a pie chart, for the connection
 * passed in the intent. onCreate reads the connection and starts a DatabaseWaitClassTask, and the
 * refresh menu action starts another one with the same connection. The task calls popularChart on
 * the UI thread with the rows, an ok flag and an error message. popularChart then either rebuilds
 * the chart or shows the message in an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseWaitclass;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class DatabaseWaitClassActivity extends AppCompatActivity {

    /**
     * Kept from the intent so the refresh action can query the same connection again.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_database_wait_class);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        new DatabaseWaitClassTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflate = getMenuInflater();
        inflate.inflate(R.menu.menu_action_atualizar, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_refresh) {
            new DatabaseWaitClassTask(this, conexao).execute();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Needs lista to be non-null when ok is true; when ok is false lista is never read, so the
     * null list a failed task leaves behind does no harm.
     */
    public void popularChart(List<DatabaseWaitClass> lista, boolean ok, String msgErro) {

        if (ok) {
            ArrayList<Entry> yNumeros = new ArrayList<>();
            ArrayList<String> xNomes = new ArrayList<>();

            // Starts at -1 so the first entry gets x index 0, which lines each value up with the
            // label at the same position in xNomes; three rows get indices 0, 1 and 2.
            int i = -1;
            for (DatabaseWaitClass databaseWaitClass : lista) {
                i++;
                yNumeros.add(new Entry(databaseWaitClass.getTotalWaitTime().floatValue(), i));
                // The label joins wait class and sample hour with " - ", so one wait class sampled
                // at two hours gives two separately labelled slices.
                xNomes.add(databaseWaitClass.getWaitClass()+" - "+databaseWaitClass.getSampleHour());
            }

            PieChart mChart = (PieChart) findViewById(R.id.database_wait_chart);

            PieDataSet dataSet = new PieDataSet(yNumeros, "");

            ArrayList<Integer> colors = new ArrayList<Integer>();

            // Both palettes are joined into one list; the data set cycles through it again once
            // there are more slices than colours.
            for (int c : ColorTemplate.PASTEL_COLORS) {
                colors.add(c);
            }
            for (int c : ColorTemplate.COLORFUL_COLORS) {
                colors.add(c);
            }

            dataSet.setColors(colors);

            PieData data = new PieData(xNomes, dataSet);

            mChart.setData(data);

            mChart.setNoDataText(getString(R.string.dados_indisponiveis));

            mChart.setDescription("");

            mChart.setDrawHoleEnabled(false);
            mChart.setHoleRadius(0f);

            // With slice text and centre text off, the labels appear only in the legend to the
            // left of the chart.
            mChart.setDrawSliceText(false);
            mChart.setDrawCenterText(false);

            mChart.disableScroll();

            Legend legend = mChart.getLegend();
            legend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);

            mChart.invalidate();
        } else {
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
