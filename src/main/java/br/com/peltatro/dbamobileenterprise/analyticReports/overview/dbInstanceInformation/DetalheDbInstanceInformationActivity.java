/*
 * Shows one DbInstanceInformation, received from the list screen, as seven labelled lines through
 * DetalheDbInstanceInformationAdapter.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbInstanceInformation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheDbInstanceInformationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_db_instance_information);

        // The key must match the one DbInstanceInformationActivity uses when it starts this
        // screen.
        DbInstanceInformation dbInstanceInformation = (DbInstanceInformation) getIntent().getSerializableExtra("dbInstanceInformation");

        ListView listView = (ListView) findViewById(R.id.detalhe_db_instance_information_list);
        DetalheDbInstanceInformationAdapter adapter = new DetalheDbInstanceInformationAdapter(this, dbInstanceInformation);
        listView.setAdapter(adapter);
    }
}
