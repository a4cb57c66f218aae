/*
 * Turns the OtherObject list delivered by OtherObjectTask into rows of four text cells (name,
 * creation time, last DDL time and status) and shades the rows alternately.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class OtherObjectAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<OtherObject> lista;

    /**
     * The list is kept by reference, not copied, so later changes to it appear only when the
     * ListView redraws.
     */
    public OtherObjectAdapter(Activity activity, List<OtherObject> lista) {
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
        // Ids are just positions, so they do not identify an object across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call. parent is passed only so the row gets proper layout
        // parameters, without being attached to it.
        View view = activity.getLayoutInflater().inflate(R.layout.item_other_object, parent, false);
        OtherObject item = lista.get(position);

        TextView tvName = (TextView) view.findViewById(R.id.item_other_object_name);
        tvName.setText(item.getName());

        TextView tvC = (TextView) view.findViewById(R.id.item_other_object_created);
        tvC.setText(item.getCreated());

        TextView tvL = (TextView) view.findViewById(R.id.item_other_object_last_ddl);
        tvL.setText(item.getLastDdlTime());

        TextView tvStatus = (TextView) view.findViewById(R.id.item_other_object_status);
        tvStatus.setText(item.getStatus());

        // Positions count data rows only, not the header the activity adds. The first object (0)
        // is white, the second (1) light grey, and so on.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
