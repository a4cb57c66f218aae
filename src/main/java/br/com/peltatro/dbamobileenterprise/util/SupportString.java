/*
 * Holds a single mutable string, set through the constructor or the setter; the no-argument
 * constructor leaves it null.
 */
package br.com.peltatro.dbamobileenterprise.util;

public class SupportString {

    private String supportString;

    public SupportString(){

    }

    public SupportString(String supportString) {
        this.supportString = supportString;
    }

    public String getSupportString() {
        return supportString;
    }

    public void setSupportString(String supportString) {
        this.supportString = supportString;
    }
}
