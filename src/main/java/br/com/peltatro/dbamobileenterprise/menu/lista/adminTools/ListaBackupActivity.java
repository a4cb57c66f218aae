/*
 * Lists the backup options and opens either the backup status screen or the last backup errors
 * screen for the received connection. It follows the same pattern as the alert-log list: a fixed
 * option order, an adapter over the strings and a switch on the clicked position.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.adminTools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.backup.lastBackupErrors.LastBackupErrorActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.backup.showBackupStatus.BackupStatusActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaBackupActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_backup);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        ListView lista = (ListView) findViewById(R.id.lista_backup);
        // Two options only: position 0 is backup status and position 1 is last backup errors.
        List<String> listaOpcoes = new ArrayList<String>();
        listaOpcoes.add(getString(R.string.show_backup_status));
        listaOpcoes.add(getString(R.string.last_backup_errors));

        ListDetalheAdapter adapter = new ListDetalheAdapter(ListaBackupActivity.this, listaOpcoes);
        lista.setAdapter(adapter);

        lista.setAdapter(adapter);

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {

                // Tapping the first row gives index 0 and starts BackupStatusActivity. Any index
                // other than 0 or 1 is ignored.
                switch (index) {
                    case 0:
                        Intent iStatus = new Intent(ListaBackupActivity.this, BackupStatusActivity.class);
                        // The connection read in onCreate is forwarded unchanged under
                        // conexaoSelecionada.
                        iStatus.putExtra("conexaoSelecionada", conexao);
                        startActivity(iStatus);
                        break;

                    case 1:
                        Intent iLast = new Intent(ListaBackupActivity.this, LastBackupErrorActivity.class);
                        iLast.putExtra("conexaoSelecionada", conexao);
                        startActivity(iLast);
                        break;
                }
            }
        });
    }
}
