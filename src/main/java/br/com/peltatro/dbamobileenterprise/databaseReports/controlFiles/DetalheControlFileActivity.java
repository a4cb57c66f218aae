/*
 * Shows each attribute of one control file, received through the Intent from ControlFileActivity,
 * as a list of labelled lines.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.controlFiles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheControlFileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detalhe_control_file);

        //Recuperar o objeto de Intent
        Intent intent = getIntent();
        // The extra key is ControlFile.CONTROL_FILE, the same key ControlFileActivity uses when a
        // record row is tapped.
        ControlFile controlFile = (ControlFile) intent.getSerializableExtra(ControlFile.CONTROL_FILE);

        //Montar e mostrar ListView
        ListView listView = (ListView) findViewById(R.id.detalhe_control_file_lista);
        DetalheControlFileAdapter adapter = new DetalheControlFileAdapter(this, controlFile);
        listView.setAdapter(adapter);
    }
}
