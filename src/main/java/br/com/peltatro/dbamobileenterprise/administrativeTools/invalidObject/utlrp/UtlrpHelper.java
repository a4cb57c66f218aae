package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.utlrp;

import android.widget.EditText;
import android.widget.RadioButton;

import br.com.peltatro.dbamobileenterprise.R;

/**
 *  Classe que auxilia na manipulação do formulário
 */

public class UtlrpHelper {
    /**
     * One Utlrp instance is reused for every utlrpFromForm call. An object returned earlier
     * changes on the next call.
     */
    private Utlrp utlrp;
    private UtlrpActivity activity;
    private RadioButton databaseLevel;
    private RadioButton schemaLevel;
    private EditText owner;
    private EditText processes;

    public UtlrpHelper(UtlrpActivity activity){
        this.activity = activity;

        utlrp = new Utlrp();

        databaseLevel = (RadioButton) activity.findViewById(R.id.utlrp_database_level);
        schemaLevel = (RadioButton) activity.findViewById(R.id.utlrp_schema_level);
        owner = (EditText) activity.findViewById(R.id.utlrp_owner);
        processes = (EditText) activity.findViewById(R.id.utlrp_processes);
    }

    /**
     * The only rule checked is that owner is required at schema level.
     */
    public boolean validarForm(){
        boolean ok = true;

//        Verifica se o campo 'schema level' está marcado e solicita que preencha o campo 'owner'
        if(schemaLevel.isChecked() && owner.getText().toString().isEmpty()){
            owner.setError(activity.getString(R.string.obrigatorio));
            ok = false;
        }

//        Se houver algum campo obrigatório vazio, retorna 'false'.
        return ok;
    }

    public Utlrp utlrpFromForm(){
        utlrp.setDatabaseLevel(databaseLevel.isChecked());
        utlrp.setSchemaLevel(schemaLevel.isChecked());
        utlrp.setOwner(owner.getText().toString());

        // The field is parsed only when non-empty; otherwise processes is cleared to null.
        if(!processes.getText().toString().isEmpty()){
            utlrp.setProcesses(Integer.parseInt(processes.getText().toString()));
        } else {
            utlrp.setProcesses(null);
        }

        return utlrp;
    }
}
