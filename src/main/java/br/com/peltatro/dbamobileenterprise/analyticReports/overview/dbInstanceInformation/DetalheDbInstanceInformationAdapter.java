/*
 * Presents the fields of a single DbInstanceInformation as a fixed list of seven text rows, one
 * labelled field per position, with alternating background colours.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbInstanceInformation;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheDbInstanceInformationAdapter extends BaseAdapter {

    private final DbInstanceInformation dbInstanceInformation;
    private final Activity activity;

    public DetalheDbInstanceInformationAdapter(Activity activity,
                                               DbInstanceInformation dbInstanceInformation) {
        this.activity = activity;
        this.dbInstanceInformation = dbInstanceInformation;
    }

    @Override
    public int getCount() {
        // Fixed at 7 to match cases 0 to 6 in getView. Adding a field means changing both places,
        // because a position with no case leaves its row without text.
        return 7;
    }

    @Override
    public Object getItem(int position) {
        // Rows are built straight from the one held object, so no item or distinct id is needed.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // simple_list_item_1 has a TextView as its root, so the whole inflated row is cast and
        // used as the text view.
        TextView view = (TextView) activity.getLayoutInflater().inflate(
                android.R.layout.simple_list_item_1, parent, false);

        switch (position) {
            case 0:
                // String concatenation prints null fields as "null", for example "DB ID: null",
                // rather than throwing.
                view.setText("DB ID: " + dbInstanceInformation.getDbId());
                break;
            case 1:
                view.setText("Instance Number: " + dbInstanceInformation.getInstanceNumber());
                break;
            case 2:
                view.setText("Startup Time: " + dbInstanceInformation.getStartupTime());
                break;
            case 3:
                view.setText("Db in RAC: " + dbInstanceInformation.getDbInRac());
                break;
            case 4:
                view.setText("Version: " + dbInstanceInformation.getVersion());
                break;
            case 5:
                view.setText("Instance Name: " + dbInstanceInformation.getInstanceName());
                break;
            case 6:
                view.setText("Host Name: " + dbInstanceInformation.getHostName());
                break;
        }

        // Even positions are white and odd positions use the fundo_cinza colour resource, so "DB
        // ID" is white and "Instance Number" is grey.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(activity.getResources().getColor(R.color.fundo_cinza));
        }

        // Two pixels of padding on every side of each row.
        view.setPadding(2, 2, 2, 2);

        return view;
    }
}
