/*
 * Reads the search form of SearchTableSpaceActivity into a SearchTableSpace. The constructor
 * captures the form's views and one criteria object. searchTableSpaceFromForm fills that same
 * object on each call and returns it.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace;

import android.widget.EditText;
import android.widget.RadioButton;

import br.com.peltatro.dbamobileenterprise.R;

public class SearchTableSpaceHelper {
    private SearchTableSpace searchTableSpace;
    private EditText tablespaceName;
    private RadioButton topFullRadio, topSizeRadio, allRadio, searchByNameRadio;

    public SearchTableSpaceHelper(SearchTableSpaceActivity activity) {
        this.searchTableSpace = new SearchTableSpace();
        tablespaceName = (EditText) activity.findViewById(R.id.tablespace_search_name);
        topFullRadio = (RadioButton) activity.findViewById(R.id.tablespace_search_top_full_radio);
        topSizeRadio = (RadioButton) activity.findViewById(R.id.tablespace_search_top_size_radio);
        allRadio = (RadioButton) activity.findViewById(R.id.tablespace_search_all_radio);
        searchByNameRadio = (RadioButton) activity.findViewById(R.id.tablespace_search_name_radio);
    }

    public SearchTableSpace searchTableSpaceFromForm() {
        // Radios are checked in a fixed order and the first checked one wins; if none is checked,
        // the type keeps its previous value, which is null on the first call.
        if (topFullRadio.isChecked()) {
            searchTableSpace.setSearchType(SearchTableSpace.SearchType.TOP_FULL.getValue());
        } else if (topSizeRadio.isChecked()) {
            searchTableSpace.setSearchType(SearchTableSpace.SearchType.TOP_SIZE.getValue());
        } else if (allRadio.isChecked()) {
            searchTableSpace.setSearchType(SearchTableSpace.SearchType.ALL.getValue());
        } else if (searchByNameRadio.isChecked()) {
            searchTableSpace.setSearchType(SearchTableSpace.SearchType.NAME.getValue());
            // Only the name branch writes the name, so the other branches leave whatever name was
            // set before.
            searchTableSpace.setNameTableSpace(tablespaceName.getText().toString());
        }
        return searchTableSpace;
    }
}
