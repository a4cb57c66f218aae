package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments;

import java.io.Serializable;

/**
 * Search criteria of the number of segments report, passed between activities as a Serializable
 * intent extra and sent to the back end. searchType holds one of the SearchType codes.
 */
public class SearchNumberSegment implements Serializable {
    public static String SEARCH = "searchNumberSegment";
    public enum SearchType {
        TYPE_TS("TT"),
        TYPE_ALL_TS("TAT"),
        TABLESPACE("TS");

        private String searchType;

        private SearchType(String value) {
            this.searchType = value;
        }

        /**
         * This is the short code stored in searchType, for example "TAT" for TYPE_ALL_TS.
         */
        String getValue() {
            return this.searchType;
        }
    }
    private String searchType;
    /**
     * The tablespace, used by the TYPE_TS search.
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
