/*
 * Maps KeywordHistoryDB objects to a two-column table holding a keyword text and a creation time
 * stored as epoch milliseconds. The table has no primary key, so the key type is Void and readKey,
 * getKey and updateKeyAfterInsert all yield null. Key-based load or delete therefore cannot single
 * out a row, and callers select rows through query conditions on the Properties columns. Binding
 * and reading both depend on the column order fixed by the Properties ordinals.
 */
package com.zaltavan.fangkuaiyi.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zaltavan.fangkuaiyi.db.KeywordHistoryDB;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/** 
 * DAO for table "KEYWORD_HISTORY_DB".
*/
public class KeywordHistoryDBDao extends AbstractDao<KeywordHistoryDB, Void> {

    public static final String TABLENAME = "KEYWORD_HISTORY_DB";

    /**
     * Properties of entity KeywordHistoryDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 and 1 must match the column order in createTable and the cursor offsets used
         * in readEntity; the false flag marks each column as not a primary key.
         */
        public final static Property KeywordName = new Property(0, String.class, "keywordName", false, "KEYWORD_NAME");
        public final static Property CreatedDate = new Property(1, Date.class, "createdDate", false, "CREATED_DATE");
    }


    public KeywordHistoryDBDao(DaoConfig config) {
        super(config);
    }
    
    public KeywordHistoryDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Neither column is declared unique or a key, so the table itself accepts repeated
        // keywords; uniqueness is left to the code that inserts.
        db.execSQL("CREATE TABLE " + constraint + "\"KEYWORD_HISTORY_DB\" (" + //
                "\"KEYWORD_NAME\" TEXT," + // 0: keywordName
                "\"CREATED_DATE\" INTEGER);"); // 1: createdDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KEYWORD_HISTORY_DB\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, KeywordHistoryDB entity) {
        // The statement is reused between entities, so bindings are cleared first; a null field
        // then stays SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String keywordName = entity.getKeywordName();
        if (keywordName != null) {
            // Statement parameters are 1-based, so column ordinal 0 binds at index 1 and ordinal 1
            // at index 2.
            stmt.bindString(1, keywordName);
        }
 
        Date createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            // The date is saved as milliseconds since the epoch and turned back into a Date by new
            // Date(getLong) when read.
            stmt.bindLong(2, createdDate.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read and the key is always null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public KeywordHistoryDB readEntity(Cursor cursor, int offset) {
        // The offset lets the entity be read from a cursor whose columns start later, such as a
        // joined query; SQL NULL maps back to a null field.
        KeywordHistoryDB entity = new KeywordHistoryDB( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // keywordName
            !cursor.isNull(offset + 1) ? new Date(cursor.getLong(offset + 1)) : null // createdDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KeywordHistoryDB entity, int offset) {
        // Same column mapping as the constructor-based reader, but it fills an existing object in
        // place.
        entity.setKeywordName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreatedDate(!cursor.isNull(offset + 1) ? new Date(cursor.getLong(offset + 1)) : null);
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(KeywordHistoryDB entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(KeywordHistoryDB entity) {
        // With a Void key type no entity has a key, so null is returned even for a non-null
        // entity.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
