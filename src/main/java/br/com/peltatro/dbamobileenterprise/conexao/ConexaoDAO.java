/*
 * Stores saved database connections in the local "Conexao" table through GenericDAO, which
 * supplies the readable and writable databases. A row is either a primary connection, with standBy
 * 0, or a standby connection, with standBy 1 and primaryConnection set to the id of the primary it
 * belongs to. The insert and update methods build the same column values, while getLista and
 * getListaStandBy turn cursor rows back into Conexao objects. excluir removes a primary together
 * with its standbys. close should be called once a caller is done, as FormConexaoActivity does
 * after each save.
 */
package br.com.peltatro.dbamobileenterprise.conexao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import br.com.peltatro.dbamobileenterprise.util.GenericDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe com todas as operacoes de banco de dados relacionadas a conexao.
 */
public class ConexaoDAO {

    private Context context;
    private GenericDAO dao;
    /**
     * Table name shared by every query, insert, update and delete here.
     */
    private static final String TABELA_CONEXAO = "Conexao";

    /**
     * Instancia GenericDAO.
     * @param context Activity/Context onde esta classe sera instanciada
     */
    public ConexaoDAO(Context context) {
        this.dao = new GenericDAO(context);
        this.context = context;
    }

    /**
     * Insere Conexao no banco de dados.
     * @param conexao Objeto a ser persistido
     */
    public void insere(Conexao conexao) {
        ContentValues values = new ContentValues();
        values.put("alias", conexao.getAlias());
        values.put("user", conexao.getUser());
        // The password column is written only when the user chose to save it; otherwise an empty
        // string is stored, so a row read back then holds no password.
        if (conexao.isSavePassword()) {
            values.put("password", conexao.getPassword());
        } else {
            values.put("password", "");
        }
        // ContentValues stores a boolean as an integer 1 or 0 in SQLite, which is why the readers
        // compare with 1.
        values.put("savePassword", conexao.isSavePassword());
        values.put("connectionType", conexao.getConnectionType());
        values.put("host", conexao.getHost());
        values.put("port", conexao.getPort());
        values.put("sidService", conexao.isSidService());
        values.put("nomeBanco", conexao.getNomeBanco());
        // New rows from insere are always primaries; a standby comes only through insereStandby.
        values.put("standBy", 0);
        dao.getWritableDatabase().insert(TABELA_CONEXAO, null, values);
    }

    /**
     * Insere StandBy do Conexao no banco de dados.
     * @param conexao StandBy a ser persistido
     */
    public void insereStandby(Conexao conexao) {
        ContentValues values = new ContentValues();
        values.put("alias", conexao.getAlias());
        values.put("user", conexao.getUser());
        if (conexao.isSavePassword()) {
            values.put("password", conexao.getPassword());
        } else {
            values.put("password", "");
        }
        values.put("savePassword", conexao.isSavePassword());
        values.put("connectionType", conexao.getConnectionType());
        values.put("host", conexao.getHost());
        values.put("port", conexao.getPort());
        values.put("sidService", conexao.isSidService());
        values.put("nomeBanco", conexao.getNomeBanco());
        values.put("standBy", 1);
        // Links this standby to its primary's id; getListaStandBy and excluir search on this
        // column.
        values.put("primaryConnection", conexao.getPrimaryConnection());
        dao.getWritableDatabase().insert(TABELA_CONEXAO, null, values);
    }

    /**
     * Retorna lista de Conexao.
     * @return Lista de Conexao
     */
    public List<Conexao> getLista() {
        // Only primaries are listed here; standby rows are loaded per primary by getListaStandBy.
        String sql = "SELECT * FROM " + TABELA_CONEXAO + " WHERE standBy=0;";
        List<Conexao> lista = new ArrayList<>();
        Cursor c = dao.getReadableDatabase().rawQuery(sql, null);
        // moveToNext starts before the first row, so an empty table just gives an empty list.
        while (c.moveToNext()) {
            Conexao conexao = new Conexao();
            conexao.setId(c.getInt(c.getColumnIndex("id")));
            conexao.setAlias(c.getString(c.getColumnIndex("alias")));
            conexao.setUser(c.getString(c.getColumnIndex("user")));
            conexao.setPassword(c.getString(c.getColumnIndex("password")));
            // Any value other than 1, including 0, reads as false.
            if (c.getInt(c.getColumnIndex("savePassword")) == 1) {
                conexao.setSavePassword(true);
            } else {
                conexao.setSavePassword(false);
            }
            conexao.setConnectionType(c.getString(c.getColumnIndex("connectionType")));
            conexao.setHost(c.getString(c.getColumnIndex("host")));
            conexao.setPort(c.getInt(c.getColumnIndex("port")));
            if (c.getInt(c.getColumnIndex("sidService")) == 1) {
                conexao.setSidService(true);
            } else {
                conexao.setSidService(false);
            }
            conexao.setNomeBanco(c.getString(c.getColumnIndex("nomeBanco")));
            if (c.getInt(c.getColumnIndex("standBy")) == 1) {
                conexao.setStandBy(true);
            } else {
                conexao.setStandBy(false);
            }
            lista.add(conexao);
        }
        c.close();
        return lista;
    }

    /**
     * Retorna lista de StandBy de determinado Conexao.
     * @return Lista de StandBy de determinado Conexao
     */
    public List<Conexao> getListaStandBy(Integer primaryConnection) {
        // Selects the standby rows of one primary. primaryConnection is placed into the SQL text,
        // so for null the condition reads primaryConnection=null, which matches no row.
        String sql = "SELECT * FROM " + TABELA_CONEXAO + " WHERE primaryConnection=" + primaryConnection
                + " and standBy=1;";
        List<Conexao> lista = new ArrayList<>();
        Cursor c = dao.getReadableDatabase().rawQuery(sql, null);
        while (c.moveToNext()) {
            Conexao conexao = new Conexao();
            conexao.setId(c.getInt(c.getColumnIndex("id")));
            conexao.setAlias(c.getString(c.getColumnIndex("alias")));
            conexao.setUser(c.getString(c.getColumnIndex("user")));
            conexao.setPassword(c.getString(c.getColumnIndex("password")));
            if (c.getInt(c.getColumnIndex("savePassword")) == 1) {
                conexao.setSavePassword(true);
            } else {
                conexao.setSavePassword(false);
            }
            conexao.setConnectionType(c.getString(c.getColumnIndex("connectionType")));
            conexao.setHost(c.getString(c.getColumnIndex("host")));
            conexao.setPort(c.getInt(c.getColumnIndex("port")));
            if (c.getInt(c.getColumnIndex("sidService")) == 1) {
                conexao.setSidService(true);
            } else {
                conexao.setSidService(false);
            }
            conexao.setNomeBanco(c.getString(c.getColumnIndex("nomeBanco")));
            if (c.getInt(c.getColumnIndex("standBy")) == 1) {
                conexao.setStandBy(true);
            } else {
                conexao.setStandBy(false);
            }
            // Unlike getLista, this reader also fills primaryConnection.
            conexao.setPrimaryConnection(c.getInt(c.getColumnIndex("primaryConnection")));
            lista.add(conexao);
        }
        c.close();
        return lista;
    }

    /**
     * Altera a Conexao existente no banco de dados.
     * @param conexao Objeto a ser alterado
     */
    public void alterar(Conexao conexao) {
        ContentValues values = new ContentValues();
        values.put("alias", conexao.getAlias());
        values.put("user", conexao.getUser());
        if (conexao.isSavePassword()) {
            values.put("password", conexao.getPassword());
        } else {
            values.put("password", "");
        }
        values.put("savePassword", conexao.isSavePassword());
        values.put("connectionType", conexao.getConnectionType());
        values.put("host", conexao.getHost());
        values.put("port", conexao.getPort());
        values.put("sidService", conexao.isSidService());
        values.put("nomeBanco", conexao.getNomeBanco());
        // Rows are matched by id, so conexao must already have one; a null id throws on toString.
        String[] args = {conexao.getId().toString()};
        // Only the columns put above change; standBy and primaryConnection keep their stored
        // values.
        dao.getWritableDatabase().update(TABELA_CONEXAO, values, "id=?", args);
    }

    /**
     * Altera o StandBy existente no banco de dados.
     * @param conexao StandBy existente no banco de dados
     */
    public void alterarStandBy(Conexao conexao) {
        ContentValues values = new ContentValues();
        values.put("alias", conexao.getAlias());
        values.put("user", conexao.getUser());
        if (conexao.isSavePassword()) {
            values.put("password", conexao.getPassword());
        } else {
            values.put("password", "");
        }
        values.put("savePassword", conexao.isSavePassword());
        values.put("connectionType", conexao.getConnectionType());
        values.put("host", conexao.getHost());
        values.put("port", conexao.getPort());
        values.put("sidService", conexao.isSidService());
        values.put("nomeBanco", conexao.getNomeBanco());
        // standBy is forced to 1 and primaryConnection is rewritten, so this call can also move a
        // standby to another primary.
        values.put("standBy", 1);
        values.put("primaryConnection", conexao.getPrimaryConnection());
        String[] args = {conexao.getId().toString()};
        dao.getWritableDatabase().update(TABELA_CONEXAO, values, "id=?", args);
    }

    /**
     * Exclui a Conexao e seus StandBy do banco de dados.
     * @param conexao Objeto a ser excluido
     */
    public void excluir(Conexao conexao) {
        // The same id serves both deletes: first the row itself, then every standby whose
        // primaryConnection points at it.
        String[] args = {conexao.getId().toString()};
        dao.getWritableDatabase().delete(TABELA_CONEXAO, "id=?", args);
        dao.getWritableDatabase().delete(TABELA_CONEXAO, "primaryConnection=?", args);
    }

    /**
     * Releases the databases GenericDAO opened; call this once the object is no longer used.
     */
    public void close() {
        dao.close();
    }
}
