/*
 * Turns the list of locked sessions into rows under the header on LockedSessionActivity, showing
 * SID, serial, owner, object type and object name. Each getView call inflates a new row layout
 * instead of reusing convertView, and the position indexes straight into the list.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.lockedSession;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class LockedSessionAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * The activity creates a new adapter for each load rather than changing this list.
     */
    private final List<LockedSession> lockedSessions;

    public LockedSessionAdapter(Activity activity, List<LockedSession> lockedSessions) {
        this.activity = activity;
        this.lockedSessions = lockedSessions;
    }

    @Override
    public int getCount() {
        // Counts only the sessions; the header row that the ListView adds is not included, so
        // position 0 here is the first session.
        return lockedSessions.size();
    }

    @Override
    public Object getItem(int position) {
        return lockedSessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing parent with false takes layout params from the parent without attaching the
        // view; the ListView attaches it itself.
        View view = this.activity.getLayoutInflater().inflate(R.layout.item_locked_session, parent, false);
        LockedSession lockedSession = this.lockedSessions.get(position);

        TextView tvSid = (TextView)view.findViewById(R.id.item_locked_session_sid);
        // Requires a non-null SID and serial, since toString is called on them; owner, type and
        // name go straight to setText.
        tvSid.setText(lockedSession.getSid().toString());

        TextView tvSerial = (TextView)view.findViewById(R.id.item_locked_session_serial);
        tvSerial.setText(lockedSession.getSerial().toString());

        TextView tvOwner = (TextView)view.findViewById(R.id.item_locked_session_owner);
        tvOwner.setText(lockedSession.getOwner());

        TextView tvType = (TextView)view.findViewById(R.id.item_locked_session_object_type);
        tvType.setText(lockedSession.getObjectType());

        TextView tvName = (TextView)view.findViewById(R.id.item_locked_session_object_name);
        tvName.setText(lockedSession.getObjectName());

        // Alterna a cor de fundo das linhas entre branco e #F0F0F0.
        if(position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        return view;
    }
}
