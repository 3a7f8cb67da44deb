package com.galvobex.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.galvobex.db.Search;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH".
*/
public class SearchDao extends AbstractDao<Search, Void> {

    public static final String TABLENAME = "SEARCH";

    /**
     * Properties of entity Search.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property ProStoreName = new Property(0, String.class, "proStoreName", false, "PRO_STORE_NAME");
        public final static Property CreatedDate = new Property(1, java.util.Date.class, "createdDate", false, "CREATED_DATE");
        public final static Property SearchType = new Property(2, String.class, "searchType", false, "SEARCH_TYPE");
        public final static Property FactoryName = new Property(3, String.class, "factoryName", false, "FACTORY_NAME");
        public final static Property SellerCode = new Property(4, String.class, "sellerCode", false, "SELLER_CODE");
        public final static Property SellerName = new Property(5, String.class, "sellerName", false, "SELLER_NAME");
    };


    public SearchDao(DaoConfig config) {
        super(config);
    }
    
    public SearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH\" (" + //
                "\"PRO_STORE_NAME\" TEXT," + // 0: proStoreName
                "\"CREATED_DATE\" INTEGER," + // 1: createdDate
                "\"SEARCH_TYPE\" TEXT," + // 2: searchType
                "\"FACTORY_NAME\" TEXT," + // 3: factoryName
                "\"SELLER_CODE\" TEXT," + // 4: sellerCode
                "\"SELLER_NAME\" TEXT);"); // 5: sellerName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Search entity) {
        stmt.clearBindings();
 
        String proStoreName = entity.getProStoreName();
        if (proStoreName != null) {
            stmt.bindString(1, proStoreName);
        }
 
        java.util.Date createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindLong(2, createdDate.getTime());
        }
 
        String searchType = entity.getSearchType();
        if (searchType != null) {
            stmt.bindString(3, searchType);
        }
 
        String factoryName = entity.getFactoryName();
        if (factoryName != null) {
            stmt.bindString(4, factoryName);
        }
 
        String sellerCode = entity.getSellerCode();
        if (sellerCode != null) {
            stmt.bindString(5, sellerCode);
        }
 
        String sellerName = entity.getSellerName();
        if (sellerName != null) {
            stmt.bindString(6, sellerName);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Search readEntity(Cursor cursor, int offset) {
        Search entity = new Search( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // proStoreName
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // createdDate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // searchType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // factoryName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sellerCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // sellerName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Search entity, int offset) {
        entity.setProStoreName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreatedDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setSearchType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFactoryName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSellerCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSellerName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Search entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Search entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
