/*
 * Acts as the hub shown after a connection is chosen. It reads the selected connection and a guest
 * flag from the launching intent and wires eight icons to screens, seven of which receive that
 * connection. It then starts a dashboard load whose outcome fills the views through
 * popularDashboard. The dashboard is kept in a field that the data guard button needs, so that
 * button ignores taps until a successful load has stored it. Most screens get the connection under
 * the "conexaoSelecionada" key, but consolidated reports and data guard get it under
 * Conexao.PRIMARY, so each target must read the key it is sent.
 */
package br.com.peltatro.dbamobileenterprise.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.consolidatedReports.ConsolidatedReportsActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.conexaoStandBy.ListaConexaoStandByActivity;
import br.com.peltatro.dbamobileenterprise.menu.dashboard.Dashboard;
import br.com.peltatro.dbamobileenterprise.menu.dashboard.DashboardTask;
import br.com.peltatro.dbamobileenterprise.remoteDbaSupport.RemoteDbaSupportLoginActivity;

public class MenuActivity extends AppCompatActivity {

    private Conexao conexao;
    private Dashboard dashboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        Intent intent = getIntent();
        // The connection is cast from a Serializable extra and kept in a field, so every click
        // handler below forwards the same object when it is tapped.
        this.conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        // The flag is made final so the data guard handler can capture it and pass it on.
        final boolean guest = (Boolean) intent.getSerializableExtra("guest");

        ImageView ivAT = (ImageView) findViewById(R.id.menu_administrative_tools);
        ivAT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, MenuAdministrativeActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView ivDR = (ImageView) findViewById(R.id.menu_database_reports);
        ivDR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, MenuDbReportsActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView ivP = (ImageView) findViewById(R.id.menu_performance);
        ivP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, MenuPerformanceActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView ivAR = (ImageView) findViewById(R.id.menu_analytic_reports);
        ivAR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, MenuAnalyticsReportsActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });
        ImageView ivCR = (ImageView) findViewById(R.id.menu_consolidated_reports);
        ivCR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen gets the connection under Conexao.PRIMARY rather than the key used
                // by most other entries.
                Intent intent = new Intent(MenuActivity.this, ConsolidatedReportsActivity.class);
                intent.putExtra(Conexao.PRIMARY, conexao);
                startActivity(intent);
            }
        });

        ImageView ivDG = (ImageView) findViewById(R.id.menu_dataguard);
        ivDG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dashboard field stays null until popularDashboard receives ok as true, so
                // taps made before the load finishes, or after it fails with no earlier success,
                // do nothing.
                if(dashboard!=null){
                    Intent intent = new Intent(MenuActivity.this, ListaConexaoStandByActivity.class);
                    intent.putExtra(Conexao.PRIMARY, conexao);
                    // The instance name from the dashboard is passed under Dashboard.DB_NAME,
                    // together with the guest flag read in onCreate.
                    intent.putExtra(Dashboard.DB_NAME, dashboard.getInstance());
                    intent.putExtra("guest", guest);
                    startActivity(intent);
                }
            }
        });
        ImageView ivRDS = (ImageView) findViewById(R.id.menu_remote_dba_support);
        ivRDS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is started with no extras at all, unlike every other entry in this
                // menu.
                Intent intent = new Intent(MenuActivity.this, RemoteDbaSupportLoginActivity.class);
                startActivity(intent);
            }
        });
        ImageView ivAU = (ImageView) findViewById(R.id.menu_about_us);
        ivAU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, AboutUsActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        // The task is built with this activity and the connection, and it is started last, after
        // every listener is in place.
        DashboardTask dt = new DashboardTask(this, conexao);
        dt.execute();
    }

    /**
     * Callback for the dashboard load. It touches views, so it must run on the UI thread. When ok
     * is false any earlier dashboard is kept and msgErro is shown to the user.
     */
    public void popularDashboard(Dashboard dashboard, boolean ok, String msgErro){
        // On failure the field is left untouched, so a dashboard stored by an earlier successful
        // call keeps the data guard button working.
        if(ok){
            // The dashboard is stored before the views are filled, so the data guard handler can
            // read its instance name from then on.
            this.dashboard = dashboard;

            TextView host = (TextView) findViewById(R.id.dashboard_host_text);
            host.setText(dashboard.getHost());
            TextView instance = (TextView) findViewById(R.id.dashboard_instance_text);
            instance.setText(dashboard.getInstance());
            TextView version = (TextView) findViewById(R.id.dashboard_version_text);
            version.setText(dashboard.getVersion());
            TextView instanceNumber = (TextView) findViewById(R.id.dashboard_instance_number_text);
            // The instance number is turned into text with toString before it is set, while the
            // other fields are passed to setText as returned.
            instanceNumber.setText(dashboard.getInstanceNumber().toString());
            TextView status = (TextView) findViewById(R.id.dashboard_status_text);
            status.setText(dashboard.getStatus());
            TextView archiveLogMode = (TextView) findViewById(R.id.dashboard_archive_log_text);
            archiveLogMode.setText(dashboard.getArchiveLogMode());
            TextView databaseSize = (TextView) findViewById(R.id.dashboard_database_size_text);
            databaseSize.setText(dashboard.getDatabaseSize());
            TextView started = (TextView) findViewById(R.id.dashboard_started_text);
            started.setText(dashboard.getStarted());
        } else {
            // The message comes from the caller and is shown for the long duration. The dashboard
            // views keep whatever they displayed before.
            Toast.makeText(this, msgErro, Toast.LENGTH_LONG).show();
        }
    }
}
