/*
 * Binds a list of Sysprivs objects to a ListView. The list gives the count and items, and each
 * row's id is its index. getView fills the grantee, privilege and admin option cells of a freshly
 * inflated row and then stripes it. The list is held by reference, so changes show after
 * notifyDataSetChanged.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.sysprivs;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * One row per granted privilege under the Grantee, Privilege and Admin Option header of
 * SysprivsActivity.
 */
public class SysprivsAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<Sysprivs> sysprivs;

    public SysprivsAdapter(Activity activity, List<Sysprivs> sysprivs) {
        this.activity = activity;
        this.sysprivs = sysprivs;
    }

    @Override
    public int getCount() {
        return sysprivs.size();
    }

    @Override
    public Object getItem(int position) {
        return sysprivs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is left unused. The three ids looked
        // up below must exist in item_sysprivs, or findViewById returns null and setText throws.
        View view = activity.getLayoutInflater().inflate(R.layout.item_sysprivs, parent, false);
        Sysprivs item = sysprivs.get(position);

        TextView tvGrantee = (TextView) view.findViewById(R.id.item_sysprivs_grantee);
        tvGrantee.setText(item.getGrantee());

        TextView tvPrivilege = (TextView) view.findViewById(R.id.item_sysprivs_privilege);
        tvPrivilege.setText(item.getPrivilege());

        TextView tvAdminOption = (TextView) view.findViewById(R.id.item_sysprivs_admin_option);
        // A null admin option shows as an empty cell, because TextView treats null text as empty.
        tvAdminOption.setText(item.getAdminOption());

        // Stripes count adapter positions without the header, so the first data row is white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
