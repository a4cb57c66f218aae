/*
 * Specializes OtherObjectActivity by returning the fixed type string "INDEX PARTITION" from
 * getTipo, its only override.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.indexPartition;

import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectActivity;

public class OtherIndexPartitionActivity extends OtherObjectActivity {
    @Override
    public String getTipo() {
        return "INDEX PARTITION";
    }
}
