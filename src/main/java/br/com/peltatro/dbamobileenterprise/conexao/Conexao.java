package br.com.peltatro.dbamobileenterprise.conexao;

import java.io.Serializable;

/**
 * A saved database connection: stored by ConexaoDAO, passed between screens in Intents and sent as
 * JSON to the web service, which connects to the database with it.
 */
public class Conexao implements Serializable {

    // Intent keys of the primary connection and of its standby on the Data Guard screens.
    public static final String PRIMARY = "conexaoPrimary";
    public static final String STANDBY = "conexaoStandBy";

    private Integer id;
    private String alias;
    private String user;
    private String password;
    private boolean savePassword;
    // "", " as sysoper" or " as sysdba"
    private String connectionType = "";
    private String host;
    private Integer port;
    // true when nomeBanco is a SID, false when it is a service name
    private boolean sidService;
    private String nomeBanco;
    private boolean standBy;
    private Integer primaryConnection;
    private boolean cdb;

    /**
     * The connection a guest is shown: the example database of the default web service.
     */
    public static Conexao getExampleConexao() {
        Conexao conexao = new Conexao();
        conexao.setAlias("Example");
        conexao.setUser("EXAMPLE");
        conexao.setPassword("example");
        conexao.setSavePassword(true);
        conexao.setHost("localhost");
        conexao.setPort(1521);
        conexao.setNomeBanco("ORCL");
        return conexao;
    }

    /**
     * The standby of the example database, shown to a guest on the Data Guard screens.
     */
    public static Conexao getExampleConexaoDataGuard() {
        Conexao conexao = getExampleConexao();
        conexao.setAlias("Example standby");
        conexao.setPort(1522);
        conexao.setNomeBanco("ORCLSTBY");
        conexao.setStandBy(true);
        return conexao;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isSavePassword() {
        return savePassword;
    }

    public void setSavePassword(boolean savePassword) {
        this.savePassword = savePassword;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public boolean isSidService() {
        return sidService;
    }

    public void setSidService(boolean sidService) {
        this.sidService = sidService;
    }

    public String getNomeBanco() {
        return nomeBanco;
    }

    public void setNomeBanco(String nomeBanco) {
        this.nomeBanco = nomeBanco;
    }

    public boolean isStandBy() {
        return standBy;
    }

    public void setStandBy(boolean standBy) {
        this.standBy = standBy;
    }

    public Integer getPrimaryConnection() {
        return primaryConnection;
    }

    public void setPrimaryConnection(Integer primaryConnection) {
        this.primaryConnection = primaryConnection;
    }

    public boolean isCdb() {
        return cdb;
    }

    public void setCdb(boolean cdb) {
        this.cdb = cdb;
    }

    /**
     * user[ as sysoper|sysdba]@host:port followed by ":SID" or "/service".
     */
    @Override
    public String toString() {
        return user + connectionType + "@" + host + ":" + port + (sidService ? ":" : "/") + nomeBanco;
    }
}
