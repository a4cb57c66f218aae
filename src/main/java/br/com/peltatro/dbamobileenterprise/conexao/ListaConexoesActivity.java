/*
 * Shows the stored connections and is the starting point for connecting to one. In guest mode it
 * writes the default web-service address to preferences and shows a single example connection.
 * Add, edit, delete and the web-service menu item then only show a log-in message. Otherwise
 * onResume reloads the list from ConexaoDAO each time the screen returns, so changes made in the
 * form appear. A tip dialog with a don't-show-again box opens on create until it is closed with
 * the box ticked, and TestarConexaoTask reports back through testarConexao, which opens the menu
 * screen or shows the error.
 */
package br.com.peltatro.dbamobileenterprise.conexao;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.menu.MenuActivity;

import java.util.ArrayList;
import java.util.List;

public class ListaConexoesActivity extends AppCompatActivity {
    private ListView listViewConexoes;
    private List<Conexao> listaConexao;

    /**
     * Assigned by carregaTip when the tip view is inflated and read by the dialog's close and
     * cancel handlers.
     */
    public CheckBox dontShowAgain;
    public static final String PREFS_NAME = "ShowTipDbaMobile";

    private boolean guest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_conexoes);

        // The "guest" extra decides, for the whole life of the screen, which list is shown and
        // which actions are allowed.
        guest = (Boolean) getIntent().getSerializableExtra("guest");

        if (guest) {
            // Guests always get the default address, replacing any address saved earlier under the
            // same key.
            SharedPreferences sharedPref = getSharedPreferences(getString(R.string.app_name), 0);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(getString(R.string.web_service_address), getString(R.string.web_service_default));
            editor.apply();
        }

        Button add = (Button) findViewById(R.id.lista_conexoes_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guest) {
                    logInMsg();
                } else {
                    Intent formConexao = new Intent(ListaConexoesActivity.this, FormConexaoActivity.class);
                    startActivity(formConexao);
                }
            }
        });

        listViewConexoes = (ListView) findViewById(R.id.lista_conexoes);

        registerForContextMenu(listViewConexoes);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);

        // Runs on every create, so the tip keeps appearing until it is dismissed with the box
        // ticked.
        carregaTip();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_action_webservice, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean z;
        int id = item.getItemId();
        // Handles the web-service item here; any other item goes to the superclass, and its result
        // is returned.
        if (id == R.id.action_webservice) {
            if (guest) {
                logInMsg();
            } else {
                setWebservice();
            }
            z = true;
        } else {
            z = super.onOptionsItemSelected(item);
        }
        return z;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading in onResume rather than onCreate means the list is rebuilt whenever the screen
        // comes back, for example after the form closes.
        if (guest) {
            carregaExample();
        } else {
            carregaLista();
        }
    }

    /**
     * Always builds a non-guest adapter. It is reached from onResume only outside guest mode, and
     * from the adapter's delete, which guests cannot reach.
     */
    protected void carregaLista() {
        ConexaoDAO dao = new ConexaoDAO(this);
        listaConexao = dao.getLista();
        dao.close();

        ListaConexaoAdapter adapter = new ListaConexaoAdapter(listaConexao, this, false);
        ListView listViewConexoes = (ListView) findViewById(R.id.lista_conexoes);
        listViewConexoes.setAdapter(adapter);
    }

    /**
     * Builds the tip dialog every time but shows it only when the stored flag is not "checked".
     */
    private void carregaTip() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        LayoutInflater adbInflater = LayoutInflater.from(this);
        View eulaLayout = adbInflater.inflate(R.layout.popup_dont_show_again, null);
        dontShowAgain = (CheckBox) eulaLayout.findViewById(R.id.skip);
        adb.setView(eulaLayout);
        adb.setTitle(getString(R.string.suggestion));
        adb.setMessage(getString(R.string.vpn_tip));
        adb.setPositiveButton(getString(R.string.show_me), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent;
                try {
                    // Opens the video in the YouTube app when it is installed and in a browser
                    // otherwise; getPackageInfo throws NameNotFoundException when the app is
                    // missing, which leads to the same browser fallback.
                    if (ListaConexoesActivity.this.getPackageManager()
                            .getPackageInfo("com.google.android.youtube", 0) != null) {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("vnd.youtube://WcNjgbq8UEo"));
                        intent.setPackage("com.google.android.youtube");
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://youtu.be/WcNjgbq8UEo"));
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://youtu.be/WcNjgbq8UEo"));
                }
                startActivity(intent);
            }
        });
        adb.setNegativeButton(getString(R.string.close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The flag is saved as the text "checked" or "NOT checked"; only "checked"
                // suppresses the dialog, and a missing key reads as "NOT checked".
                String checkBoxResult = "NOT checked";
                if (dontShowAgain.isChecked())
                    checkBoxResult = "checked";
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("skipMessage", checkBoxResult);
                editor.apply();
            }
        });
        // Cancelling with back or an outside tap stores the checkbox state the same way as the
        // close button.
        adb.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                String checkBoxResult = "NOT checked";
                if (dontShowAgain.isChecked())
                    checkBoxResult = "checked";
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("skipMessage", checkBoxResult);
                editor.apply();
            }
        });
        SharedPreferences skipMessage = getSharedPreferences(PREFS_NAME, 0);
        if (!skipMessage.getString("skipMessage", "NOT checked").equals("checked"))
            adb.show();
    }

    /**
     * Callback from TestarConexaoTask. On success it opens MenuActivity with the tested Conexao,
     * whose CDB flag the task may have set, plus the guest flag. On failure it shows msgErro in an
     * error dialog.
     */
    public void testarConexao(boolean ok, Conexao conexaoSelecionada, String msgErro) {
        if (ok) {
            Intent admin = new Intent(ListaConexoesActivity.this, MenuActivity.class);
            admin.putExtra("conexaoSelecionada", conexaoSelecionada);
            admin.putExtra("guest", guest);
            startActivity(admin);
        } else {
            AlertDialog dialog = new AlertDialog.Builder(ListaConexoesActivity.this).setTitle(R.string.error)
                    .setMessage(msgErro).setCancelable(true).setIcon(R.drawable.ic_error).create();
            dialog.show();
        }
    }

    public void setWebservice() {
        // Reads the current address, defaulting to empty text, so the edit box opens with whatever
        // is saved.
        SharedPreferences sharedPref = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        String addr = sharedPref.getString(getString(R.string.web_service_address), "");

        /***** ALTERAR ENDERECO *****/
        final Dialog setWsAddress = new Dialog(this);
        setWsAddress.setContentView(R.layout.dialog_set_webservice);
        setWsAddress.setTitle(R.string.ws_title);

        Button btnSave = (Button) setWsAddress.findViewById(R.id.ws_save);
        Button btnCancel = (Button) setWsAddress.findViewById(R.id.ws_cancel);
        TextView tvText = (TextView) setWsAddress.findViewById(R.id.ws_text);
        tvText.setText(R.string.ws_text);
        final EditText wsAddress = (EditText) setWsAddress.findViewById(R.id.ws_address);
        wsAddress.setText(addr);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saves whatever text was typed, empty included, without checking its format;
                // apply writes the preference in the background.
                SharedPreferences sharedPref = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString(getString(R.string.web_service_address), wsAddress.getText().toString());
                editor.apply();

                setWsAddress.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWsAddress.dismiss();
            }
        });
        setWsAddress.show();
        /***** ALTERAR ENDERECO *****/
    }

    /**
     * Shown in place of each action that guests are not allowed to use.
     */
    public void logInMsg() {
        AlertDialog dialog = new AlertDialog.Builder(ListaConexoesActivity.this).setTitle(R.string.log_in)
                .setMessage(getString(R.string.msg_login)).setCancelable(true).setIcon(R.drawable.ic_error).create();
        dialog.show();
    }

    /**
     * The guest list holds only the example connection, and the adapter gets guest true so its
     * edit and delete icons are blocked.
     */
    public void carregaExample() {
        listaConexao = new ArrayList<>();
        listaConexao.add(Conexao.getExampleConexao());

        ListaConexaoAdapter adapter = new ListaConexaoAdapter(listaConexao, this, guest);
        ListView listViewConexoes = (ListView) findViewById(R.id.lista_conexoes);
        listViewConexoes.setAdapter(adapter);
    }
}
