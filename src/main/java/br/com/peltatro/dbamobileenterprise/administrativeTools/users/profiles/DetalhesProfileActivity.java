/*
 * Shows one Profile's details: onCreate reads the serialized Profile from the intent extra
 * "profile", then popularDetalhes binds it to the list through DetalhesProfileAdapter. The field
 * must be filled before popularDetalhes runs, since the adapter reads it when rows are drawn.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.profiles;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalhesProfileActivity extends AppCompatActivity {

    private Profile profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_profile);

        profile = (Profile) getIntent().getSerializableExtra("profile");

        popularDetalhes();
    }

    private void popularDetalhes() {
        ListView listView = (ListView) findViewById(R.id.detalhe_profiles_lista);
        DetalhesProfileAdapter adapter = new DetalhesProfileAdapter(this, profile);
        listView.setAdapter(adapter);
    }


}
