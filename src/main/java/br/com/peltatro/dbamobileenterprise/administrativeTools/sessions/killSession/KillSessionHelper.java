/*
 * Connects the kill-session form to the KillSession model. The constructor caches the text fields
 * and status radio buttons from the activity's layout, and killSessionFromForm copies their
 * current contents into one KillSession that lives as long as the helper.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.killSession;

import android.widget.EditText;
import android.widget.RadioButton;

import br.com.peltatro.dbamobileenterprise.R;

import java.math.BigDecimal;

public class KillSessionHelper {
    /**
     * Created once and returned by every call, so the activity receives the same instance each
     * time.
     */
    private KillSession killSession;
    private EditText program;
    private EditText module;
    private EditText sid;
    private RadioButton activeRadio;
    private RadioButton snipedRadio;
    private RadioButton inactiveRadio;
    private RadioButton killedRadio;

    /**
     * The activity must already have its content view set, or every lookup returns null and
     * killSessionFromForm fails on first use.
     */
    public KillSessionHelper(KillSessionActivity activity) {
        killSession = new KillSession();
        this.program = (EditText)activity.findViewById(R.id.kill_program);
        this.module = (EditText)activity.findViewById(R.id.kill_module);
        this.sid = (EditText)activity.findViewById(R.id.kill_sid);
        this.activeRadio = (RadioButton)activity.findViewById(R.id.kill_active);
        this.snipedRadio = (RadioButton)activity.findViewById(R.id.kill_sniped);
        this.inactiveRadio = (RadioButton)activity.findViewById(R.id.kill_inactive);
        this.killedRadio = (RadioButton)activity.findViewById(R.id.kill_killed);
    }

    public KillSession killSessionFromForm() {
        // The radio buttons are checked in the order ACTIVE, SNIPED, INACTIVE, KILLED, and the
        // first checked one wins; if none is checked, the status keeps whatever the previous call
        // set, or null on the first call.
        if(activeRadio.isChecked()) {
            killSession.setSessionStatus(KillSession.SessionStatus.ACTIVE.getValue());
        } else if(snipedRadio.isChecked()) {
            killSession.setSessionStatus(KillSession.SessionStatus.SNIPED.getValue());
        } else if(inactiveRadio.isChecked()) {
            killSession.setSessionStatus(KillSession.SessionStatus.INACTIVE.getValue());
        } else if (killedRadio.isChecked()) {
            killSession.setSessionStatus(KillSession.SessionStatus.KILLED.getValue());
        }
        // Module and program are always overwritten, as empty strings when the fields are blank.
        killSession.setModule(module.getText().toString());
        killSession.setProgram(program.getText().toString());
        // An empty SID field clears sid. Other text goes through Double.parseDouble, so
        // non-numeric input throws NumberFormatException, and "12" becomes BigDecimal 12.0.
        if(!sid.getText().toString().isEmpty()) {
            killSession.setSid(BigDecimal.valueOf(Double.parseDouble(sid.getText().toString())));
        } else {
            killSession.setSid(null);
        }
        return killSession;
    }
}
