/*
 * Wraps the single text message that the table analyze call returns, which TableAnalyzeTask then
 * displays.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

public class AnalyzeTableString {
    private String atString;


    public String getAtString() {
        return atString;
    }

    public void setAtString(String atString) {
        this.atString = atString;
    }
}
