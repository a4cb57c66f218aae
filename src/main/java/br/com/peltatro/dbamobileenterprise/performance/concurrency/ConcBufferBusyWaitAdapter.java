/*
 * Binds a list of buffer busy wait records to rows showing owner, object, object type and event,
 * striping alternate rows.
 */
package br.com.peltatro.dbamobileenterprise.performance.concurrency;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * Controla a lista de Buffer Busy Waits
 * DBA Mobile: Performance
 */
public class ConcBufferBusyWaitAdapter extends BaseAdapter {

    private final List<ConcBufferBusyWait> lista;
    private final Activity activity;

    public ConcBufferBusyWaitAdapter(Activity activity, List<ConcBufferBusyWait> lista) {
        this.activity = activity;
        this.lista = lista;
    }

    /**
     * Row count and lookup read the list given to the constructor directly, since the adapter
     * keeps a reference rather than a copy.
     */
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
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused. Passing parent with
        // false applies the parent's layout parameters without attaching the view.
        View view = activity.getLayoutInflater().inflate(R.layout.item_conc_buffer_busy, parent, false);

        ConcBufferBusyWait item = lista.get(position);

        TextView tvOwner = (TextView) view.findViewById(R.id.item_conc_buffer_busy_owner);
        tvOwner.setText(item.getOwner());

        TextView tvObject = (TextView) view.findViewById(R.id.item_conc_buffer_busy_object);
        tvObject.setText(item.getObject());

        TextView tvObjectType = (TextView) view.findViewById(R.id.item_conc_buffer_busy_object_type);
        tvObjectType.setText(item.getObjectType());

        TextView tvEvent = (TextView) view.findViewById(R.id.item_conc_buffer_busy_event);
        tvEvent.setText(item.getEvent());

        // Even positions are white and odd ones light grey, so row 0 is white and row 1 is
        // #F0F0F0.
        if (position % 2 == 0)
            view.setBackgroundColor(Color.WHITE);
        else
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));

        return view;
    }
}
