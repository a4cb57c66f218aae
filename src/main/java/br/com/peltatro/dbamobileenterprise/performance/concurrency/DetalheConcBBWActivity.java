/*
 * Displays the full details of one buffer busy wait record passed in the launching intent. A
 * caller-supplied header text sits above a list built by DetalheConcBBWAdapter.
 */
package br.com.peltatro.dbamobileenterprise.performance.concurrency;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

/**
 * Activity de detalhes do Buffer Busy Waits selecionado
 * DBA Mobile: Performance
 */
public class DetalheConcBBWActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_conc_bbw);

        final Intent intent = getIntent();

        // The record arrives under ConcBufferBusyWait.CONC_BBW and the header under "headerText".
        // The record must be non-null, because the adapter reads its fields when rows are drawn.
        ConcBufferBusyWait item = (ConcBufferBusyWait) intent.getSerializableExtra(ConcBufferBusyWait.CONC_BBW);
        String header = (String) intent.getSerializableExtra("headerText");

        final TextView tv = (TextView) findViewById(R.id.text_header);
        tv.setText(header);

        ListView listView = (ListView) findViewById(R.id.detalhe_conc_bbw_lista);
        DetalheConcBBWAdapter adapter = new DetalheConcBBWAdapter(this, item);
        listView.setAdapter(adapter);
    }
}
