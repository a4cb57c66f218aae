/*
 * Reads and checks the reset-password form of ResetUserPasswordActivity. The constructor looks up
 * the password, confirmation, expiry and username views once. validarForm marks errors on those
 * views and returns whether the form may be sent. resetUserPasswordFromForm copies their current
 * values into a new ResetUserPassword. That method does no checks, so callers validate first.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

public class ResetUserPasswordHelper {

    private EditText newPassword;
    private EditText confirmPassword;
    private CheckBox expireCheckBox;
    private TextView user;

    private ResetUserPassword resetUserPassword;
    private ResetUserPasswordActivity activity;

    public ResetUserPasswordHelper(ResetUserPasswordActivity activity){
        this.activity = activity;

        newPassword = (EditText) activity.findViewById(R.id.reset_user_password);
        confirmPassword = (EditText) activity.findViewById(R.id.reset_user_confirm);
        expireCheckBox = (CheckBox) activity.findViewById(R.id.reset_user_expire);
        user = (TextView) activity.findViewById(R.id.reset_user_name);

    }

    /**
     * Each field is checked on its own, so both can show an error at once. For example, an empty
     * password and a confirmation of "abc" get "required" and the 4-character minimum
     * respectively.
     */
    public boolean validarForm(){
        boolean ok = true;

        if (newPassword.getText().toString().isEmpty()){
            newPassword.setError(activity.getString(R.string.obrigatorio));
            ok = false;
        }
        else if(newPassword.getText().toString().length() < 4){
            newPassword.setError(activity.getString(R.string.min_4));
            ok = false;
        }

        if (confirmPassword.getText().toString().isEmpty()){
            confirmPassword.setError(activity.getString(R.string.obrigatorio));
            ok = false;
        }else if(confirmPassword.getText().toString().length() < 4){
            confirmPassword.setError(activity.getString(R.string.min_4));
            ok = false;
        }

        // The match test runs only if both fields already passed, so a short entry is never also
        // flagged as a mismatch. For example, "abcd" and "abce" pass the length checks, and then
        // both get the mismatch error.
        if (!confirmPassword.getText().toString().equals(newPassword.getText().toString()) && ok){
            newPassword.setError(activity.getString(R.string.password_not_match));
            confirmPassword.setError(activity.getString(R.string.password_not_match));
            ok = false;
        }

        return ok;
    }

    public ResetUserPassword resetUserPasswordFromForm(){
        // A new object is built on each call, so a request already handed to a task is not
        // changed. The field keeps only the last one.
        resetUserPassword = new ResetUserPassword();

        resetUserPassword.setPassword(newPassword.getText().toString());
        resetUserPassword.setExpire(expireCheckBox.isChecked());
        // The username is taken from the label the activity filled in, not from a User object.
        resetUserPassword.setUser(user.getText().toString());

        return resetUserPassword;
    }
}
