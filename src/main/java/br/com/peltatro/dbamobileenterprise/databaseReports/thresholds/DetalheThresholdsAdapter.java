/*
 * Renders a single Thresholds record as seven labelled text rows, with one field per position
 * rather than one record per row.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.thresholds;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheThresholdsAdapter extends BaseAdapter {

    private final Activity activity;
    private final Thresholds item;

    public DetalheThresholdsAdapter(Activity activity, Thresholds item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public int getCount() {
        // Fixed at seven to match cases 0 to 6 in getView. A position without a case would show a
        // row with no text, so adding a field means raising this count and adding a case.
        return 7;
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
        // The simple_list_item_1 layout has a TextView as its root, so the inflated view can be
        // cast and given text directly.
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        switch (position) {
            case 0:
                // String concatenation turns a null field into the text null, so a missing value
                // still yields a row such as Status: null.
                view.setText("Metrics Name: " + item.getMetricName());
                break;
            case 1:
                view.setText("Warning Value: " + item.getWarningValue());
                break;
            case 2:
                view.setText("Critical Value: " + item.getCriticalValue());
                break;
            case 3:
                view.setText("Instance Name: " + item.getInstanceName());
                break;
            case 4:
                view.setText("Object Name: " + item.getObjName());
                break;
            case 5:
                view.setText("Object Type: " + item.getObjType());
                break;
            case 6:
                view.setText("Status: " + item.getStatus());
                break;
        }

        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        view.setPadding(2, 2, 2, 2);

        return view;
    }
}
