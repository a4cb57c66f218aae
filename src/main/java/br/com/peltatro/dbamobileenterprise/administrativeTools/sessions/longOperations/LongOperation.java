/*
 * Keeps one long-running operation as mutable fields. ssid and percentComplete are BigDecimal, the
 * rest are text, and all start null. LongOperationAdapter reads user, ssid, percentComplete and
 * message to build each row; status and start are not read by that adapter.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.longOperations;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One long-running operation, as returned by getLongOperation. Serializable so a tapped row can go
 * to the detail screen as the "longOperation" extra.
 */
public class LongOperation implements Serializable {

    private String status;
    private BigDecimal ssid;
    private String user;
    private String start;
    /**
     * LongOperationAdapter prints this through string concatenation, so a null shows as the text
     * null and a value such as 42.50 keeps its scale.
     */
    private BigDecimal percentComplete;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigDecimal getSsid() {
        return ssid;
    }

    public void setSsid(BigDecimal ssid) {
        this.ssid = ssid;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public BigDecimal getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(BigDecimal percentComplete) {
        this.percentComplete = percentComplete;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
