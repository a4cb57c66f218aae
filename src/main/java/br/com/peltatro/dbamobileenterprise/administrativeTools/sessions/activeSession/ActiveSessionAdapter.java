/*
 * Adapts a list of ActiveSession objects to rows of item_active_session, showing SID, serial,
 * username, event and last-call time. Each row is striped by its position.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ActiveSessionAdapter extends BaseAdapter {

    private final List<ActiveSession> activeSessions;
    private final Activity activity;

    public ActiveSessionAdapter(Activity activity, List<ActiveSession> activeSessions) {
        this.activity = activity;
        this.activeSessions = activeSessions;
    }

    @Override
    public int getCount() {
        return activeSessions.size();
    }

    @Override
    public Object getItem(int position) {
        return activeSessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, because sessions carry no separate key here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, and convertView is never reused.
        View view = activity.getLayoutInflater().inflate(R.layout.item_active_session, parent, false);

        ActiveSession activeSession = activeSessions.get(position);

        TextView tvSid = (TextView) view.findViewById(R.id.item_active_session_sid);
        // toString is called directly, so a null sid, serial or lastCallEt would throw here.
        tvSid.setText(activeSession.getSid().toString());

        TextView tvSerial = (TextView) view.findViewById(R.id.item_active_session_serial);
        tvSerial.setText(activeSession.getSerial().toString());

        TextView tvUsername = (TextView) view.findViewById(R.id.item_active_session_username);
        // Username and event are set as received, and a null value shows as empty text.
        tvUsername.setText(activeSession.getUsername());

        TextView tvEvent = (TextView) view.findViewById(R.id.item_active_session_event);
        tvEvent.setText(activeSession.getEvent());

        TextView tvLastCall = (TextView) view.findViewById(R.id.item_active_session_last_call);
        tvLastCall.setText(activeSession.getLastCallEt().toString());

        // Striping counts adapter positions only, not the header: position 0 is white, 1 is light
        // grey, 2 is white again.
        if(position % 2 == 0){
            view.setBackgroundColor(Color.WHITE);
        }else{
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
