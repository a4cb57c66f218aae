/*
 * Shows the SGA breakdown of the selected connection as both a list and a pie chart. onCreate adds
 * a column header to the list, then starts a ShowSgaTask, and the refresh action starts another.
 * popularDados receives the rows, a success flag and an error message, and either fills the list
 * and the chart or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.performance.overview.sga;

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
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.showSGA.ShowSga;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.showSGA.ShowSgaAdapter;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.showSGA.ShowSgaTask;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class SgaActivity extends AppCompatActivity {

    /**
     * Kept from onCreate so the refresh action can run the task again on the same connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sga);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before the first task starts, so it is in place before popularLista
        // sets an adapter; older ListView versions reject addHeaderView after setAdapter.
        criarTituloColunas();
        new ShowSgaTask(this, conexao).execute();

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
        if(item.getItemId() == R.id.action_refresh) {
            new ShowSgaTask(this, conexao).execute();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each view gets its own copy of lista, so the adapter and the chart do not share one list.
     * When ok is false, lista is not read.
     */
    public void popularDados(List<ShowSga> lista, boolean ok, String msgErro) {
        if(ok) {
            popularLista(new ArrayList<>(lista));
            popularChart(new ArrayList<>(lista));
        } else {
            AlertDialog.Builder errorDialog = new AlertDialog.Builder(this);
            errorDialog.setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    private void popularLista(List<ShowSga> lista) {
        ShowSgaAdapter adapter = new ShowSgaAdapter(this, lista);

        ListView listView = (ListView) findViewById(R.id.show_sga_lista);
        listView.setAdapter(adapter);
    }

    private void popularChart(List<ShowSga> lista) {
        ArrayList<Entry> yNumeros = new ArrayList<>();
        ArrayList<String> xNomes = new ArrayList<>();
        int i = 0;
        for(ShowSga showSga : lista) {
            // The "Total Size" row is left out of the pie, and i counts only kept rows so each x
            // index matches a position in xNomes. Rows X, Total Size, Y give entries at 0 and 1
            // with names [X, Y].
            if(!showSga.getName().equals("Total Size")) {
                yNumeros.add(new Entry(showSga.getSizeMb().floatValue(), i));
                xNomes.add(showSga.getName());
                i++;
            }
        }

        PieChart mChart = (PieChart) findViewById(R.id.show_sga_chart);

        // The data set has an empty label; the slices are named by xNomes.
        PieDataSet summary = new PieDataSet(yNumeros, "");
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }
        // Slice colors come from the pastel list followed by the colorful list, and the chart
        // cycles through them when there are more slices than colors.
        summary.setColors(colors);
        PieData data = new PieData(xNomes, summary);
        mChart.setData(data);
        mChart.setNoDataText(getString(R.string.dados_indisponiveis));
        mChart.setDescription("");
        // Disabling the hole and setting its radius to zero draws full slices; with slice text and
        // center text off, names are left to the legend on the left.
        mChart.setDrawHoleEnabled(false);
        mChart.setHoleRadius(0f);
        mChart.setDrawSliceText(false);
        mChart.setDrawCenterText(false);
        mChart.disableScroll();
        Legend legend = mChart.getLegend();
        legend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        mChart.invalidate();
    }

    /**
     * Builds a header row with two centered titles. Zero widths with weights 0.7 and 0.3 split the
     * row's width 70 to 30 between Name and Size MB, with 2-pixel margins around each title.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.show_sga_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.7f);
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.3f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Size MB");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        listView.addHeaderView(linearLayout);
    }
}
