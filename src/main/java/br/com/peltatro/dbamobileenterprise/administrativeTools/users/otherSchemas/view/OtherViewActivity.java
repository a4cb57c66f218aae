/*
 * Specializes OtherObjectActivity by returning the fixed type string "VIEW" from getTipo, its only
 * override.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.view;

import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectActivity;

public class OtherViewActivity extends OtherObjectActivity {
    @Override
    public String getTipo() {
        return "VIEW";
    }
}
