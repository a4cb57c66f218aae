/*
 * Collects utlrp options from a form and starts a UtlrpTask for the connection from the intent
 * extra "conexaoSelecionada". The level radio group toggles the owner field: schema level enables
 * it, and database level disables and clears it. Tapping the run image asks for confirmation, then
 * UtlrpHelper validates the form and builds the Utlrp, and the task starts only if validation
 * passes. The task reports back through exibirResultado, which shows either the returned message
 * or an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.utlrp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class UtlrpActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener{
    private UtlrpHelper helper;
    private Conexao conexao;
    private RadioGroup rgLevel;
    private EditText owner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utlrp);

        // The helper looks up the form views in its constructor, so it has to be created after
        // setContentView.
        helper = new UtlrpHelper(this);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        rgLevel = (RadioGroup) findViewById(R.id.utlrp_radio_level);
        rgLevel.setOnCheckedChangeListener(this);

        owner = (EditText) findViewById(R.id.utlrp_owner);
        // Setting the listener does not fire it for the current selection, so this call sets the
        // field's starting state as disabled and empty.
        actv(false);

        ImageView ivRun = (ImageView) findViewById(R.id.utlrp_run);
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(UtlrpActivity.this)
                        .setTitle(R.string.kill_confirm)
                        .setMessage(R.string.msg_compile)
                        .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // If validation fails, the helper marks the owner field with an
                                // error and no task starts. The dialog still closes.
                                if(helper.validarForm()){
                                    Utlrp utlrp = helper.utlrpFromForm();

                                    new UtlrpTask(UtlrpActivity.this, conexao, utlrp).execute();
                                }
                            }
                        })
                        .setNegativeButton(R.string.nao, null)
                        .create()
                        .show();
            }
        });
    }

    /**
     * ok decides which string is shown: msg only on success, msgErro only on failure.
     */
    public void exibirResultado(boolean ok, String msg, String msgErro) {
        if(ok){
            new AlertDialog.Builder(this)
                    .setMessage(msg)
                    .setCancelable(true)
                    .create()
                    .show();
        }else{
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 when the selection is cleared, leaves the owner field as it is.
        switch (checkedId){
            case R.id.utlrp_database_level:
                actv(false);
                break;

            case R.id.utlrp_schema_level:
                actv(true);
                break;
        }
    }
/*
    Método para controlar o edit text "owner".
    Se o radio button 'schemaLevel' estiver marcado, permite inserir o nome do owner,
    caso contrário, fica bloqueado para digitação.
    @return void
 */
    private void actv(boolean active){
        owner.setEnabled(active);
        owner.setFocusableInTouchMode(active);

        if(active){
            owner.setInputType(InputType.TYPE_CLASS_TEXT);
            owner.requestFocus();
        }else{
            // Clearing the text matters because utlrpFromForm copies the owner text whatever level
            // is chosen, so a database-level run sends an empty owner.
            owner.setInputType(InputType.TYPE_NULL);
            owner.clearFocus();
            owner.setText("");
        }
    }
}
