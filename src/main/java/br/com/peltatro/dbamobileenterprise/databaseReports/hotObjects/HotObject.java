/*
 * Holds one hot-object row (an owner, an object name and type, an event and a total wait time) as
 * plain properties with getters and setters and no logic. Unlike the records that travel in
 * Intents, this class is not Serializable.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.hotObjects;

import java.math.BigDecimal;

/**
 * One row of the hot objects report.
 */
public class HotObject {

    private String owner;
    private String objectName;
    private String objectType;
    private String event;
    /**
     * This is the only numeric field, and as a BigDecimal it keeps the wait time at full
     * precision.
     */
    private BigDecimal totalWaitTime;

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

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public BigDecimal getTotalWaitTime() {
        return totalWaitTime;
    }

    public void setTotalWaitTime(BigDecimal totalWaitTime) {
        this.totalWaitTime = totalWaitTime;
    }
}
