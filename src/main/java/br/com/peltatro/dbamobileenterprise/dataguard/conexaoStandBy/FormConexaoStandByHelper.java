/*
 * Binds the stand-by connection form's widgets and moves data both ways between them and a
 * Conexao: popularForm copies a stored connection into the fields, validarForm marks empty
 * required fields, and conexaoFromForm writes the fields back. The Conexao being built is shared
 * state. It starts as a new object and popularForm swaps in the connection being edited, so
 * calling popularForm before conexaoFromForm is what keeps the record's id for an update. Every
 * built connection is flagged stand-by and tied to the primary given to the constructor.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.conexaoStandBy;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class FormConexaoStandByHelper {

    private FormConexaoStandByActivity activity;
    private EditText alias;
    private EditText user;
    private EditText password;
    private CheckBox savePassword;
    private RadioButton normalConnection;
    private RadioButton sysoperConnection;
    private RadioButton sysdbaConnection;
    private EditText host;
    private EditText port;
    private RadioButton sid;
    private RadioButton service;
    private EditText nomeBanco;

    /**
     * Suffixes stored as the connection type; popularForm matches on these same strings, testing
     * the empty NORMAL value through isEmpty.
     */
    private final String NORMAL = "";
    private final String SYSOPER = " as sysoper";
    private final String SYSDBA = " as sysdba";

    /**
     * Target of conexaoFromForm; popularForm replaces it so edits land on the loaded record.
     */
    private Conexao conexao;
    private Conexao primary;

    public FormConexaoStandByHelper(FormConexaoStandByActivity activity, Conexao primary) {

        this.primary = primary;

        this.conexao = new Conexao();

        this.alias = (EditText) activity.findViewById(R.id.form_conexao_alias);
        this.user = (EditText) activity.findViewById(R.id.form_conexao_user);
        this.password = (EditText) activity.findViewById(R.id.form_conexao_password);
        this.savePassword = (CheckBox) activity.findViewById(R.id.form_conexao_save_password);
        this.normalConnection = (RadioButton) activity.findViewById(R.id.form_conexao_radio_normal);
        this.sysoperConnection = (RadioButton) activity.findViewById(R.id.form_conexao_radio_sysoper);
        this.sysdbaConnection = (RadioButton) activity.findViewById(R.id.form_conexao_radio_sysdba);
        this.host = (EditText) activity.findViewById(R.id.form_conexao_host);
        this.port = (EditText) activity.findViewById(R.id.form_conexao_port);
        this.sid = (RadioButton) activity.findViewById(R.id.form_conexao_radio_sid);
        this.service = (RadioButton) activity.findViewById(R.id.form_conexao_radio_service);
        this.nomeBanco = (EditText) activity.findViewById(R.id.form_conexao_service);
        this.activity = activity;
    }

    /**
     * Checks every required field rather than stopping at the first, so each empty one gets its
     * error mark at once. Alias and password may be blank, and only emptiness is checked, not
     * content.
     */
    public boolean validarForm() {
        boolean ok = true;

        if (this.user.getText().toString().isEmpty()) {
            this.user.setError(this.activity.getString(R.string.obrigatorio));
            ok = false;
        }
        if (this.host.getText().toString().isEmpty()) {
            this.host.setError(this.activity.getString(R.string.obrigatorio));
            ok = false;
        }

        if (this.port.getText().toString().isEmpty()) {
            this.port.setError(this.activity.getString(R.string.obrigatorio));
            ok = false;
        }

        if (this.nomeBanco.getText().toString().isEmpty()) {
            this.nomeBanco.setError(this.activity.getString(R.string.obrigatorio));
            ok = false;
        }

        return ok;
    }

    public Conexao conexaoFromForm() {

        this.conexao.setAlias(this.alias.getText().toString());
        this.conexao.setUser(user.getText().toString());
        this.conexao.setPassword(password.getText().toString());
        this.conexao.setSavePassword(savePassword.isChecked());
        // If no type radio is checked, the connection type keeps whatever value the Conexao
        // already held.
        if (normalConnection.isChecked()) {
            this.conexao.setConnectionType(NORMAL);
        } else if (sysoperConnection.isChecked()) {
            this.conexao.setConnectionType(SYSOPER);
        } else if (sysdbaConnection.isChecked()) {
            this.conexao.setConnectionType(SYSDBA);
        }
        this.conexao.setHost(this.host.getText().toString());
        this.conexao.setPort(Integer.parseInt(this.port.getText().toString()));
        // sidService is true for SID and false for service name; when both or neither radio is
        // checked the previous value stays unchanged.
        if (this.sid.isChecked() && !this.service.isChecked()) {
            this.conexao.setSidService(true);
        } else if (!this.sid.isChecked() && this.service.isChecked()) {
            this.conexao.setSidService(false);
        }

        this.conexao.setNomeBanco(this.nomeBanco.getText().toString());
        this.conexao.setStandBy(true);
        // Links this stand-by entry to its primary by the primary's id.
        this.conexao.setPrimaryConnection(this.primary.getId());

        return this.conexao;
    }

    public void popularForm(Conexao conexao) {

        this.alias.setText(conexao.getAlias());
        this.user.setText(conexao.getUser());
        this.password.setText(conexao.getPassword());
        this.savePassword.setChecked(conexao.isSavePassword());
        this.host.setText(conexao.getHost());
        this.port.setText(conexao.getPort().toString());
        // Sets both radios of each group explicitly so the form shows exactly one choice matching
        // the stored value.
        if (conexao.isSidService()) {
            this.sid.setChecked(true);
            this.service.setChecked(false);
        } else {
            this.sid.setChecked(false);
            this.service.setChecked(true);
        }
        // A type matching none of the three strings leaves all three type radios as they were.
        if (conexao.getConnectionType().isEmpty()) {
            this.normalConnection.setChecked(true);
            this.sysoperConnection.setChecked(false);
            this.sysdbaConnection.setChecked(false);
        } else if (conexao.getConnectionType().equals(SYSOPER)) {
            this.sysoperConnection.setChecked(true);
            this.normalConnection.setChecked(false);
            this.sysdbaConnection.setChecked(false);
        } else if (conexao.getConnectionType().equals(SYSDBA)) {
            this.sysdbaConnection.setChecked(true);
            this.normalConnection.setChecked(false);
            this.sysoperConnection.setChecked(false);
        }
        this.nomeBanco.setText(conexao.getNomeBanco());

        // Keeps the loaded object so its id survives into conexaoFromForm.
        this.conexao = conexao;
    }

}
