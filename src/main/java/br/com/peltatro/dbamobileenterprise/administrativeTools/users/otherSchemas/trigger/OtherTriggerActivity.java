/*
 * Specializes OtherObjectActivity by returning the fixed type string "TRIGGER" from getTipo, its
 * only override.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.trigger;

import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectActivity;

public class OtherTriggerActivity extends OtherObjectActivity {
    @Override
    public String getTipo() {
        return "TRIGGER";
    }
}
