/*
 * Reads the top space usage search form. validarForm checks the schema name, and searchFromForm
 * turns the name and the checked radio button into a SearchTopSpaceUsage. The views are looked up
 * once in the constructor, so the helper must be created after the activity's layout with those
 * ids is set.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import br.com.peltatro.dbamobileenterprise.R;

public class SearchTopSpaceUsageHelper {
    private Activity activity;

    private SearchTopSpaceUsage search;

    private EditText name;
    private RadioButton all;
    private RadioButton schema;
    private RadioButton partitionAll;
    private RadioButton partitionSchema;

    public SearchTopSpaceUsageHelper(Activity activity) {
        this.activity = activity;

        name = (EditText) activity.findViewById(R.id.top_space_usage_schema);
        all = (RadioButton) activity.findViewById(R.id.top_space_usage_all);
        schema = (RadioButton) activity.findViewById(R.id.top_space_usage_by_schema);
        partitionAll = (RadioButton) activity.findViewById(R.id.top_space_usage_partition_all);
        partitionSchema = (RadioButton) activity.findViewById(R.id.top_space_usage_partition_by_schema);
    }

    public boolean validarForm() {
        boolean ok = true;

        // The name is required only for the two by-schema options. An empty field gets the
        // required-field error and fails validation.
        if ((schema.isChecked() || partitionSchema.isChecked()) && name.getText().toString().isEmpty()) {
            name.setError(activity.getString(R.string.obrigatorio));
            ok = false;
        }

        return ok;
    }

    /**
     * Builds a new search on each call, also kept in the field, and copies the name whatever
     * option is chosen. If several buttons are checked, the last check wins. If none is checked,
     * the search type stays unset.
     */
    public SearchTopSpaceUsage searchFromForm() {
        search = new SearchTopSpaceUsage();
        search.setName(name.getText().toString());

        if (all.isChecked()) {
            search.setSearchType(SearchTopSpaceUsage.SearchType.ALL.getValue());
        }

        if (schema.isChecked()) {
            search.setSearchType(SearchTopSpaceUsage.SearchType.SCHEMA.getValue());
        }

        if (partitionAll.isChecked()) {
            search.setSearchType(SearchTopSpaceUsage.SearchType.PARTITION_ALL.getValue());
        }

        if (partitionSchema.isChecked()) {
            search.setSearchType(SearchTopSpaceUsage.SearchType.PARTITION_SCHEMA.getValue());
        }

        return search;
    }
}
