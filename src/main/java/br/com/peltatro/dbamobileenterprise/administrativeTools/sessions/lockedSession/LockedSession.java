/*
 * Holds one lock-holding session: two BigDecimal values, sid and serial, and six text fields, each
 * null until its setter runs. Every field is a String or BigDecimal, both serializable, so default
 * serialization covers the whole object. Nothing ties sid and serial together here, so a caller
 * that needs both must read both getters.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.lockedSession;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One session holding a lock on an object, as returned by getLockedSession. Serializable so a
 * tapped row can go to the detail screen as the "lockedSession" extra.
 */
public class LockedSession implements Serializable {

    /**
     * BigDecimal, so compare with compareTo: equals also checks scale, so 5 and 5.0 differ under
     * equals.
     */
    private BigDecimal sid;
    private BigDecimal serial;
    private String owner;
    private String objectName;
    private String objectType;
    private String status;
    private String osUser;
    private String machine;

    public BigDecimal getSid() {
        return sid;
    }

    public void setSid(BigDecimal sid) {
        this.sid = sid;
    }

    public BigDecimal getSerial() {
        return serial;
    }

    public void setSerial(BigDecimal serial) {
        this.serial = serial;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOsUser() {
        return osUser;
    }

    public void setOsUser(String osUser) {
        this.osUser = osUser;
    }

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }
}
