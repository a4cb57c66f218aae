/*
 * Feeds a ListView from a list of SessionWait owned by the caller, which the adapter reads but
 * never changes. Each getView call inflates a fresh row, copies the wait's three fields into its
 * TextViews and colours it by position.
 */
package br.com.peltatro.dbamobileenterprise.performance.sessionWaits;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * Renders one SessionWait per row: count, state and event.
 */
public class SessionWaitAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<SessionWait> sessionWaits;

    public SessionWaitAdapter(Activity activity, List<SessionWait> sessionWaits) {
        this.activity = activity;
        this.sessionWaits = sessionWaits;
    }

    @Override
    public int getCount() {
        return sessionWaits.size();
    }

    @Override
    public Object getItem(int position) {
        return sessionWaits.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored; attachToRoot is false so
        // the ListView, not the inflater, adds the row to the parent.
        View view = activity.getLayoutInflater().inflate(R.layout.item_session_wait, parent, false);
        SessionWait sessionWait = sessionWaits.get(position);

        TextView tvCount = (TextView) view.findViewById(R.id.item_session_wait_count);
        // getCount must not be null here, since toString is called on it directly.
        tvCount.setText(sessionWait.getCount().toString());

        TextView tvState = (TextView) view.findViewById(R.id.item_session_wait_state);
        tvState.setText(sessionWait.getState());

        TextView tvEvent = (TextView) view.findViewById(R.id.item_session_wait_event);
        tvEvent.setText(sessionWait.getEvent());

        // Positions exclude the list header, so the first data row is white.
        if (position % 2 == 0) {
            // Rows alternate by position: 0 white, 1 light grey, 2 white again.
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
