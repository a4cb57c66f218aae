/*
 * Shows a menu of five user and privilege tools for one database connection and opens the screen
 * the user taps. onCreate reads the Conexao from the launching Intent's "conexaoSelecionada" extra
 * and fills the list with fixed labels. A click listener then maps each row position to one target
 * activity and forwards the connection under the same key.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.adminTools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherSchemasActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.profiles.ProfilesActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.roles.RolesActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.sysprivs.SysprivsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.users.SearchUserActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaUsersActivity extends AppCompatActivity {

    /**
     * Connection received from the caller and read by the click listener when a row is tapped. It
     * stays null if the extra was not supplied, and the null is passed on to the target.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_users);

        // Same extra key the targets read, so the connection reaches them under an unchanged name.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        ListView listView = (ListView) findViewById(R.id.lista_users);

        // These labels are literal strings, not resource lookups, so they appear exactly as
        // written. Their order must match the switch: "Schemas" is position 0 and opens
        // OtherSchemasActivity, "Users" is position 1 and opens SearchUserActivity, and "Profiles"
        // is position 4.
        List<String> lista= new ArrayList<>();
        lista.add("Schemas");
        lista.add("Users");
        lista.add("Roles");
        lista.add("Sys Privs");
        lista.add("Profiles");

        ListDetalheAdapter adapter =
                new ListDetalheAdapter(this, lista);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A position outside 0 to 4 matches no case, so the tap does nothing.
                switch (position) {
                    case 0:
                        Intent iOther = new Intent(ListaUsersActivity.this, OtherSchemasActivity.class);
                        iOther.putExtra("conexaoSelecionada", conexao);
                        startActivity(iOther);
                        break;

                    case 1:
                        Intent iUser = new Intent(ListaUsersActivity.this, SearchUserActivity.class);
                        iUser.putExtra("conexaoSelecionada", conexao);
                        startActivity(iUser);
                        break;

                    case 2:
                        Intent iRoles = new Intent(ListaUsersActivity.this, RolesActivity.class);
                        iRoles.putExtra("conexaoSelecionada", conexao);
                        startActivity(iRoles);
                        break;

                    case 3:
                        Intent iSysPrivs = new Intent(ListaUsersActivity.this, SysprivsActivity.class);
                        iSysPrivs.putExtra("conexaoSelecionada", conexao);
                        startActivity(iSysPrivs);
                        break;

                    case 4:
                        Intent iProfiles = new Intent(ListaUsersActivity.this, ProfilesActivity.class);
                        iProfiles.putExtra("conexaoSelecionada", conexao);
                        startActivity(iProfiles);
                        break;
                }

            }
        });
    }
}
