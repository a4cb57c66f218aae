/*
 * Reads the login form of the activity passed in, checks that both fields are filled, and compares
 * them with credentials held in string resources. When "remember me" is ticked, it also records
 * the login date. The constructor looks up the views immediately, so it must be created after
 * setContentView has loaded a layout that contains those ids.
 */
package br.com.peltatro.dbamobileenterprise.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

import br.com.peltatro.dbamobileenterprise.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LoginHelper {

    private EditText user;
    private EditText password;
    private CheckBox rememberMe;
    private Activity activity;

    public LoginHelper(Activity activity){
        this.user = (EditText) activity.findViewById(R.id.login_username);
        this.password = (EditText) activity.findViewById(R.id.login_password);
        this.rememberMe = (CheckBox) activity.findViewById(R.id.remember_me_cb);
        this.activity = activity;
    }

    /**
     * Both fields are always checked, without stopping at the first empty one, so both errors can
     * show at once.
     */
    public boolean validarForm() {
        boolean ok = true;

        if(user.getText().toString().isEmpty()){
            user.setError(activity.getString(R.string.obrigatorio));
            ok = false;
        }

        if(password.getText().toString().isEmpty()){
            password.setError(activity.getString(R.string.obrigatorio));
            ok = false;
        }
        return ok;
    }

    public boolean validarLogin(){
        boolean ok = false;

        // The account is the login_user and login_password settings. The username is compared after
        // toUpperCase, so letter case does not matter. The password must match exactly.
        if(!user.getText().toString().isEmpty() && user.getText().toString().toUpperCase().equals(activity.getString(R.string.login_user))
                && !password.getText().toString().isEmpty() && password.getText().toString().equals(activity.getString(R.string.login_password))){
            ok = true;

            // Today's date is saved as dd/MM/yyyy under the key from the remember_me string
            // resource. The preferences file is separate from LoginActivity's tip preferences.
            // commit writes synchronously and its result is ignored.
            if(rememberMe.isChecked()){
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                SharedPreferences preferences = activity.getSharedPreferences("br.com.peltatro.exmobiledbaenterprise", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(activity.getString(R.string.remember_me), sdf.format(new Date()));
                editor.commit();
            }
        }

        return ok;
    }

    /**
     * Returns the raw text without trimming or case changes, unlike the upper-cased value used in
     * validarLogin.
     */
    public String userFromForm(){
        return user.getText().toString();
    }

    public String passwordFromForm(){
        return password.getText().toString();
    }
}
