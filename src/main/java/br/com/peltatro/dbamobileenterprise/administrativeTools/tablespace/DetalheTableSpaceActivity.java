/*
 * Shows the details of one tablespace on the selected connection. onCreate reads both from the
 * launching intent's extras and hands them to DetalheTableSpaceAdapter, which builds every row. A
 * status change started from the adapter ends in exibirResultado, which shows the answer and then
 * closes this screen.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class DetalheTableSpaceActivity extends AppCompatActivity {

    private TableSpace tableSpace;
    private Conexao conexao;
    private DetalheTableSpaceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_table_space);

        Intent intent = getIntent();
        // Both extras need to be present, since the adapter reads the tablespace and the
        // connection while it builds rows.
        tableSpace = (TableSpace) intent.getSerializableExtra("tableSpace");
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        popularDetalhes();
    }

    private void popularDetalhes() {
        ListView listView = (ListView) findViewById(R.id.detalhe_tablespace_list);
        adapter = new DetalheTableSpaceAdapter(this, tableSpace, conexao);
        listView.setAdapter(adapter);
    }

    /**
     * Called by ChangeTableSpaceStatusTask after the request ends. The dialog shows the server's
     * message or the error text. The close button and a cancel (back key or outside touch, allowed
     * by setCancelable(true)) both finish the activity, so the details shown before the change are
     * not left on screen.
     */
    public void exibirResultado(boolean ok, String msg) {

        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setCancelable(true)
                .setNeutralButton(R.string.kill_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .create().show();
    }
}
