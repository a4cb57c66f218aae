/*
 * Offers three invalid-object options for the received connection and opens the screen for
 * whichever row is tapped. Option strings are added in the order the switch expects and the
 * adapter shows them. The listener then turns a row position into an explicit Intent carrying the
 * connection.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.adminTools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.list.InvalidObjectActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.listGrouped.InvalidObjectGroupedActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.utlrp.UtlrpActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaInvalidObjectsActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_invalid_objects);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        ListView lista = (ListView) findViewById(R.id.lista_invalid_objects);
        // Positions are 0 for the list, 1 for the grouped list and 2 for utlrp. Reordering these
        // lines without reordering the cases would open the wrong screen.
        List<String> listaOpcoes = new ArrayList<String>();
        listaOpcoes.add(getString(R.string.list_invalid_objects));
        listaOpcoes.add(getString(R.string.list_invalid_objects_grouped));
        listaOpcoes.add(getString(R.string.utlrp));

        ListDetalheAdapter adapter = new ListDetalheAdapter(ListaInvalidObjectsActivity.this, listaOpcoes);

        lista.setAdapter(adapter);

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {

                // Worked case: tapping the third row gives index 2, which starts UtlrpActivity.
                // Positions past 2 match no case, so nothing happens.
                switch (index) {
                    case 0:
                        Intent iList = new Intent(ListaInvalidObjectsActivity.this, InvalidObjectActivity.class);
                        // Every case passes the same connection under the key this screen read it
                        // from.
                        iList.putExtra("conexaoSelecionada", conexao);
                        startActivity(iList);
                        break;

                    case 1:
                        Intent iGrouped = new Intent(ListaInvalidObjectsActivity.this, InvalidObjectGroupedActivity.class);
                        iGrouped.putExtra("conexaoSelecionada", conexao);
                        startActivity(iGrouped);
                        break;

                    case 2:
                        Intent iUtlrp = new Intent(ListaInvalidObjectsActivity.this, UtlrpActivity.class);
                        iUtlrp.putExtra("conexaoSelecionada", conexao);
                        startActivity(iUtlrp);
                        break;
                }
            }
        });
    }
}
