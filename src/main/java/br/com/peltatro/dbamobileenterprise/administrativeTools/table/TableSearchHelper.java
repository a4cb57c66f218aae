/*
 * Holds the search form's widgets for TableSearchActivity, checks that the form is complete and
 * copies its values into a TableSearch. The activity's run button calls validarForm first and only
 * then calls tableSearchFromForm.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

import android.widget.EditText;
import android.widget.RadioButton;

import br.com.peltatro.dbamobileenterprise.R;

public class TableSearchHelper {

    private EditText tableName;
    private EditText tableOwner;
    private RadioButton userTables;
    private RadioButton allTables;
    private TableSearch tableSearch;
    private TableSearchActivity activity;

    public TableSearchHelper(TableSearchActivity activity) {
        this.activity = activity;
        this.tableSearch = new TableSearch();
        this.tableName = (EditText) activity.findViewById(R.id.tables_search_name);
        this.tableOwner = (EditText) activity.findViewById(R.id.tables_search_owner);
        this.userTables = (RadioButton) activity.findViewById(R.id.tables_search_user_radio);
        this.allTables = (RadioButton) activity.findViewById(R.id.tables_search_all_radio);
    }

    /**
     * The owner is required only when the all-tables radio is checked; an empty owner then gets
     * the required-field error and the method returns false.
     */
    public boolean validarForm() {
        boolean ok = true;

        if (allTables.isChecked()) {
            if (tableOwner.getText().toString().isEmpty()) {
                tableOwner.setError(activity.getString(R.string.obrigatorio));
                ok = false;
            }
        }

        return ok;
    }

    /**
     * Reuses the single TableSearch made in the constructor and overwrites all four fields on each
     * call, so every call returns the same object.
     */
    public TableSearch tableSearchFromForm() {
        tableSearch.setAllTables(allTables.isChecked());
        tableSearch.setUserTables(userTables.isChecked());
        tableSearch.setSearchOwner(tableOwner.getText().toString());
        tableSearch.setSearchTableName(tableName.getText().toString());

        return tableSearch;
    }
}
