/*
 * Collects the criteria for a table lookup and opens TableActivity with them. onCreate reads the
 * selected connection from the launching intent, builds a TableSearchHelper over the form, and
 * wires up the radio group and the run button. The radio choice decides whether the owner field
 * can be edited. The run button passes the validated form, plus the same connection, on to the
 * next screen.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class TableSearchActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    private TableSearchHelper helper;
    private Conexao conexao;
    private RadioGroup rg;
    private EditText owner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_search);

        // Must come after setContentView, because the helper looks up its fields with findViewById
        // in its constructor and would find none before the layout exists.
        helper = new TableSearchHelper(this);
        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        rg = (RadioGroup) findViewById(R.id.tables_search_radio);
        rg.setOnCheckedChangeListener(this);
        owner = (EditText) findViewById(R.id.tables_search_owner);
        // Starts with the owner field locked and empty, which is the same state the user-tables
        // radio produces.
        actv(false);

        ImageView run = (ImageView) findViewById(R.id.tables_search_run);
        run.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Nothing is started when validation fails; by then the helper has already marked
               // the owner field with an error.
               if (helper.validarForm()) {
                   TableSearch tableSearch = helper.tableSearchFromForm();
                   Intent i = new Intent(TableSearchActivity.this, TableActivity.class);
                   i.putExtra(TableSearch.TABLE_SEARCH, tableSearch);
                   i.putExtra("conexaoSelecionada", conexao);
                   startActivity(i);
               }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tables_search_user_radio:
                actv(false);
                break;
            case R.id.tables_search_all_radio:
                actv(true);
                break;
        }
    }

    /**
     * Switches the owner field between editable and locked. Locking also sets TYPE_NULL so no
     * keyboard input is taken, and it clears the text, so a value typed under the all-tables
     * choice is not carried into a user-tables search.
     */
    private void actv(boolean active) {
        owner.setEnabled(active);
        owner.setFocusableInTouchMode(active);
        if (active) {
            owner.setInputType(InputType.TYPE_CLASS_TEXT);
            owner.requestFocus();
        } else {
            owner.setInputType(InputType.TYPE_NULL);
            owner.clearFocus();
            owner.setText("");
        }
    }
}
