/*
 * Form for creating or editing a saved connection. When the Intent carries a Conexao under
 * CONEXAO_SELECIONADA, its fields fill the form. Tapping the save icon validates the form, builds
 * a Conexao from it and stores it through ConexaoDAO before closing the screen.
 */
package br.com.peltatro.dbamobileenterprise.conexao;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import br.com.peltatro.dbamobileenterprise.R;

/**
 * Tela de configuracao de uma Conexao.
 */
public class FormConexaoActivity extends AppCompatActivity {

    public static final String CONEXAO_SELECIONADA = "conexaoSelecionada";
    private FormConexaoHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_conexao);
        helper = new FormConexaoHelper(this);

        Conexao conexao = (Conexao) getIntent().getSerializableExtra(CONEXAO_SELECIONADA);
        if (conexao != null) {
            helper.popularForm(conexao);
        }

        ImageView salvar = (ImageView) findViewById(R.id.form_conexao_save_form);
        salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validation fails, nothing is saved and the screen stays open.
                if (helper.validarForm()) {
                    Conexao conexao = helper.conexaoFromForm();
                    ConexaoDAO dao = new ConexaoDAO(FormConexaoActivity.this);
                    // A Conexao with an id already exists in the table and is updated; one without
                    // an id is inserted as a new primary.
                    if (conexao.getId() != null) {
                        dao.alterar(conexao);
                    } else {
                        dao.insere(conexao);
                    }
                    dao.close();
                    FormConexaoActivity.this.finish();
                }
            }
        });
    }
}
