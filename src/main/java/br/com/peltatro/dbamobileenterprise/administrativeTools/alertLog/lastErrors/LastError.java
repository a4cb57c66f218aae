package br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastErrors;

import java.io.Serializable;

/**
 * One error row of the alert log, as returned by getLastError. Serializable so a tapped row can
 * go to the detail screen as the "lastError" extra.
 */
public class LastError implements Serializable {

    private String error;
    private String messageText;
    private String originating;
    private String hostId;
    private String hostAddress;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getOriginating() {
        return originating;
    }

    public void setOriginating(String originating) {
        this.originating = originating;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }
}
