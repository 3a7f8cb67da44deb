/*
 * Maps ViewHistory entities to the VIEW_HISTORY SQLite table for greenDAO: it creates and drops
 * the table, copies an entity's fourteen fields into an insert or update statement, and rebuilds
 * entities from cursor rows. The Properties ordinals, the CREATE TABLE column order, the bind
 * indexes in bindValues and the cursor indexes in both readEntity methods all follow one order, so
 * column n is bound at parameter n+1 and read at offset+n. Nullable wrapper types carry SQL NULL
 * in both directions, and Boolean fields are stored as INTEGER 1 or 0. After an insert, the
 * generated row id is written back into the entity.
 */
package com.galvobex.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.galvobex.db.ViewHistory;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "VIEW_HISTORY".
*/
@NBSInstrumented
public class ViewHistoryDao extends AbstractDao<ViewHistory, Long> {

    public static final String TABLENAME = "VIEW_HISTORY";

    /**
     * Properties of entity ViewHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position, which greenDAO uses to find the column in a
         * cursor; Id is the only property whose primary-key flag is true.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Version = new Property(1, String.class, "version", false, "VERSION");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property EnterpriseId = new Property(3, String.class, "enterpriseId", false, "ENTERPRISE_ID");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property Page = new Property(5, Integer.class, "page", false, "PAGE");
        public final static Property PageCount = new Property(6, Integer.class, "pageCount", false, "PAGE_COUNT");
        public final static Property Position = new Property(7, Integer.class, "position", false, "POSITION");
        public final static Property Offset = new Property(8, Integer.class, "offset", false, "OFFSET");
        public final static Property LastPosition = new Property(9, Integer.class, "lastPosition", false, "LAST_POSITION");
        public final static Property ProductVOS = new Property(10, String.class, "productVOS", false, "PRODUCT_VOS");
        public final static Property Sum = new Property(11, Integer.class, "sum", false, "SUM");
        /**
         * Boolean columns are declared INTEGER in the table and written as 1 or 0 by bindValues.
         */
        public final static Property IsDefault = new Property(12, Boolean.class, "isDefault", false, "IS_DEFAULT");
        public final static Property NeedClear = new Property(13, Boolean.class, "needClear", false, "NEED_CLEAR");
    };


    public ViewHistoryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to AbstractDao along with the table configuration.
     */
    public ViewHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "VIEW_HISTORY", so
        // running it against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because bindValues and readEntity
        // address columns only by position; reordering one without the others would shift every
        // value into the wrong field.
        String sql = "" +
                "CREATE TABLE " + constraint + "\"VIEW_HISTORY\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VERSION\" TEXT," + // 1: version
                "\"USER_ID\" TEXT," + // 2: userId
                "\"ENTERPRISE_ID\" TEXT," + // 3: enterpriseId
                "\"TIME\" TEXT," + // 4: time
                "\"PAGE\" INTEGER," + // 5: page
                "\"PAGE_COUNT\" INTEGER," + // 6: pageCount
                "\"POSITION\" INTEGER," + // 7: position
                "\"OFFSET\" INTEGER," + // 8: offset
                "\"LAST_POSITION\" INTEGER," + // 9: lastPosition
                "\"PRODUCT_VOS\" TEXT," + // 10: productVOS
                "\"SUM\" INTEGER," + // 11: sum
                "\"IS_DEFAULT\" INTEGER," + // 12: isDefault
                "\"NEED_CLEAR\" INTEGER);"; // 13: needClear
        // The SQL is run through the NBSSQLiteInstrumentation helper rather than by calling
        // execSQL on the database directly.
        if(db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)db, sql);
        }else{
             db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there succeeds silently; with false it
        // raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIEW_HISTORY\"";
        if(db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)db, sql);
        }else{
             db.execSQL(sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ViewHistory entity) {
        // The statement is reused across rows and null fields are skipped rather than bound, so
        // clearing first is what makes an unset field become NULL instead of keeping the previous
        // row's value.
        stmt.clearBindings();
 
        // Parameter numbers are the column position plus one: id at column 0 goes to parameter 1,
        // time at column 4 to parameter 5. A null id stays unbound, so the insert gets NULL and
        // AUTOINCREMENT assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(2, version);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String enterpriseId = entity.getEnterpriseId();
        if (enterpriseId != null) {
            stmt.bindString(4, enterpriseId);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        Integer page = entity.getPage();
        if (page != null) {
            stmt.bindLong(6, page);
        }
 
        Integer pageCount = entity.getPageCount();
        if (pageCount != null) {
            stmt.bindLong(7, pageCount);
        }
 
        Integer position = entity.getPosition();
        if (position != null) {
            stmt.bindLong(8, position);
        }
 
        Integer offset = entity.getOffset();
        if (offset != null) {
            stmt.bindLong(9, offset);
        }
 
        Integer lastPosition = entity.getLastPosition();
        if (lastPosition != null) {
            stmt.bindLong(10, lastPosition);
        }
 
        String productVOS = entity.getProductVOS();
        if (productVOS != null) {
            stmt.bindString(11, productVOS);
        }
 
        Integer sum = entity.getSum();
        if (sum != null) {
            stmt.bindLong(12, sum);
        }
 
        Boolean isDefault = entity.getIsDefault();
        if (isDefault != null) {
            // true becomes 1L and false 0L, matching readEntity, which decodes any non-zero value
            // as true.
            stmt.bindLong(13, isDefault ? 1L: 0L);
        }
 
        Boolean needClear = entity.getNeedClear();
        if (needClear != null) {
            stmt.bindLong(14, needClear ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so it sits at offset + 0; a NULL id
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ViewHistory readEntity(Cursor cursor, int offset) {
        // offset is where this entity's fourteen columns start in the row, so an entity can be
        // read from a cursor that holds other columns before it. Each column is checked with
        // isNull first, so SQL NULL becomes a Java null rather than 0 or false.
        ViewHistory entity = new ViewHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // version
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // enterpriseId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // page
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // pageCount
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // position
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // offset
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // lastPosition
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // productVOS
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // sum
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isDefault
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0 // needClear
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ViewHistory entity, int offset) {
        // Overwrites every field of an existing entity, nulls included, using the same column
        // mapping as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnterpriseId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPage(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPageCount(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPosition(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setOffset(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setLastPosition(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setProductVOS(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSum(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        // A stored 1 reads back as true and 0 as false.
        entity.setIsDefault(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setNeedClear(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ViewHistory entity, long rowId) {
        // Receives the row id SQLite generated for the insert; storing it in the entity lets later
        // update or delete calls find the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ViewHistory entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this table may be updated in place by
        // key.
        return true;
    }
    
}
