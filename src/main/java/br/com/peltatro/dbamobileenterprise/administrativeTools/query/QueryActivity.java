/*
 * Runs SELECT statements against the connection from the intent and shows a growing console
 * transcript. Clicking run validates the form through QueryHelper, then starts a QueryTask. The
 * task calls popularConsole, which appends the statement and its result lines to queryResultText,
 * or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.query;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class QueryActivity extends AppCompatActivity {

    private QueryHelper helper;
    private Conexao conexao;
    private TextView queryResult;
    private String queryResultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query);

        helper = new QueryHelper(this);
        // The click listener is an anonymous class, so it needs this saved reference to pass the
        // activity to QueryTask.
        final QueryActivity self = this;

        /* Carregando a conexão selecionada */
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // queryResultText holds the whole transcript and only ever grows. It starts with the first
        // "SQL>" prompt.
        queryResultText = "SQL>";
        queryResult = (TextView) findViewById(R.id.query_result);
        queryResult.setText(queryResultText);
        queryResult.setTypeface(Typeface.MONOSPACE);
        queryResult.setTextSize(10);

        /* Configurando o ícone de executar a query */
        ImageView ivRun = (ImageView) findViewById(R.id.query_run);
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query check runs only when the field is non-empty, so at most one error
                // message is set on the field.
                if (helper.validarForm()) {
                    if (helper.validarQuery()) {
                        String query = helper.queryFromForm();
                        new QueryTask(self, conexao, query).execute();
                    }
                }
            }
        });

    }

    /**
     * For the query "SELECT 1 FROM dual" with result ["1"], a transcript of "SQL>" becomes
     * "SQL>SELECT 1 FROM dual;\n\n1\n\nSQL>". The statement follows the old prompt, each result
     * line gets its own line, and a blank line precedes the new prompt.
     */
    public void popularConsole(String query, List<String> resultado, boolean ok, String msgErro) {

        if (ok) {

            queryResultText += (query + ";\n\n");

            for (String resultadoIterator : resultado) {

                queryResultText += (resultadoIterator + "\n");

            }

            queryResultText += "\n" + "SQL>";

            queryResult.setText(queryResultText);

        } else {

            // On failure the transcript is left unchanged, so the failed statement never appears
            // in it.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();

        }

    }

}
