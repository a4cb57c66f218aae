/*
 * Stores one object of a schema as four text fields with plain getters and setters. The created
 * and lastDdlTime dates stay strings, so nothing here parses or orders them, and the object holds
 * no owner field.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas;

/**
 * One object of a schema, as returned by getOtherObject.
 */
public class OtherObject {

    private String name;
    private String created;
    private String lastDdlTime;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getLastDdlTime() {
        return lastDdlTime;
    }

    public void setLastDdlTime(String lastDdlTime) {
        this.lastDdlTime = lastDdlTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
