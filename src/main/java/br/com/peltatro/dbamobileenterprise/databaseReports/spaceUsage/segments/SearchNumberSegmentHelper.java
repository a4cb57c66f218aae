/*
 * Reads the segment search form of SearchNumberSegmentActivity. It checks that a tablespace name
 * is present when one is needed, and it builds a SearchNumberSegment from the text field and the
 * three radios. Views are found once in the constructor, so it must be created after the
 * activity's layout is set.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import br.com.peltatro.dbamobileenterprise.R;

public class SearchNumberSegmentHelper {

    private SearchNumberSegment search;

    private Activity activity;
    private EditText name;
    private RadioButton typeTablespace, typeAll, tablespace;

    public SearchNumberSegmentHelper(Activity activity) {
        this.activity = activity;
        name = (EditText) activity.findViewById(R.id.search_number_segment_tablespace);
        typeTablespace = (RadioButton) activity.findViewById(R.id.search_number_segment_type_tablespace);
        typeAll = (RadioButton) activity.findViewById(R.id.search_number_segment_type_all);
        tablespace = (RadioButton) activity.findViewById(R.id.search_number_segment_tablespace_radio);
    }

    /**
     * Método para validação do formulário de pesquisa.
     * O campo {@link SearchNumberSegment#name} deve ser preenchido
     * caso {@link SearchNumberSegment#searchType} = {@link SearchNumberSegment.SearchType#TYPE_TS}
     * @return True - form validado
     */
    public boolean validarForm(){
        boolean ok = true;

        // Only the type-in-tablespace option requires a name. An empty field gets an error mark
        // and the form fails, but a field holding only spaces passes, since the check is isEmpty.
        if(typeTablespace.isChecked()){
            if(name.getText().toString().isEmpty()){
                name.setError(activity.getString(R.string.obrigatorio));
                ok = false;
            }
        }
        return ok;
    }

    /**
     * Método para preencher o objeto {@link SearchNumberSegment#}
     * com as informações do formulário.
     * @return {@link SearchNumberSegment#}
     */
    public SearchNumberSegment searchFromForm(){
        // Each call builds a new object. The name is always copied, and it is "" for the options
        // whose field the activity has cleared.
        search = new SearchNumberSegment();

        search.setName(name.getText().toString());

        // Each checked radio sets its own type code. If none is checked, setSearchType is not
        // called, and if more than one were checked, the last test here would win.
        if (typeTablespace.isChecked()) {
            search.setSearchType(SearchNumberSegment.SearchType.TYPE_TS.getValue());
        }
        if (typeAll.isChecked()) {
            search.setSearchType(SearchNumberSegment.SearchType.TYPE_ALL_TS.getValue());
        }
        if (tablespace.isChecked()) {
            search.setSearchType(SearchNumberSegment.SearchType.TABLESPACE.getValue());
        }

        return search;
    }
}
