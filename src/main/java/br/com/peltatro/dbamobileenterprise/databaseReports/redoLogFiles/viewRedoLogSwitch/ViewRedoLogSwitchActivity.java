/*
 * Screen that shows redo log switch statistics for the connection passed in the intent, both as a
 * line chart and as a table. onCreate adds the table header and starts a ViewRedoLogSwitchTask.
 * The task calls popularDados, which fills the chart and the list from the same data or shows an
 * error dialog. The refresh action repeats the fetch with the stored connection. Tapping a chart
 * point writes its day label and value into a text view.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogSwitch;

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
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Highlight;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewRedoLogSwitchActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_redo_log_switch);
        // The connection is kept in a field so the refresh action can start a new task with it.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // The header is attached once, before any adapter is set. Each later load only replaces
        // the adapter.
        criarTituloColunas();

        new ViewRedoLogSwitchTask(this, conexao).execute();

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
        boolean handled;
        if (item.getItemId() == R.id.action_refresh) {
            // A new task is needed per refresh because each one owns a single prepared call.
            new ViewRedoLogSwitchTask(this, conexao).execute();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Entry point for the task's result. When ok is true the same list feeds both the chart and
     * the table. When ok is false only msgErro is used.
     */
    public void popularDados(List<ViewRedoLogSwitch> lista, boolean ok, String msgErro){
        if (ok) {
            popularChart(lista);
            popularLista(lista);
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

    /**
     * Builds one line data set from the list, in list order. Day names become the x labels with
     * duplicates removed, and each item's count becomes a point.
     */
    public void popularChart(List<ViewRedoLogSwitch> lista){
        final LineChart mChart = (LineChart) findViewById(R.id.view_redo_log_switch_chart);

        ArrayList<String> xNomes = new ArrayList<String>();
        // Every entry is stored under the single key "", so the multimap has one key and the loop
        // below creates exactly one data set.
        Multimap<String, Entry> yValues = ArrayListMultimap.create();

        int contador = 0;
        for (ViewRedoLogSwitch item : lista) {
            // Counts how many existing labels equal this day. A day is added as an x label only
            // the first time it appears, and the list's order is kept.
            int controle = 0;
            for (String xNome : xNomes) {
                if (xNome.equals(item.getDay())) {
                    controle++;
                }
            }

            if (controle == 0) {
                xNomes.add(item.getDay());
            }
            // The point's value is the count as a float, and its x index is the item's position in
            // the list. For example, items for days d1, d2 with counts 5 and 7 give labels [d1,
            // d2] and points (0, 5) and (1, 7).
            yValues.put("", new Entry(item.getCount().floatValue(), contador));
            contador++;
        }

        ArrayList<LineDataSet> dataSets = new ArrayList<>();

        ArrayList<Integer> colors = new ArrayList<>();

        // The two template palettes are concatenated, and data sets take colours by index in that
        // order.
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        // With the single "" key, controleCores only reaches 0, so the line uses the first colour
        // of the combined palette.
        Set<String> grupos = yValues.keySet();
        int controleCores = 0;
        for (String grupo : grupos){
            ArrayList<Entry> entries = new ArrayList<>(yValues.get(grupo));

            LineDataSet set = new LineDataSet(entries, grupo);
            set.setColor(colors.get(controleCores));
            // A circle size of 0 draws the line without point markers.
            set.setCircleSize(0);
            dataSets.add(set);
            controleCores++;
        }

        // Labels and data sets are joined here. A point's x index selects its label in xNomes.
        LineData data = new LineData(xNomes, dataSets);
        data.setValueFormatter(new MyValueFormatter());
        mChart.setData(data);
        mChart.setDescription("");
        mChart.getAxisLeft().setDrawLabels(true);
        mChart.getAxisRight().setDrawLabels(true);
        // MyValueFormatter is applied to the point values and to the right axis, while the left
        // axis keeps its default labels.
        mChart.getAxisRight().setValueFormatter(new MyValueFormatter());
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
        // The legend is hidden because the one data set has an empty label.
        mChart.getLegend().setEnabled(false);

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                TextView tvValor = (TextView) findViewById(R.id.view_redo_log_switch_valor);
                // Looks up the x label for the selected point's index and shows it with the value,
                // in the form "label | value".
                tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex()) + " | " + e.getVal());
            }

            @Override
            public void onNothingSelected() {
                TextView tvValor = (TextView) findViewById(R.id.view_redo_log_switch_valor);
                // Clearing the selection also clears the text view.
                tvValor.setText("");
            }
        });

        // invalidate redraws the chart with the new data and settings.
        mChart.invalidate();
    }

    /**
     * A new adapter over the same list replaces any earlier one, and the header view added in
     * onCreate stays in place.
     */
    private void popularLista(List<ViewRedoLogSwitch> lista){
        ViewRedoLogSwitchAdapter adapter = new ViewRedoLogSwitchAdapter(this, lista);
        ListView listView = (ListView) findViewById(R.id.view_redo_log_switch_lista);
        listView.setAdapter(adapter);
    }

    private void criarTituloColunas(){
        ListView listView = (ListView) findViewById(R.id.view_redo_log_switch_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // All four columns share weight 0.25 with a width of 0, so each takes a quarter of the
        // row's width. The same params object is reused for all four.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Day");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Count");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Min");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Max");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        linearLayout.addView(coluna4);

        listView.addHeaderView(linearLayout);
    }
}
