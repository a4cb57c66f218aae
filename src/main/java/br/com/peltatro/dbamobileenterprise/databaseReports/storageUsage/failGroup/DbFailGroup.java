/*
 * Pairs a name with a fail group name as two plain string fields with getters and setters; neither
 * is validated.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.failGroup;

/**
 * One ASM disk and its fail group.
 */
public class DbFailGroup {

    private String name;
    private String failGroup;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFailGroup() {
        return failGroup;
    }

    public void setFailGroup(String failGroup) {
        this.failGroup = failGroup;
    }
}
