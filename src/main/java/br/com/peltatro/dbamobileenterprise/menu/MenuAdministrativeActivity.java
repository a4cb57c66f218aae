/*
 * Shows the administrative tools menu. It takes the selected connection from the launching intent
 * and wires ten icons, each of which opens one tool screen and forwards that connection under the
 * "conexaoSelecionada" key. No other state is shared. Each handler reads the connection field when
 * tapped, so every screen receives the value stored in onCreate. A new tool needs an icon id in
 * activity_menu_administrative, a handler here, and a target activity that reads the same extra
 * key.
 */
package br.com.peltatro.dbamobileenterprise.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.query.QueryActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.storage.StorageOnlyAsmActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.table.TableSearchActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.SearchTableSpaceActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.menu.lista.adminTools.ListaAlertLogActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.adminTools.ListaBackupActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.adminTools.ListaInvalidObjectsActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.adminTools.ListaJobsActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.adminTools.ListaSessionsActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.adminTools.ListaUsersActivity;

public class MenuAdministrativeActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_administrative);

        Intent intent = getIntent();
        // The connection arrives under "conexaoSelecionada", the key MenuActivity uses for this
        // screen, and is forwarded under that same key to every tool below.
        this.conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        ImageView ivTS = (ImageView) findViewById(R.id.menu_tablespaces);
        // Tablespaces open a search screen rather than a list. Tables, further down, follow the
        // same pattern with TableSearchActivity.
        ivTS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuAdministrativeActivity.this, SearchTableSpaceActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView ivUsers = (ImageView) findViewById(R.id.menu_users);
        ivUsers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users, sessions, alert log, backup, invalid objects and jobs all open screens
                // from the lista.adminTools package, each started with only the connection extra.
                Intent intent = new Intent(MenuAdministrativeActivity.this, ListaUsersActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView ivSessions = (ImageView) findViewById(R.id.menu_sessions);
        ivSessions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuAdministrativeActivity.this, ListaSessionsActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });
        ImageView ivAlert = (ImageView) findViewById(R.id.menu_alert_log);
        ivAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuAdministrativeActivity.this, ListaAlertLogActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });
        ImageView ivStorage = (ImageView) findViewById(R.id.menu_storage);
        ivStorage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage opens StorageOnlyAsmActivity directly, with the same single extra as the
                // other tools.
                Intent intent = new Intent(MenuAdministrativeActivity.this, StorageOnlyAsmActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });
        ImageView ivBackup = (ImageView) findViewById(R.id.menu_backup);
        ivBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuAdministrativeActivity.this, ListaBackupActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });
        ImageView ivT = (ImageView) findViewById(R.id.menu_tables);
        ivT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuAdministrativeActivity.this, TableSearchActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });
        ImageView ivInvalid = (ImageView) findViewById(R.id.menu_invalid_objects);
        ivInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuAdministrativeActivity.this, ListaInvalidObjectsActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });
        ImageView ivQuery = (ImageView) findViewById(R.id.menu_query);
        ivQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query screen receives only the connection. Nothing else from this menu is
                // passed to it.
                Intent intent = new Intent(MenuAdministrativeActivity.this, QueryActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });
        ImageView ivJobs = (ImageView) findViewById(R.id.menu_jobs);
        ivJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jobs is the last entry. Adding another means matching an icon id in the layout
                // and repeating this handler with the same extra key.
                Intent intent = new Intent(MenuAdministrativeActivity.this, ListaJobsActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

    }
}
