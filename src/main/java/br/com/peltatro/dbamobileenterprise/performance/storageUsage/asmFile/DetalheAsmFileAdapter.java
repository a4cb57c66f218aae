/*
 * Presents one AsmFile as a fixed list of label-and-value rows, one row per field. The switch in
 * getView maps each position to a field. Values are joined to the labels with string
 * concatenation, so a null field prints as "null".
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmFile;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheAsmFileAdapter extends BaseAdapter {

    private final Activity activity;
    private final AsmFile asmFile;

    public DetalheAsmFileAdapter(Activity activity, AsmFile asmFile) {
        this.activity = activity;
        this.asmFile = asmFile;
    }

    @Override
    public int getCount() {
        // This count must match the switch cases 0 to 8, so adding a field means adding a case and
        // raising this number.
        return 9;
    }

    @Override
    public Object getItem(int position) {
        // There is no backing list, so the position itself is returned as the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root view of android.R.layout.simple_list_item_1 is a TextView, which is why this
        // cast works.
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        switch (position) {
            case 0:
                view.setText("Disk Path: " + asmFile.getRootName());
                break;
            case 1:
                view.setText("Diskgroup Name: " + asmFile.getDiskGroupName());
                break;
            case 2:
                view.setText("File Type: " + asmFile.getFileType());
                break;
            case 3:
                view.setText("File Name: " + asmFile.getFileName());
                break;
            case 4:
                // BigDecimal prints through toString and keeps its scale, so a value with scale 2
                // such as 512.00 shows as "512.00".
                view.setText("Allocated MB: " + asmFile.getAllocatedMb());
                break;
            case 5:
                view.setText("Primary Region: " + asmFile.getPrimaryRegion());
                break;
            case 6:
                view.setText("Stripe Type: " + asmFile.getStripeType());
                break;
            case 7:
                view.setText("Hot IO 1k: " + asmFile.getHotIo1k());
                break;
            case 8:
                view.setText("Cold IO 1k: " + asmFile.getColdIo1k());
                break;
            default:
                break;
        }

        // The rows alternate colours like the main list: "Disk Path" is white, "Diskgroup Name" is
        // light grey, and so on.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        view.setPadding(2, 2, 2, 2);

        return view;
    }
}
