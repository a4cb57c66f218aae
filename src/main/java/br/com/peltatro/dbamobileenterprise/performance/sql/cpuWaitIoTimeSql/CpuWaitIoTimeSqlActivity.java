/*
 * Lists the sessions returned for the received connection under a column header row, and opens
 * DetalheCpuWaitIoTimeActivity for the tapped session. onCreate adds the header, then starts
 * CpuWaitIoTimeSqlTask. The task calls popularLista back with either the list or an error message,
 * and the refresh action repeats the fetch with a new task for the same connection. Because the
 * header is part of the ListView, list positions run one ahead of indexes into the data.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.cpuWaitIoTimeSql;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class CpuWaitIoTimeSqlActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_wait_io_time_sql);

        Intent intent = getIntent();
        // Kept in a field so refresh can reuse the same connection.
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        // The header is added before any adapter is set; on older Android versions addHeaderView
        // fails once an adapter is attached.
        criarTituloColunas();

        CpuWaitIoTimeSqlTask task = new CpuWaitIoTimeSqlTask(this, conexao);
        task.execute();

        Toolbar myToolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(myToolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean acaoConsumida;

        if (item.getItemId() == R.id.action_refresh) {
            // A new task, and so a new Retrofit Call, is needed each time because a Call can be
            // executed only once.
            new CpuWaitIoTimeSqlTask(this, conexao).execute();
            acaoConsumida = true;
        }else{
            acaoConsumida = super.onOptionsItemSelected(item);
        }

        return acaoConsumida;
    }

    /**
     * Callback from CpuWaitIoTimeSqlTask; lista is used only when ok is true.
     */
    public void popularLista(final List<CpuWaitIoTimeSql> lista, boolean ok, String msgErro){
        if (ok){
            CpuWaitIoTimeSqlAdapter adapter = new CpuWaitIoTimeSqlAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.cpu_wait_io_time_sql_lista);
            // Setting a new adapter on refresh keeps the header added in onCreate.
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // position 0 is the column header row
                    if (i < 1) {
                        return;
                    }
                    Intent intent = new Intent(CpuWaitIoTimeSqlActivity.this, DetalheCpuWaitIoTimeActivity.class);
                    // The header shifts positions by one, so tapping position 3 opens
                    // lista.get(2), the third session.
                    intent.putExtra(CpuWaitIoTimeSql.CPU_WAIT_IO_TIME_SQL, lista.get(i-1));
                    startActivity(intent);
                }
            });
        }else {
            new AlertDialog
                    .Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }


    /**
     * Builds one horizontal row of column titles and adds it as the list's header view. Widths
     * come from weights on zero-width children: 0.32 for each of the three titles and 0.05 for an
     * empty spacer, 1.01 in total. Each title therefore gets about 31.7% of the row and the spacer
     * about 5%.
     */
    private void criarTituloColunas(){
        ListView listView = (ListView) findViewById(R.id.cpu_wait_io_time_sql_lista);

        LinearLayout ll1 = new LinearLayout(this);
        ll1.setOrientation(LinearLayout.HORIZONTAL);
        ll1.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.32f);
        lp.setMargins(2,2,2,2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.32f);
        lp2.setMargins(2,2,2,2);

        TextView tvSessionId = new TextView(this);
        tvSessionId.setText("Session ID");
        tvSessionId.setLayoutParams(lp2);
        tvSessionId.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        ll1.addView(tvSessionId);

        TextView tvSessionSerial = new TextView(this);
        tvSessionSerial.setText("Session Serial");
        tvSessionSerial.setLayoutParams(lp);
        tvSessionSerial.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        ll1.addView(tvSessionSerial);

        TextView tvUserId = new TextView(this);
        tvUserId.setText("User ID");
        tvUserId.setLayoutParams(lp2);
        tvUserId.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        ll1.addView(tvUserId);

        // The spacer has no text and fills the row's height; it only takes up the last slice of
        // width.
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.05f);

        TextView inv = new TextView(this);
        inv.setLayoutParams(lp3);
        inv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        ll1.addView(inv);

        listView.addHeaderView(ll1);
    }

}
