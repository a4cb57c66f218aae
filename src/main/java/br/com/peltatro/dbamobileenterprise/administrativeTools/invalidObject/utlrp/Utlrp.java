/*
 * Holds the options for one utlrp run, filled from the form by UtlrpHelper. They cover database or
 * schema level, the owner text and an optional process count. processes is an Integer so that an
 * empty form field can be carried as null.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.utlrp;

public class Utlrp {
    private boolean databaseLevel;
    private String owner;
    private boolean schemaLevel;
    private Integer processes;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Integer getProcesses() {
        return processes;
    }

    public void setProcesses(Integer processes) {
        this.processes = processes;
    }

    public boolean isDatabaseLevel() {
        return databaseLevel;
    }

    public void setDatabaseLevel(boolean databaseLevel) {
        this.databaseLevel = databaseLevel;
    }

    public boolean isSchemaLevel() {
        return schemaLevel;
    }

    public void setSchemaLevel(boolean schemaLevel) {
        this.schemaLevel = schemaLevel;
    }
}
