/*
 * Carries one wait row of instance, owner, object, object type, event, file, block and SQL id
 * between screens. Every field is a String or BigDecimal, both Serializable, so default Java
 * serialization handles the object as an intent extra without custom code. Getters and setters are
 * plain and unchecked, so any field may be null.
 */
package br.com.peltatro.dbamobileenterprise.performance.concurrency;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One buffer busy wait (local or global cache). Serializable so it can travel as an intent extra to
 * DetalheConcBBWActivity.
 */
public class ConcBufferBusyWait implements Serializable {

    /**
     * Intent extra key shared by the list screen and the detail screen.
     */
    public static final String CONC_BBW = "concBufferBusyWait";

    private BigDecimal instanceId;
    private String owner;
    private String object;
    private String objectType;
    /**
     * event is free text; nothing here limits it to local or global cache waits.
     */
    private String event;
    /**
     * fileId and blockId are separate numbers and are not checked against each other.
     */
    private BigDecimal fileId;
    private BigDecimal blockId;
    /**
     * sqlId is text and stays null if it is never set.
     */
    private String sqlId;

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

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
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

    public BigDecimal getFileId() {
        return fileId;
    }

    public void setFileId(BigDecimal fileId) {
        this.fileId = fileId;
    }

    public BigDecimal getBlockId() {
        return blockId;
    }

    public void setBlockId(BigDecimal blockId) {
        this.blockId = blockId;
    }

    public String getSqlId() {
        return sqlId;
    }

    public void setSqlId(String sqlId) {
        this.sqlId = sqlId;
    }
}
