/*
 * Holds one data file's name and size in megabytes. It is Serializable so it can travel as an
 * intent extra to the resize screen, which overwrites sizeMb with the new value.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles;

import java.io.Serializable;
import java.math.BigDecimal;

public class TableSpaceDataFile implements Serializable {

    public static String DATA_FILE = "dataFile";

    private String name;
    private BigDecimal sizeMb;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getSizeMb() {
        return sizeMb;
    }

    public void setSizeMb(BigDecimal sizeMb) {
        this.sizeMb = sizeMb;
    }
}
