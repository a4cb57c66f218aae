/*
 * Holds one object's instance, owner, name, type and ITL wait value as plain getter and setter
 * fields, with no validation.
 */
package br.com.peltatro.dbamobileenterprise.performance.concurrency.concITLWaitsEvent;

import java.math.BigDecimal;

/**
 * One object and its ITL waits.
 */
public class ConcITLWaitsEvent {

    private BigDecimal instanceId;
    private String owner;
    private String objectName;
    /**
     * objectType is free text with no enforced set of values.
     */
    private String objectType;
    /**
     * The wait value is stored as given; nothing here sums or ranks it across objects, and it may
     * be null until set.
     */
    private BigDecimal itlWaitsValue;

    public BigDecimal getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(BigDecimal instanceId) {
        this.instanceId = instanceId;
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

    public BigDecimal getItlWaitsValue() {
        return itlWaitsValue;
    }

    public void setItlWaitsValue(BigDecimal itlWaitsValue) {
        this.itlWaitsValue = itlWaitsValue;
    }
}
