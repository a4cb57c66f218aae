/*
 * Presents a grid of report icons for one database connection and opens the matching report screen
 * when an icon is tapped. The connection arrives as a serializable intent extra and is stored in a
 * field once, during onCreate. Every click listener reads that field when it fires and forwards
 * it, under the same extra key, to the screen it starts. Each of the ten listeners follows the
 * same three steps: build an explicit Intent, attach the connection, start the activity. Nothing
 * is returned to this screen.
 */
package br.com.peltatro.dbamobileenterprise.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.databaseReports.connectionBalance.ConnectionBalanceActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.controlFiles.ControlFileActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.dbErrors.DatabaseErrorActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.hotObjects.HotObjectActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.thresholds.ThresholdsActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.throughput.ThroughputActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.dbReports.ListaDbStorageUsageActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.dbReports.ListaMemoryAdvisorActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.dbReports.ListaRedoLogFilesActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.dbReports.ListaSpaceUsageActivity;

public class MenuDbReportsActivity extends AppCompatActivity {

    /**
     * Connection chosen on an earlier screen. It is set in onCreate before any listener is
     * attached, so every click sees the value read there. All listeners share it and it is never
     * reassigned afterwards.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_db_reports);
        // getSerializableExtra returns null when the extra is absent, and that null is then what
        // every report screen below receives. The key matches the one put on each outgoing intent.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // Each icon is looked up by its id in activity_menu_db_reports, inflated just above, and
        // cast to ImageView. The anonymous listener is an inner class, so
        // MenuDbReportsActivity.this supplies the context for the Intent.
        ImageView imageViewMemoryAdvisor = (ImageView) findViewById(R.id.menu_memory_advisor);
        imageViewMemoryAdvisor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Four entries (memory advisor, storage usage, space usage and redo logs) target
                // classes in the menu.lista.dbReports package. The other six go straight to
                // classes under databaseReports.
                Intent intent = new Intent(MenuDbReportsActivity.this, ListaMemoryAdvisorActivity.class);
                // Attaching the connection under conexaoSelecionada lets the next screen continue
                // with the same database; without it the target would be started with no
                // connection extra.
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView imageViewStorageUsage = (ImageView) findViewById(R.id.menu_storage_usage);
        imageViewStorageUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuDbReportsActivity.this, ListaDbStorageUsageActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView imageViewSpaceUsage = (ImageView) findViewById(R.id.menu_space_usage);
        imageViewSpaceUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuDbReportsActivity.this, ListaSpaceUsageActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        // From here on the targets live under databaseReports. The wiring is otherwise identical,
        // so adding an icon means adding a view id to the layout and one more block of this shape.
        ImageView imageViewConnectionBalance = (ImageView) findViewById(R.id.menu_connection_balance);
        imageViewConnectionBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuDbReportsActivity.this, ConnectionBalanceActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView imageViewThroughput = (ImageView) findViewById(R.id.menu_throughput);
        imageViewThroughput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuDbReportsActivity.this, ThroughputActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView imageViewDbErrors = (ImageView) findViewById(R.id.menu_database_errors);
        imageViewDbErrors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuDbReportsActivity.this, DatabaseErrorActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView imageViewHotObjects = (ImageView) findViewById(R.id.menu_hot_objects);
        imageViewHotObjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuDbReportsActivity.this, HotObjectActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        // Redo logs goes back to the menu.lista.dbReports package, like the first three entries.
        ImageView imageViewRedoLogs = (ImageView) findViewById(R.id.menu_redo_logs);
        imageViewRedoLogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuDbReportsActivity.this, ListaRedoLogFilesActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView imageViewControlFile = (ImageView) findViewById(R.id.menu_control_file);
        imageViewControlFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuDbReportsActivity.this, ControlFileActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        // Last block. The order of these setOnClickListener calls has no effect on the screen,
        // because placement comes from the layout.
        ImageView imageViewThresholds = (ImageView) findViewById(R.id.menu_thresholds);
        imageViewThresholds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuDbReportsActivity.this, ThresholdsActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });
    }
}
