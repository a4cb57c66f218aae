/*
 * Turns the UserIoWait list into ListView rows inflated from item_user_io_wait, showing session
 * id, username and wait event with alternating backgrounds. Item ids are simply list positions,
 * and getItem returns the record at that position.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.userIoWait;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class UserIoWaitAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<UserIoWait> userIoWaits;

    public UserIoWaitAdapter(Activity activity, List<UserIoWait> userIoWaits) {
        this.activity = activity;
        this.userIoWaits = userIoWaits;
    }

    @Override
    public int getCount() {
        return userIoWaits.size();
    }

    @Override
    public Object getItem(int i) {
        return userIoWaits.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row view is inflated on every call, so nothing carries over from a recycled row.
        View v = activity.getLayoutInflater().inflate(R.layout.item_user_io_wait, parent, false);

        UserIoWait userIoWait = userIoWaits.get(position);

        TextView tvEvent = (TextView) v.findViewById(R.id.item_user_io_wait_session_id);
        // sessionId must be non-null here, since toString is called on it; username and wait event
        // are set directly.
        tvEvent.setText(userIoWait.getSessionId().toString());

        TextView tvMin = (TextView) v.findViewById(R.id.item_user_io_wait_username);
        tvMin.setText(userIoWait.getUsername());

        TextView tvAvg = (TextView) v.findViewById(R.id.item_user_io_wait_event);
        tvAvg.setText(userIoWait.getWaitEvent());

        // Positions here exclude the header, so the first data row (position 0) is white and the
        // second is #F0F0F0.
        if (position % 2 == 0) {
            v.setBackgroundColor(Color.WHITE);
        } else {
            v.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return v;
    }
}
