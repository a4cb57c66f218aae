/*
 * Turns a list of DbCompatibility rows into list items with four text fields each, in list order.
 * The list is held by reference, so the rows shown are whatever that list contains when getView
 * runs. getView fills each row and alternates its background by position.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.compatibility;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class DbCompatibilityAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<DbCompatibility> lista;

    public DbCompatibilityAdapter(Activity activity, List<DbCompatibility> lista) {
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
        // The id is just the position, so it identifies a row only for the current list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh view is inflated on every call and convertView is not reused, so each row is
        // always built from scratch.
        View view = activity.getLayoutInflater().inflate(R.layout.item_db_compatibility, parent, false);
        final DbCompatibility dbCompatibility = lista.get(position);

        TextView tvGroupNumber = (TextView) view.findViewById(R.id.item_db_compatibility_group_number);
        // toString is called directly on the group number, so each row needs a non-null group
        // number.
        tvGroupNumber.setText(dbCompatibility.getGroupNumber().toString());

        TextView tvName = (TextView) view.findViewById(R.id.item_db_compatibility_name);
        tvName.setText(dbCompatibility.getName());

        TextView tvComp = (TextView) view.findViewById(R.id.item_db_compatibility_version);
        tvComp.setText(dbCompatibility.getCompatibility());

        TextView tvDb = (TextView) view.findViewById(R.id.item_db_compatibility_database);
        tvDb.setText(dbCompatibility.getDatabaseCompatibility());

        // The positions seen here exclude the activity's header row. The first data row (0) is
        // therefore white, the second (1) is #F0F0F0, and the colours keep alternating.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
