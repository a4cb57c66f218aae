/*
 * Specializes OtherObjectActivity by returning the fixed type string "PACKAGE BODY" from getTipo,
 * its only override.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.packageBody;

import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectActivity;

public class OtherPackageBodyActivity extends OtherObjectActivity {
    @Override
    public String getTipo() {
        return "PACKAGE BODY";
    }
}
