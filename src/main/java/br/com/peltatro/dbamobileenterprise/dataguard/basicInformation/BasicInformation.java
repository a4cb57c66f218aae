/*
 * Holds one status row for a database connection as plain text: its role, instance, open mode,
 * protection mode, protection level and switchover status. It can be built in one call with all
 * six values, or built empty and filled through setters. BasicInformationAdapter shows each field
 * in its own column, in the same order as the constructor's parameters and the header columns
 * built by the activity.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.basicInformation;

/**
 * Utilizada para listar os informacoes básicas de uma conexao Dataguard
 */
public class BasicInformation {

    private String databaseRole;
    private String instance;
    private String openMode;
    private String protectionMode;
    private String protectionLevel;
    private String switchoverStatus;

    /**
     * Arguments are stored exactly as given, and the parameter order matches the column order of
     * the table header.
     */
    public BasicInformation(String databaseRole, String instance, String openMode, String protectionMode, String protectionLevel, String switchoverStatus) {
        this.databaseRole = databaseRole;
        this.instance = instance;
        this.openMode = openMode;
        this.protectionMode = protectionMode;
        this.protectionLevel = protectionLevel;
        this.switchoverStatus = switchoverStatus;
    }

    /**
     * Leaves every field null until its setter is called.
     */
    public BasicInformation() {
    }

    public String getDatabaseRole() {
        return databaseRole;
    }

    public void setDatabaseRole(String databaseRole) {
        this.databaseRole = databaseRole;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    public String getOpenMode() {
        return openMode;
    }

    public void setOpenMode(String openMode) {
        this.openMode = openMode;
    }

    public String getProtectionMode() {
        return protectionMode;
    }

    public void setProtectionMode(String protectionMode) {
        this.protectionMode = protectionMode;
    }

    public String getProtectionLevel() {
        return protectionLevel;
    }

    public void setProtectionLevel(String protectionLevel) {
        this.protectionLevel = protectionLevel;
    }

    public String getSwitchoverStatus() {
        return switchoverStatus;
    }

    public void setSwitchoverStatus(String switchoverStatus) {
        this.switchoverStatus = switchoverStatus;
    }
}
