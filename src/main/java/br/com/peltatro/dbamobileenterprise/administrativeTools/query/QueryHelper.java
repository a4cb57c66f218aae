/*
 * Reads and checks the query field for QueryActivity. The activity calls validarForm, then
 * validarQuery, then queryFromForm. Both checks mark the field with an error message when they
 * fail.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.query;

import android.widget.EditText;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

public class QueryHelper {

    private QueryActivity activity;
    private EditText queryText;
    private TextView queryResult;

    public QueryHelper(QueryActivity activity) {

        this.activity = activity;

        this.queryText = (EditText) activity.findViewById(R.id.query_text);
        this.queryResult = (TextView) activity.findViewById(R.id.query_result);

    }

    public boolean validarForm() {

        boolean ok = true;

        // Only a truly empty field fails. Whitespace-only text passes this check and is then
        // rejected by validarQuery.
        if (queryText.getText().toString().isEmpty()) {
            ok = false;
            this.queryText.setError(activity.getString(R.string.obrigatorio));
        }

        return ok;

    }

    public boolean validarQuery() {

        boolean ok;

        // The check is case-insensitive but literal. "select x from t" passes, while text with
        // leading spaces or a WITH clause fails. The text need only start with SELECT and contain
        // FROM anywhere.
        if ((queryText.getText().toString().toUpperCase().startsWith("SELECT"))
                && (queryText.getText().toString().toUpperCase().contains("FROM"))) {
            ok = true;
        } else {
            ok = false;
            this.queryText.setError(activity.getString(R.string.invalid_query));
        }

        return ok;

    }

    public String queryFromForm() {

        // Keeps the text as typed and removes only a trailing ";".
        return this.queryText.getText().toString().replaceAll(";\\s*$", "");

    }

}
