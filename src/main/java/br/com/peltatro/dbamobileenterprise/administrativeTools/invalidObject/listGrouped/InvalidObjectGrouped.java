/*
 * Pairs one owner and object type with a BigDecimal count. The class keeps no invariant linking
 * them, so grouped rows and a list of InvalidObject rows are only as consistent as the caller sets
 * them.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.listGrouped;

import java.math.BigDecimal;

/**
 * Number of invalid objects of one type in one schema, as returned by getInvalidObjectGrouped.
 */
public class InvalidObjectGrouped {

    private String owner;
    private String objectType;
    private BigDecimal count;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }
}
