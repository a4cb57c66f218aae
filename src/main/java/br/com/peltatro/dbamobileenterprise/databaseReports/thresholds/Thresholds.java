/*
 * Holds seven text fields describing one metric threshold for one object and instance, with a
 * getter and setter each. Because every field is a String, default Java serialization covers the
 * whole object without extra code. No value is parsed, so warning and critical levels are never
 * compared here.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.thresholds;

import java.io.Serializable;

/**
 * One metric threshold. It is Serializable so the detail screen can receive it as an Intent
 * extra (key "thresholds").
 */
public class Thresholds implements Serializable {

    private String objName;
    private String metricName;
    /**
     * warningValue and criticalValue are both strings, so anyone ordering or comparing them must
     * parse them first.
     */
    private String warningValue;
    private String criticalValue;
    private String instanceName;
    private String objType;
    /**
     * status is free text; no allowed set of values is enforced.
     */
    private String status;

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getMetricName() {
        return metricName;
    }

    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    public String getWarningValue() {
        return warningValue;
    }

    public void setWarningValue(String warningValue) {
        this.warningValue = warningValue;
    }

    public String getCriticalValue() {
        return criticalValue;
    }

    public void setCriticalValue(String criticalValue) {
        this.criticalValue = criticalValue;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
