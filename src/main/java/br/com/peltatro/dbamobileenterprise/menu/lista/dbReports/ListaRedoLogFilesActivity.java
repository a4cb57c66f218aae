/*
 * Shows a four-row menu of redo log reports and opens the chosen report screen, passing on the
 * database connection this activity received. The connection comes from the "conexaoSelecionada"
 * extra and is forwarded under the same key. The insertion order of the labels decides which
 * switch case handles each row.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.dbReports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.archivedLogGeneration.ArchivedLogGenerationActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.listRedoLogFiles.ListRedoLogFilesActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogSwitch.ViewRedoLogSwitchActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogVolume.ViewRedoLogVolumeActivity;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaRedoLogFilesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_redo_log_files);

        // final because the click listener captures it. If the launching Intent lacks the extra it
        // is null, and each report receives that null.
        final Conexao conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        ListView listView = (ListView) findViewById(R.id.lista_redo_log_files);
        // Insertion order sets position: list_redo_log_files 0, view_redo_log_switches 1,
        // view_redo_log_volume 2, archived_log_generation 3.
        List<String> lista = new ArrayList<>();
        lista.add(getString(R.string.list_redo_log_files));
        lista.add(getString(R.string.view_redo_log_switches));
        lista.add(getString(R.string.view_redo_log_volume));
        lista.add(getString(R.string.archived_log_generation));

        ListDetalheAdapter adapter = new ListDetalheAdapter(this, lista);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no default, a position beyond these four cases opens nothing. Every case
                // starts a new screen without finishing this one, so back returns to the menu.
                switch (position){
                    case 0:
                        Intent listRedo = new Intent(ListaRedoLogFilesActivity.this, ListRedoLogFilesActivity.class);
                        listRedo.putExtra("conexaoSelecionada", conexao);
                        startActivity(listRedo);
                        break;
                    // Tapping the second row gives position 1, which matches the second label,
                    // view_redo_log_switches, and opens ViewRedoLogSwitchActivity.
                    case 1:
                        Intent redoSwitch = new Intent(ListaRedoLogFilesActivity.this, ViewRedoLogSwitchActivity.class);
                        redoSwitch.putExtra("conexaoSelecionada", conexao);
                        startActivity(redoSwitch);
                        break;
                    case 2:
                        Intent redoVolume = new Intent(ListaRedoLogFilesActivity.this, ViewRedoLogVolumeActivity.class);
                        redoVolume.putExtra("conexaoSelecionada", conexao);
                        startActivity(redoVolume);
                        break;
                    // archived_log_generation is the last label, at position 3. A fifth label
                    // would need a case 4 here.
                    case 3:
                        Intent archivedLog = new Intent(ListaRedoLogFilesActivity.this, ArchivedLogGenerationActivity.class);
                        archivedLog.putExtra("conexaoSelecionada", conexao);
                        startActivity(archivedLog);
                        break;
                }
            }
        });
    }

}
