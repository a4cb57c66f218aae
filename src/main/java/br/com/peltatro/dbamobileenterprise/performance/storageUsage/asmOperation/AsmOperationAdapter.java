/*
 * Turns a list of AsmOperation objects into list rows, each showing the item's diskgroup name and
 * its operation, with alternating row backgrounds.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmOperation;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class AsmOperationAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<AsmOperation> asmOperations;

    public AsmOperationAdapter(Activity activity, List<AsmOperation> asmOperations) {
        this.activity = activity;
        this.asmOperations = asmOperations;
    }

    @Override
    public int getCount() {
        return asmOperations.size();
    }

    @Override
    public Object getItem(int position) {
        return asmOperations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the item's index in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call and convertView is ignored, so each row is
        // built from the layout again.
        View view = activity.getLayoutInflater().inflate(R.layout.item_asm_operation, parent, false);
        AsmOperation asmOperation = asmOperations.get(position);

        TextView tvDiskgroup = (TextView) view.findViewById(R.id.item_asm_operation_diskgroup);
        tvDiskgroup.setText(asmOperation.getName());

        TextView tvOperation = (TextView) view.findViewById(R.id.item_asm_operation_operation);
        tvOperation.setText(asmOperation.getOperation());

		// These positions count data rows only, without the ListView header. The first data row
		// (position 0) is white, the second light grey, and so on.
		if (position % 2 == 0) {
			view.setBackgroundColor(Color.WHITE);
		} else {
			view.setBackgroundColor(Color.parseColor("#F0F0F0"));
		}

        return view;
    }
}
