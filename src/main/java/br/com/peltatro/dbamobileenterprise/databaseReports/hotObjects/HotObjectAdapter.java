/*
 * Adapter that shows a list of HotObject as ListView rows. For each position, getView inflates the
 * row layout, fills five text views from the item's getters, and picks a stripe colour from the
 * position. getItemId returns the position itself.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.hotObjects;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class HotObjectAdapter extends BaseAdapter {

    private final List<HotObject> lista;
    private final Activity activity;

    /**
     * The list is held as given. Each successful load brings a new adapter rather than a change to
     * this list.
     */
    public HotObjectAdapter(Activity activity, List<HotObject> lista) {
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
        // Rows have no separate key, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // The parent is given so layout parameters apply, with attach false because the ListView
        // adds the row itself.
        View view = inflater.inflate(R.layout.item_hot_object, parent, false);

        HotObject hotObject = lista.get(position);

        TextView owner = (TextView) view.findViewById(R.id.item_hot_object_owner);
        owner.setText(hotObject.getOwner());

        TextView objectName = (TextView) view.findViewById(R.id.item_hot_object_name);
        objectName.setText(hotObject.getObjectName());

        TextView objectType = (TextView) view.findViewById(R.id.item_hot_object_type);
        objectType.setText(hotObject.getObjectType());

        TextView event = (TextView) view.findViewById(R.id.item_hot_object_event);
        event.setText(hotObject.getEvent());

        TextView totalWaitTime = (TextView) view.findViewById(R.id.item_hot_object_wait_time);
        // The wait time must be non-null, since toString is called on it directly.
        totalWaitTime.setText(hotObject.getTotalWaitTime().toString());

        // Even data positions are white and odd ones #F0F0F0, counted from the first data row, not
        // the header.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
