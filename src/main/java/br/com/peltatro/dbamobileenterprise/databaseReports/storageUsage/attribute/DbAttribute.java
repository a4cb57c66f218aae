/*
 * Holds one attribute name and value with its group number as plain fields; nothing is checked, so
 * each may be null until set.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.attribute;

import java.math.BigDecimal;

/**
 * One ASM disk group attribute.
 */
public class DbAttribute {

    private BigDecimal groupNumber;
    private String name;
    /**
     * value is text, so numeric attribute values are not parsed here.
     */
    private String value;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
