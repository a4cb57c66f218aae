package br.com.peltatro.dbamobileenterprise.databaseReports.controlFiles;

/**
 * One control file name, as sent by dba/controlFiles/names.
 */
public class ControlFileName {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
