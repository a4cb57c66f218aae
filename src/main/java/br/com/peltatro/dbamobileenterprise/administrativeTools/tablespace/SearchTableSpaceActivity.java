/*
 * Lets the user pick how to search tablespaces and launches the list screen with the chosen
 * criteria and the connection this screen received. A radio group controls the name field, which
 * is editable only while the name option is checked. Tapping the run icon asks
 * SearchTableSpaceHelper to read the form and starts ListaTableSpacesActivity with the result.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class SearchTableSpaceActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {
    private Conexao conexao;
    private RadioGroup rg;
    private EditText name;
    private SearchTableSpaceHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_table_space);
        // The helper looks up form views in its constructor, so it must be built after
        // setContentView.
        helper = new SearchTableSpaceHelper(this);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        rg = (RadioGroup) findViewById(R.id.tablespace_search_radio);
        rg.setOnCheckedChangeListener(this);

        name = (EditText) findViewById(R.id.tablespace_search_name);
        // The name field starts disabled until the name option is chosen.
        actv(false);

        ImageView ivRun = (ImageView) findViewById(R.id.tablespace_search_run);
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchTableSpace searchTableSpace = helper.searchTableSpaceFromForm();
                Intent i = new Intent(SearchTableSpaceActivity.this, ListaTableSpacesActivity.class);
                i.putExtra(SearchTableSpace.SEARCH_TABLESPACE, searchTableSpace);
                i.putExtra("conexaoSelecionada", conexao);
                startActivity(i);
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group is cleared, matches no case and leaves the
        // field as it is.
        switch (checkedId) {
            case R.id.tablespace_search_all_radio:
            case R.id.tablespace_search_top_full_radio:
            case R.id.tablespace_search_top_size_radio:
                actv(false);
                break;
            case R.id.tablespace_search_name_radio:
                actv(true);
                break;
        }
    }

    private void actv(boolean active) {
        name.setEnabled(active);
        name.setFocusableInTouchMode(active);
        // Disabling also empties the text, so switching away from a name search and back starts
        // from an empty field.
        if (active) {
            name.setInputType(1);
            name.requestFocus();
        } else {
            name.setInputType(0);
            name.clearFocus();
            name.setText("");
        }
    }
}
