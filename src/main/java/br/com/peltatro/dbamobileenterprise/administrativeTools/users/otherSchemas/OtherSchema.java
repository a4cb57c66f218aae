package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas;

import java.io.Serializable;

/**
 * A schema owner, as returned by getOtherSchema and sent back inside OtherObjectDO. Serializable so
 * it can be passed between screens under OTHER_SCHEMA.
 */
public class OtherSchema implements Serializable {

    /**
     * Intent extra key of the selected schema.
     */
    public static final String OTHER_SCHEMA = "otherSchema";

    private String owner;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
