/*
 * Binds a list of Role objects to a ListView. The list supplies the count and items, and the row
 * index doubles as the id. getView builds each row from the three role fields and then sets its
 * stripe. The list is kept by reference, so edits to it appear after notifyDataSetChanged.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.roles;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * One row per role under the Name, Password Required and Auth Type header of RolesActivity.
 */
public class RoleAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<Role> roles;

    public RoleAdapter(Activity activity, List<Role> roles) {
        this.activity = activity;
        this.roles = roles;
    }

    @Override
    public int getCount() {
        return roles.size();
    }

    @Override
    public Object getItem(int position) {
        return roles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a new row. Any change to item_role must
        // keep the three ids looked up below, or findViewById returns null.
        View view = activity.getLayoutInflater().inflate(R.layout.item_role, parent, false);
        Role item = roles.get(position);

        TextView tvName = (TextView) view.findViewById(R.id.item_role_name);
        tvName.setText(item.getRole());

        TextView tvPasswordRequired = (TextView) view.findViewById(R.id.item_role_password_required);
        // A null value leaves the cell empty, because TextView.setText treats null text as empty.
        tvPasswordRequired.setText(item.getPasswordRequired());

        TextView tvAuthType = (TextView) view.findViewById(R.id.item_role_auth_type);
        tvAuthType.setText(item.getAuthenticationType());

        // Stripes count adapter positions without the header, so the first data row is white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
