/*
 * Lets an Android list show TablespaceIoStat rows: getCount and getItem read the held list
 * directly, and getView builds a fresh row, fills name and total block IO, and sets an alternating
 * background.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.tablespaceIoStat;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * Renders one TablespaceIoStat per row: tablespace name and total block IO.
 */
public class TablespaceIoStatAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Held by reference, not copied, so changes the caller makes to this list are what later calls
     * read.
     */
    private final List<TablespaceIoStat> tablespaceIoStats;

    public TablespaceIoStatAdapter(Activity activity, List<TablespaceIoStat> tablespaceIoStats) {
        this.activity = activity;
        this.tablespaceIoStats = tablespaceIoStats;
    }

    @Override
    public int getCount() {
        return tablespaceIoStats.size();
    }

    @Override
    public Object getItem(int position) {
        return tablespaceIoStats.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not stay with an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // attachToRoot is false because the list view adds the row itself; parent still supplies
        // the layout params.
        View view = activity.getLayoutInflater().inflate(R.layout.item_tablespace_io_stat, parent, false);
        TablespaceIoStat tablespaceIoStat = tablespaceIoStats.get(position);

        TextView tvName = (TextView) view.findViewById(R.id.item_tablespace_io_stat_name);
        tvName.setText(tablespaceIoStat.getName());

        TextView tvTotalBlockIo = (TextView) view.findViewById(R.id.item_tablespace_io_stat_total_block_io);
        // getTotalBlockIo must be non-null, or toString throws NullPointerException.
        tvTotalBlockIo.setText(tablespaceIoStat.getTotalBlockIo().toString());

        // Positions exclude the list header, so the first data row is white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
