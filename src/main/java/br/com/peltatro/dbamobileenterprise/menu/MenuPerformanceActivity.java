/*
 * Shows a set of icons and, on a tap, starts the matching screen with the connection this activity
 * was started with. onCreate reads that connection once into a field, then calls abrirAoClicar for
 * each of eight icons. Each listener reads the field only when tapped, so every screen receives
 * the same connection.
 */
package br.com.peltatro.dbamobileenterprise.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.menu.lista.performance.ListaConcurrencyActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.performance.ListaIoMonitoringActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.performance.ListaPerformanceOverviewActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.performance.ListaSegmentsActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.performance.ListaStorageUsageActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.performance.ListaTopSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClassChart.WaitClassesChartActivity;
import br.com.peltatro.dbamobileenterprise.performance.sessionWaits.SessionWaitActivity;

/**
 * Performance submenu. Every entry opens one performance screen and passes the connection it
 * received, unchanged, under "conexaoSelecionada".
 */
public class MenuPerformanceActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_performance);

        // If the caller did not put this extra, getSerializableExtra returns null and that null is
        // forwarded to every screen.
        this.conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        abrirAoClicar(R.id.menu_overview, ListaPerformanceOverviewActivity.class);
        abrirAoClicar(R.id.menu_top_sql, ListaTopSqlActivity.class);
        abrirAoClicar(R.id.menu_io_monitoring, ListaIoMonitoringActivity.class);
        abrirAoClicar(R.id.menu_wait_classes_chart, WaitClassesChartActivity.class);
        abrirAoClicar(R.id.menu_segments, ListaSegmentsActivity.class);
        abrirAoClicar(R.id.menu_storage_usage, ListaStorageUsageActivity.class);
        abrirAoClicar(R.id.menu_concurrency, ListaConcurrencyActivity.class);
        abrirAoClicar(R.id.menu_session_waits, SessionWaitActivity.class);
    }

    /**
     * icone must exist in activity_menu_performance, or findViewById returns null and
     * setOnClickListener throws NullPointerException. tela is final so the anonymous listener can
     * capture it.
     */
    private void abrirAoClicar(int icone, final Class<?> tela) {
        ImageView iv = (ImageView) findViewById(icone);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MenuPerformanceActivity.this is needed because a plain this here would be the
                // listener.
                Intent intent = new Intent(MenuPerformanceActivity.this, tela);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });
    }
}
