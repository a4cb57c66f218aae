/*
 * Specializes OtherObjectActivity by returning the fixed type string "JAVA SOURCE" from getTipo,
 * its only override.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.javaSource;

import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectActivity;

public class OtherJavaSourceActivity extends OtherObjectActivity {
    @Override
    public String getTipo() {
        return "JAVA SOURCE";
    }
}
