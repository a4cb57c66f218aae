/*
 * Shows physical read statistics for the connection passed in the launching intent, both as a list
 * and as a line chart. onCreate reads the Conexao extra, adds a column header to the list and
 * starts a PathIoBufferedIoTask. The task calls popularDados back with the fetched rows, an ok
 * flag and an error message. On success the rows feed the adapter and the chart through separate
 * copies; on failure only an error dialog appears and the current screen stays as it is. The
 * refresh menu item repeats the fetch with a new task on the same connection.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pathIoBufferedIo;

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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class PathIoBufferedIoActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_path_io_buffered_io);

        // The connection is kept in a field so that each refresh builds its task against the same
        // connection; a missing extra leaves it null, and that null is handed to the task.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added once, here, before any fetch result reaches setAdapter, so refreshes
        // that replace the adapter still keep a single header row.
        criarTituloColunas();
        new PathIoBufferedIoTask(this, conexao).execute();

        //ToolBar
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean consumed = false;

        switch (item.getItemId()) {

            // Refresh starts a new task rather than reusing one, and the old list and chart stay
            // on screen until the new result arrives.
            case R.id.action_refresh:
                //Atualiza
                consumed = true;
                new PathIoBufferedIoTask(this, conexao).execute();
                break;

            //acoes default

            default:
                // Items other than refresh go to the default handling, and its result becomes the
                // return value.
                consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    /**
     * Callback from PathIoBufferedIoTask. When ok is false the list is never read, so the null
     * list a failed task leaves behind is harmless; msgErro comes from the exception and can be
     * null.
     */
    public void popularDados(List<PathIoBufferedIo> lista, boolean ok, String msgErro) {
        if( ok ) {

            // Each consumer gets its own copy, so the adapter's list and the chart's input are
            // independent of each other and of the task's list.
            popularLista(new ArrayList<>(lista));
            popularChart(new ArrayList<>(lista));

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


    //Private Methods
    private void popularLista(List<PathIoBufferedIo> lista) {

        // A new adapter is built for each result, replacing the previous one on refresh.
        PathIoBufferedIoAdapter adapter = new PathIoBufferedIoAdapter(this, lista);

        ListView listView = (ListView) findViewById(R.id.path_io_buffered_io_lista);

        listView.setAdapter(adapter);
    }

    private void popularChart(List<PathIoBufferedIo> lista) {

        LineChart mChart = (LineChart) findViewById(R.id.path_io_buffered_io_chart);
        // There is one series per statistic, and each series is drawn as a line from zero at the
        // first x label to the statistic's value at the second.
        ArrayList<Entry> yNumeros1 = new ArrayList<>();
        ArrayList<Entry> yNumeros2 = new ArrayList<>();
        ArrayList<Entry> yNumeros3 = new ArrayList<>();
        ArrayList<String>  xNomes = new ArrayList<>();

        // These two labels define x indices 0 and 1, which the Entry objects below refer to.
        xNomes.add("Min Val");
        xNomes.add("Value");

        for (PathIoBufferedIo pathIoBufferedIo : lista) {
            // Only these three exact names produce chart points; rows with any other name appear
            // in the list but not on the chart. For example, a 'physical reads' row with value
            // 1200 adds a 0 at index 0 and 1200 at index 1. A name that appears twice adds a
            // second pair to the same series, and a name that never appears leaves its series
            // empty.
            switch( pathIoBufferedIo.getName() ) {
                case "physical reads":
                    yNumeros1.add(new Entry(0, 0));
                    yNumeros1.add(new Entry(pathIoBufferedIo.getValue().floatValue(), 1));
                    break;

                case "physical reads direct":
                    yNumeros2.add(new Entry(0, 0));
                    yNumeros2.add(new Entry(pathIoBufferedIo.getValue().floatValue(), 1));
                    break;

                case "physical reads direct temporary tablespace":
                    yNumeros3.add(new Entry(0, 0));
                    yNumeros3.add(new Entry(pathIoBufferedIo.getValue().floatValue(), 1));
                    break;
            }

        }

        LineDataSet set1 = new LineDataSet(yNumeros1, "Physical Reads");
        // Each series takes a fixed entry, 1, 2 or 3, of the library's COLORFUL_COLORS palette, so
        // the three lines get different colors.
        set1.setColor(ColorTemplate.COLORFUL_COLORS[1]);
        LineDataSet set2 = new LineDataSet(yNumeros2, "Physical Reads Direct");
        set2.setColor(ColorTemplate.COLORFUL_COLORS[2]);
        LineDataSet set3 = new LineDataSet(yNumeros3, "Physical Reads Direct Temporary Tablespace");
        set3.setColor(ColorTemplate.COLORFUL_COLORS[3]);

        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);

        /** Adds the data specified to the line-chart */
        LineData data = new LineData(xNomes, dataSets);

        // The same formatter is applied to the point labels here and to the right axis below; the
        // left axis keeps its default label format.
        data.setValueFormatter(new MyValueFormatter());

        mChart.setData(data);
        mChart.setDescription("");
        mChart.getAxisLeft().setDrawLabels(true);
        mChart.getAxisRight().setDrawLabels(true);
        mChart.getAxisRight().setValueFormatter(new MyValueFormatter());
        // X labels are hidden, so the three series are told apart only by the legend placed below
        // the chart.
        mChart.getXAxis().setDrawLabels(false);
        mChart.getLegend().setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mChart.getLegend().setTextSize(9f);
        // invalidate forces a redraw, so replaced data shows after a refresh.
        mChart.invalidate();

    }

    /**
     * Builds a header row with four centered titles. Each width is 0 with a weight, so the row is
     * split by weight: 0.4 + 0.26 + 0.17 + 0.17 = 1.0, with the last two columns sharing lp3.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.path_io_buffered_io_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    0.4f);
        lp1.setMargins(5, 5, 5, 5);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                0.26f);
        lp2.setMargins(5, 5, 5, 5);

        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                0.17f);
        lp3.setMargins(5, 5, 5, 5);


        //Coluna Item
        TextView coluna1 = new TextView(this);
        coluna1.setText("Name");
        coluna1.setLayoutParams(lp1);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        //Coluna Item
        TextView coluna2 = new TextView(this);
        coluna2.setText("Value");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        //Coluna Item
        TextView coluna3 = new TextView(this);
        coluna3.setText("Physical");
        coluna3.setLayoutParams(lp3);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        //Coluna Item
        TextView coluna4 = new TextView(this);
        coluna4.setText("Direct");
        coluna4.setLayoutParams(lp3);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        // Header views lie outside the adapter's positions, so the adapter's position 0 is still
        // the first data row.
        listView.addHeaderView(linearLayout);
    }
}
