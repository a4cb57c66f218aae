/*
 * Binds each ViewRedoLogVolume to a row of five cells: day, count (from getValue), min, max and
 * daily volume in MB, in the same order as the activity's header row. Item ids are the positions,
 * and the rows alternate white and light gray.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogVolume;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ViewRedoLogVolumeAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<ViewRedoLogVolume> lista;

    public ViewRedoLogVolumeAdapter(Activity activity, List<ViewRedoLogVolume> lista) {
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
        // A new row is inflated on every call and convertView is not reused. Passing parent with
        // false takes the list's layout params without attaching the row.
        View view = activity.getLayoutInflater().inflate(R.layout.item_view_redo_log_volume, parent, false);
        ViewRedoLogVolume item = lista.get(position);

        TextView tvDay = (TextView) view.findViewById(R.id.item_view_redo_log_volume_day);
        tvDay.setText(item.getDay());

        TextView tvValue = (TextView) view.findViewById(R.id.item_view_redo_log_volume_count);
        // The numeric fields are shown with toString, so a null count, min, max or volume throws
        // NullPointerException while the row is drawn.
        tvValue.setText(item.getValue().toString());

        TextView tvMin = (TextView) view.findViewById(R.id.item_view_redo_log_volume_min);
        tvMin.setText(item.getMin().toString());

        TextView tvMax = (TextView) view.findViewById(R.id.item_view_redo_log_volume_max);
        tvMax.setText(item.getMax().toString());

        TextView tvDaily = (TextView) view.findViewById(R.id.item_view_redo_log_volume_daily_volume);
        tvDaily.setText(item.getDailyVolumeMb().toString());

        // Even positions are white and odd ones #F0F0F0. The ListView hands the adapter positions
        // that exclude the header row.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
