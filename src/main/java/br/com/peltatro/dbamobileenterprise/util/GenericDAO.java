/*
 * Opens the DBAMobile SQLite database at schema version 2 and defines its Conexao table of saved
 * connection settings. A fresh install creates the base table and then reuses onUpgrade from
 * version 1, so new and upgraded databases end up with the same standBy and primaryConnection
 * columns.
 */
package br.com.peltatro.dbamobileenterprise.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GenericDAO extends SQLiteOpenHelper {
    private static final int VERSAO = 2;
    private static final String DATABASE = "DBAMobile";
    private static final String TABELA_CONEXAO = "Conexao";

    public GenericDAO(Context context) {
        super(context, DATABASE, null, VERSAO);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String ddl = "CREATE TABLE " + TABELA_CONEXAO +
                " ("+
                "  id INTEGER PRIMARY KEY, " +
                "  alias TEXT, "+
                "  user TEXT NOT NULL, "+
                "  password TEXT NOT NULL, "+
                "  savePassword BOOLEAN NOT NULL CHECK (savePassword IN (0,1)), "+
                "  connectionType TEXT, "+
                "  host TEXT NOT NULL, "+
                "  port INTEGER NOT NULL, "+
                "  sidService BOOLEAN NOT NULL CHECK (sidService IN (0,1)), "+
                "  nomeBanco TEXT NOT NULL);";
        db.execSQL(ddl);

        // usa a mesma lógica de atualização
        onUpgrade(db, 1, VERSAO);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if(oldVersion < newVersion){
            // Columns are added only when the target version is exactly 2; for example, an upgrade
            // from 1 to 2 adds both.
            if(newVersion == 2){
                // The default of 0 lets rows that already exist satisfy NOT NULL when the column
                // is added.
                String ddl = "ALTER TABLE " + TABELA_CONEXAO +" ADD COLUMN standBy BOOLEAN NOT NULL default 0;";
                db.execSQL(ddl);

                ddl = "ALTER TABLE " + TABELA_CONEXAO +" ADD COLUMN primaryConnection INTEGER;";
                db.execSQL(ddl);
            }
        }
    }
}
