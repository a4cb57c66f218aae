/*
 * Shows daily redo log volume for the connection passed in the intent, as a line chart and a
 * five-column list. onCreate adds the list's header row and starts a ViewRedoLogVolumeTask, and
 * the refresh menu item starts another. The task reports back through popularDados, which either
 * fills the chart and the list from the same result list or shows the error in a dialog. The
 * Conexao read in onCreate is kept in a field so every refresh queries the same connection.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogVolume;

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

public class ViewRedoLogVolumeActivity extends AppCompatActivity {
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_redo_log_volume);

        // Kept in the field so the refresh action can build new tasks for the same connection.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header must be in place before popularLista calls setAdapter, because older platform
        // versions accept addHeaderView only before an adapter is set. The task finishes later, so
        // this order holds. Refreshes replace only the adapter, so the header stays.
        criarTituloColunas();

        new ViewRedoLogVolumeTask(this, conexao).execute();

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
            // A new task on each refresh, because a Retrofit Call can be executed only once and
            // the task builds its Call in its constructor.
            new ViewRedoLogVolumeTask(this, conexao).execute();
            retorno = true;
        } else {
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * Called from the task's onPostExecute. When ok is false, lista may be null, so it is read
     * only on success. msgErro can itself be null if the exception had no message.
     */
    public void popularDados(List<ViewRedoLogVolume> lista, boolean ok, String msgErro) {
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
     * Days go into xNomes once each, in first-seen order. Every item becomes one Entry holding its
     * daily volume in MB, with its position in the list (contador) as the x index.
     */
    public void popularChart(List<ViewRedoLogVolume> lista) {
        final LineChart mChart = (LineChart) findViewById(R.id.view_redo_log_volume_chart);

        ArrayList<String> xNomes = new ArrayList<>();

        Multimap<String, Entry> yValues = ArrayListMultimap.create();

        int contador = 0;

        for (ViewRedoLogVolume item : lista) {
            // controle counts the labels already equal to this day, and zero means the day is new
            // and gets appended.
            int controle = 0;
            for (String xNome : xNomes) {
                if (xNome.equals(item.getDay())) {
                    controle++;
                }
            }

            if (controle == 0) {
                xNomes.add(item.getDay());
            }

            // All entries share the key "", so the multimap holds a single group and the chart
            // gets exactly one data set.
            yValues.put("", new Entry(item.getDailyVolumeMb().floatValue(), contador));

            contador++;
        }

        ArrayList<LineDataSet> dataSets = new ArrayList<>();

        // COLORFUL_COLORS followed by JOYFUL_COLORS. controleCores hands each group the next
        // color, so with one group only the first color is used.
        ArrayList<Integer> colors = new ArrayList<>();

        for (int color : ColorTemplate.COLORFUL_COLORS) {
            colors.add(color);
        }

        for (int color : ColorTemplate.JOYFUL_COLORS) {
            colors.add(color);
        }

        Set<String> grupos = yValues.keySet();

        int controleCores = 0;

        for (String grupo : grupos) {
            // yValues is declared as a Multimap, whose get returns a Collection, so the entries
            // are copied into the ArrayList that LineDataSet takes.
            ArrayList<Entry> y = new ArrayList<>(yValues.get(grupo));

            LineDataSet set = new LineDataSet(y, grupo);
            set.setColor(colors.get(controleCores));
            set.setCircleSize(0f);
            dataSets.add(set);

            controleCores++;
        }

        LineData data = new LineData(xNomes, dataSets);
        data.setValueFormatter(new MyValueFormatter());

        mChart.setData(data);
        mChart.setDescription("");
        mChart.getAxisLeft().setDrawLabels(true);
        mChart.getAxisRight().setDrawLabels(true);
        mChart.getAxisRight().setValueFormatter(new MyValueFormatter());
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
        mChart.getLegend().setEnabled(false);
        // Tapping a point writes "label | value", with the label taken from the x-axis values at
        // the entry's x index. For example, an entry at index 2 with value 512.0 shows the third
        // label followed by " | 512.0".
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                TextView tvValor = (TextView) findViewById(R.id.view_redo_log_volume_valor);
                tvValor.setText(mChart.getXAxis().getValues().get(e.getXIndex()) + " | " + e.getVal());
            }

            @Override
            public void onNothingSelected() {
                TextView tvValor = (TextView) findViewById(R.id.view_redo_log_volume_valor);
                tvValor.setText("");
            }
        });

        mChart.invalidate();
    }

    /**
     * Each call sets a new adapter over the given list, replacing the previous one after a
     * refresh.
     */
    private void popularLista(List<ViewRedoLogVolume> lista) {
        ViewRedoLogVolumeAdapter adapter = new ViewRedoLogVolumeAdapter(this, lista);
        final ListView listView = (ListView) findViewById(R.id.view_redo_log_volume_lista);
        listView.setAdapter(adapter);
    }

    /**
     * Five columns of width 0 and weight 0.2 each share the row equally and follow the adapter's
     * field order. All five cells reuse the same LayoutParams instance.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.view_redo_log_volume_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Day");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);

        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Count");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);

        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Min");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);

        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Max");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);

        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Daily Volume MB");
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);

        linearLayout.addView(coluna5);

        listView.addHeaderView(linearLayout);
    }
}
