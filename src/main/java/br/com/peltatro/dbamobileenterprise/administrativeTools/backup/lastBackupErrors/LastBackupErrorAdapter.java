/*
 * Adapts a list of LastBackupError records to ListView rows. Each record gets one inflated item
 * layout with seven text cells and an alternating background colour. The list is kept as the same
 * object the caller passed in.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.backup.lastBackupErrors;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class LastBackupErrorAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<LastBackupError> lista;

    public LastBackupErrorAdapter(Activity activity, List<LastBackupError> lista) {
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
        // The position doubles as the id, so an id refers to a place in the list rather than to a
        // particular record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call. attachToRoot is false, so the ListView adds
        // the view itself while parent still supplies the layout params.
        View view = activity.getLayoutInflater().inflate(R.layout.item_last_backup_errors, parent, false);
        LastBackupError item = lista.get(position);

        TextView tvInputType = (TextView) view.findViewById(R.id.item_last_backup_error_input_type);
        tvInputType.setText(item.getInputType());

        TextView tvStartTime = (TextView) view.findViewById(R.id.item_last_backup_error_start_time);
        tvStartTime.setText(item.getStartTime());

        TextView tvEndTime = (TextView) view.findViewById(R.id.item_last_backup_error_end_time);
        tvEndTime.setText(item.getEndTime());

        TextView tvInputBytes = (TextView) view.findViewById(R.id.item_last_backup_error_input_bytes);
        // The three numeric getters must return non-null objects here, because toString is called
        // on them directly.
        tvInputBytes.setText(item.getInputBytes().toString());

        TextView tvOutputBytes = (TextView) view.findViewById(R.id.item_last_backup_error_output_bytes);
        tvOutputBytes.setText(item.getOutputBytes().toString());

        TextView tvElapsedSeconds = (TextView) view.findViewById(R.id.item_last_backup_error_elapsed_seconds);
        tvElapsedSeconds.setText(item.getElapsedTime().toString());

        TextView tvStatus = (TextView) view.findViewById(R.id.item_last_backup_error_status);
        tvStatus.setText(item.getStatus());

        // Even adapter positions are white and odd ones light grey. The header row sits outside
        // the adapter's positions, so the first record (position 0) is white and the second
        // (position 1) is grey.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
