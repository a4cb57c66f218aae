/*
 * Specializes OtherObjectActivity by returning the fixed type string "LOB PARTITION" from getTipo,
 * its only override.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.lobPartition;

import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectActivity;

public class OtherLobPartitionActivity extends OtherObjectActivity {
    @Override
    public String getTipo() {
        return "LOB PARTITION";
    }
}
