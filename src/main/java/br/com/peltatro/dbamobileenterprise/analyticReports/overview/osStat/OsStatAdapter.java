/*
 * Backs a list view of OS statistics. getCount bounds positions to the list size, and for each
 * position getView inflates item_os_stat, fills its three TextViews from the matching OsStat and
 * stripes the row by position parity. The list is held by reference, not copied, so edits by its
 * owner show the next time the view asks for rows.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.osStat;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * Renders one OsStat per row: instance number, statistic name and value.
 */
public class OsStatAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<OsStat> osStats;

    public OsStatAdapter(Activity activity, List<OsStat> osStats) {
        this.activity = activity;
        this.osStats = osStats;
    }

    @Override
    public int getCount() {
        return osStats.size();
    }

    @Override
    public Object getItem(int position) {
        return osStats.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items before a row are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_os_stat, parent, false);
        OsStat osStat = osStats.get(position);

        TextView tvInstanceNumber = (TextView) view.findViewById(R.id.item_os_stat_instance_number);
        // Both numeric fields must be non-null here, since toString is called on them directly.
        tvInstanceNumber.setText(osStat.getInstanceNumber().toString());

        TextView tvName = (TextView) view.findViewById(R.id.item_os_stat_name);
        tvName.setText(osStat.getStatName());

        TextView tvValue = (TextView) view.findViewById(R.id.item_os_stat_value);
        tvValue.setText(osStat.getValue().toString());

        // Positions exclude the list header, so the first data row is white.
        if (position % 2 == 0) {
            // Worked case: positions 0, 2 and 4 get white and 1, 3 and 5 get #F0F0F0, so
            // neighbouring rows always differ.
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
