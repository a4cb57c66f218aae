/*
 * Binds the connection form's widgets to a Conexao. The constructor looks up each widget once from
 * the activity, validarForm marks blank required fields, conexaoFromForm copies widget values into
 * the held Conexao, and popularForm does the reverse and then keeps the object it was given.
 * Because of that, a conexaoFromForm after popularForm overwrites that same instance, so fields
 * this form never touches survive an edit; without popularForm a fresh Conexao is filled. The
 * three role suffixes are stored as the connection type and matched back when the form is
 * repopulated.
 */
package br.com.peltatro.dbamobileenterprise.conexao;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import br.com.peltatro.dbamobileenterprise.R;

public class FormConexaoHelper {
    private EditText alias;
    private EditText user;
    private EditText password;
    private CheckBox savePassword;
    private RadioButton normalConnection;
    /**
     * The role is stored as a suffix value and the normal role is the empty string, which
     * popularForm recognises with isEmpty rather than equals.
     */
    private final String NORMAL = "";
    private RadioButton sysoperConnection;
    private final String SYSOPER = " as sysoper";
    private RadioButton sysdbaConnection;
    private final String SYSDBA = " as sysdba";
    private EditText host;
    private EditText port;
    private RadioButton sid;
    private RadioButton service;
    private EditText nomeBanco;

    private FormConexaoActivity activity;

    /**
     * Starts as a new Conexao and is replaced by popularForm; conexaoFromForm writes into
     * whichever instance is held and returns it.
     */
    private Conexao conexao = new Conexao();

    public FormConexaoHelper(FormConexaoActivity activity) {
        alias = (EditText) activity.findViewById(R.id.form_conexao_alias);
        user = (EditText) activity.findViewById(R.id.form_conexao_user);
        password = (EditText) activity.findViewById(R.id.form_conexao_password);
        savePassword = (CheckBox) activity.findViewById(R.id.form_conexao_save_password);
        normalConnection = (RadioButton) activity.findViewById(R.id.form_conexao_radio_normal);
        sysoperConnection = (RadioButton) activity.findViewById(R.id.form_conexao_radio_sysoper);
        sysdbaConnection = (RadioButton) activity.findViewById(R.id.form_conexao_radio_sysdba);
        host = (EditText) activity.findViewById(R.id.form_conexao_host);
        port = (EditText) activity.findViewById(R.id.form_conexao_port);
        sid = (RadioButton) activity.findViewById(R.id.form_conexao_radio_sid);
        service = (RadioButton) activity.findViewById(R.id.form_conexao_radio_service);
        nomeBanco = (EditText) activity.findViewById(R.id.form_conexao_service);

        this.activity = activity;
    }

    /**
     * Checks every required field instead of stopping at the first blank one, so all empty fields
     * get their error marker in one pass; alias and password may stay blank. Only emptiness is
     * tested, so a port of "abc" passes here.
     */
    public boolean validarForm() {
        boolean ok = true;
        if (user.getText().toString().isEmpty()) {
            user.setError(activity.getString(R.string.obrigatorio));
            ok = false;
        }

        if (host.getText().toString().isEmpty()) {
            host.setError(activity.getString(R.string.obrigatorio));
            ok = false;
        }

        if (port.getText().toString().isEmpty()) {
            port.setError(activity.getString(R.string.obrigatorio));
            ok = false;
        }

        if (nomeBanco.getText().toString().isEmpty()) {
            nomeBanco.setError(activity.getString(R.string.obrigatorio));
            ok = false;
        }

        return ok;
    }

    public Conexao conexaoFromForm() {
        conexao.setAlias(alias.getText().toString());
        conexao.setUser(user.getText().toString());
        conexao.setPassword(password.getText().toString());

        conexao.setSavePassword(savePassword.isChecked());

        // If no role button is checked, the connection type already on the held Conexao is left
        // unchanged.
        if (normalConnection.isChecked()) {
            conexao.setConnectionType(NORMAL);
        } else if (sysoperConnection.isChecked()) {
            conexao.setConnectionType(SYSOPER);
        } else if (sysdbaConnection.isChecked()) {
            conexao.setConnectionType(SYSDBA);
        }

        conexao.setHost(host.getText().toString());
        // Integer.parseInt throws NumberFormatException for text that is not an integer, such as
        // "15a1"; validarForm only rules out empty text.
        conexao.setPort(Integer.parseInt(port.getText().toString()));

        // Only an unambiguous choice updates sidService, with true meaning SID and false meaning
        // service name; both or neither checked keeps the earlier value.
        if (sid.isChecked() && !service.isChecked()) {
            conexao.setSidService(true);
        } else if (!sid.isChecked() && service.isChecked()) {
            conexao.setSidService(false);
        }

        conexao.setNomeBanco(nomeBanco.getText().toString());

        return conexao;
    }

    public void popularForm(Conexao conexao) {
        alias.setText(conexao.getAlias());
        user.setText(conexao.getUser());
        password.setText(conexao.getPassword());
        savePassword.setChecked(conexao.isSavePassword());

        host.setText(conexao.getHost());
        // toString is called on the port object, so the Conexao must carry a port before the form
        // is populated.
        port.setText(conexao.getPort().toString());

        if (conexao.isSidService()) {
            sid.setChecked(true);
            service.setChecked(false);
        } else {
            sid.setChecked(false);
            service.setChecked(true);
        }

        // Checks the matching role button and clears the other two; a type other than the three
        // known values leaves all three buttons as they were.
        if (conexao.getConnectionType().isEmpty()) {
            normalConnection.setChecked(true);
            sysoperConnection.setChecked(false);
            sysdbaConnection.setChecked(false);
        } else if (conexao.getConnectionType().equals(SYSOPER)) {
            sysoperConnection.setChecked(true);
            normalConnection.setChecked(false);
            sysdbaConnection.setChecked(false);
        } else if (conexao.getConnectionType().equals(SYSDBA)) {
            sysdbaConnection.setChecked(true);
            normalConnection.setChecked(false);
            sysoperConnection.setChecked(false);
        }

        nomeBanco.setText(conexao.getNomeBanco());

        // Kept so that the next conexaoFromForm updates this same object instead of the initial
        // empty one.
        this.conexao = conexao;
    }
}
