/*
 * Holds one invalid object as five text fields, each null until its setter runs, with no checks or
 * conversions. Every value, including the last DDL time, stays a String, so a caller that sorts by
 * time compares text, not dates.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.list;

/**
 * One invalid object as returned by getInvalidObject.
 */
public class InvalidObject {

    private String owner;
    private String objectName;
    private String objectType;
    /**
     * Text, not a date, in whatever format the setter was given.
     */
    private String lastDdl;
    private String status;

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

    public String getLastDdl() {
        return lastDdl;
    }

    public void setLastDdl(String lastDdl) {
        this.lastDdl = lastDdl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
