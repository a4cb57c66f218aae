/*
 * Specializes OtherObjectActivity by returning the fixed type string "MATERIALIZED VIEW" from
 * getTipo, its only override.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.materializedView;

import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectActivity;

public class OtherMaterializedViewActivity extends OtherObjectActivity {
    @Override
    public String getTipo() {
        return "MATERIALIZED VIEW";
    }
}
