/*
 * Collects the search options for the top-tables report and opens the results screen. The Conexao
 * received in the launching intent is kept and passed on unchanged. The radio group selects the
 * scope, and actv enables the schema field only for the by-schema options. Tapping the run icon
 * asks the helper to validate the form and build a SearchTopSpaceUsage, which is sent with the
 * Conexao to TopTablesActivity.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.tables;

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
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.SearchTopSpaceUsage;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.SearchTopSpaceUsageHelper;

public class SearchTopTablesActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Built with this activity in onCreate; the run click uses it both to validate the form and to
     * build the search.
     */
    private SearchTopSpaceUsageHelper helper;
    private Conexao conexao;
    private RadioGroup rg;
    private EditText schema;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_top_tables);

        helper = new SearchTopSpaceUsageHelper(this);

        Intent intent = getIntent();
        // Forwarded to TopTablesActivity under the same "conexaoSelecionada" key.
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        rg = (RadioGroup) findViewById(R.id.top_space_usage_radio);
        rg.setOnCheckedChangeListener(this);

        schema = (EditText) findViewById(R.id.top_space_usage_schema);
        // The schema field starts disabled and empty, and stays that way until a by-schema option
        // is checked.
        actv(false);

        ImageView ivRun = (ImageView) findViewById(R.id.top_space_usage_run);
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // searchFromForm is called only after validarForm returns true; when validation
                // fails, the click does nothing here.
                if (helper.validarForm()){
                    SearchTopSpaceUsage search = helper.searchFromForm();
                    Intent i = new Intent(SearchTopTablesActivity.this, TopTablesActivity.class);
                    i.putExtra(SearchTopSpaceUsage.SEARCH, search);
                    i.putExtra("conexaoSelecionada", conexao);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The partition and non-partition variants share each branch, so they differ only in the
        // search built later, not in form state; any other id leaves the field as it is.
        switch (checkedId){
            case R.id.top_space_usage_all:
            case R.id.top_space_usage_partition_all:
                actv(false);
                break;
            case R.id.top_space_usage_by_schema:
            case R.id.top_space_usage_partition_by_schema:
                actv(true);
                break;
        }
    }

    /**
     * Enabling gives the field text input and moves focus to it. Disabling sets TYPE_NULL, removes
     * focus and erases the text, so a schema typed earlier does not remain in the field after
     * switching to an "all" option.
     */
    private void actv(boolean active){
        schema.setEnabled(active);
        schema.setFocusableInTouchMode(active);
        if (active) {
            schema.setInputType(InputType.TYPE_CLASS_TEXT);
            schema.requestFocus();
        } else {
            schema.setInputType(InputType.TYPE_NULL);
            schema.clearFocus();
            schema.setText("");
        }

    }
}
