/*
 * Reads the SearchUserActivity form: it checks the one required field and copies the widget state
 * into a SearchUser. The constructor looks up the views, so it must run after the activity has set
 * its layout. One SearchUser instance is kept and overwritten on each read.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import br.com.peltatro.dbamobileenterprise.R;

public class SearchUserHelper {

    private SearchUserActivity activity;
    private RadioButton allUser;
    private RadioButton byUsername;
    private RadioButton byStatus;
    private EditText usernameTxt;
    private Spinner statusCombo;
    private SearchUser searchUser;

    public SearchUserHelper(SearchUserActivity activity) {
        this.activity = activity;
        // This single instance is returned by every call to searchUserFromForm, with its fields
        // overwritten each time.
        this.searchUser = new SearchUser();

        usernameTxt = (EditText) activity.findViewById(R.id.search_user_username);
        statusCombo = (Spinner) activity.findViewById(R.id.search_user_status_combo);
        allUser = (RadioButton) activity.findViewById(R.id.search_user_all_radio);
        byUsername = (RadioButton) activity.findViewById(R.id.search_user_by_username_radio);
        byStatus = (RadioButton) activity.findViewById(R.id.search_user_by_status_radio);
    }

    /**
     * The only rule checked: username mode needs non-empty text. A value of only spaces passes,
     * because isEmpty does not trim.
     */
    public boolean validarForm() {
        boolean ok = true;

        if (byUsername.isChecked() && usernameTxt.getText().toString().isEmpty()) {
            usernameTxt.setError(activity.getString(R.string.obrigatorio));
            ok = false;
        }

        return ok;
    }

    public SearchUser searchUserFromForm() {
        searchUser.setAllUser(allUser.isChecked());
        searchUser.setByStatus(byStatus.isChecked());
        searchUser.setByUsername(byUsername.isChecked());

        searchUser.setUsername(usernameTxt.getText().toString());
        // This relies on the spinner having a selected item; with an empty adapter,
        // getSelectedItem returns null.
        searchUser.setStatus(statusCombo.getSelectedItem().toString());

        return searchUser;
    }
}
