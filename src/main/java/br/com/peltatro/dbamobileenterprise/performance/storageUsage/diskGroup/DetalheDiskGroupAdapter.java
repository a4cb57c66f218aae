/*
 * Turns one DiskGroup into a fixed list of eight "Label: value" text rows with alternating
 * shading. getView picks the field to show from the row position, so the count in getCount and the
 * cases in the switch must change together.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.diskGroup;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheDiskGroupAdapter extends BaseAdapter {

    private final Activity activity;
    private final DiskGroup diskGroup;

    public DetalheDiskGroupAdapter(Activity activity, DiskGroup diskGroup) {
        this.activity = activity;
        this.diskGroup = diskGroup;
    }

    @Override
    public int getCount() {
        // This matches cases 0 to 7 in getView. A row at any position the switch does not cover
        // would be shaded but would have no text.
        return 8;
    }

    @Override
    public Object getItem(int position) {
        // No object backs a row, so the position serves as both the item and the id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // A new row is inflated on every call. The cast holds because the root of the platform's
        // one-line layout is a TextView.
        TextView tv = (TextView) layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false);

        switch (position){
            case 0:
                // String concatenation writes a null field as the text "null", for example "Total
                // GB: null".
                tv.setText("Name: "+diskGroup.getName());
                break;
            case 1:
                tv.setText("Total GB: "+diskGroup.getTotalGb());
                break;
            case 2:
                tv.setText("Active Disks: "+diskGroup.getActiveDisks());
                break;
            case 3:
                tv.setText("Reads 1k: "+diskGroup.getReads1k());
                break;
            case 4:
                tv.setText("Writes 1k: "+diskGroup.getWrites1k());
                break;
            case 5:
                tv.setText("Read Time: "+diskGroup.getReadTime());
                break;
            case 6:
                tv.setText("Write Time: "+diskGroup.getWriteTime());
                break;
            case 7:
                tv.setText("Avg Read MS: "+diskGroup.getAvgReadMs());
                break;
        }

        // Even positions are white and odd positions light grey. For example, row 0 (Name) is
        // white and row 1 (Total GB) is grey.
        if (position % 2 == 0){
            tv.setBackgroundColor(Color.WHITE);
        }
        else{
            tv.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        tv.setPadding(2, 2, 2, 2);

        return tv;
    }

}
