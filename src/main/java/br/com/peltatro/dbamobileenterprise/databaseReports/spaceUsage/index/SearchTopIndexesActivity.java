/*
 * Shows the search form for the top indexes report and, when the run icon is tapped, opens the
 * list screen with the search and the selected connection. The connection arrives as a
 * serializable extra under "conexaoSelecionada" and is passed on under the same key. The radio
 * group decides whether the schema field can be edited. The field starts disabled. Checking the
 * form and building the search are left to the helper, which is created after setContentView.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.index;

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

/**
 * Activity para preenchimento do formulario Top 10 Indexes
 */
public class SearchTopIndexesActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    private SearchTopSpaceUsageHelper helper;
    private Conexao conexao;
    private RadioGroup rg;
    private EditText schema;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_top_indexes);

        helper = new SearchTopSpaceUsageHelper(this);

        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        rg = (RadioGroup) findViewById(R.id.top_space_usage_radio);
        rg.setOnCheckedChangeListener(this);

        schema = (EditText) findViewById(R.id.top_space_usage_schema);

        // Start with the schema field locked and empty; only onCheckedChanged unlocks it, when a
        // by-schema option is picked.
        actv(false);

        ImageView ivRun = (ImageView) findViewById(R.id.top_space_usage_run);
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If validation fails nothing happens, so the list screen only ever opens with a
                // form the helper accepted.
                if(helper.validarForm()){
                    SearchTopSpaceUsage search = helper.searchFromForm();
                    Intent i = new Intent(SearchTopIndexesActivity.this, TopIndexesActivity.class);
                    i.putExtra(SearchTopSpaceUsage.SEARCH, search);
                    i.putExtra("conexaoSelecionada", conexao);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The plain and partition variants share cases: both "all" options lock the field and both
        // "by schema" options unlock it. Any other id leaves the field as it was.
        switch(checkedId){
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
     * When locking, TYPE_NULL stops the soft keyboard from opening, and the text is cleared so a
     * schema typed earlier does not stay in the field after switching to an "all" option.
     */
    private void actv(boolean active){
        schema.setEnabled(active);
        schema.setFocusableInTouchMode(active);
        if(active){
            schema.setInputType(InputType.TYPE_CLASS_TEXT);
            schema.requestFocus();
        }else{
            schema.setInputType(InputType.TYPE_NULL);
            schema.clearFocus();
            schema.setText("");
        }
    }
}
