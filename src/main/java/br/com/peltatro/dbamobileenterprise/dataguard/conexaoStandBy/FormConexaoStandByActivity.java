/*
 * Shows the stand-by connection form, fills it when a stored connection arrives in the intent, and
 * on the save icon validates the fields, builds a Conexao through FormConexaoStandByHelper and
 * stores it with ConexaoDAO before closing. The helper is created after setContentView because it
 * looks up its views in the inflated layout. The primary connection it receives is what links the
 * saved record to its primary.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.conexaoStandBy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.conexao.ConexaoDAO;

public class FormConexaoStandByActivity extends AppCompatActivity {

    /**
     * Intent key for the connection to edit; without it the form opens empty for a new stand-by
     * connection.
     */
    public static final String CONEXAO_SELECIONADA = "conexaoSelecionada";

    private FormConexaoStandByHelper helper;
    private Conexao primaryConnection;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_conexao_stand_by);

        Intent intent = getIntent();
        Conexao conexao = (Conexao) intent.getSerializableExtra(CONEXAO_SELECIONADA);
        primaryConnection = (Conexao) intent.getSerializableExtra(Conexao.PRIMARY);

        helper = new FormConexaoStandByHelper(this, primaryConnection);

        if (conexao != null) {
            helper.popularForm(conexao);
        }

        ImageView salvar = (ImageView) findViewById(R.id.form_conexao_save_form);
        salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.validarForm()) {
                    Conexao conexao = helper.conexaoFromForm();
                    ConexaoDAO dao = new ConexaoDAO(FormConexaoStandByActivity.this);
                    // A Conexao loaded through popularForm keeps its id, so editing updates the
                    // row; a fresh form yields a null id and inserts.
                    if (conexao.getId() != null) {
                        dao.alterarStandBy(conexao);
                    } else {
                        dao.insereStandby(conexao);
                    }
                    dao.close();
                    finish();
                }
            }
        });

    }
}
