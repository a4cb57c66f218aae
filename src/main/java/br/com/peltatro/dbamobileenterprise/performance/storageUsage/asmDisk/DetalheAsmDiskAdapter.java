/*
 * Shows the fields of one AsmDisk as seven text rows, one label and value per row, in the fixed
 * order set by the switch. The count and the switch cases go together, so adding a field means
 * raising getCount and adding a case.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmDisk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheAsmDiskAdapter extends BaseAdapter {

    private final Activity activity;
    private final AsmDisk asmDisk;

    public DetalheAsmDiskAdapter(Activity activity, AsmDisk asmDisk) {
        this.activity = activity;
        this.asmDisk = asmDisk;
    }

    @Override
    public int getCount() {
        // Seven rows, one for each case 0 to 6 in getView.
        return 7;
    }

    @Override
    public Object getItem(int position) {
        // There is no backing list; the position itself stands for the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // simple_list_item_1 has a TextView as its root, which allows the direct cast.
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        switch (position) {
            case 0:
                view.setText("Disk Path: " + asmDisk.getDiskPath());
                break;
            case 1:
                // String concatenation turns a null figure into the text null rather than
                // throwing.
                view.setText("Total MB: " + asmDisk.getTotalMb());
                break;
            case 2:
                view.setText("Avg Read MS: " + asmDisk.getAvgReadMs());
                break;
            case 3:
                view.setText("IO 1k: " + asmDisk.getIo1k());
                break;
            case 4:
                view.setText("IO Secs: " + asmDisk.getIoSecs());
                break;
            case 5:
                // Percent rows append a % sign, e.g. a pctIo of 12.5 shows as "% IO: 12.5%".
                view.setText("% IO: " + asmDisk.getPctIo() + "%");
                break;
            case 6:
                view.setText("% Time: " + asmDisk.getPctTime() + "%");
                break;
        }

        // Even rows are white and odd rows light grey, so Disk Path is white and Total MB grey.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        view.setPadding(2, 2, 2, 2);

        return view;
    }
}
