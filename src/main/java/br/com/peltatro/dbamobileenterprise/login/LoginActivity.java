/*
 * Entry screen offering a login, guest access and an about page. A login click runs LoginHelper's
 * form check and then its credential check. Success opens ListaConexoesActivity with "guest" set
 * to false, and failure shows an error dialog. The guest link opens the same activity with "guest"
 * set to true. onCreate also shows a guest tip dialog, unless its "don't show again" box was
 * ticked earlier and saved in shared preferences.
 */
package br.com.peltatro.dbamobileenterprise.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.ListaConexoesActivity;
import br.com.peltatro.dbamobileenterprise.menu.AboutUsActivity;

public class LoginActivity extends AppCompatActivity {

    /**
     * Name of the preferences file for the tip flag. Its key skipMessageGuest holds either
     * "checked" or "NOT checked".
     */
    public static final String PREFS_NAME = "ShowTipGuestDbaMobile";
    /**
     * Assigned in carregaTipGuest from the tip dialog's layout, and read by both dialog callbacks
     * when the dialog closes.
     */
    public CheckBox dontShowAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        final LoginHelper helper = new LoginHelper(this);

        Button login = (Button) findViewById(R.id.login_button);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validarForm marks empty fields with errors and returns false. validarLogin is
                // reached only when both fields are filled.
                if(helper.validarForm()){
                    if(helper.validarLogin()){
                        Intent intent = new Intent(LoginActivity.this, ListaConexoesActivity.class);
                        intent.putExtra("guest", false);
                        startActivity(intent);
                    } else{
                        new AlertDialog.Builder(LoginActivity.this)
                            .setTitle(R.string.error)
                            .setMessage(getString(R.string.invalid_login))
                            .setCancelable(true)
                            .setIcon(R.drawable.ic_error)
                            .create()
                            .show();
                    }
                }
            }
        });

        TextView aboutUs = (TextView) findViewById(R.id.about_us_home);
        aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, AboutUsActivity.class);
                startActivity(intent);
            }
        });

        TextView guest = (TextView) findViewById(R.id.login_guest);
        guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ListaConexoesActivity.class);
                intent.putExtra("guest", true);
                startActivity(intent);
            }
        });

        carregaTipGuest();
    }

    /**
     * Builds the tip dialog with its checkbox, registers handlers that save the checkbox state,
     * and shows the dialog only when the saved flag is not "checked".
     */
    private void carregaTipGuest() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        LayoutInflater adbInflater = LayoutInflater.from(this);
        View eulaLayout = adbInflater.inflate(R.layout.popup_dont_show_again, null);
        dontShowAgain = (CheckBox) eulaLayout.findViewById(R.id.skip);
        adb.setView(eulaLayout);
        adb.setTitle(getString(R.string.tip_guest_title));
        adb.setMessage(getString(R.string.tip_guest_msg));

        // The close button and cancelling (back key or a tap outside) both store the checkbox
        // state, so either way of leaving saves the choice.
        adb.setNegativeButton(getString(R.string.close), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                String checkBoxResult = "NOT checked";
                if (dontShowAgain.isChecked()) {
                    checkBoxResult = "checked";
                }

                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                SharedPreferences.Editor editor = settings.edit();

                // Once "checked" is stored, the dialog is never shown again, so this screen gives
                // no way to set the value back.
                editor.putString("skipMessageGuest", checkBoxResult);

                // Commit the edits!
                editor.apply();
            }
        });

        adb.setOnCancelListener(new DialogInterface.OnCancelListener() {

            public void onCancel(DialogInterface dialog) {

                String checkBoxResult = "NOT checked";
                if (dontShowAgain.isChecked()) {
                    checkBoxResult = "checked";
                }

                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                SharedPreferences.Editor editor = settings.edit();

                editor.putString("skipMessageGuest", checkBoxResult);

                // Commit the edits!
                editor.apply();
            }
        });

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        // The default "NOT checked" means the tip appears on first launch, when no value has been
        // saved yet.
        String skipMessage = settings.getString("skipMessageGuest", "NOT checked");
        if (!skipMessage.equals("checked")) {
            adb.show();
        }
    }
}
