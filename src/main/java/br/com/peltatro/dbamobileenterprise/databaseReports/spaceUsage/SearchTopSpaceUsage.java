package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage;

import java.io.Serializable;

/**
 * Search criteria of the top tables and top indexes reports, passed between activities as a
 * Serializable intent extra and sent to the back end. searchType holds one of the SearchType codes.
 */
public class SearchTopSpaceUsage implements Serializable {
    public static String SEARCH = "searchTopSpaceUsage";
    public enum SearchType {
        ALL("A"),
        SCHEMA("S"),
        PARTITION_ALL("PA"),
        PARTITION_SCHEMA("PS");

        private String searchType;

        private SearchType(String value) {
            this.searchType = value;
        }

        /**
         * This is the short code stored in searchType, for example "PA" for PARTITION_ALL.
         */
        String getValue() {
            return this.searchType;
        }
    }
    private String searchType;
    /**
     * The schema, used by the SCHEMA and PARTITION_SCHEMA searches.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

}
