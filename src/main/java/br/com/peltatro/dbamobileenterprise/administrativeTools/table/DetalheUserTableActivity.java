/*
 * Shows the fields of one Table, received as the "userTable" serializable extra, as a read-only
 * list. onCreate reads the extra and then binds a DetalheUserTableAdapter; this screen makes no
 * network call.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheUserTableActivity extends AppCompatActivity {
    private Table table;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_user_table);

        // TableAdapter puts this extra when a row's name or arrow is tapped.
        table = (Table) getIntent().getSerializableExtra("userTable");

        popularDetalhes();
    }

    //Popula a lista com os detalhes da table
    private void popularDetalhes() {
        ListView listView = (ListView) findViewById(R.id.detalhe_user_table_lista);
        DetalheUserTableAdapter adapter = new DetalheUserTableAdapter(this, table);
        listView.setAdapter(adapter);
    }
}
