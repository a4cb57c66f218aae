/*
 * Lets an Android list show DbFailGroup rows: counts and items come from the held list, and
 * getView puts name and fail group into a fresh row with an alternating background.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.failGroup;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class DbFailGroupAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<DbFailGroup> lista;

    public DbFailGroupAdapter(Activity activity, List<DbFailGroup> lista) {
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
        // Ids are positions, so an id does not stay with its item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // attachToRoot is false because the list view adds the row itself; parent only supplies
        // the layout params.
        View view = activity.getLayoutInflater().inflate(R.layout.item_db_fail_group, parent, false);
        DbFailGroup dbFailGroup = lista.get(position);

        TextView tvName = (TextView) view.findViewById(R.id.item_db_fail_group_name);
        tvName.setText(dbFailGroup.getName());

        TextView tvFailGroup = (TextView) view.findViewById(R.id.item_db_fail_group_fail_group);
        tvFailGroup.setText(dbFailGroup.getFailGroup());

        // Even positions are white and odd ones light grey: 0 white, 1 grey, 2 white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
