/*
 * Adapts a list of AsmDisk objects into item_asm_disk rows, showing only each disk's path and
 * total MB on alternating white and light grey backgrounds. Positions here match indexes in the
 * list, which AsmDiskActivity offsets by one for its header.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmDisk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class AsmDiskAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<AsmDisk> asmDisks;

    public AsmDiskAdapter(Activity activity, List<AsmDisk> asmDisks) {
        this.activity = activity;
        this.asmDisks = asmDisks;
    }

    @Override
    public int getCount() {
        return asmDisks.size();
    }

    @Override
    public Object getItem(int position) {
        return this.asmDisks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id; AsmDisk carries no id field.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated per call and filled from the disk at the same index.
        View view = activity.getLayoutInflater().inflate(R.layout.item_asm_disk, parent, false);

        AsmDisk asmDisk = asmDisks.get(position);

        TextView tvDiskPath = (TextView) view.findViewById(R.id.item_asm_disk_path);
        tvDiskPath.setText(asmDisk.getDiskPath());

        TextView tvTotalMb = (TextView) view.findViewById(R.id.item_asm_disk_total_mb);
        // Total MB is shown with BigDecimal.toString, keeping the scale of the received value.
        tvTotalMb.setText(asmDisk.getTotalMb().toString());

        // Even data rows are white and odd ones light grey; the header is not counted, so the
        // first disk is white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
