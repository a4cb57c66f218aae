/*
 * Holds the name, system, redundancy, stripe and primary region of one ASM template as plain text
 * fields that are filled through setters and read back through getters.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmTemplate;

import java.io.Serializable;

/**
 * One ASM template. Serializable so it can travel as an intent extra to DetalheAsmTemplateActivity.
 */
public class AsmTemplate implements Serializable {

    /**
     * Intent extra key under which the template is put and read back by the detail screen.
     */
    public static final String ASM_TEMPLATE = "asmTemplate";

    /**
     * Every field is a String with no default, so any value not set stays null.
     */
    private String name;
    private String system;
    private String redundancy;
    private String stripe;
    private String primaryRegion;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getRedundancy() {
        return redundancy;
    }

    public void setRedundancy(String redundancy) {
        this.redundancy = redundancy;
    }

    public String getStripe() {
        return stripe;
    }

    public void setStripe(String stripe) {
        this.stripe = stripe;
    }

    public String getPrimaryRegion() {
        return primaryRegion;
    }

    public void setPrimaryRegion(String primaryRegion) {
        this.primaryRegion = primaryRegion;
    }
}
