/*
 * Creates, drops and registers the four greenDAO tables (Search, Order, Provider, ViewHistory) and
 * opens sessions over them. SCHEMA_VERSION is handed to SQLiteOpenHelper, so raising it makes
 * Android call onUpgrade on existing databases. The constructor registers each DAO class, filling
 * daoConfigMap, which newSession passes to DaoSession.
 */
package com.galvobex.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 11): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 11;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        SearchDao.createTable(db, ifNotExists);
        OrderDao.createTable(db, ifNotExists);
        ProviderDao.createTable(db, ifNotExists);
        ViewHistoryDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        SearchDao.dropTable(db, ifExists);
        OrderDao.dropTable(db, ifExists);
        ProviderDao.dropTable(db, ifExists);
        ViewHistoryDao.dropTable(db, ifExists);
    }
    
    /**
     * Leaves onUpgrade abstract, so a subclass must decide how to handle a schema change; onCreate
     * builds all four tables from scratch.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops all four tables with their data and recreates them empty;
            // ifExists true keeps the drop from failing on a missing table.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SearchDao.class);
        registerDaoClass(OrderDao.class);
        registerDaoClass(ProviderDao.class);
        registerDaoClass(ViewHistoryDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Uses a session-scoped identity cache by default.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
