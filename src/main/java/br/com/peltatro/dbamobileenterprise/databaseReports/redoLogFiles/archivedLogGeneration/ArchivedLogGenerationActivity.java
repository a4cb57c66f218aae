/*
 * Shows archived-log generation per day for the connection passed in the Intent, both as a line
 * chart of generated MB and as a four-column list. onCreate adds the list header and starts an
 * ArchivedLogGenerationTask. The task calls popularDados back, which on success feeds the same
 * list to popularChart and popularLista and on failure shows an error dialog. The refresh menu
 * item starts a new task with the same connection.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.archivedLogGeneration;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.MyValueFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ArchivedLogGenerationActivity extends AppCompatActivity
{
    /**
     * Taken once from the "conexaoSelecionada" extra and reused for every fetch; it is null if the
     * extra is missing.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archived_log_generation);

        conexao = (Conexao)getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before the first setAdapter, since older Android versions reject
        // addHeaderView after an adapter is set. It is added only once, so refreshes that replace
        // the adapter keep it.
        criarTituloColunas();
        new ArchivedLogGenerationTask(this,conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }


    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;

        if(item.getItemId() == R.id.action_refresh)
        {
            // A new task is needed for each refresh because its Retrofit Call can run only once.
            new ArchivedLogGenerationTask(this,conexao).execute();
            result = true;
        }
        else
        {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }


    /**
     * On failure nothing is cleared, so the chart and list from an earlier successful load stay
     * visible behind the dialog.
     */
    public void popularDados(List<ArchivedLogGeneration> lista, boolean ok, String msgErro)
    {
        if(ok)
        {
            popularChart(lista);
            popularLista(lista);
        }
        else
        {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
        }
    }


    /**
     * Plots one point of generated MB per row. Each row gets x index contador in list order, while
     * a day label is added to xNomes only the first time it appears. With days Mon, Tue, Mon the
     * labels are [Mon, Tue] but the entries sit at x 0, 1 and 2.
     */
    public void popularChart(List<ArchivedLogGeneration> lista)
    {
        LineChart mChart = (LineChart) findViewById(R.id.archived_log_generation_chart);
        ArrayList<String> xNomes = new ArrayList<>();
        Multimap<String, Entry> yValues = ArrayListMultimap.create();
        int contador = 0;

        for (ArchivedLogGeneration item : lista)
        {
            int controle = 0;

            for (String xNome : xNomes)
            {
                if (xNome.equals(item.getDay()))
                {
                    controle++;
                }
            }

            if (controle == 0)
            {
                xNomes.add(item.getDay());
            }

            // Every entry goes under the same key "", so the multimap holds a single group and the
            // loop below makes at most one data set. BigDecimal is converted to float here, so the
            // chart shows rounded values while the list shows them in full.
            yValues.put("", new Entry(item.getGeneratedMb().floatValue(), contador));
            contador ++;
        }

        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.COLORFUL_COLORS)
        {
            colors.add(c);
        }

        for (int c : ColorTemplate.JOYFUL_COLORS)
        {
            colors.add(c);
        }

        // With a single group, only colors.get(0), the first COLORFUL_COLORS entry, is used;
        // controleCores would index further colors only if there were more groups. An empty list
        // yields no group and so no data set.
        Set<String> grupos = yValues.keySet();
        int controleCores = 0;

        for (String grupo : grupos)
        {
            ArrayList<Entry> y = new ArrayList<>(yValues.get(grupo));
            LineDataSet set;

            set = new LineDataSet(y, grupo);
            set.setColor(colors.get(controleCores));
            // A circle size of 0 draws the line without point markers.
            set.setCircleSize(0);
            dataSets.add(set);
            controleCores ++;
        }

        LineData data = new LineData(xNomes, dataSets);
        // MyValueFormatter formats the point values, and the same formatter is set on the right
        // axis below.
        data.setValueFormatter(new MyValueFormatter());

        //Trata a exibição do gráfico

        //Seta os dados no gráfico
        mChart.setData(data);
        mChart.setDescription("");

        //Exibe o txt no eixo y esquerdo
        mChart.getAxisLeft().setDrawLabels(true);

        //Exibe o txt no eixo y direito
        mChart.getAxisRight().setDrawLabels(true);
        mChart.getAxisRight().setValueFormatter(new MyValueFormatter());

        //Seta o eixo x para o topo
        final XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.TOP);

        //Não exibe a legenda
        mChart.getLegend().setEnabled(false);

        //Refresh no layout do grafico
        mChart.invalidate();
    }


    /**
     * Each call installs a new adapter over the given list, and the ListView keeps the header row
     * added in criarTituloColunas.
     */
    private void popularLista(List<ArchivedLogGeneration> lista)
    {
        ArchivedLogGenerationAdapter adapter = new ArchivedLogGenerationAdapter(this, lista);
        ListView listView = (ListView) findViewById(R.id.archived_log_generation_lista);
        listView.setAdapter(adapter);
    }


    /**
     * Builds the header row from zero-width columns that share space by weight: Day gets 0.31 and
     * the three MB columns 0.23 each, so 0.31 + 3 × 0.23 = 1.0.
     */
    private void criarTituloColunas()
    {
        ListView listView = (ListView) findViewById(R.id.archived_log_generation_lista);

        //Título
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        //params
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.31f);
        lp.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.23f);
        lp2.setMargins(2, 2, 2, 2);

        //Coluna 1
        TextView coluna1 = new TextView(this);
        coluna1.setText("Day");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna1);

        //Coluna 2
        TextView coluna2 = new TextView(this);
        coluna2.setText("Generated MB");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna2);

        //Coluna 3
        TextView coluna3 = new TextView(this);
        coluna3.setText("Deleted MB");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna3);

        //Coluna 4
        TextView coluna4 = new TextView(this);
        coluna4.setText("Remaining MB");
        coluna4.setLayoutParams(lp2);
        coluna4.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna4);

        listView.addHeaderView(linearLayout);
    }

}
