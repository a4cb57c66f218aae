/*
 * Binds a list of LongOperation objects to a ListView. The count and items come straight from the
 * list, and a row's id is its index. getView inflates a fresh row on every call and writes three
 * lines of text and a stripe colour. The list is held by reference, so changes to it show after
 * notifyDataSetChanged.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.longOperations;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * Shows each long operation as its user, SID and progress over its message, with row colours
 * alternating. The list has no header, so positions are list indexes.
 */
public class LongOperationAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<LongOperation> longOperations;

    public LongOperationAdapter(Activity activity, List<LongOperation> longOperations) {
        this.activity = activity;
        this.longOperations = longOperations;
    }

    @Override
    public int getCount() {
        return longOperations.size();
    }

    @Override
    public Object getItem(int i) {
        return longOperations.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new view is inflated on each call and rows are never
        // recycled.
        View view = activity.getLayoutInflater().inflate(R.layout.item_list_detalhe, parent, false);
        LongOperation longOperation = longOperations.get(i);
        TextView tv = (TextView) view.findViewById(R.id.item_list_text);

        // Concatenation turns null fields into the text null. For user X, ssid 12, percent 40 and
        // message M, the row reads "User: X  SSID: 12", then "% Complete: 40", then "M".
        tv.setText("User: " + longOperation.getUser() + "  SSID: " + longOperation.getSsid()
                + "\n% Complete: " + longOperation.getPercentComplete()
                + "\n" + longOperation.getMessage());

        if (i % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
