/*
 * Shows a table of statistics rows for the standby connection passed in the launching intent.
 * onCreate reads that connection, adds a four-column header row to the list, and starts a
 * StatisticsDataguardTask. The refresh menu item starts another task with the same connection.
 * Each task calls popularLista when it finishes, which either binds the rows through
 * StatisticsDataguardAdapter or shows an error dialog with the task's message.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.statisticsDataguard;

import android.app.AlertDialog;
import android.content.Intent;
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

import java.util.List;

public class StatisticsDataguardActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused by every refresh task. It stays null if the intent carries
     * no STANDBY extra.
     */
    private Conexao standby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_dataguard);

        Intent intent = getIntent();

        standby = (Conexao) intent.getSerializableExtra(Conexao.STANDBY);

        // The header is added before any adapter is set, because older Android versions reject
        // addHeaderView after setAdapter, and popularLista sets the adapter only later.
        criarTituloColunas();

        // The task builds its request in its constructor, so standby must already be assigned at
        // this point.
        new StatisticsDataguardTask(this, standby).execute();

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
        boolean retorno = false;

        if(item.getItemId() == R.id.action_refresh){
            // Each refresh needs a new task object. When that task finishes, popularLista replaces
            // the current adapter with a new one.
            new StatisticsDataguardTask(this, standby).execute();
            retorno = true;
        } else{
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * Called by StatisticsDataguardTask when the request ends. On success lista is never null,
     * because the task substitutes an empty list. On failure msgErro may be null if the exception
     * carried no message.
     */
    public void popularLista(List<StatisticsDataguard> lista, boolean ok, String msgErro) {
        if(ok){
            StatisticsDataguardAdapter adapter = new StatisticsDataguardAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.lista_statistics_dataguard);

            listView.setAdapter(adapter);
        } else{
            new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(msgErro)
                .setCancelable(true)
                .setIcon(R.drawable.ic_error)
                .create()
                .show();
        }
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.lista_statistics_dataguard);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Width 0 with weight 0.25 gives each of the four headers an equal quarter of the row. The
        // same params object is shared by all four TextViews.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.25);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna1.setTextSize(12);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Value");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna2.setTextSize(12);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Unit");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna3.setTextSize(12);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Time Computed");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna4.setTextSize(12);
        linearLayout.addView(coluna4);

        // The header occupies list position 0, but adapter positions still start at 0 for the
        // first data row.
        listView.addHeaderView(linearLayout);
    }
}
