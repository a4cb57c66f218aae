/*
 * Wraps the login screen's user and password fields: the constructor finds both views on the given
 * activity, validarForm flags the empty ones, and the two getters return their current text.
 */
package br.com.peltatro.dbamobileenterprise.remoteDbaSupport;

import android.widget.EditText;

import br.com.peltatro.dbamobileenterprise.R;

public class RemoteDbaSupportLoginHelper {

    private RemoteDbaSupportLoginActivity activity;

    private EditText user;
    private EditText password;

    public RemoteDbaSupportLoginHelper(RemoteDbaSupportLoginActivity activity) {

        this.user = (EditText) activity.findViewById(R.id.login_user);
        this.password = (EditText) activity.findViewById(R.id.login_password);
        this.activity = activity;
    }

    /**
     * Checks both fields without stopping at the first empty one, so each gets its own error;
     * returns true only when neither is empty.
     */
    public boolean validarForm() {
        boolean valido = true;
        if (user.getText().toString().isEmpty()) {
            user.setError(activity.getString(R.string.obrigatorio));
            valido = false;
        }
        if (password.getText().toString().isEmpty()) {
            password.setError(activity.getString(R.string.obrigatorio));
            valido = false;
        }
        return valido;
    }

    public String userFromForm() {
        return user.getText().toString();
    }

    public String passwordFromForm() {
        return password.getText().toString();
    }
}
