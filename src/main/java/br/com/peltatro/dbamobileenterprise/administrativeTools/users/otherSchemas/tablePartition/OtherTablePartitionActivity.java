/*
 * Specializes OtherObjectActivity by returning the fixed type string "TABLE PARTITION" from
 * getTipo, its only override.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.tablePartition;

import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectActivity;

public class OtherTablePartitionActivity extends OtherObjectActivity {
    @Override
    public String getTipo() {
        return "TABLE PARTITION";
    }
}
