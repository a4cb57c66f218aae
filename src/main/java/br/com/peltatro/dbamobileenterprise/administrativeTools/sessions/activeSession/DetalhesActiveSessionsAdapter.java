/*
 * Builds a fixed list of 14 detail rows for one session. Most rows are plain text labels, but
 * position 1 is a Kill Session action and position 2 is a trace on/off switch. Both ask for
 * confirmation in a dialog before starting KillActiveSessionTask or TraceSessionTask. The switch
 * listener uses a flag to undo a cancelled change without asking again.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class DetalhesActiveSessionsAdapter extends BaseAdapter {

    private final DetalhesActiveSessionsActivity activity;
    private final ActiveSession activeSession;
    private final Conexao conexao;

    public DetalhesActiveSessionsAdapter(DetalhesActiveSessionsActivity activity, ActiveSession activeSession, Conexao conexao) {
        this.activity = activity;
        this.activeSession = activeSession;
        this.conexao = conexao;
    }

    @Override
    public int getCount() {
        // One row per case of getView, positions 0 to 13.
        return 14;
    }

    @Override
    public Object getItem(int position) {
        // Rows are built straight from the single session, so there is no item or id for each
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // Lets the toggle listener skip the change made when a confirmation is cancelled
    private abstract class PersonalOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
        /**
         * Set by the cancel listener just before it flips the switch back. The next change
         * callback clears it instead of opening a dialog.
         */
        public boolean dialogCancelado = false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A plain text row is inflated for every position, but positions 1 and 2 return their own
        // views early, so this row and the striping below apply only to the text rows.
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        View viewStatus;

        switch(position){
            case 0:
                view.setText("SID: " + activeSession.getSid());
                break;
            case 1:
                viewStatus = activity.getLayoutInflater().inflate(R.layout.item_action, parent, false);
                // The kill row has a fixed grey background, which matches the striping an odd
                // position would get.
                viewStatus.setBackgroundColor(Color.parseColor("#F0F0F0"));

                TextView txtActionBlock = (TextView) viewStatus.findViewById(R.id.item_action_text);
                txtActionBlock.setText("Kill Session");

                ImageView run = (ImageView) viewStatus.findViewById(R.id.item_action_run);
                run.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(activity)
                                .setTitle(R.string.kill_confirm)
                                .setMessage(R.string.kill_active_session_msg)
                                .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The kill request is sent only after Yes, and No just
                                        // closes the dialog.
                                        new KillActiveSessionTask(activity, conexao, activeSession).execute();
                                    }
                                })
                                .setNegativeButton(R.string.nao, null)
                                .create().show();
                    }
                });
                return viewStatus;
            case 2:
                viewStatus = activity.getLayoutInflater().inflate(R.layout.item_trace_session, parent, false);

                TextView status = (TextView) viewStatus.findViewById(R.id.item_trace_session_status);
                status.setText(activity.getString(R.string.trace_session) + ": ");

                final SwitchCompat toggle = (SwitchCompat) viewStatus.findViewById(R.id.item_trace_session_toggle);
                // equals is called on sqlTrace, so it must be non-null. ENABLED turns the switch
                // on and bolds the enabled label, and any other value bolds the disabled label.
                if(activeSession.getSqlTrace().equals(ActiveSession.ENABLED)) {
                    toggle.setChecked(true);

                    TextView enableTraceSession = (TextView) viewStatus.findViewById(R.id.item_trace_session_enabled);
                    enableTraceSession.setTypeface(null, Typeface.BOLD);
                }else{
                    toggle.setChecked(false);

                    TextView disableTraceSession = (TextView) viewStatus.findViewById(R.id.item_trace_session_disabled);
                    disableTraceSession.setTypeface(null, Typeface.BOLD);
                }

                // The listener is attached after the initial setChecked, so showing the stored
                // state does not open a confirmation dialog.
                toggle.setOnCheckedChangeListener(new PersonalOnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                        // Example: the user turns the switch on and then presses No. The cancel
                        // listener sets the flag and calls setChecked(false), which fires this
                        // method again. The flag is true, so it is cleared and no second dialog
                        // appears.
                        if(dialogCancelado){
                            dialogCancelado = false;
                        }else {
                            final boolean online = isChecked;

                            new AlertDialog.Builder(activity)
                                    .setTitle(R.string.trace_session)
                                    .setMessage(R.string.are_you_sure)
                                    .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The request carries the connection and the session
                                            // as loaded. The new switch position itself is not
                                            // sent.
                                            new TraceSessionTask(activity, conexao, activeSession).execute();
                                        }
                                    })
                                    .setNegativeButton(R.string.nao, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // No is handled as a dismissal, by the cancel listener.
                                            dialog.cancel();
                                        }
                                    })
                                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            dialogCancelado = true;
                                            // Puts the switch back to the state it had before the
                                            // user's change, and this fires the listener once
                                            // more.
                                            toggle.setChecked(!online);
                                        }
                                    })
                                    .create().show();
                        }
                    }
                });
                return viewStatus;
            case 3:
                view.setText("Serial: " + activeSession.getSerial());
                break;
            case 4:
                view.setText("Username: " + activeSession.getUsername());
                break;
            case 5:
                view.setText("Logon time: " + activeSession.getLogonTime());
                break;
            case 6:
                view.setText("Event: " + activeSession.getEvent());
                break;
            case 7:
                view.setText("Terminal: " + activeSession.getTerminal());
                break;
            case 8:
                view.setText("OS User: " + activeSession.getOsUser());
                break;
            case 9:
                view.setText("Program: " + activeSession.getProgram());
                break;
            case 10:
                view.setText("Last Call ET: " + activeSession.getLastCallEt());
                break;
            case 11:
                view.setText("Seconds in Wait: " + activeSession.getSecondsInWait());
                break;
            case 12:
                view.setText("SQL Id: " + activeSession.getSqlId());
                break;
            case 13:
                view.setText("Blocking Session: " + activeSession.getBlockingSession());
                break;
        }

        // Text rows alternate by position: Serial at 3 is grey and Username at 4 is white.
        if(position % 2 == 0){
            view.setBackgroundColor(Color.WHITE);
        }else{
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        view.setPadding(2, 2,2,2);
        return view;
    }
}
