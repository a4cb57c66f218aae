/*
 * Collects a new password for one user and sends the reset to the server. onCreate reads the user
 * and the connection from the intent and shows the username. It also builds a
 * ResetUserPasswordHelper over the form views. Tapping the run icon validates the form and, if it
 * passes, starts a ResetUserPasswordTask with the values read from the form. The task reports back
 * through exibirResultado.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class ResetUserPasswordActivity extends AppCompatActivity {


    private Conexao conexao;
    private User user;
    private ResetUserPasswordHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_user_password);

        // The helper looks its views up in its constructor, so it must be created after
        // setContentView.
        helper = new ResetUserPasswordHelper(this);

        Intent intent = getIntent();
        user = (User) intent.getSerializableExtra(User.USER);
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        TextView tvName = (TextView) findViewById(R.id.reset_user_name);
        // The helper later reads this label as the user to reset, so the name shown here is the
        // one that gets sent.
        tvName.setText(user.getUsername());

        ImageView ivRun = (ImageView) findViewById(R.id.reset_user_run);
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validation fails, the helper marks the bad fields with errors and nothing
                // is sent. Each passing tap starts a new task, since a task runs its call only
                // once.
                if (helper.validarForm()){
                    ResetUserPassword resetUserPassword = helper.resetUserPasswordFromForm();
                    ResetUserPasswordTask task = new ResetUserPasswordTask(ResetUserPasswordActivity.this, conexao, resetUserPassword);
                    task.execute();
                }
            }
        });

    }

    public void exibirResultado(boolean ok, String msg, String msgErro) {
        if (ok){
            // On success the server's text is shown, and the close button finishes the activity.
            new AlertDialog.Builder(this)
                    .setMessage(msg)
                    .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .create()
                    .show();
        } else {
            // On failure there are no buttons. The cancelable dialog is dismissed with back, and
            // the form keeps its contents for another try.
            new AlertDialog.Builder(this)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }

    }
}
