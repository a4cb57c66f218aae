/*
 * Lists the stand-by connections that belong to one primary connection and starts connection tests
 * from that list. It reads the primary, the database name and a guest flag from the intent and
 * hands them to ListaConexaoStandByAdapter. It rebuilds the list on every resume, so changes made
 * in the form or by a delete show up on return. Guest sessions see a single example connection
 * instead of stored ones. TestarConexaoStandByTask calls testarConexao when a test ends, which
 * either opens the Data Guard screen or shows the error.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.conexaoStandBy;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.conexao.ConexaoDAO;
import br.com.peltatro.dbamobileenterprise.menu.dashboard.Dashboard;
import br.com.peltatro.dbamobileenterprise.menu.lista.dataguard.ListaDataguardActivity;

import java.util.ArrayList;
import java.util.List;

public class ListaConexaoStandByActivity extends AppCompatActivity {

    private Conexao primaryConnection;
    private List<Conexao> listaConexao;
    private ListView listViewConexoes;
    private String dbName;
    private boolean guest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_conexao_stand_by);

        Intent intent = getIntent();
        dbName = (String) intent.getSerializableExtra(Dashboard.DB_NAME);
        primaryConnection = (Conexao) intent.getSerializableExtra(Conexao.PRIMARY);
        guest = (Boolean) intent.getSerializableExtra("guest");


        Button add = (Button) findViewById(R.id.lista_conexoes_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the primary is passed and no selected connection, so the form opens empty
                // and saves a new entry.
                Intent formConexao = new Intent(ListaConexaoStandByActivity.this, FormConexaoStandByActivity.class);
                formConexao.putExtra(Conexao.PRIMARY, primaryConnection);
                ListaConexaoStandByActivity.this.startActivity(formConexao);

            }
        });

        listViewConexoes = (ListView) findViewById(R.id.lista_conexoes);
        registerForContextMenu(listViewConexoes);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also runs on first display, since onResume follows onCreate, so loading happens here and
        // not in onCreate.
        if (guest) {
            carregaExample();
        } else {
            carregaLista();
        }

    }

    /**
     * Fetches the stand-by rows whose primary is primaryConnection's id and replaces the adapter;
     * the adapter's delete action calls this to refresh.
     */
    protected void carregaLista() {
        ConexaoDAO dao = new ConexaoDAO(this);
        listaConexao = dao.getListaStandBy(primaryConnection.getId());
        dao.close();
        ListaConexaoStandByAdapter adapter = new ListaConexaoStandByAdapter(listaConexao, this, primaryConnection, dbName, guest);
        ListView listViewConexoes = (ListView) findViewById(R.id.lista_conexoes);
        listViewConexoes.setAdapter(adapter);
    }

    /**
     * On success opens the Data Guard list with the primary, the tested stand-by connection and
     * the guest flag; on failure shows msgErro in a cancelable error dialog.
     */
    public void testarConexao(boolean ok, Conexao conexaoSelecionada, String msgErro) {
        LinearLayout layout = (LinearLayout) findViewById(R.id.pb_loading);
        if (ok) {
            Intent dataguard = new Intent(this, ListaDataguardActivity.class);
            dataguard.putExtra(Conexao.PRIMARY, primaryConnection);
            dataguard.putExtra(Conexao.STANDBY, conexaoSelecionada);
            dataguard.putExtra("guest", guest);
            startActivity(dataguard);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    /**
     * Shown instead of edit or delete when the session is a guest.
     */
    public void logInMsg() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.log_in)
                .setMessage(this.getString(R.string.msg_login))
                .setCancelable(true)
                .setIcon(R.drawable.ic_error)
                .create()
                .show();
    }

    /**
     * Builds a one-item list from Conexao's example so guests can still try the test flow.
     */
    public void carregaExample() {
        listaConexao = new ArrayList<>();
        listaConexao.add(Conexao.getExampleConexaoDataGuard());
        ListaConexaoStandByAdapter adapter = new ListaConexaoStandByAdapter(listaConexao, this, primaryConnection, dbName, guest);
        ListView listViewConexoes = (ListView) findViewById(R.id.lista_conexoes);
        listViewConexoes.setAdapter(adapter);
    }

}
