/*
 * Shows the alert-log options as a list and opens the chosen alert-log screen for the connection
 * passed in. The option strings are added in a fixed order and the adapter displays them. The
 * click handler then maps the clicked position back to a screen with a switch, so list order and
 * case numbers must change together.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.adminTools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.last500Rows.Last500RowsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastErrors.LastErrorsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastRows.LastRowsActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaAlertLogActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_alert_log);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        ListView lista = (ListView) findViewById(R.id.lista_alert_log);
        // Order matters: position 0 is last rows, 1 is last 500 rows and 2 is last errors,
        // matching the cases below.
        List<String> listaOpcoes = new ArrayList<String>();
        listaOpcoes.add(getString(R.string.alert_log_last_rows));
        listaOpcoes.add(getString(R.string.alert_log_last_500_rows));
        listaOpcoes.add(getString(R.string.alert_log_last_errors));

        // The adapter is built from the finished option list, so all three rows exist before it is
        // attached.
        ListDetalheAdapter adapter = new ListDetalheAdapter(ListaAlertLogActivity.this, listaOpcoes);

        lista.setAdapter(adapter);

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {

                // index is the row position. For example, tapping the second row gives 1 and opens
                // Last500RowsActivity; a position with no case does nothing.
                switch (index) {
                    case 0:
                        Intent iLastRows = new Intent(ListaAlertLogActivity.this, LastRowsActivity.class);
                        // Each case forwards the connection under the same key it was received
                        // with.
                        iLastRows.putExtra("conexaoSelecionada", conexao);
                        startActivity(iLastRows);
                        break;

                    case 1:
                        Intent iLast500 = new Intent(ListaAlertLogActivity.this, Last500RowsActivity.class);
                        iLast500.putExtra("conexaoSelecionada", conexao);
                        startActivity(iLast500);
                        break;

                    case 2:
                        Intent iLastErrors = new Intent(ListaAlertLogActivity.this, LastErrorsActivity.class);
                        iLastErrors.putExtra("conexaoSelecionada", conexao);
                        startActivity(iLastErrors);
                        break;
                }
            }
        });
    }
}
