/*
 * Shows the consolidated report catalogue as an expandable list of report groups, and shows a
 * toast listing the adapter's marked items when the PDF action is chosen. onCreate builds the
 * group-to-reports map, takes the group titles from its key set and hands both to the adapter. The
 * menu handler later reads the adapter's public marcados map, so the selection state lives in the
 * adapter and not in the activity.
 */
package br.com.peltatro.dbamobileenterprise.consolidatedReports;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;
import android.widget.Toast;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ConsolidatedReportsActivity extends AppCompatActivity {

    ExpandableListView expandableListView;
    ConsolidatedReportsListAdapter expandableListAdapter;
    List<String> expandableListTitle;
    HashMap<String, List<String>> expandableListDetail;
    Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consolidated_reports);

        // The connection comes from the intent extra under Conexao.PRIMARY and is null when the
        // intent has no such extra.
        conexao = (Conexao) this.getIntent().getSerializableExtra(Conexao.PRIMARY);

        expandableListView = (ExpandableListView) findViewById(R.id.consolidated_reports_lista);
        expandableListDetail = ConsolidatedReportsListData.getData(this);
        // Titles follow the HashMap's key iteration order, not the order in which getData puts the
        // groups, so the group order on screen is not fixed by that method.
        expandableListTitle = new ArrayList<>(expandableListDetail.keySet());
        expandableListAdapter = new ConsolidatedReportsListAdapter(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);

        //Seta toolbar da activity
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_action_pdf, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_pdf) {
            HashMap<Integer, List<String>> marcados = expandableListAdapter.marcados;

            Set<Integer> grupos = marcados.keySet();
            // With marked items "A" and "B" the message is "A\nB\nPDF Generated.", and with
            // nothing marked it is just "PDF Generated.".
            String msg = "";
            for (Integer grupo : grupos) {
                List<String> subGrupos = marcados.get(grupo);

                for (String subGrupo : subGrupos) {
                    msg += subGrupo + "\n";
                }
            }

            msg += "PDF Generated.";
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
        // The PDF branch still falls through to the superclass, so its result is what this method
        // returns in every case.
        return super.onOptionsItemSelected(item);
    }
}
