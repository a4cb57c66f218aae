/*
 * Binds each TopSpaceUsage to a row showing owner, segment name, segment type, tablespace and size
 * in GB. Item ids are the positions, and the rows alternate white and light gray.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class TopSpaceUsageAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<TopSpaceUsage> lista;

    public TopSpaceUsageAdapter(Activity activity, List<TopSpaceUsage> lista) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated every time instead of reusing convertView. The parent supplies
        // the layout params, while attaching the row is left to the list.
        View view = activity.getLayoutInflater().inflate(R.layout.item_top_space_usage, parent, false);
        final TopSpaceUsage item = lista.get(position);

        TextView tvOwner = (TextView) view.findViewById(R.id.item_top_space_usage_owner);
        tvOwner.setText(item.getOwner());

        TextView tvSegmentName = (TextView) view.findViewById(R.id.item_top_space_usage_segment_name);
        tvSegmentName.setText(item.getSegmentName());

        TextView tvSegmentType = (TextView) view.findViewById(R.id.item_top_space_usage_segment_type);
        tvSegmentType.setText(item.getSegmentType());

        TextView tvTablespace = (TextView) view.findViewById(R.id.item_top_space_usage_tablespace_name);
        tvTablespace.setText(item.getTablespaceName());

        TextView tvSize = (TextView) view.findViewById(R.id.item_top_space_usage_size_gb);
        // Size is the only field converted with toString, so a null size throws
        // NullPointerException. The text fields go straight to setText.
        tvSize.setText(item.getSizeGb().toString());

        // Even positions are white and odd ones #F0F0F0, giving striped rows.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
