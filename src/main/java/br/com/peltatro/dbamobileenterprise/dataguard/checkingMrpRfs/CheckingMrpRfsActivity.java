/*
 * Shows process status rows for a primary and a standby database connection in two lists. onCreate
 * reads both Conexao objects from the launching Intent, adds a fixed two-line header to each
 * ListView and starts a CheckingMrpRfsTask. That task later calls popularDados, which either
 * installs a fresh adapter on each list or shows an error dialog. The refresh menu item starts
 * another task with the same two connections, so every successful load replaces both lists at
 * once.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.checkingMrpRfs;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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

import java.util.List;

public class CheckingMrpRfsActivity extends AppCompatActivity {
    /**
     * Both connections are kept in fields so that every refresh can reuse them. Either may be null
     * if its Intent extra is absent, and it is passed to the task as is.
     */
    private Conexao conexao;
    private Conexao standby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checking_mrp_rfs);

        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra(Conexao.PRIMARY);
        standby = (Conexao) intent.getSerializableExtra(Conexao.STANDBY);
        // Headers are added before any adapter is set, because the adapters arrive only when the
        // task finishes; on older Android versions addHeaderView must come before setAdapter.
        // These run only here, so a refresh keeps exactly one header per list.
        criarTituloColunasPrimary();
        criarTituloColunasStandby();
        // Runs asynchronously. The lists show only their headers until popularDados is called
        // back.
        new CheckingMrpRfsTask(this, conexao, standby).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the refresh action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            // Each tap builds a new task with new calls, and that task replaces both lists when it
            // finishes.
            new CheckingMrpRfsTask(this, conexao, standby).execute();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from CheckingMrpRfsTask.onPostExecute. When ok is false the lists are not touched, so
     * rows from an earlier load stay on screen, even if only the standby call failed. msgErro is
     * the caught exception's message and may be null, which gives a dialog with no message text.
     */
    public void popularDados(List<CheckingMrpRfs> listaPrimary, List<CheckingMrpRfs> listaStandby, boolean ok, String msgErro) {
        if (ok) {
            popularListaPrimary(listaPrimary);
            popularListaStandby(listaStandby);


        } else {
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro)
                    .setCancelable(true).setIcon(R.drawable.ic_error).create().show();
        }
    }

    /**
     * A new adapter is set on every call instead of updating the old one. The header added in
     * onCreate stays because it belongs to the ListView, not to the adapter.
     */
    private void popularListaPrimary(List<CheckingMrpRfs> lista) {
        CheckingMrpRfsAdapter adapter =
                new CheckingMrpRfsAdapter(this, lista);

        ListView componenteLista = (ListView) findViewById(R.id.lista_checking_mrp_rfs_primary);
        componenteLista.setAdapter(adapter);
    }

    /**
     * Same as popularListaPrimary, but for the standby list.
     */
    private void popularListaStandby(List<CheckingMrpRfs> lista) {
        CheckingMrpRfsAdapter adapter =
                new CheckingMrpRfsAdapter(this, lista);

        ListView componenteLista = (ListView) findViewById(R.id.lista_checking_mrp_rfs_standby);
        componenteLista.setAdapter(adapter);
    }

    /**
     * Builds a header with a bold PRIMARY title over a gray row of six centered column captions.
     * The captions are in the same order in which the adapter fills a row's fields.
     */
    private void criarTituloColunasPrimary() {
        ListView componenteLista = (ListView) findViewById(R.id.lista_checking_mrp_rfs_primary);
        LinearLayout linearLayoutBase = new LinearLayout(this);
        linearLayoutBase.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("PRIMARY");
        title.setTypeface(null, Typeface.BOLD);
        title.setBackgroundColor(Color.parseColor("#F0F0F0"));
        title.setPadding(2, 0, 0, 0);
        linearLayoutBase.addView(title);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#F0F0F0"));
        // A width of 0 with weight 0.16 makes the six captions split the row width equally: each
        // gets 0.16 / 0.96, or one sixth. The same params object is shared by all six views.
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.16f);
        lp.setMargins(2, 2, 2, 2);
        TextView coluna1 = new TextView(this);
        coluna1.setText("Process");
        coluna1.setTextSize(12);
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);
        TextView coluna2 = new TextView(this);
        coluna2.setText("Status");
        coluna2.setTextSize(12);
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);
        TextView coluna3 = new TextView(this);
        coluna3.setText("Thread#");
        coluna3.setTextSize(12);
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);
        TextView coluna4 = new TextView(this);
        coluna4.setText("Sequence#");
        coluna4.setTextSize(12);
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);
        TextView coluna5 = new TextView(this);
        coluna5.setText("Block#");
        coluna5.setTextSize(12);
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);
        TextView coluna6 = new TextView(this);
        coluna6.setText("Blocks");
        coluna6.setTextSize(12);
        coluna6.setLayoutParams(lp);
        coluna6.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna6);
        linearLayoutBase.addView(linearLayout);
        // As a header view it sits above the adapter's rows and is not counted in adapter
        // positions, so the adapter's first row still has position 0.
        componenteLista.addHeaderView(linearLayoutBase);
    }

    /**
     * Identical to criarTituloColunasPrimary except for the STANDBY title and the target list. A
     * change to the columns must be made in both methods and in the adapter.
     */
    private void criarTituloColunasStandby() {
        ListView componenteLista = (ListView) findViewById(R.id.lista_checking_mrp_rfs_standby);
        LinearLayout linearLayoutBase = new LinearLayout(this);
        linearLayoutBase.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("STANDBY");
        title.setTypeface(null, Typeface.BOLD);
        title.setBackgroundColor(Color.parseColor("#F0F0F0"));
        title.setPadding(2, 0, 0, 0);
        linearLayoutBase.addView(title);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#F0F0F0"));
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.16f);
        lp.setMargins(2, 2, 2, 2);
        TextView coluna1 = new TextView(this);
        coluna1.setText("Process");
        coluna1.setTextSize(12);
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);
        TextView coluna2 = new TextView(this);
        coluna2.setText("Status");
        coluna2.setTextSize(12);
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);
        TextView coluna3 = new TextView(this);
        coluna3.setText("Thread#");
        coluna3.setTextSize(12);
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);
        TextView coluna4 = new TextView(this);
        coluna4.setText("Sequence#");
        coluna4.setTextSize(12);
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);
        TextView coluna5 = new TextView(this);
        coluna5.setText("Block#");
        coluna5.setTextSize(12);
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);
        TextView coluna6 = new TextView(this);
        coluna6.setText("Blocks");
        coluna6.setTextSize(12);
        coluna6.setLayoutParams(lp);
        coluna6.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna6);
        linearLayoutBase.addView(linearLayout);
        componenteLista.addHeaderView(linearLayoutBase);
    }

}
