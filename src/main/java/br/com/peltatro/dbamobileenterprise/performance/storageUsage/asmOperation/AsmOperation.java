/*
 * Carries one ASM operation row between the list and detail screens: text fields for name,
 * operation and state, five BigDecimal figures, and the intent extra key both screens use. Every
 * field is a String or BigDecimal, both Serializable, so the whole object can go into an Intent as
 * one extra and come back as an equal copy on the detail side. Nothing is checked or derived; each
 * field is null until its setter runs.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmOperation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One running ASM operation of a disk group. Serializable so it can travel as an intent extra to
 * DetalheAsmOperationActivity.
 */
public class AsmOperation implements Serializable {

    /**
     * Intent extra key shared by the list screen and the detail screen.
     */
    public static final String ASM_OPERATION = "asmOperation";

    /**
     * The three text fields come first; any of them may be null when the reply left it out.
     */
    private String name;
    private String operation;
    private String state;
    /**
     * The numeric figures are BigDecimal so values keep their exact scale through serialization;
     * the getters return the stored objects as they are.
     */
    private BigDecimal power;
    private BigDecimal actualPower;
    private BigDecimal estWork;
    private BigDecimal pctDone;
    private BigDecimal estRate;
    private BigDecimal estMinutes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public BigDecimal getPower() {
        return power;
    }

    public void setPower(BigDecimal power) {
        this.power = power;
    }

    public BigDecimal getActualPower() {
        return actualPower;
    }

    public void setActualPower(BigDecimal actualPower) {
        this.actualPower = actualPower;
    }

    public BigDecimal getEstWork() {
        return estWork;
    }

    public void setEstWork(BigDecimal estWork) {
        this.estWork = estWork;
    }

    public BigDecimal getPctDone() {
        return pctDone;
    }

    public void setPctDone(BigDecimal pctDone) {
        this.pctDone = pctDone;
    }

    public BigDecimal getEstRate() {
        return estRate;
    }

    public void setEstRate(BigDecimal estRate) {
        this.estRate = estRate;
    }

    public BigDecimal getEstMinutes() {
        return estMinutes;
    }

    public void setEstMinutes(BigDecimal estMinutes) {
        this.estMinutes = estMinutes;
    }
}
