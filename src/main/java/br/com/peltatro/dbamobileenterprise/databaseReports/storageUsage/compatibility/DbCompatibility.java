/*
 * Holds a group number, a name and two compatibility settings as plain getter and setter fields,
 * with no validation or comparison between them.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.compatibility;

import java.math.BigDecimal;

/**
 * Compatibility settings of one ASM disk group.
 */
public class DbCompatibility {

    /**
     * The group number is kept as a BigDecimal, in the same way as in DbAttribute.
     */
    private BigDecimal groupNumber;
    private String name;
    /**
     * compatibility and databaseCompatibility are separate strings; nothing here compares them or
     * parses them as versions.
     */
    private String compatibility;
    private String databaseCompatibility;

    public BigDecimal getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(BigDecimal groupNumber) {
        this.groupNumber = groupNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompatibility() {
        return compatibility;
    }

    public void setCompatibility(String compatibility) {
        this.compatibility = compatibility;
    }

    public String getDatabaseCompatibility() {
        return databaseCompatibility;
    }

    public void setDatabaseCompatibility(String databaseCompatibility) {
        this.databaseCompatibility = databaseCompatibility;
    }
}
