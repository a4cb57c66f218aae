/*
 * Shows a pie chart of database memory components for the connection passed in the launching
 * Intent under "conexaoSelecionada". onCreate reads that connection and starts a
 * DatabaseMemoryTask right away, and the refresh action starts a new task with the same
 * connection. When the task finishes it calls popularChart with the fetched list, a success flag
 * and an error message. popularChart then either rebuilds and redraws the chart or shows an error
 * dialog.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseMemory;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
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

public class DatabaseMemoryActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_database_memory);

        // Kept in a field so the refresh action can reuse it; if the extra is absent this is null
        // and is passed on to the task as is.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_padrao);

        new DatabaseMemoryTask(this, conexao).execute();

        // Insere uma "sub-toolbar" para apenas ícones de ação relacionados à tela atual.
        Toolbar secondaryToolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        // Making the secondary toolbar the support action bar is what places the refresh item from
        // onCreateOptionsMenu on it.
        setSupportActionBar(secondaryToolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds action_refresh; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True when the refresh item is handled here; any other item is left to the superclass and
        // its answer is returned.
        boolean retorno = true;
        // Handle item selection
        if (item.getItemId() == R.id.action_refresh) {
            // Each tap builds a fresh task, which also builds a fresh web service call for the
            // same connection.
            new DatabaseMemoryTask(this, conexao).execute();
        } else {
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * Called by DatabaseMemoryTask once the request ends; when ok is true the task has replaced a
     * null body with an empty list, so lista is never null here, but every element must have a
     * non-null size.
     */
    public void popularChart(List<DatabaseMemory> lista, boolean ok, String msgErro) {
        if (ok) {
            ArrayList<Entry> yNumeros = new ArrayList<>();
            ArrayList<String> xNomes = new ArrayList<>();

            // Acumula os valores da consulta
            int i = 0;
            for (DatabaseMemory databaseMemory : lista) {
                // Entry indices start at 0 because i is post-incremented: the first row gets 0, the
                // second 1.
                yNumeros.add(new Entry(databaseMemory.getSize().floatValue(), i++));
                xNomes.add(databaseMemory.getComponentName());
            }

            // Cria o gráfico com os dados obtidos
            PieChart mChart = (PieChart) findViewById(R.id.database_memory_chart);
            // Empty data set label; the component names reach the chart through xNomes instead.
            PieDataSet dataSet = new PieDataSet(yNumeros, "");
            ArrayList<Integer> colors = new ArrayList<Integer>();
            // Pastel colours come first, then the colourful ones; MPAndroidChart reuses the list
            // cyclically when there are more slices than colours.
            for (int c : ColorTemplate.PASTEL_COLORS)
                colors.add(c);

            for (int c : ColorTemplate.COLORFUL_COLORS)
                colors.add(c);

            dataSet.setColors(colors);

            // Pairs each name in xNomes with the entry of the same index in the data set.
            PieData data = new PieData(xNomes, dataSet);
            mChart.setNoDataText(getString(R.string.dados_indisponiveis));
            mChart.setData(data);
            mChart.setDescription("");
            // With the hole disabled and its radius set to zero, the chart draws a full pie rather
            // than a ring.
            mChart.setDrawHoleEnabled(false);
            mChart.setHoleRadius(0);
            // Slice labels and centre text are turned off, so component names appear only in the
            // legend placed to the left of the chart.
            mChart.setDrawSliceText(false);
            mChart.setDrawCenterText(false);
            mChart.disableScroll();
            Legend legend = mChart.getLegend();
            legend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);

            // Forces a redraw so that data loaded by a refresh replaces what is on screen.
            mChart.invalidate();
        } else {
            // On failure the dialog shows msgErro, which may be null when the exception carried no
            // message.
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
