/*
 * Feeds a ListView from a list of labels owned by the caller: each getView call inflates a fresh
 * single text row, shows the label at that position and alternates the background so neighbouring
 * options stand apart.
 */
package br.com.peltatro.dbamobileenterprise.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * One row per label, in the order given, for the option lists of the menus.
 */
public class ListDetalheAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<String> labels;

    public ListDetalheAdapter(Activity activity, List<String> labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a click handler learns which label by index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No convertView reuse: a new row is inflated on each call, not attached, for the ListView
        // to add.
        View view = activity.getLayoutInflater().inflate(R.layout.item_list_detalhe, parent, false);

        TextView tv = (TextView) view.findViewById(R.id.item_list_text);
        tv.setText(labels.get(position));

        // Position 0 white, 1 light grey, and so on; here no header is counted, so the first label
        // is white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
