/*
 * Renders one PhysicalReadsSql as a two-row list, with disk reads first and the full SQL text
 * second.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.physicalReadsSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalhePhysicalReadsAdapter extends BaseAdapter {

    private final PhysicalReadsSql sql;
    private final Activity activity;

    public DetalhePhysicalReadsAdapter(Activity activity, PhysicalReadsSql sql) {
        this.activity = activity;
        this.sql = sql;
    }

    @Override
    public int getCount() {
        // Two rows, matching the two cases in getView: position 0 is disk reads and position 1 is
        // the text.
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row is a newly inflated TextView; convertView is not reused.
        final TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        switch (position) {
            case 0: {
                view.setText("Disk Reads: " + sql.getDiskReads());
                break;
            }
            case 1: {
                view.setText("SQL Text: \n" + sql.getSqlText());
                break;
            }
        }

        // Row 0 is white and row 1 light grey, alternating by parity.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        // Padding is applied after inflation and replaces the layout's own padding on all four
        // sides.
        view.setPadding(4, 4, 4, 4);
        return view;
    }
}
