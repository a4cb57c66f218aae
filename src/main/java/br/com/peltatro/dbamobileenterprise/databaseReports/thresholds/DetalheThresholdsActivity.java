/*
 * Shows seven fields of one Thresholds record as a list. onCreate reads the record from the
 * "thresholds" Serializable extra, which ThresholdsActivity puts on the Intent when a row is
 * tapped. popularDetalhes then hands the record to DetalheThresholdsAdapter.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.thresholds;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheThresholdsActivity extends AppCompatActivity {

    private Thresholds item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detalhe_thresholds);

        item = (Thresholds) getIntent().getSerializableExtra("thresholds");

        this.popularDetalhes();
    }

    private void popularDetalhes() {
        ListView listView = (ListView) findViewById(R.id.lista_detalhe_thresholds);

        DetalheThresholdsAdapter adapter = new DetalheThresholdsAdapter(DetalheThresholdsActivity.this, item);
        listView.setAdapter(adapter);
    }
}
