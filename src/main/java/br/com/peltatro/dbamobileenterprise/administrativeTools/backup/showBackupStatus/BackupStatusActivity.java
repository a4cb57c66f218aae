/*
 * Shows backup status rows for the connection passed in the launching intent. onCreate stores the
 * Conexao extra, adds a column title row to the list, then starts a BackupStatusTask. The refresh
 * menu action starts another task on the same connection. Each task reports back through
 * popularLista, which either installs a new adapter over the returned rows or shows an error
 * dialog. The conexao field is the only state shared between creation and refresh.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.backup.showBackupStatus;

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

import java.util.List;

public class BackupStatusActivity extends AppCompatActivity {

    /**
     * Kept so the refresh action queries the same connection that onCreate received; it is set
     * only in onCreate.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup_status);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before any task runs, so it is in place before popularLista first
        // calls setAdapter, which older ListView versions require. It is added only here, because
        // each call to addHeaderView adds another header row.
        criarTituloColunas();

        BackupStatusTask backupStatusTask = new BackupStatusTask(this, conexao);
        backupStatusTask.execute();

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

        boolean acao;

        if (item.getItemId() == R.id.action_refresh) {

            // A new task is built on every refresh because a Retrofit Call, like an AsyncTask,
            // runs at most once, so executing the earlier task again would throw.
            BackupStatusTask backupStatusTask = new BackupStatusTask(this, conexao);
            backupStatusTask.execute();

            acao = true;
        } else {
            acao = super.onOptionsItemSelected(item);
        }


        return acao;
    }

    /**
     * Called by BackupStatusTask when it finishes. On success a new adapter replaces the old one,
     * so the list shows only the latest rows and the header stays. On failure the adapter is left
     * alone, so rows from an earlier load stay visible under the dialog; lista is null then and is
     * not read.
     */
    public void popularLista(List<BackupStatus> lista, boolean ok, String msgErro) {

        if (ok) {
            BackupStatusAdapter backupStatusAdapter = new BackupStatusAdapter(this, lista);
            ListView recordList = (ListView) findViewById(R.id.backup_status_lista);
            recordList.setAdapter(backupStatusAdapter);

        } else {
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro)
                    .setCancelable(true).setIcon(R.drawable.ic_error).create().show();
        }

    }

    private void criarTituloColunas() {

        ListView recordList = (ListView) findViewById(R.id.backup_status_lista);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Columns get zero width and share the row by weight. Session key, output size and hours
        // take 0.1 each, input type and status 0.15 each, and start and end time 0.2 each, for 1.0
        // in total. A 400 px row therefore gives the start time column about 80 px before its 2 px
        // margins.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.1);
        params1.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.15);
        params2.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.2);
        params3.setMargins(2, 2, 2, 2);

        TextView tvSessionKey = new TextView(this);
        tvSessionKey.setText("Sess. Key");
        tvSessionKey.setLayoutParams(params1);
        tvSessionKey.setGravity(Gravity.CENTER);
        layout.addView(tvSessionKey);

        TextView tvInputType = new TextView(this);
        tvInputType.setText("Input Type");
        tvInputType.setLayoutParams(params2);
        tvInputType.setGravity(Gravity.CENTER);
        layout.addView(tvInputType);

        TextView tvStatus = new TextView(this);
        tvStatus.setText("Status");
        tvStatus.setLayoutParams(params2);
        tvStatus.setGravity(Gravity.CENTER);
        layout.addView(tvStatus);

        TextView tvOutputSizeMb = new TextView(this);
        tvOutputSizeMb.setText("Outp. Size Mb");
        tvOutputSizeMb.setLayoutParams(params1);
        tvOutputSizeMb.setGravity(Gravity.CENTER);
        layout.addView(tvOutputSizeMb);

        TextView tvStartTime = new TextView(this);
        tvStartTime.setText("Start Time");
        tvStartTime.setLayoutParams(params3);
        tvStartTime.setGravity(Gravity.CENTER);
        layout.addView(tvStartTime);

        TextView tvEndTime = new TextView(this);
        tvEndTime.setText("End Time");
        tvEndTime.setLayoutParams(params3);
        tvEndTime.setGravity(Gravity.CENTER);
        layout.addView(tvEndTime);

        TextView tvHoras = new TextView(this);
        tvHoras.setText("Hrs");
        tvHoras.setLayoutParams(params1);
        tvHoras.setGravity(Gravity.CENTER);
        layout.addView(tvHoras);

        recordList.addHeaderView(layout);
    }
}
