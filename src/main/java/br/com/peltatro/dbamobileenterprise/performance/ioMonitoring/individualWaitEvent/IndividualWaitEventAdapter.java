/*
 * Binds a list of IndividualWaitEvent records to three-cell rows under the header built by
 * IndividualWaitEventActivity. Positions index the list directly, each item id equals its
 * position, and rows alternate between white and light grey.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.individualWaitEvent;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class IndividualWaitEventAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<IndividualWaitEvent> individualWaitEvents;

    public IndividualWaitEventAdapter(Activity activity, List<IndividualWaitEvent> individualWaitEvents) {
        this.activity = activity;
        this.individualWaitEvents = individualWaitEvents;
    }

    @Override
    public int getCount() {
        return individualWaitEvents.size();
    }

    @Override
    public Object getItem(int position) {
        return individualWaitEvents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated for every call, and convertView is not reused.
        View view = activity.getLayoutInflater().inflate(R.layout.item_individual_wait_event, parent, false);

        IndividualWaitEvent individualWaitEvent = individualWaitEvents.get(position);

        TextView tvEvent = (TextView) view.findViewById(R.id.item_individual_wait_event_name);
        tvEvent.setText(individualWaitEvent.getName());

        TextView tvMin = (TextView) view.findViewById(R.id.item_individual_wait_event_end_time);
        tvMin.setText(individualWaitEvent.getEndTime());

        TextView tvAvg = (TextView) view.findViewById(R.id.item_individual_wait_event_time_waited);
        // End time is passed to setText directly, while time waited is converted with toString, so
        // getTimeWaited must be non-null.
        tvAvg.setText(individualWaitEvent.getTimeWaited().toString());

        //define cor alternada
        if (position % 2 == 0) {
            // Even positions are white and odd ones take a literal light grey, not the fundo_cinza
            // resource. Positions exclude the header, so the first event row is white.
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
