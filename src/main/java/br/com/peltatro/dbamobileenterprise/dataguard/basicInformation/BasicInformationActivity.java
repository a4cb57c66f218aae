/*
 * Shows basic status for a primary and a standby connection in two tables, one ListView each.
 * onCreate reads both connections from the intent, adds a fixed title and column header to each
 * list, and starts a BasicInformationTask. The refresh item starts another task with the same
 * pair. The task calls back into popularDados. On success it gives each list a new adapter over
 * its rows; on failure it shows the error in a dialog and leaves both tables as they were.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.basicInformation;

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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class BasicInformationActivity extends AppCompatActivity {

    /**
     * Primary and standby connections read from the intent, kept so that each refresh queries the
     * same pair.
     */
    private Conexao conexao;
    private Conexao standby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_information);
        Intent intent = getIntent();
        this.conexao = (Conexao) intent.getSerializableExtra(Conexao.PRIMARY);
        this.standby = (Conexao) intent.getSerializableExtra(Conexao.STANDBY);

        // Headers are added once, before any adapter is set, because older Android versions reject
        // addHeaderView after setAdapter. Calling these methods again would stack a second header
        // on each list.
        criarTituloColunasPrimary();
        criarTituloColunasStandby();

        //Realiza requisicao na api
        new BasicInformationTask(this, this.conexao, this.standby).execute();

        //Coloca custom toolbar no app
        Toolbar toolbar = findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    //Quando o icone de refresh for selecionado, atualiza a lista
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status;
        int itemId = item.getItemId();
        if(itemId == R.id.action_refresh) {
            // A fresh task, with fresh Calls, is needed per refresh because Retrofit executes a
            // Call only once.
            new BasicInformationTask(this, this.conexao, this.standby).execute();
            status = true;
        } else {
            status = super.onOptionsItemSelected(item);
        }
        return status;
    }

    /**
     * Called by BasicInformationTask after both requests. The lists are used only when ok is true,
     * since a failure can leave one or both of them null.
     */
    public void popularDados(List<BasicInformation> listaPrimary, List<BasicInformation> listaStandby, boolean ok, String msgErro) {
        if(ok) {
            // Each list gets a new adapter. The header added in onCreate stays, because it belongs
            // to the ListView rather than to the adapter.
            popularListaPrimary(listaPrimary);
            popularListaStandby(listaStandby);
        } else {
            //Exibe mensagem de erro
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    private void popularListaPrimary(List<BasicInformation> lista) {
        BasicInformationAdapter adapter = new BasicInformationAdapter(this, lista);
        ListView listView = findViewById(R.id.lista_basic_information_primary);
        listView.setAdapter(adapter);
    }

    private void popularListaStandby(List<BasicInformation> lista) {
        BasicInformationAdapter adapter = new BasicInformationAdapter(this, lista);
        ListView listView = findViewById(R.id.lista_basic_information_standby);
        listView.setAdapter(adapter);
    }

    /**
     * Builds the gray block shown above the primary rows: a bold PRIMARY title over a row of six
     * centered column names. The columns follow the order of the fields that
     * BasicInformationAdapter fills in each row.
     */
    private void criarTituloColunasPrimary() {
        ListView listView = findViewById(R.id.lista_basic_information_primary);

        LinearLayout linearLayoutBase = new LinearLayout(this);
        linearLayoutBase.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText("PRIMARY");
        title.setTypeface(null, Typeface.BOLD);
        // #F0F0F0 matches the background of odd rows in BasicInformationAdapter, so the header
        // blends with the striped rows.
        title.setBackgroundColor(Color.parseColor("#F0F0F0"));
        title.setPadding(2, 0, 0, 0);
        linearLayoutBase.addView(title);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#F0F0F0"));

        // A width of 0 with equal weights splits the row width evenly. Six weights of 0.16 add up
        // to 0.96, and with no weight sum set each column gets 0.16 / 0.96, which is one sixth.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.16);
        // The same params object is shared by all six columns, so a change here applies to every
        // column.
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Database Role");
        coluna1.setTextSize(12);
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Instance");
        coluna2.setTextSize(12);
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Open Mode");
        coluna3.setTextSize(12);
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Protection Mode");
        coluna4.setTextSize(12);
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Protection Level");
        coluna5.setTextSize(12);
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        TextView coluna6 = new TextView(this);
        coluna6.setText("SwitchOver Status");
        coluna6.setTextSize(12);
        coluna6.setLayoutParams(lp);
        coluna6.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna6);

        linearLayoutBase.addView(linearLayout);
        // Attached as a ListView header, so it scrolls with the rows and is not counted in the
        // adapter's positions.
        listView.addHeaderView(linearLayoutBase);
    }

    /**
     * Same layout as the primary header, but with STANDBY as the title and the standby list as its
     * target.
     */
    private void criarTituloColunasStandby() {
        ListView listView = findViewById(R.id.lista_basic_information_standby);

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

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.16);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Database Role");
        coluna1.setTextSize(12);
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Instance");
        coluna2.setTextSize(12);
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Open Mode");
        coluna3.setTextSize(12);
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Protection Mode");
        coluna4.setTextSize(12);
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Protection Level");
        coluna5.setTextSize(12);
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        TextView coluna6 = new TextView(this);
        coluna6.setText("SwitchOver Status");
        coluna6.setTextSize(12);
        coluna6.setLayoutParams(lp);
        coluna6.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna6);

        linearLayoutBase.addView(linearLayout);
        listView.addHeaderView(linearLayoutBase);
    }
}
