/*
 * Lets an Android list show DbAttribute rows: counts and items come from the held list, and
 * getView fills group number, name and value into a fresh row with an alternating background.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.attribute;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class DbAttributeAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Held by reference, not copied, so later changes the caller makes to the list are what
     * getCount and getView read.
     */
    private final List<DbAttribute> lista;

    public DbAttributeAdapter(Activity activity, List<DbAttribute> lista) {
        this.activity = activity;
        this.lista = lista;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it does not follow an item when the list changes
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflated with attachToRoot false because the list view adds the row itself; passing
        // parent still applies the row layout params.
        View view = activity.getLayoutInflater().inflate(R.layout.item_db_attribute, parent, false);
        DbAttribute dbAttribute = lista.get(position);

        TextView tvGroupNumber = (TextView) view.findViewById(R.id.item_db_attribute_group_number);
        // groupNumber must be non-null here, or toString throws NullPointerException.
        tvGroupNumber.setText(dbAttribute.getGroupNumber().toString());

        TextView tvName = (TextView) view.findViewById(R.id.item_db_attribute_name);
        tvName.setText(dbAttribute.getName());

        TextView tvValue = (TextView) view.findViewById(R.id.item_db_attribute_value);
        tvValue.setText(dbAttribute.getValue());

        // Even positions are white and odd ones light grey: 0 white, 1 grey, 2 white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
