/*
 * Shows connection balance per database instance as both a bar chart and a two-column list.
 * onCreate adds the list's column header and starts a ConnectionBalanceTask, and the refresh menu
 * item starts another. Each task calls popularDados back on completion, which either fills the
 * chart and list or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.connectionBalance;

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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class ConnectionBalanceActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_balance);

        // The extra key here is the literal "conexaoSelecionada".
        conexao = (Conexao) this.getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added once here, before any task result sets the adapter, so it stays
        // above the rows across refreshes.
        criarTituloColunas();
        // The task runs asynchronously, and its results arrive later through popularDados.
        new ConnectionBalanceTask(this, conexao).execute();

        // Seta toolbar da activity
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean resposta;

        if (item.getItemId() == R.id.action_refresh) {
            // Each refresh creates a new task with its own call, and on success a new adapter
            // replaces the old one.
            new ConnectionBalanceTask(this, conexao).execute();
            resposta = true;
        } else {
            resposta = super.onOptionsItemSelected(item);
        }

        return resposta;
    };

    /**
     * Callback from ConnectionBalanceTask. When ok is false the list is not touched and only
     * msgErro is shown, so lista may be null in that case.
     */
    public void popularDados(List<ConnectionBalance> lista, boolean ok, String msgErro) {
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
     * Each row becomes one bar: the label is "Instance " plus the id, the value is the count and
     * the x index is the row position. For rows (1, 12) and (2, 8) the labels are "Instance 1" and
     * "Instance 2", with entries (12f, 0) and (8f, 1).
     */
    private void popularChart(List<ConnectionBalance> lista) {
        BarChart mChart = (BarChart) findViewById(R.id.connection_balance_chart);

        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        for (int i = 0; i < lista.size(); i++) {
            ConnectionBalance c = lista.get(i);
            xVals.add("Instance " + c.getInstanceId());
            yVals1.add(new BarEntry(c.getInstanceCount().floatValue(), i));
        }

        // The single data set has an empty label, and the legend is turned off below so that label
        // never shows.
        BarDataSet set1 = new BarDataSet(yVals1, "");
        // Leaves 35 percent of each bar slot as space between bars.
        set1.setBarSpacePercent(35f);

        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(set1);

        BarData data = new BarData(xVals, dataSets);
        data.setValueTextSize(10f);

        mChart.getLegend().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.setDescription("");
        mChart.setData(data);
    }

    private void popularLista(List<ConnectionBalance> lista) {
        ConnectionBalanceAdapter adapter = new ConnectionBalanceAdapter(this, lista);

        ListView listView = (ListView) findViewById(R.id.connection_balance_lista);
        listView.setAdapter(adapter);
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.connection_balance_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Zero width with weight 0.5 splits the row evenly between the two titles, and the same
        // params object is shared by both TextViews.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Instance ID");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Instance Count");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        listView.addHeaderView(linearLayout);
    }
}
