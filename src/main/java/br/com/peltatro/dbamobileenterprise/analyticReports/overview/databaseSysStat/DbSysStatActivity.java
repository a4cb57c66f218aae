/*
 * Shows a horizontal bar chart of system statistics for the connection passed in the Intent extra
 * "conexaoSelecionada". onCreate stores that connection and starts a DbSysStatTask, and the
 * refresh action starts another task with it. The task calls popularChart with the list, a success
 * flag and an error message. On success, each statistic becomes one bar whose label joins its name
 * and formatted value; the value axis labels and the legend are hidden. On failure an error dialog
 * is shown instead.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseSysStat;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.MyValueFormatter;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DbSysStatActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_sys_stat);

        // Stored so the refresh action can start a new task for the same connection.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        new DbSysStatTask(this, conexao).execute();

        // Insere uma "sub-toolbar" para apenas ícones de ação relacionados à tela atual.
        Toolbar secondaryToolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        // Makes the secondary toolbar the support action bar, which is where the refresh item is
        // shown.
        setSupportActionBar(secondaryToolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding action_refresh; returning true lets it be displayed.
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retorno = true;
        // Handle item selection
        if (item.getItemId() == R.id.action_refresh) {
            // A new task is needed per refresh because each task builds its own call in its
            // constructor.
            new DbSysStatTask(this, conexao).execute();
        } else {
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * Called by DbSysStatTask; when ok is true lista is non-null, possibly empty, and each element
     * must have a non-null value.
     */
    public void popularChart(List<DbSysStat> lista, boolean ok, String msgErro) {
        if (ok) {
            // Cria o gráfico com os dados obtidos
            HorizontalBarChart mChart = (HorizontalBarChart) findViewById(R.id.db_sys_stat_chart);
            // Holds one x label per bar, built as name plus formatted value.
            ArrayList<String> xVazio = new ArrayList<>();

            ArrayList<Integer> colors = new ArrayList<>();
            for (int c : ColorTemplate.PASTEL_COLORS)
                colors.add(c);

            for (int c : ColorTemplate.COLORFUL_COLORS)
                colors.add(c);

            // Uses the default locale's pattern; in an English locale 1234.5678 would be formatted
            // as "1,234.568".
            DecimalFormat df = new DecimalFormat();
            ArrayList<BarDataSet> dataSets = new ArrayList<>();
            ArrayList<BarEntry> yNumeros = new ArrayList<>();
            float maxValue = (float) 0.0;
            int i = 0;
            for (DbSysStat dbSysStat : lista) {
                // The bar's x index i is the same index as its label in xVazio.
                yNumeros.add(new BarEntry(dbSysStat.getValue().floatValue(), i));
                xVazio.add(dbSysStat.getName() + ": " + df.format(dbSysStat.getValue()));
                if (maxValue < dbSysStat.getValue().floatValue()) {
                    maxValue = dbSysStat.getValue().floatValue();
                }
                // Incremented only after both the entry and the label are added, keeping the two
                // lists aligned.
                ++i;
            }

            BarDataSet set = new BarDataSet(yNumeros, "");
            // Half of each bar's slot is left as space between bars.
            set.setBarSpacePercent(50f);
            set.setColors(colors);

            dataSets.add(set);

            // A single data set is paired with the labels by index.
            BarData data = new BarData(xVazio, dataSets);

            // Configurações do gráfico de barras

            mChart.setPinchZoom(false);
            mChart.setDrawBarShadow(false);
            mChart.setDrawGridBackground(false);
            mChart.setNoDataText(getString(R.string.dados_indisponiveis));
            mChart.setData(data);
            mChart.setDescription("");
            mChart.setDrawValueAboveBar(true);
            // Both value axes hide their labels, because values are shown beside the bars and
            // inside the x labels.
            mChart.getAxisLeft().setDrawLabels(false);
            mChart.getAxisRight().setDrawLabels(false);
            // Puts the "name: value" labels inside the plot area.
            mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
            // The legend is off because there is only one unnamed data set.
            mChart.getLegend().setEnabled(false);

            // Renderiza os números dos dados de valor

            data.setValueFormatter(new MyValueFormatter());


            // Redraws the chart so data fetched by a refresh replaces the old bars.
            mChart.invalidate();
        } else {
            // Shows msgErro, which may be null if the exception had no message; it may also be an
            // "HTTP ..." text built by the task.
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
