/*
 * Lists segment counts for a search that the search form passes in, along with the connection.
 * onCreate sets the header from the search type, adds a two-column title row, then starts a
 * NumberSegmentTask. The refresh menu item starts a new task with the same inputs. When each task
 * finishes, it calls popularLista, which either fills the list through NumberSegmentAdapter or
 * shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class NumberSegmentActivity extends AppCompatActivity {

    private Conexao conexao;
    private SearchNumberSegment search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_segment);

        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        // The search extra is required: getSearchType is called on it right below, so a missing
        // search fails at once.
        search = (SearchNumberSegment) intent.getSerializableExtra(SearchNumberSegment.SEARCH);

        TextView textView = (TextView) findViewById(R.id.number_segment_header);
        // "TT" is by type in one tablespace, "TAT" is by type across all tablespaces, and "TS" is
        // by tablespace. Any other code keeps the header text from the layout, and a null type
        // throws.
        switch (search.getSearchType()) {
            case "TT":
                textView.setText(getString(R.string.segments_by_type_tablespace));
                break;
            case "TAT":
                textView.setText(getString(R.string.segments_by_type_all_tablespace));
                break;
            case "TS":
                textView.setText(getString(R.string.segments_by_tablespace));
                break;
        }

        // The header row goes in before any adapter is set, because older platform versions reject
        // addHeaderView after setAdapter.
        criarTituloColunas();

        new NumberSegmentTask(this, conexao, search).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ok;

        if(item.getItemId() == R.id.action_refresh){
            // Each refresh needs a new task because the task's Retrofit call is built in its
            // constructor and can be executed only once.
            new NumberSegmentTask(this, conexao, search).execute();
            ok = true;
        }else{
            ok = super.onOptionsItemSelected(item);
        }
        return ok;
    }

    /**
     * Método de callback para popular a lista passada pela Task
     * @param lista {@link NumberSegment#}
     * @param ok - Se ok = true significa que não houve nenhum erro
     * @param msgErro - msgErro retornada pela exception
     */
    public void popularLista(List<NumberSegment> lista, boolean ok, String msgErro){
        // On success, the new adapter replaces the previous one. On failure, the shown rows stay
        // and the error message, which may be null, appears in a dialog that can be dismissed.
        if(ok){
            NumberSegmentAdapter adapter = new NumberSegmentAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.number_segment_lista);
            listView.setAdapter(adapter);
        }else {
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro)
                    .setCancelable(true).setIcon(R.drawable.ic_error).create().show();
        }
    }

    private void criarTituloColunas(){
        ListView listView = (ListView) findViewById(R.id.number_segment_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Both columns share this params object with width 0 and weight 0.5, so Name and Count
        // each take half of the row.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        lp.setMargins(2,2,2,2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Count");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        listView.addHeaderView(linearLayout);
    }
}
