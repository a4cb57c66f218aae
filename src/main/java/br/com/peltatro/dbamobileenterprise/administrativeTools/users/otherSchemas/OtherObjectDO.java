/*
 * Carries the connection, the schema and the object type as one value that OtherObjectTask passes
 * to the web service's getOtherObject request. The no-argument constructor and the setters let it
 * be built field by field.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class OtherObjectDO {

    private Conexao conexao;
    private OtherSchema otherSchema;
    private String type;

    public OtherObjectDO() {
    }

    /**
     * Values are stored as given, without null checks.
     */
    public OtherObjectDO(Conexao conexao, OtherSchema otherSchema, String type) {
        this.conexao = conexao;
        this.otherSchema = otherSchema;
        this.type = type;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public OtherSchema getOtherSchema() {
        return otherSchema;
    }

    public void setOtherSchema(OtherSchema otherSchema) {
        this.otherSchema = otherSchema;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
