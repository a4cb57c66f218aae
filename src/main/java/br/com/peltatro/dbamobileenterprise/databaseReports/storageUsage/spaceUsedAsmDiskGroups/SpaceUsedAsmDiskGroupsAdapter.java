/*
 * Supplies the rows of a ListView of ASM disk group space usage. Each getView call inflates
 * item_space_used_asm_disk_groups and fills it from the SpaceUsedAsmDiskGroups at that position,
 * then shades alternate rows. The list is kept by reference rather than copied, so its contents at
 * the moment the ListView asks are what get shown.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.spaceUsedAsmDiskGroups;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class SpaceUsedAsmDiskGroupsAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<SpaceUsedAsmDiskGroups> lista;

    public SpaceUsedAsmDiskGroupsAdapter(Activity activity, List<SpaceUsedAsmDiskGroups> lista) {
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
        // Inflated with attachToRoot false, so the ListView rather than the inflater attaches the
        // row to parent.
        View view = activity.getLayoutInflater().inflate(R.layout.item_space_used_asm_disk_groups, parent, false);
        SpaceUsedAsmDiskGroups spaceUsedAsmDiskGroups = lista.get(position);

            TextView tvName = (TextView) view.findViewById(R.id.item_space_used_asm_group_name);
            tvName.setText(spaceUsedAsmDiskGroups.getGroupName());

            TextView tvTotal = (TextView) view.findViewById(R.id.item_space_used_asm_total);
            tvTotal.setText(spaceUsedAsmDiskGroups.getTotalMb().toString());

            TextView tvUsedMb = (TextView) view.findViewById(R.id.item_space_used_asm_used_mb);
            tvUsedMb.setText(spaceUsedAsmDiskGroups.getUsedMb().toString());

            TextView tvPctUsed = (TextView) view.findViewById(R.id.item_space_used_asm_pct_used);
            // String concatenation appends a literal percent sign, so a value of 75 is shown as
            // 75%.
            tvPctUsed.setText(spaceUsedAsmDiskGroups.getPctUsed() + "%");

        // Even positions are white and odd ones light grey. For example, position 3 gives 3 % 2 ==
        // 1, so that row gets #F0F0F0.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
