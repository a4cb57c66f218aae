/*
 * Request body for the resize call. It carries the connection, the data file holding its new
 * sizeMb, the unit letter, the tablespace and the container. ResizeDataFileTask builds it from the
 * values the resize screen collected, and the accessors only store and return these fields.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles;

import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class ResizeDataFileDO {

    private Conexao conexao;
    private TableSpaceDataFile tableSpaceDataFile;
    /**
     * Unit letter set by the resize screen: M when its MB radio button is checked, otherwise G.
     */
    private String medida;
    private TableSpace tableSpace;
    /**
     * Null unless the connection is a CDB, because the screens read the container extra only in
     * that case.
     */
    private String container;

    /**
     * Leaves every field null until the setters are called.
     */
    public ResizeDataFileDO() {
    }

    public ResizeDataFileDO(Conexao conexao, TableSpaceDataFile tableSpaceDataFile, String medida, TableSpace tableSpace, String container) {
        this.conexao = conexao;
        this.tableSpaceDataFile = tableSpaceDataFile;
        this.medida = medida;
        this.tableSpace = tableSpace;
        this.container = container;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public TableSpaceDataFile getTableSpaceDataFile() {
        return tableSpaceDataFile;
    }

    public void setTableSpaceDataFile(TableSpaceDataFile tableSpaceDataFile) {
        this.tableSpaceDataFile = tableSpaceDataFile;
    }

    public String getMedida() {
        return medida;
    }

    public void setMedida(String medida) {
        this.medida = medida;
    }

    public TableSpace getTableSpace() {
        return tableSpace;
    }

    public void setTableSpace(TableSpace tableSpace) {
        this.tableSpace = tableSpace;
    }

    public String getContainer() {
        return container;
    }

    public void setContainer(String container) {
        this.container = container;
    }
}
