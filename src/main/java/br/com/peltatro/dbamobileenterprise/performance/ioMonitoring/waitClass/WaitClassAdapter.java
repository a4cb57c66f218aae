/*
 * Adapter that shows a list of WaitClass rows, with one inflated item layout per row holding five
 * text columns, and shades alternate rows. It reads the list it was given on every call, so to
 * show new data the caller replaces the whole adapter.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClass;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class WaitClassAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<WaitClass> waitClasses;

    public WaitClassAdapter(Activity activity, List<WaitClass> waitClasses) {
        this.activity = activity;
        this.waitClasses = waitClasses;
    }

    @Override
    public int getCount() {
        return waitClasses.size();
    }

    @Override
    public Object getItem(int position) {
        return waitClasses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids hold only while the list stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // create a view for the item
        View view = activity.getLayoutInflater().inflate(R.layout.item_wait_class, parent, false);

        // Get values
        WaitClass waitClass = waitClasses.get(position);

        // Populate column 1
        TextView nameTextView = (TextView) view.findViewById(R.id.item_wait_class_name);
        // The row view above is inflated anew on every call, and convertView is ignored.
        nameTextView.setText(waitClass.getName());

        // Populate column 2
        TextView totalWaitsTextView = (TextView) view.findViewById(R.id.item_wait_class_total_waits);
        // BigDecimal.toString can print scientific notation for some scales, so new
        // BigDecimal("1E+3") shows as 1E+3, and a null figure throws here.
        totalWaitsTextView.setText(waitClass.getTotalWaits().toString());

        // Populate column 3
        TextView pctWaitsTextView = (TextView) view.findViewById(R.id.item_wait_class_pct_waits);
        pctWaitsTextView.setText(waitClass.getPctWaits().toString());

        // Populate column 4
        TextView timeWaitedSecsTextView = (TextView) view.findViewById(R.id.item_wait_class_time_waited_secs);
        timeWaitedSecsTextView.setText(waitClass.getTimeWaitedSecs().toString());

        // Populate column 5
        TextView pctTimeTextView = (TextView) view.findViewById(R.id.item_wait_class_pct_time);
        pctTimeTextView.setText(waitClass.getPctTime().toString());

        // Background color of the line
        if (position % 2 == 0) {

            // Positions count from the first data row, not the header, so rows 0, 2 and 4 are
            // white and rows 1, 3 and 5 are light grey.
            view.setBackgroundColor(Color.WHITE);

        } else {

            int corFundoLinha = Color.parseColor("#F0F0F0");

            view.setBackgroundColor(corFundoLinha);

        }

        return view;
    }

}
