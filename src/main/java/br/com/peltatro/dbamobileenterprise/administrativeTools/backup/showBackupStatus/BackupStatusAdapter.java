/*
 * Turns a list of BackupStatus records into the rows of the backup status ListView. getView
 * inflates the item layout, copies the seven values of the record at that position into its
 * TextViews, and shades alternate rows. The activity builds a new adapter for each successful
 * load.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.backup.showBackupStatus;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class BackupStatusAdapter extends BaseAdapter {

    private final Activity actividad;
    private final List<BackupStatus> lista;

    public BackupStatusAdapter(Activity actividad, List<BackupStatus> lista) {
        this.actividad = actividad;

        this.lista = lista;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int i) {
        return lista.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids are not stable across reloads.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View vista = actividad.getLayoutInflater().inflate(R.layout.item_backup_status, viewGroup, false);
        BackupStatus backupStatus = lista.get(i);

        TextView tvSessionKey = (TextView) vista.findViewById(R.id.item_backup_status_session_key);
        // Session key, output size and hours are turned into text with toString, so those getters
        // must not return null. The other values go straight to setText.
        tvSessionKey.setText(backupStatus.getSessionKey().toString());

        TextView tvInputType = (TextView) vista.findViewById(R.id.item_backup_status_input_type);
        tvInputType.setText(backupStatus.getInputType());

        TextView tvStatus = (TextView) vista.findViewById(R.id.item_backup_status_status);
        tvStatus.setText(backupStatus.getStatus());

        TextView tvOutputSizeMb = (TextView) vista.findViewById(R.id.item_backup_status_output_size_mb);
        tvOutputSizeMb.setText(backupStatus.getOutputSizeMb().toString());

        TextView tvStartTime = (TextView) vista.findViewById(R.id.item_backup_status_start_time);
        tvStartTime.setText(backupStatus.getStartTime());

        TextView tvEndTime = (TextView) vista.findViewById(R.id.item_backup_status_end_time);
        tvEndTime.setText(backupStatus.getEndTime());

        TextView tvHours = (TextView) vista.findViewById(R.id.item_backup_status_hours);
        tvHours.setText(backupStatus.getHours().toString());


        // Positions are the adapter's own and do not count the header: row 0 is white, row 1 light
        // grey, and row 2 white again.
        if (i % 2 == 0) {
            vista.setBackgroundColor(Color.WHITE);
        } else {
            vista.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return vista;
    }
}
