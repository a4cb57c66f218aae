/*
 * Shows the memory area breakdown for the connection passed in the intent, both as a two-column
 * list and as a pie chart. onCreate adds the list header and starts a ShowSgaTask, which calls
 * popularDados on the UI thread once the fetch ends. On success the rows feed both the list
 * adapter and the chart, each through its own copy; on failure an error dialog shows the message.
 * The refresh menu action runs a new task with the same connection.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.showSGA;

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

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class ShowSgaActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_sga);
        // The connection chosen earlier is read once here and reused by each refresh.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header must be in place before the adapter is set, since older ListView versions
        // reject addHeaderView after setAdapter.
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
        boolean result;
        if (item.getItemId() == R.id.action_refresh) {
            new ShowSgaTask(this, conexao).execute();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    public void popularDados(List<ShowSga> lista, boolean ok, String msgErro) {
        if (ok) {
            // Each view gets its own ArrayList copy, so the adapter and the chart never share one
            // list instance.
            popularLista(new ArrayList<ShowSga>(lista));
            popularChart(new ArrayList<ShowSga>(lista));
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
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
        // i counts only kept rows, so entry indexes stay contiguous and match label positions: for
        // rows A (100), Total Size (150), B (50) the entries are (100, 0) and (50, 1) with labels
        // A and B.
        int i = 0;
        for (ShowSga showSga : lista) {
            if (!showSga.getName().equals("Total Size")) {
                yNumeros.add(new Entry(showSga.getSizeMb().floatValue(), i));
                xNomes.add(showSga.getName());
                i++;
            }
        }

        PieChart mChart = (PieChart) findViewById(R.id.show_sga_chart);
        PieDataSet dataSet = new PieDataSet(yNumeros, "");
        ArrayList<Integer> colors = new ArrayList<>();
        // Pastel colours come first, then the colorful set, giving a longer palette for the
        // slices.
        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }
        dataSet.setColors(colors);
        // Labels and entries pair up by the index assigned in the loop above.
        PieData data = new PieData(xNomes, dataSet);
        mChart.setData(data);
        mChart.setNoDataText(getString(R.string.dados_indisponiveis));
        mChart.setDescription("");
        mChart.setDrawHoleEnabled(false);
        mChart.setHoleRadius(0);
        mChart.setDrawSliceText(false);
        mChart.setDrawCenterText(false);
        mChart.disableScroll();
        Legend legend = mChart.getLegend();
        legend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        // Redraws the chart so the new data, including a refreshed set of slices, appears at once.
        mChart.invalidate();
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.show_sga_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Weights 0.7 and 0.3 sum to 1.0, giving the name column 70% of the width and the size
        // column 30%.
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
