/*
 * Feeds the connection list with one row per Conexao plus a trailing tip row. Tapping a row's
 * alias, description or database icon starts a connection test through ListenerConexao, which
 * first asks for a password when none is saved. The edit and delete icons open the form or a
 * confirmation dialog, but in guest mode they show the activity's log-in message instead. After a
 * delete the adapter asks the activity to reload, and the activity builds a new adapter over the
 * fresh list.
 */
package br.com.peltatro.dbamobileenterprise.conexao;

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

import java.util.List;

public class ListaConexaoAdapter extends BaseAdapter {
    private final List<Conexao> conexoes;
    private final ListaConexoesActivity activity;
    private final boolean guest;

    public ListaConexaoAdapter(List<Conexao> conexoes, ListaConexoesActivity activity, boolean guest) {
        this.conexoes = conexoes;
        this.activity = activity;
        this.guest = guest;
    }

    @Override
    public int getCount() {
        // The extra slot is the tip row; with an empty list the count is 1 and only the tip shows.
        return conexoes.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the Conexao at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        // The slot just past the last connection is the tip row; with 3 connections that is
        // position 3.
        if (conexoes.size() == position) {
            view = activity.getLayoutInflater().inflate(R.layout.item_tip, parent, false);
            TextView tvText = (TextView) view.findViewById(R.id.item_tip_text);
            tvText.setText(activity.getString(R.string.conexao_tip));
        } else {
            // convertView is never reused, so every call inflates and wires up a new row.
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
                    if (guest) {
                        activity.logInMsg();
                    } else {
                        Intent edicao = new Intent(activity, FormConexaoActivity.class);
                        // The form receives the whole Conexao under the "conexaoSelecionada" key.
                        edicao.putExtra("conexaoSelecionada", conexao);
                        activity.startActivity(edicao);
                    }
                }
            });

            ImageView excluir = (ImageView) view.findViewById(R.id.item_conexao_delete_icon);
            excluir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (guest) {
                        activity.logInMsg();
                    } else {
                        AlertDialog dialog = new AlertDialog.Builder(activity)
                                .setMessage(R.string.msg_excluir).setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The DAO is opened only for the delete and closed right
                                        // after; carregaLista then rereads the stored connections
                                        // and sets a new adapter, which removes the row.
                                        ConexaoDAO dao = new ConexaoDAO(activity);
                                        dao.excluir(conexao);
                                        dao.close();
                                        activity.carregaLista();
                                    }
                                }).setNegativeButton(R.string.nao, null).create();
                        dialog.show();
                    }
                }
            });

            View db = (View) view.findViewById(R.id.item_conexao_db_icon);
            db.setOnClickListener(new ListenerConexao(conexao));

            // Rows alternate colours by position: 0 and 2 are white, 1 and 3 are light grey.
            if (position % 2 == 0) {
                view.setBackgroundColor(Color.WHITE);
            } else {
                view.setBackgroundColor(Color.parseColor("#F0F0F0"));
            }
        }

        return view;
    }

    /**
     * Click handler shared by a row's alias, description and database icon, each bound to that
     * row's Conexao.
     */
    class ListenerConexao implements View.OnClickListener {

        private Conexao conexao;

        public ListenerConexao(Conexao conexao) {
            this.conexao = conexao;
        }

        @Override
        public void onClick(View v) {
            // With a saved password the test starts at once; otherwise a dialog shows the
            // connection text and asks for the password first.
            if (this.conexao.isSavePassword()) {
                new TestarConexaoTask(activity, this.conexao).execute();
            } else {
                final Dialog login = new Dialog(activity);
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
                        // This is the same object as the list entry, not a copy, so the typed
                        // password stays on that Conexao after the test.
                        Conexao conexaoSelecionada = conexao;
                        conexaoSelecionada.setPassword(txtPassword.getText().toString());
                        new TestarConexaoTask(activity, conexaoSelecionada).execute();
                        // The dialog closes as soon as the task starts; the task reports its
                        // result to the activity itself.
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
