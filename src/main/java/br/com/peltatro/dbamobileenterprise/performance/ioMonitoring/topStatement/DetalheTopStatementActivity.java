/*
 * Detail screen for a single top statement. The TopStatement object arrives serialized under
 * TopStatement.TOP_STATEMENT, put there by the item click in TopStatementActivity.
 * DetalheTopStatementAdapter then shows it as five labelled rows, with no network call.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.topStatement;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheTopStatementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_top_statement);

        TopStatement topStatement = (TopStatement) getIntent().
                getSerializableExtra(TopStatement.TOP_STATEMENT);

        ListView listView = (ListView) findViewById(R.id.detalhe_top_statement_lista);

        DetalheTopStatementAdapter adapter = new DetalheTopStatementAdapter(this, topStatement);

        listView.setAdapter(adapter);
    }
}
