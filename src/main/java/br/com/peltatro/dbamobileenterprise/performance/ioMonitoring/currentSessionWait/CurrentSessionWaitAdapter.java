/*
 * Adapts a list of CurrentSessionWait rows to the session-wait ListView. For each visible row it
 * inflates item_current_session_wait and fills the five text fields from the object at that
 * position. The background alternates between white and light grey.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.currentSessionWait;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class CurrentSessionWaitAdapter extends BaseAdapter {

    private final List<CurrentSessionWait> currentSessionWaits;
    private final Activity activity;

    public CurrentSessionWaitAdapter(Activity activity, List<CurrentSessionWait> currentSessionWaits) {
        this.activity = activity;
        this.currentSessionWaits = currentSessionWaits;
    }

    @Override
    public int getCount() {
        // The list must be non-null; CurrentSessionWaitTask supplies an empty ArrayList in place
        // of a null body.
        return this.currentSessionWaits.size();
    }

    @Override
    public Object getItem(int position) {
        return this.currentSessionWaits.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row view, including while
        // scrolling.
        View lineView = this.activity.getLayoutInflater().inflate(R.layout.item_current_session_wait, parent, false);
        // The position counts data rows only, because ListView offsets for the header row that the
        // activity added before calling this adapter.
        CurrentSessionWait currentSessionWait = this.currentSessionWaits.get(position);

        TextView tvEvent = (TextView) lineView.findViewById(R.id.item_current_session_wait_sid);
        // toString throws NullPointerException if the server omits sid, and the same holds for the
        // two totals below.
        tvEvent.setText(currentSessionWait.getSid().toString());

        TextView tvMin = (TextView) lineView.findViewById(R.id.item_current_session_wait_username);
        tvMin.setText(currentSessionWait.getUsername());

        TextView tvAvg = (TextView) lineView.findViewById(R.id.item_current_session_wait_class);
        tvAvg.setText(currentSessionWait.getWaitClass());

        TextView tvMax = (TextView) lineView.findViewById(R.id.item_current_session_wait_total);
        tvMax.setText(currentSessionWait.getTotalWaits().toString());

        TextView tvCount = (TextView) lineView.findViewById(R.id.item_current_session_wait_time_waited);
        tvCount.setText(currentSessionWait.getTimeWaitedSecs().toString());

        // The parity of the data position sets the shade, so the first data row (0) is white and
        // the second (1) is grey.
        if(position % 2 == 0) {
            lineView.setBackgroundColor(Color.WHITE);
        } else {
            lineView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return lineView;
    }
}
