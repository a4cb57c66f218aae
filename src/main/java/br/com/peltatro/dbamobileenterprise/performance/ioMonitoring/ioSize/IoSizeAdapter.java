/*
 * Turns the IoSize list into rows for the IoSizeActivity ListView, one row per element. getView
 * inflates a row, fills its five text fields from the element at that position and shades
 * alternate rows.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioSize;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class IoSizeAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Must be non-null, since getCount calls size() on it; kept by reference, not copied.
     */
    private final List<IoSize> ioSizes;


    public IoSizeAdapter(Activity activity, List<IoSize> ioSizes) {
        this.activity = activity;
        this.ioSizes = ioSizes;

    }


    @Override
    public int getCount() {
        return ioSizes.size();
    }

    @Override
    public Object getItem(int position) {
        return ioSizes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // attachToRoot is false, so the row gets layout params from parent but is left for the
        // ListView to add.
        View view = activity.getLayoutInflater().inflate(R.layout.item_io_size, parent, false);
        IoSize ioSize = ioSizes.get(position);

        TextView tvEvent =  view.findViewById(R.id.item_io_size_event);
        tvEvent.setText(ioSize.getEvent());

        TextView tvMin =  view.findViewById(R.id.item_io_size_min);
        // getMin, getAvg, getMax and getCount must return non-null values, since toString is
        // called on each.
        tvMin.setText(ioSize.getMin().toString());

        TextView tvAvg =  view.findViewById(R.id.item_io_size_avg);
        tvAvg.setText(ioSize.getAvg().toString());

        TextView tvMax =  view.findViewById(R.id.item_io_size_max);
        tvMax.setText(ioSize.getMax().toString());

        TextView tvCount =  view.findViewById(R.id.item_io_size_count);
        tvCount.setText(ioSize.getCount().toString());

        // Even positions are white and odd ones #F0F0F0, so positions 0, 1, 2 give white, grey,
        // white, counted from the first data row because the header sits outside the adapter.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        }
        else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;

    }

}
