/*
 * Plots seconds waited per wait class as a pie chart, with a hand-built legend below it. onCreate
 * and the refresh menu item each start a WaitClassesChartTask with the connection from the
 * launching intent, and the task calls popularChart on the UI thread with the list, a success flag
 * and an error message. On success the chart gets new data and the legend layout is rebuilt from
 * the chart's own legend; on failure an error dialog opens and the earlier chart stays as it was.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClassChart;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClass.WaitClass;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class WaitClassesChartActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_classes_chart);

        Intent intent = getIntent();
        // Stored so that each refresh can start a new task for the same connection.
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        new WaitClassesChartTask(this, conexao).execute();

        // Insert toolbar where it takes usually the action bar
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_action_atualizar, menu);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean continuarProcessamento;

        switch (item.getItemId()) {
            case R.id.action_refresh: {

                new WaitClassesChartTask(this, conexao).execute();

                continuarProcessamento = true;
                break;
            }

            default: {

                continuarProcessamento = super.onOptionsItemSelected(item);
                break;
            }
        }

        return continuarProcessamento;
    }

    public void popularChart(List<WaitClass> waitClasses, boolean ok, String msgErro) {

        if (ok) {

            ArrayList<Entry> yNumeros = new ArrayList<Entry>();
            ArrayList<String> xNomes = new ArrayList<String>();

            // The counter starts at -1 and grows before use, so entries get x indexes 0, 1, 2 and
            // so on, matching the positions of their names in xNomes.
            int i = -1;

            for (WaitClass waitClass : waitClasses) {
                i++;
                // Slices are sized by seconds waited only, so 30, 10 and 10 seconds give slices of
                // 60%, 20% and 20% of the pie.
                yNumeros.add(new Entry(waitClass.getTimeWaitedSecs().floatValue(), i));
                xNomes.add(waitClass.getName());
            }

            PieChart mChart = (PieChart) findViewById(R.id.wait_classes_chart);

            PieDataSet dataSet = new PieDataSet(yNumeros, "");

            ArrayList<Integer> colors = new ArrayList<Integer>();

            // Pastel colours come first and the saturated set follows, and slices take colours in
            // that order.
            for (int c : ColorTemplate.PASTEL_COLORS)
                colors.add(c);

            for (int c : ColorTemplate.COLORFUL_COLORS)
                colors.add(c);

            dataSet.setColors(colors);

            PieData data = new PieData(xNomes, dataSet);

            mChart.setNoDataText(getString(R.string.dados_indisponiveis));

            mChart.setData(data);
            mChart.setDescription("");
            mChart.setDrawHoleEnabled(false);
            mChart.setHoleRadius(0);
            mChart.setDrawSliceText(false);
            mChart.setDrawCenterText(false);
            mChart.disableScroll();

            Legend legend = mChart.getLegend();
            // Colours and labels are read after setData so they describe the new slices; the
            // built-in legend is then hidden and these arrays drive the custom one.
            int[] legendColors = legend.getColors();
            String[] legendLabels = legend.getLegendLabels();

            legend.setEnabled(false);

            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.wait_classes_chart_legend);
            linearLayout.setBackgroundColor(getResources().getColor(R.color.fundo_cinza));
            // Old labels are removed first so that a refresh does not stack a second legend under
            // the first.
            linearLayout.removeAllViews();

            // Label x is paired with colour x from the same legend, so each text line is tinted
            // like its slice.
            for (int x = 0; x < legendLabels.length; x++) {

                TextView textView = new TextView(this);
                textView.setText(legendLabels[x]);
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundColor(legendColors[x]);
                textView.setTextSize(12);
                linearLayout.addView(textView);

            }

            mChart.invalidate();

            // The legend layout is made visible here, and only on a successful load.
            linearLayout.setVisibility(View.VISIBLE);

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
