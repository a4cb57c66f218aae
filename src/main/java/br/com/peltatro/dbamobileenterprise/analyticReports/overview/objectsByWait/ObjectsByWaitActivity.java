/*
 * Shows a pie chart of average wait per object for one database connection. onCreate reads the
 * Conexao passed in the Intent under "conexaoSelecionada" and starts an ObjectsByWaitTask. That
 * task fetches the data off the main thread, then calls popularChart with the list, a success flag
 * and an error message. The refresh menu item starts a new task with the same Conexao, so the
 * chart is redrawn from fresh data each time.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.objectsByWait;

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

/**
 * Tela para execucao de ObjectsByWaitTask;
 */
public class ObjectsByWaitActivity extends AppCompatActivity {

    /**
     * Kept from the launching Intent so the refresh action can query the same connection again.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objects_by_wait);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        new ObjectsByWaitTask(this, conexao).execute();
        final Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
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
            // Reuses the stored Conexao; the chart is replaced when this task calls popularChart.
            new ObjectsByWaitTask(this, conexao).execute();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Popula grafico com dados de ObjectsByWaitTask.
     * @param lista Lista com dados de ObjectsByWaitTask.
     * @param ok Define se a execucao de ObjectsByWaitTask ocorreu com sucesso.
     * @param msgErro Mensagem de erro em caso de falha da execucao de ObjectsByWaitTask.
     */
    public void popularChart(List<ObjectsByWait> lista, boolean ok, String msgErro) {
        if (ok) {
            ArrayList<Entry> yNumeros = new ArrayList<>();
            ArrayList<String> xNomes = new ArrayList<>();
            // i is incremented before use, so the first entry gets x index 0, the second 1, and so
            // on.
            int i = -1;
            for (ObjectsByWait objectsByWait : lista) {
                i++;
                // Each entry pairs the average wait, as a float, with the index that links it to
                // the name at the same position in xNomes; a null average wait would throw here.
                yNumeros.add(new Entry(objectsByWait.getAvgWait().floatValue(), i));
                xNomes.add(objectsByWait.getName());
            }
            PieChart mChart = (PieChart) findViewById(R.id.objects_by_wait_chart);
            PieDataSet dataSet = new PieDataSet(yNumeros, "");
            // The palette is the pastel colors followed by the colorful ones, handed to the data
            // set in that order.
            ArrayList<Integer> colors = new ArrayList<>();
            for (int color : ColorTemplate.PASTEL_COLORS) {
                colors.add(color);
            }
            for (int color : ColorTemplate.COLORFUL_COLORS) {
                colors.add(color);
            }
            dataSet.setColors(colors);

            // PieData pairs each name with the entry whose x index equals its position.
            PieData data = new PieData(xNomes, dataSet);

            mChart.setNoDataText(getString(R.string.dados_indisponiveis));
            mChart.setData(data);
            mChart.setDescription("");
            mChart.setDrawHoleEnabled(false);
            mChart.setHoleRadius(0f);
            mChart.setDrawSliceText(false);
            mChart.setDrawCenterText(false);
            mChart.disableScroll();
            Legend legend = mChart.getLegend();
            legend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
            // invalidate forces a redraw so the new data and settings show at once.
            mChart.invalidate();
        } else {
            // On failure the chart is left as it was, and only a cancelable error dialog with the
            // task's message is shown.
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error);
            builder.create().show();
        }
    }
}
