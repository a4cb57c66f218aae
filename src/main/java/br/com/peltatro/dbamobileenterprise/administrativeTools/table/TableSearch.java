/*
 * Carries table search choices: two flags plus owner and table-name filter strings. It is
 * Serializable so TableActivity can read it from its intent with getSerializableExtra under
 * TABLE_SEARCH. TableActivity then passes it to each TableTask.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

import java.io.Serializable;

public class TableSearch implements Serializable {
    /**
     * The intent extra key; whoever sends the search and TableActivity must both use this same
     * key.
     */
    public static String TABLE_SEARCH = "tableSearch";

    private boolean userTables;
    private boolean allTables;
    private String searchOwner;
    private String searchTableName;

    public boolean isUserTables() {
        return userTables;
    }

    public void setUserTables(boolean userTables) {
        this.userTables = userTables;
    }

    public boolean isAllTables() {
        return allTables;
    }

    public void setAllTables(boolean allTables) {
        this.allTables = allTables;
    }

    public String getSearchOwner() {
        return searchOwner;
    }

    public void setSearchOwner(String searchOwner) {
        this.searchOwner = searchOwner;
    }

    public String getSearchTableName() {
        return searchTableName;
    }

    public void setSearchTableName(String searchTableName) {
        this.searchTableName = searchTableName;
    }
}
