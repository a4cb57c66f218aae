/*
 * Presents the six fields of one Bps as six single-line rows in a fixed order, the three write
 * figures first and then the three read figures. Each row is a freshly inflated simple_list_item_1
 * TextView, and the background alternates between two shades.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.bps;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class BpsAdapter extends BaseAdapter {

    private final Activity activity;
    private final Bps bps;

    public BpsAdapter(Activity activity, Bps bps) {
        this.activity = activity;
        this.bps = bps;
    }

    @Override
    public int getCount() {
        // The count is fixed at six to match switch cases 0 to 5, so adding a field to Bps needs
        // both a new case and a larger count.
        return 6;
    }

    @Override
    public Object getItem(int position) {
        // There are no backing item objects, so getItem and getItemId return placeholders that
        // callers must not rely on.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new view; with only six rows this stays
        // cheap.
        TextView tvItem = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        switch (position){
            case 0: tvItem.setText("WBPS: " + this.bps.getWbps()); break;
            case 1: tvItem.setText("WTBPS: " + this.bps.getWtbps()); break;
            case 2: tvItem.setText("WTOPS: " + this.bps.getWtops()); break;
            case 3: tvItem.setText("RKBPS: " + this.bps.getRkbps()); break;
            case 4: tvItem.setText("RTKBPS: " + this.bps.getRtkbps()); break;
            case 5: tvItem.setText("RTOPS: " + this.bps.getRtops()); break;
            default: break;
        }

        // Even positions are white and odd ones light grey; for example, position 3 shows RKBPS on
        // grey.
        if(position % 2 == 0) {
            tvItem.setBackgroundColor(Color.WHITE);
        } else {
            tvItem.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        tvItem.setPadding(2, 2, 2, 2);

        return tvItem;
    }
}
