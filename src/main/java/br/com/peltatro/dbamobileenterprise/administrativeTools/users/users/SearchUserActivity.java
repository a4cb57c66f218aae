/*
 * Search form where the user picks a mode (all users, by username or by status), fills in the
 * matching input and opens UsersActivity with the criteria and the connection received from the
 * calling screen. Checking a radio button enables only the input that mode needs. SearchUserHelper
 * reads and validates the widgets when the run icon is tapped. The helper looks views up in its
 * constructor, so it has to be built after the layout is set.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class SearchUserActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    private SearchUserHelper helper;
    private RadioGroup rg;
    private EditText username;
    private Spinner statusCombo;
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);

        // This must come after setContentView; before that, the helper's findViewById lookups
        // would find no views.
        helper = new SearchUserHelper(this);

        // The connection is not used here; it is passed on unchanged under the same
        // "conexaoSelecionada" key.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        rg = (RadioGroup) findViewById(R.id.search_user_radio);
        rg.setOnCheckedChangeListener(this);

        username = (EditText) findViewById(R.id.search_user_username);

        statusCombo = (Spinner) findViewById(R.id.search_user_status_combo);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.search_user_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        statusCombo.setAdapter(adapter);

        // Both inputs start disabled, which is the same state the all-users option produces.
        actvUsername(false);
        actvStatus(false);

        ImageView ivRun = (ImageView) findViewById(R.id.search_user_run);
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If validation fails, the error is shown on the username field and the screen
                // stays open.
                if (helper.validarForm()) {
                    SearchUser searchUser = helper.searchUserFromForm();

                    // Each tap starts a new UsersActivity. The criteria object is serialized into
                    // the extra, so later edits on this form do not reach the open list.
                    Intent i = new Intent(SearchUserActivity.this, UsersActivity.class);
                    i.putExtra(SearchUser.SEARCH_USER, searchUser);
                    i.putExtra("conexaoSelecionada", conexao);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than these three leaves the inputs as they are.
        switch (checkedId) {
            case R.id.search_user_all_radio:
                actvUsername(false);
                actvStatus(false);
                break;
            case R.id.search_user_by_username_radio:
                actvUsername(true);
                actvStatus(false);
                break;
            case R.id.search_user_by_status_radio:
                actvUsername(false);
                actvStatus(true);
                break;
        }
    }

    /**
     * Disabling sets TYPE_NULL so no keyboard input is taken, and it empties the text. A later
     * search by status or for all users therefore sends an empty username.
     */
    private void actvUsername(boolean ativo) {
        username.setEnabled(ativo);
        username.setFocusableInTouchMode(ativo);

        if (ativo) {
            username.setInputType(InputType.TYPE_CLASS_TEXT);
            username.requestFocus();
        }
        else {
            username.setInputType(InputType.TYPE_NULL);
            username.clearFocus();
            username.setText("");  // limpa o campo
        }
    }

    /**
     * Only enabled state and focus change here. The spinner keeps its selection, so a status value
     * is still sent in every mode.
     */
    private void actvStatus(boolean ativo) {
        statusCombo.setEnabled(ativo);
        statusCombo.setFocusableInTouchMode(ativo);

        if (ativo) {
            statusCombo.setEnabled(ativo);
            statusCombo.requestFocus();
        }
        else {
            statusCombo.setEnabled(ativo);
            statusCombo.clearFocus();
            statusCombo.setEnabled(ativo);
        }
    }
}
