/*
 * Feeds a list of AsmFile objects to the ListView in AsmFileActivity. Each row shows the diskgroup
 * and file name from item_asm_file, with alternating background colours.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmFile;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class AsmFileAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<AsmFile> asmFiles;

    public AsmFileAdapter(Activity activity, List<AsmFile> asmFiles) {
        this.activity = activity;
        this.asmFiles = asmFiles;
    }

    @Override
    public int getCount() {
        return asmFiles.size();
    }

    @Override
    public Object getItem(int position) {
        return asmFiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The list index is used as the id, and no stable ids are declared.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View view = activity.getLayoutInflater().inflate(R.layout.item_asm_file, parent, false);

        AsmFile asmFile = asmFiles.get(position);

        TextView tvDiskgroup = (TextView) view.findViewById(R.id.item_asm_file_diskgroup);
        tvDiskgroup.setText(asmFile.getDiskGroupName());
        TextView tvName = (TextView) view.findViewById(R.id.item_asm_file_name);
        tvName.setText(asmFile.getFileName());

        // Position indexes asmFiles, so the first data row is white and the second is light grey.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
