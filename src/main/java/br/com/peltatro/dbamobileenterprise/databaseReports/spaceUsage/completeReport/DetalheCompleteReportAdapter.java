/*
 * Presents a single CompleteReport as a fixed list of labelled lines, one per field: name, status,
 * type, objects, files, allocated, used, max size, max free and max free percent. The row count is
 * fixed to match the switch in getView. Adding a field therefore means raising getCount and adding
 * a case. getItem and getItemId return fixed values.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.completeReport;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheCompleteReportAdapter extends BaseAdapter {

    private final Activity activity;
    private final CompleteReport completeReport;

    public DetalheCompleteReportAdapter(Activity activity, CompleteReport completeReport) {
        this.activity = activity;
        this.completeReport = completeReport;
    }

    @Override
    public int getCount() {
        // Must equal the number of switch cases, 0 through 9; any position past 9 would get no
        // label.
        return 10;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of simple_list_item_1 is a TextView, which is what makes this cast hold.
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        switch (position) {
            case 0:
                view.setText("Tablespace Name: " + completeReport.getTablespaceName());
                break;

            case 1:
                view.setText("Status: " + completeReport.getStatus());
                break;

            case 2:
                view.setText("Tablespace Type: " + completeReport.getTsType());
                break;

            case 3:
                // Concatenation prints a null field as the text "null", whereas the list adapter's
                // toString would throw on a null.
                view.setText("Objects: " + completeReport.getObjects());
                break;

            case 4:
                view.setText("Files: " + completeReport.getFiles());
                break;

            case 5:
                view.setText("Allocated MB: " + completeReport.getAllocatedMb());
                break;

            case 6:
                view.setText("Used MB: " + completeReport.getUsedMb());
                break;

            case 7:
                view.setText("Max Size MB: " + completeReport.getMaxSizeMb());
                break;

            case 8:
                view.setText("Max Free MB: " + completeReport.getMaxFreeMb());
                break;

            case 9:
                // The percent sign is added here. For example, a value of 12.5 shows as "Max Free
                // %: 12.5%".
                view.setText("Max Free %: " + completeReport.getMaxFreePct() + "%");
                break;
        }

        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            // Odd rows use the fundo_cinza colour resource for the same striped look as the main
            // list.
            view.setBackgroundColor(activity.getResources().getColor(R.color.fundo_cinza));
        }


        // setPadding takes pixels, so this is 2 px on each side regardless of screen density.
        view.setPadding(2, 2, 2, 2);
        return view;
    }
}
