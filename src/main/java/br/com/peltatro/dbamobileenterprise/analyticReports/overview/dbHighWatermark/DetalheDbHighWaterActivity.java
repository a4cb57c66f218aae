/*
 * Shows every field of one high watermark row as a short list. The row arrives whole in the
 * dbHighWatermark extra, which DbHighWatermarkActivity puts on the intent when a list item is
 * tapped.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbHighWatermark;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheDbHighWaterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_db_high_water);

        DbHighWatermark dbHighWatermark = (DbHighWatermark) getIntent().getSerializableExtra("dbHighWatermark");

        ListView listView = (ListView) findViewById(R.id.detalhe_db_high_watermark_list);

        DetalheDbHighWatermarkAdapter adapter = new DetalheDbHighWatermarkAdapter(this, dbHighWatermark);
        listView.setAdapter(adapter);
    }
}
