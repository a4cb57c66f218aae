/*
 * Shows the segment count search form and, on run, validates it through the helper, builds a
 * SearchNumberSegment and opens NumberSegmentActivity with it and the connection under
 * "conexaoSelecionada". The tablespace field is editable only while the "by type in a tablespace"
 * option is selected. Until a radio changes, the field keeps the state the layout gives it.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments;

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

public class SearchNumberSegmentActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener{

    private SearchNumberSegmentHelper helper;
    private Conexao conexao;
    private RadioGroup rg;
    private EditText tablespace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_number_segment);

        // The helper looks up its views in its constructor, so it must be created after
        // setContentView, or those lookups return null.
        helper = new SearchNumberSegmentHelper(this);

        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        rg = (RadioGroup) findViewById(R.id.search_number_segment_radio_group);
        rg.setOnCheckedChangeListener(this);

        tablespace = (EditText) findViewById(R.id.search_number_segment_tablespace);

        ImageView ivRun = (ImageView) findViewById(R.id.search_number_segment_run);
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed check leaves the form open with the error mark set by the helper, and
                // no screen is started.
                if(helper.validarForm()){
                    SearchNumberSegment search = helper.searchFromForm();
                    Intent i = new Intent(SearchNumberSegmentActivity.this, NumberSegmentActivity.class);
                    i.putExtra(SearchNumberSegment.SEARCH, search);
                    i.putExtra("conexaoSelecionada", conexao);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the "by type in a tablespace" option needs a name. Picking "by type in all
        // tablespaces" or "by tablespace" locks and clears the field.
        switch(checkedId){
            case R.id.search_number_segment_type_all:
            case R.id.search_number_segment_tablespace_radio:
                actv(false);
                break;
            case R.id.search_number_segment_type_tablespace:
                actv(true);
                break;
        }
    }

    /**
     * Locking sets TYPE_NULL so no keyboard opens, and clears the text so an old name does not
     * stay behind.
     */
    private void actv(boolean active){
        tablespace.setEnabled(active);
        tablespace.setFocusableInTouchMode(active);
        if(active){
            tablespace.setInputType(InputType.TYPE_CLASS_TEXT);
            tablespace.requestFocus();
        }else{
            tablespace.setInputType(InputType.TYPE_NULL);
            tablespace.clearFocus();
            tablespace.setText("");
        }
    }
}
