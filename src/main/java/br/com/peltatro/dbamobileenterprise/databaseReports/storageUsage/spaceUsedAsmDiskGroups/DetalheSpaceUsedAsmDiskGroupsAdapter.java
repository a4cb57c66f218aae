package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.spaceUsedAsmDiskGroups;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shows the fields of one SpaceUsedAsmDiskGroups object as a fixed list of labelled lines. getView
 * maps each position to one field through a switch, and the rows alternate between two background
 * colours.
 */
public class DetalheSpaceUsedAsmDiskGroupsAdapter extends BaseAdapter {

    private final Activity activity;
    private final SpaceUsedAsmDiskGroups spaceUsedAsm;

    public DetalheSpaceUsedAsmDiskGroupsAdapter(Activity activity, SpaceUsedAsmDiskGroups spaceUsedAsm){
        this.activity = activity;
        this.spaceUsedAsm = spaceUsedAsm;
    }

    @Override
    public int getCount() {
        // Fixed at 9, one row for each case 0–8 in getView. Adding a field needs both a new case
        // and a higher count, or the extra rows show no text.
        return 9;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a field value, because every row comes from the
        // same object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) activity.getLayoutInflater()
                .inflate(android.R.layout.simple_list_item_1, parent, false);

        switch(position){
            // Values are joined with +, so a null field shows as the text "null".
            case 0: view.setText("Group Name: " + spaceUsedAsm.getGroupName());
                break;
            case 1: view.setText("Sector Size: " + spaceUsedAsm.getSectorSize());
                break;
            case 2: view.setText("Block Size: " + spaceUsedAsm.getBlockSize());
                break;
            case 3: view.setText("Allocation Unit Size: " + spaceUsedAsm.getAllocationUnitSize());
                break;
            case 4: view.setText("State: " + spaceUsedAsm.getState());
                break;
            case 5: view.setText("Type: " + spaceUsedAsm.getType());
                break;
            case 6: view.setText("Total MB: " + spaceUsedAsm.getTotalMb());
                break;
            case 7: view.setText("Used MB: " + spaceUsedAsm.getUsedMb());
                break;
            // The value is already a percentage, so for example 42.5 is shown as "% Used: 42.5%".
            case 8: view.setText("% Used: " + spaceUsedAsm.getPctUsed() + "%");
                break;
        }

        // Even positions are white and odd ones #F0F0F0. There is no header here, so row 0 is
        // white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        view.setPadding(2,2,2,2);
        return view;
    }
}
