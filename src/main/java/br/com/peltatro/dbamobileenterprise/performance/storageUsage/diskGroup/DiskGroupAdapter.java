/*
 * Backs the main disk group list. Each row shows one group's name and total size using the
 * item_disk_group layout, with alternating shading. The adapter keeps the list reference the
 * caller passed in.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.diskGroup;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class DiskGroupAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<DiskGroup> diskGroups;

    public DiskGroupAdapter(Activity activity, List<DiskGroup> diskGroups) {
        this.activity = activity;
        this.diskGroups = diskGroups;
    }

    @Override
    public int getCount() {
        // Only data rows are counted here. The ListView adds the header row on top and removes it
        // from the position before calling this adapter.
        return diskGroups.size();
    }

    @Override
    public Object getItem(int position) {
        return diskGroups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View tView = layoutInflater.inflate(R.layout.item_disk_group, parent, false);
        DiskGroup diskGroup = diskGroups.get(position);

        TextView tvName = (TextView) tView.findViewById(R.id.item_diskgroup_name);
        tvName.setText(diskGroup.getName());
        TextView tvTotalGb = (TextView) tView.findViewById(R.id.item_diskgroup_total_gb);
        // A null total shows as an empty cell rather than as the text "null".
        tvTotalGb.setText(diskGroup.getTotalGb() != null ? diskGroup.getTotalGb().toString() : "");

        // The position here does not count the header. The first data row is therefore white, the
        // same as the white header, and the second data row is grey.
        if (position % 2 == 0){
            tView.setBackgroundColor(Color.WHITE);
        }
        else{
            tView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return tView;
    }
}
