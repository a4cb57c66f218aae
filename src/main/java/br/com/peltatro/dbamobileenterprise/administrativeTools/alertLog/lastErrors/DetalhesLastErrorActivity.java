/*
 * Shows every field of one alert log error as a list: the LastError that LastErrorsActivity puts
 * in the "lastError" intent extra is read back and handed to a DetalhesLastErrorAdapter.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastErrors;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalhesLastErrorActivity extends AppCompatActivity {

    private LastError lastError;

    @Override
    protected void onCreate(Bundle savedlnstanceState){
        super.onCreate(savedlnstanceState);
        setContentView(R.layout.activity_detalhes_last_error);

        // Must be read before popularDetalhes so the adapter receives the error.
        lastError = (LastError) getIntent().getSerializableExtra("lastError");
        popularDetalhes();
    }

    private void popularDetalhes(){
        ListView listView = (ListView)findViewById(R.id.detalhe_last_error_lista);
        DetalhesLastErrorAdapter adapter = new DetalhesLastErrorAdapter(this, lastError);
        listView.setAdapter(adapter);
    }

}
