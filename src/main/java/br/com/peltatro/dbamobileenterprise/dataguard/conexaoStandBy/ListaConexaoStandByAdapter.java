/*
 * Feeds the stand-by list with one row per connection plus a final tip row naming the database.
 * Each connection row wires its alias, description and database icon to ListenerConexao, which
 * starts TestarConexaoStandByTask and asks for the password first when it is not saved. The edit
 * and delete icons open FormConexaoStandByActivity or delete after confirmation, and both show the
 * log-in message in guest mode. After a delete the adapter calls back into the activity's
 * carregaLista, which replaces this adapter with a fresh one.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.conexaoStandBy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.conexao.ConexaoDAO;

import java.util.List;

public class ListaConexaoStandByAdapter extends BaseAdapter {

    private final List<Conexao> conexoes;
    private final ListaConexaoStandByActivity activity;
    private Conexao primary;
    private String dbName;
    private final boolean guest;


    public ListaConexaoStandByAdapter(List<Conexao> conexoes, ListaConexaoStandByActivity activity, Conexao primary, String dbName, boolean guest) {
        this.conexoes = conexoes;
        this.activity = activity;
        this.primary = primary;
        this.dbName = dbName;
        this.guest = guest;
    }

    @Override
    public int getCount() {
        // One extra row for the tip: with 3 connections the list shows 4 rows, positions 0 to 2
        // for connections and 3 for the tip. An empty list still shows the tip.
        return conexoes.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the Conexao at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A position equal to the list size is the extra tip row counted in getCount. A new view
        // is inflated on every call and convertView is not reused.
        if (conexoes.size() == position) {
            view = activity.getLayoutInflater().inflate(R.layout.item_tip, parent, false);
            TextView tvText = (TextView) view.findViewById(R.id.item_tip_text);
            // The tip text is the localized tip followed by a space and the database name taken
            // from the intent.
            final String tip = activity.getString(R.string.dataguard_standby_tip) + " " + this.dbName;
            tvText.setText(tip);
        } else {
            view = activity.getLayoutInflater().inflate(R.layout.item_conexao, parent, false);
            final Conexao conexao = conexoes.get(position);

            TextView tvAlias = (TextView) view.findViewById(R.id.item_conexao_alias);
            tvAlias.setText(conexao.getAlias());
            tvAlias.setOnClickListener(new ListenerConexao(conexao));

            TextView tvConexao = (TextView) view.findViewById(R.id.item_conexao_conexao);
            tvConexao.setText(conexao.toString());
            tvConexao.setOnClickListener(new ListenerConexao(conexao));

            ImageView editar = (ImageView) view.findViewById(R.id.item_conexao_edit_icon);
            editar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Guests cannot edit. Otherwise the form gets the connection, so it opens
                    // filled in edit mode, and the primary, which is needed to link the saved
                    // record.
                    if (guest) {
                        ListaConexaoStandByAdapter.this.activity.logInMsg();
                    } else {
                        Intent edicao = new Intent(ListaConexaoStandByAdapter.this.activity, FormConexaoStandByActivity.class);
                        edicao.putExtra(FormConexaoStandByActivity.CONEXAO_SELECIONADA, conexao);
                        edicao.putExtra(Conexao.PRIMARY, primary);
                        ListaConexaoStandByAdapter.this.activity.startActivity(edicao);
                    }
                }
            });

            ImageView excluir = (ImageView) view.findViewById(R.id.item_conexao_delete_icon);
            excluir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the user confirms, the row is deleted and carregaLista reloads from
                    // the database and sets a new adapter; the negative button only closes the
                    // dialog.
                    if (guest) {
                        ListaConexaoStandByAdapter.this.activity.logInMsg();
                    } else {
                        new AlertDialog.Builder(ListaConexaoStandByAdapter.this.activity)
                                .setMessage(R.string.msg_excluir)
                                .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ConexaoDAO dao = new ConexaoDAO(ListaConexaoStandByAdapter.this.activity);
                                        dao.excluir(conexao);
                                        dao.close();
                                        ListaConexaoStandByAdapter.this.activity.carregaLista();
                                    }
                                })
                                .setNegativeButton(R.string.nao, null)
                                .create()
                                .show();
                    }
                }
            });

            View db = view.findViewById(R.id.item_conexao_db_icon);
            db.setOnClickListener(new ListenerConexao(conexao));

            // Alternates row shading by position: even rows are white and odd rows light grey, so
            // rows 0 and 2 are white and row 1 is grey.
            if (position % 2 == 0) {
                view.setBackgroundColor(Color.WHITE);
            } else {
                view.setBackgroundColor(Color.parseColor("#F0F0F0"));
            }


        }

        return view;
    }

    /**
     * Shared click handler for the parts of a row that start a test of that row's connection.
     */
    class ListenerConexao implements View.OnClickListener {

        private Conexao conexao;

        public ListenerConexao(Conexao conexao) {
            this.conexao = conexao;
        }

        @Override
        public void onClick(View v) {
            // With a saved password the test starts at once; otherwise a dialog collects the
            // password first.
            if (conexao.isSavePassword()) {
                new TestarConexaoStandByTask(ListaConexaoStandByAdapter.this.activity, conexao, ListaConexaoStandByAdapter.this.dbName).execute();
            } else {
                final Dialog login = new Dialog(ListaConexaoStandByAdapter.this.activity);
                login.setContentView(R.layout.dialog_login_bd);
                login.setTitle(R.string.CONECTAR);

                Button btnConectar = (Button) login.findViewById(R.id.dialog_login_bd_conectar);
                Button btnCancelar = (Button) login.findViewById(R.id.dialog_login_bd_cancelar);
                TextView tvConexao = (TextView) login.findViewById(R.id.dialog_login_bd_url);
                tvConexao.setText(conexao.toString());

                final EditText txtPassword = (EditText) login.findViewById(R.id.dialog_login_bd_password);
                btnConectar.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // conexaoSelecionada is the same object as conexao, so the typed password
                        // is set on the listed connection itself. It stays there for later taps
                        // until the list reloads.
                        Conexao conexaoSelecionada = conexao;
                        conexaoSelecionada.setPassword(txtPassword.getText().toString());
                        new TestarConexaoStandByTask(ListaConexaoStandByAdapter.this.activity, conexaoSelecionada, ListaConexaoStandByAdapter.this.dbName).execute();
                        // The dialog closes right after the task starts; the task creates its own
                        // progress dialog.
                        login.dismiss();
                    }
                });

                btnCancelar.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        login.dismiss();
                    }
                });
                login.show();
            }
        }
    }
}
