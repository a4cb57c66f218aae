/*
 * Specializes OtherObjectActivity by returning the fixed type string "JAVA CLASS" from getTipo,
 * its only override.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.javaClass;

import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectActivity;

public class OtherJavaClassActivity extends OtherObjectActivity {
    @Override
    public String getTipo() {
        return "JAVA CLASS";
    }
}
