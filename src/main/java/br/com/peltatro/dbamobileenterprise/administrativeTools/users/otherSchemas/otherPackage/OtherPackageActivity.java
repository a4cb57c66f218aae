/*
 * Specializes OtherObjectActivity by returning the fixed type string "PACKAGE" from getTipo, its
 * only override.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.otherPackage;

import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectActivity;

public class OtherPackageActivity extends OtherObjectActivity {
    @Override
    public String getTipo() {
        return "PACKAGE";
    }
}
