/*
 * Bundles the connection and the segment search in one object, which NumberSegmentTask passes to
 * getNumberSegment. The empty constructor leaves both fields null until the setters fill them.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class NumberSegmentDO {

    private Conexao conexao;
    private SearchNumberSegment searchNumberSegment;

    public NumberSegmentDO() {

    }

    public NumberSegmentDO(Conexao conexao, SearchNumberSegment searchNumberSegment) {
        this.conexao = conexao;
        this.searchNumberSegment = searchNumberSegment;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public SearchNumberSegment getSearchNumberSegment() {
        return searchNumberSegment;
    }

    public void setSearchNumberSegment(SearchNumberSegment searchNumberSegment) {
        this.searchNumberSegment = searchNumberSegment;
    }
}
