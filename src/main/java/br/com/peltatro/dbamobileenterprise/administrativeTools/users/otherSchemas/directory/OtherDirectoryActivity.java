/*
 * Specializes OtherObjectActivity by returning the fixed type string "DIRECTORY" from getTipo, its
 * only override.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.directory;

import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectActivity;

public class OtherDirectoryActivity extends OtherObjectActivity {
    @Override
    public String getTipo() {
        return "DIRECTORY";
    }
}
