/*
 * Turns a list of MemoryDynamic rows into views for MemoryDynamicActivity's list. getView inflates
 * item_memory_dynamic and copies the six fields into its TextViews in the same order as the
 * activity's header columns. It then shades the row by position.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.memoryDynamicComponents;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class MemoryDynamicAdapter extends BaseAdapter {
    private final Activity activity;

    private final List<MemoryDynamic> lista;

    public MemoryDynamicAdapter(Activity activity, List<MemoryDynamic> lista) {
        this.activity = activity;
        this.lista = lista;
    }
    @Override
    public int getCount() {
        // Counts only data rows; the header the activity adds is not part of this list.
        return this.lista.size();
    }

    @Override
    public Object getItem(int position) {
        return this.lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a place in the current list rather than a
        // particular component.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_memory_dynamic, parent, false);

        // position comes from the list view and must be below getCount; there is no bounds check
        // here.
        MemoryDynamic memoryDynamic = this.lista.get(position);

        TextView tvComponent = (TextView) view.findViewById(R.id.item_memory_dynamic_component);
        tvComponent.setText(memoryDynamic.getComponent());

        TextView tvCurrentMb = (TextView) view.findViewById(R.id.item_memory_dynamic_current_mb);
        // toString is called on each size, so a null currentMb, minMb, maxMb or userSetMb in the
        // response throws here and the row cannot be drawn.
        tvCurrentMb.setText(memoryDynamic.getCurrentMb().toString());

        TextView tvMinMb = (TextView) view.findViewById(R.id.item_memory_dynamic_min_mb);
        tvMinMb.setText(memoryDynamic.getMinMb().toString());

        TextView tvMaxMb = (TextView) view.findViewById(R.id.item_memory_dynamic_max_mb);
        tvMaxMb.setText(memoryDynamic.getMaxMb().toString());

        TextView tvUserSetMb = (TextView) view.findViewById(R.id.item_memory_dynamic_user_set_mb);
        tvUserSetMb.setText(memoryDynamic.getUserSetMb().toString());

        TextView tvLastOper = (TextView) view.findViewById(R.id.item_memory_dynamic_last_oper_type);
        tvLastOper.setText(memoryDynamic.getLastOperType());

        // Even positions are white and odd ones light grey, so positions 0, 1 and 2 give white,
        // grey, white; counting starts at the first data row, not at the header.
        if(position%2==0){
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
