/*
 * Turns a list of ViewRedoLogSwitch into table rows. For each position it inflates
 * item_view_redo_log_switch and fills day, count, min and max. Rows alternate between white and
 * light grey backgrounds. The list is held as given, and the row id is the position.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogSwitch;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ViewRedoLogSwitchAdapter extends BaseAdapter{

    private final List<ViewRedoLogSwitch> lista;
    private final Activity activity;

    public ViewRedoLogSwitchAdapter(Activity activity, List<ViewRedoLogSwitch> lista) {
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
        // A new row view is inflated on each call, and convertView is not reused.
        View view = activity.getLayoutInflater().inflate(R.layout.item_view_redo_log_switch, parent,false);
        ViewRedoLogSwitch item = lista.get(position);

        TextView tvDay = (TextView) view.findViewById(R.id.item_view_redo_log_switch_day);
        tvDay.setText(item.getDay());

        TextView tvValue = (TextView) view.findViewById(R.id.item_view_redo_log_switch_count);
        // Count, min and max are printed with toString, so none of them may be null for any item.
        // Day is passed to setText directly.
        tvValue.setText(item.getCount().toString());

        TextView tvMin = (TextView) view.findViewById(R.id.item_view_redo_log_switch_min);
        tvMin.setText(item.getMin().toString());

        TextView tvMax = (TextView) view.findViewById(R.id.item_view_redo_log_switch_max);
        tvMax.setText(item.getMax().toString());

        // Even positions are white and odd positions are light grey, matching the redo log files
        // table.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
