/*
 * Shows a line chart of how SGA pools and buffer caches changed over time for the connection
 * passed in the launching Intent. onCreate and the refresh menu item each start a
 * SgaResizeOpsTask, and the task calls popularChart back with the rows, a success flag and an
 * error message. popularChart either builds one line per pool, with one x point per row, or shows
 * the error in a dialog.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sgaResizeOps;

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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Highlight;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SgaResizeOpsActivity extends AppCompatActivity {

    /**
     * Kept after onCreate so that a refresh can start a new request for the same database.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sga_resize_ops);
        // getSerializableExtra returns null when the extra is absent, and that null is passed on
        // to the task unchanged.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // The request starts before the toolbar is set up; the chart is only filled later, when
        // the task calls popularChart.
        new SgaResizeOpsTask(this, conexao).execute();

        //adicionando a toolbar secundaria ao layout
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    //method to inflate  (instantiate a layout XML file into its corresponding View objects)
    // the menu and add it to the Toolbar:
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    //method called whenever an item in your options menu is selected.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_refresh) {
            // A new task and a new Retrofit Call are built on each refresh, because a Retrofit
            // Call can be executed only once.
            new SgaResizeOpsTask(this, conexao).execute();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * On success, lista is non-null (the task swaps a null body for an empty list) and its order
     * sets the x order. On failure, the chart is left as it was and msgErro is shown in a
     * dismissable dialog.
     */
    public void popularChart(List<SgaResizeOps> lista, boolean ok, String msgErro) {
        if (ok) {
            final LineChart mChart = (LineChart) findViewById(R.id.sga_resize_ops_chart);

            ArrayList<String> xNomes = new ArrayList<>();
            Multimap<String, Entry> yValues = ArrayListMultimap.create();

            //valores iniciais
            Float[] valores = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};

            // x index of the current row; it stays equal to the row's position in xNomes because
            // both advance once per row.
            int controle = 0;
            for (SgaResizeOps sgaResizeOps : lista) {
                xNomes.add(sgaResizeOps.getEndTime());

                //atualizando o valor do java pool caso o objeto nÃ£o seja nulo, caso o seja o valor permane 0
                if (sgaResizeOps.getJavaPool() != null) {
                    valores[0] = sgaResizeOps.getJavaPool().floatValue();
                }
                yValues.put("java pool", new Entry(valores[0], controle));
                if (sgaResizeOps.getStreamsPool() != null) {
                    valores[1] = sgaResizeOps.getStreamsPool().floatValue();
                }
                yValues.put("streams pool", new Entry(valores[1], controle));
                if (sgaResizeOps.getLargePool() != null) {
                    valores[2] = sgaResizeOps.getLargePool().floatValue();
                }
                yValues.put("large pool", new Entry(valores[2], controle));
                if (sgaResizeOps.getSharedPool() != null) {
                    valores[3] = sgaResizeOps.getSharedPool().floatValue();
                }
                yValues.put("shared pool", new Entry(valores[3], controle));
                if (sgaResizeOps.getAsmBufferCache() != null) {
                    valores[4] = sgaResizeOps.getAsmBufferCache().floatValue();
                }
                yValues.put("ASM Buffer Cache", new Entry(valores[4], controle));
                if (sgaResizeOps.getKeepBufferCache() != null) {
                    valores[5] = sgaResizeOps.getKeepBufferCache().floatValue();
                }
                yValues.put("KEEP buffer cache", new Entry(valores[5], controle));
                if (sgaResizeOps.getRecycleBufferCache() != null) {
                    valores[6] = sgaResizeOps.getRecycleBufferCache().floatValue();
                }
                yValues.put("RECYCLE buffer cache", new Entry(valores[6], controle));
                if (sgaResizeOps.getDefaultBufferCache() != null) {
                    valores[7] = sgaResizeOps.getDefaultBufferCache().floatValue();
                }
                yValues.put("DEFAULT buffer cache", new Entry(valores[7], controle));
                if (sgaResizeOps.getDefault2kBufferCache() != null) {
                    valores[8] = sgaResizeOps.getDefault2kBufferCache().floatValue();
                }
                yValues.put("DEFAULT 2K buffer cache", new Entry(valores[8], controle));
                if (sgaResizeOps.getDefault4kBufferCache() != null) {
                    valores[9] = sgaResizeOps.getDefault4kBufferCache().floatValue();
                }
                yValues.put("DEFAULT 4K buffer cache", new Entry(valores[9], controle));
                if (sgaResizeOps.getDefault8kBufferCache() != null) {
                    valores[10] = sgaResizeOps.getDefault8kBufferCache().floatValue();
                }
                yValues.put("DEFAULT 8K buffer cache", new Entry(valores[10], controle));
                if (sgaResizeOps.getDefault16kBufferCache() != null) {
                    valores[11] = sgaResizeOps.getDefault16kBufferCache().floatValue();
                }
                yValues.put("DEFAULT 16K buffer cache", new Entry(valores[11], controle));
                if (sgaResizeOps.getDefault32kBufferCache() != null) {
                    valores[12] = sgaResizeOps.getDefault32kBufferCache().floatValue();
                }
                yValues.put("DEFAULT 32K buffer cache", new Entry(valores[12], controle));

                // Advanced only after all 13 series have an entry at this index, so every series
                // has exactly one point per row.
                controle++;
            }

            //populando as cores disponiveis
            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            // The three library palettes are joined into one list that is indexed once per series.
            // It needs at least 13 colours, or colors.get throws for the later series.
            ArrayList<Integer> colors = new ArrayList<>();
            for (int c : ColorTemplate.LIBERTY_COLORS)
                colors.add(c);
            for (int c : ColorTemplate.COLORFUL_COLORS)
                colors.add(c);
            for (int c : ColorTemplate.JOYFUL_COLORS)
                colors.add(c);

            // ArrayListMultimap keeps its keys in a hash map, so series and colour order follow
            // hash order rather than the order of the puts above.
            Set<String> grupos = yValues.keySet();
            int controleCores = 0;

            //aqui eu crio um dataset para cada grupo (para cada label do grafico)
            for (String grupo : grupos) {
                // Values under one key keep their put order, which is ascending x index.
                ArrayList<Entry> y = new ArrayList<>(yValues.get(grupo));
                LineDataSet set = new LineDataSet(y, grupo);
                set.setColor(colors.get(controleCores));
                // A circle size of 0 hides the point markers, so only the lines are drawn.
                set.setCircleSize(0f);
                dataSets.add(set);
                controleCores++;
            }

            // Entries are matched to labels in xNomes by their x index.
            LineData data = new LineData(xNomes, dataSets);
            data.setValueFormatter(new MyValueFormatter());
            mChart.setData(data);
            mChart.setDescription("");
            mChart.getAxisLeft().setDrawLabels(true);
            mChart.getAxisRight().setDrawLabels(true);
            // Only the right axis gets the custom formatter; the left axis keeps the chart's
            // default labels.
            mChart.getAxisRight().setValueFormatter(new MyValueFormatter());
            mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            mChart.getXAxis().setSpaceBetweenLabels(2);
            mChart.getLegend().setPosition(Legend.LegendPosition.LEFT_OF_CHART);
            mChart.getLegend().setTextSize(9f);
            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    TextView tvValor = (TextView) findViewById(R.id.sga_resize_ops_valor);
                    // Shows the selected point's time label, looked up by its x index in the axis
                    // values, followed by its value with an MB suffix.
                    tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex()) + " " + e.getVal() + " MB");
                }

                @Override
                public void onNothingSelected() {
                    TextView tvValor = (TextView) findViewById(R.id.sga_resize_ops_valor);
                    // Clearing the text keeps an old reading from staying on screen after the
                    // selection is removed.
                    tvValor.setText("");
                }
            });
            // Forces a redraw so that the new data appears at once, including on a refresh.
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
