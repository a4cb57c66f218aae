/*
 * Specializes OtherObjectActivity by returning the fixed type string "DATABASE LINK" from getTipo,
 * its only override.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.databaseLink;

import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectActivity;

public class OtherDatabaseLinkActivity extends OtherObjectActivity {
    @Override
    public String getTipo() {
        return "DATABASE LINK";
    }
}
