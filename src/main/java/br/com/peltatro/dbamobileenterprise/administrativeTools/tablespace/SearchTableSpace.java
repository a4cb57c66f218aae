/*
 * Holds the search criteria that travel by intent from the search form to the list screen and into
 * the request: a short type code and, for name searches, the tablespace name.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace;

import java.io.Serializable;

public class SearchTableSpace implements Serializable {
    public static String SEARCH_TABLESPACE = "searchTableSpace";
    /**
     * Each choice maps to the code string stored in searchType; only the code is kept, not the
     * enum.
     */
    public enum SearchType {
        ALL("A"),
        TOP_FULL("TF"),
        TOP_SIZE("TS"),
        NAME("N");

        private String searchType;

        private SearchType(String value) {
            this.searchType = value;
        }

        String getValue() {
            return this.searchType;
        }
    }
    private String searchType;
    private String nameTableSpace;

    public String getNameTableSpace() {
        return nameTableSpace;
    }

    public void setNameTableSpace(String nameTableSpace) {
        this.nameTableSpace = nameTableSpace;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

}
