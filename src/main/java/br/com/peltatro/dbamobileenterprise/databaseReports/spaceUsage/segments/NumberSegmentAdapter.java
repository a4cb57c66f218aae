/*
 * Lets an Android list show NumberSegment rows: counts and items come straight from the held list,
 * and getView builds each row with its name, count and an alternating background.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class NumberSegmentAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<NumberSegment> lista;

    public NumberSegmentAdapter(Activity activity, List<NumberSegment> lista) {
        this.activity = activity;
        this.lista = lista;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not follow its item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // attachToRoot is false because the list view adds the returned row itself; parent is
        // passed so the row layout's params still apply.
        View view = activity.getLayoutInflater().inflate(R.layout.item_number_segment, parent, false);
        NumberSegment numberSegment = lista.get(position);

        TextView tvName = (TextView) view.findViewById(R.id.item_number_segment_name);
        tvName.setText(numberSegment.getName());

        TextView tvCount = (TextView) view.findViewById(R.id.item_number_segment_count);
        // count must be set, or toString throws NullPointerException.
        tvCount.setText(numberSegment.getCount().toString());

        // Even positions are white and odd ones light grey, so rows 0, 1, 2 come out white, grey,
        // white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
