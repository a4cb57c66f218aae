/*
 * Shows whether the standby's MRP process is running and lets the user start or stop it. onCreate
 * starts MrpProcessStatusTask; its result arrives in exibirStatus, which stores the status, binds
 * the run button to a stop or start dialog and refreshes the labels. Start and stop tasks report
 * through exibirResultado, which on success starts a new status task, so the button and labels
 * follow the server's answer rather than the action just taken.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.startStopMrpProcess;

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

/**
 * Exibe o status do MRP e permite executar o start e stop do mesmo
 */
public class StartStopMrpProcessActivity extends AppCompatActivity {

    private Conexao conexao;
    /**
     * Last status confirmed by the server, false until the first successful status load;
     * atualizarStatus reads this field, so it must be set before that call.
     */
    private boolean status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_stop_mrp_process);

        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra(Conexao.STANDBY);

        // The run button gets no listener here; it is bound only once a status arrives.
        new MrpProcessStatusTask(this, conexao).execute();
    }

    /**
     * Exibe o status do mrp conforme o retorno da task
     *
     * @param ok       True se o mrp status tiver sido executado com sucesso
     * @param status   true se o mrp estiver rodando
     * @param msgErro A mensagem de erro
     */
    public void exibirStatus(boolean ok, boolean status, String msgErro) {
        if (ok) {
            // Stored first because atualizarStatus reads the field, not the parameter.
            this.status = status;

            ImageView ivRun = (ImageView) findViewById(R.id.start_stop_mrp_run);

            // setOnClickListener replaces any earlier listener, so after each status load the
            // button opens one dialog matching the current state: running leads to stop, stopped
            // leads to start.
            if (status) {
                popUpStop(ivRun);
            } else {
                popUpStart(ivRun);
            }

            atualizarStatus();

        } else {
            // On failure the stored status, the labels and the button listener keep whatever they
            // had before.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
        }
    }

    /**
     * Popup para iniciar o mrp
     *
     * @param ivRun O botão start
     */
    private void popUpStart(ImageView ivRun) {
        // The dialog offers two ways to start: the positive button runs redo apply, the neutral
        // button runs real-time apply, and the negative button only cancels the dialog.
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(StartStopMrpProcessActivity.this)
                        .setTitle(R.string.start)
                        .setMessage(R.string.msg_start)
                        .setCancelable(true)
                        .setPositiveButton(R.string.yes_start_redo, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                new StartMrpProcessRedoApplyTask(StartStopMrpProcessActivity.this, conexao).execute();
                            }
                        }).
                        setNeutralButton(R.string.yes_start_real_time, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                new StartMrpProcessRealTimeApplyTask(StartStopMrpProcessActivity.this, conexao).execute();
                            }
                        }).
                        setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        }).create().show();
            }
        });
    }

    /**
     * Popup para parar o mrp
     *
     * @param ivRun O botão stop
     */
    private void popUpStop(ImageView ivRun) {
        // Confirmation before stopping: only the positive button runs StopMrpProcessTask, while
        // the negative one has no listener and just closes the dialog.
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(StartStopMrpProcessActivity.this)
                        .setTitle(R.string.stop)
                        .setMessage(R.string.msg_stop)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                new StopMrpProcessTask(StartStopMrpProcessActivity.this, conexao).execute();
                            }
                        }).
                        setNegativeButton(R.string.nao, null).create().show();
            }
        });
    }

    /**
     * Atualiza o status do mrp
     *
     * @param ok True se não houve nenhum erro
     * @param msg A mensagem de sucesso
     * @param msgErro A mensagem de erro
     */
    public void exibirResultado(boolean ok, String msg, String msgErro) {
        // On success a status reload starts and the server's text is shown; that text may be
        // empty, giving a dialog with no message.
        if (ok) {
            // A new task is needed because each task holds a one-shot call; its result re-binds
            // the button and labels to whatever state the server now reports.
            new MrpProcessStatusTask(this, conexao).execute();

            new AlertDialog.Builder(this)
                    .setMessage(msg)
                    .setCancelable(true)
                    .create().show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
        }
    }

    /**
     * Atualiza o status do MRP
     */
    public void atualizarStatus() {
        TextView tvRunText = (TextView) findViewById(R.id.start_stop_mrp_run_text);
        TextView tvStatus = (TextView) findViewById(R.id.start_stop_mrp_status);

        // True gives a Stop label and a green running status; false gives a Start label and a red
        // not-running status.
        if (status) {
            tvRunText.setText(getString(R.string.stop));
            tvStatus.setText(getString(R.string.status_running));
            tvStatus.setTextColor(getResources().getColor(R.color.verde));
        } else {
            tvRunText.setText(getString(R.string.start));
            tvStatus.setText(getString(R.string.status_not_running));
            tvStatus.setTextColor(getResources().getColor(R.color.vermelho));
        }
    }
}
