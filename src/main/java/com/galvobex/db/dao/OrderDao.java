package com.galvobex.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.galvobex.db.Order;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ORDER".
*/
public class OrderDao extends AbstractDao<Order, Long> {

    public static final String TABLENAME = "ORDER";

    /**
     * Properties of entity Order.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Product_id = new Property(0, Long.class, "product_id", true, "PRODUCT_ID");
        public final static Property Product_name = new Property(1, String.class, "product_name", false, "PRODUCT_NAME");
        public final static Property Product_provider_id = new Property(2, long.class, "product_provider_id", false, "PRODUCT_PROVIDER_ID");
        public final static Property Product_provider = new Property(3, String.class, "product_provider", false, "PRODUCT_PROVIDER");
        public final static Property Product_vendor = new Property(4, String.class, "product_vendor", false, "PRODUCT_VENDOR");
        public final static Property Product_size = new Property(5, String.class, "product_size", false, "PRODUCT_SIZE");
        public final static Property Product_min_sold_num = new Property(6, Integer.class, "product_min_sold_num", false, "PRODUCT_MIN_SOLD_NUM");
        public final static Property Product_add_sold_num = new Property(7, Integer.class, "product_add_sold_num", false, "PRODUCT_ADD_SOLD_NUM");
        public final static Property Product_order_number = new Property(8, Integer.class, "product_order_number", false, "PRODUCT_ORDER_NUMBER");
        public final static Property Product_price = new Property(9, Double.class, "product_price", false, "PRODUCT_PRICE");
        public final static Property Product_shopcart_id = new Property(10, Long.class, "product_shopcart_id", false, "PRODUCT_SHOPCART_ID");
        public final static Property Product_price_type = new Property(11, String.class, "product_price_type", false, "PRODUCT_PRICE_TYPE");
        public final static Property Product_add_time = new Property(12, Long.class, "product_add_time", false, "PRODUCT_ADD_TIME");
    };

    private DaoSession daoSession;


    public OrderDao(DaoConfig config) {
        super(config);
    }
    
    public OrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER\" (" + //
                "\"PRODUCT_ID\" INTEGER PRIMARY KEY," + // 0: product_id
                "\"PRODUCT_NAME\" TEXT," + // 1: product_name
                "\"PRODUCT_PROVIDER_ID\" INTEGER NOT NULL," + // 2: product_provider_id
                "\"PRODUCT_PROVIDER\" TEXT," + // 3: product_provider
                "\"PRODUCT_VENDOR\" TEXT," + // 4: product_vendor
                "\"PRODUCT_SIZE\" TEXT," + // 5: product_size
                "\"PRODUCT_MIN_SOLD_NUM\" INTEGER," + // 6: product_min_sold_num
                "\"PRODUCT_ADD_SOLD_NUM\" INTEGER," + // 7: product_add_sold_num
                "\"PRODUCT_ORDER_NUMBER\" INTEGER," + // 8: product_order_number
                "\"PRODUCT_PRICE\" REAL," + // 9: product_price
                "\"PRODUCT_SHOPCART_ID\" INTEGER," + // 10: product_shopcart_id
                "\"PRODUCT_PRICE_TYPE\" TEXT," + // 11: product_price_type
                "\"PRODUCT_ADD_TIME\" INTEGER);"); // 12: product_add_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Order entity) {
        stmt.clearBindings();
 
        Long product_id = entity.getProduct_id();
        if (product_id != null) {
            stmt.bindLong(1, product_id);
        }
 
        String product_name = entity.getProduct_name();
        if (product_name != null) {
            stmt.bindString(2, product_name);
        }
 
        stmt.bindLong(3, entity.getProduct_provider_id());
 
        String product_provider = entity.getProduct_provider();
        if (product_provider != null) {
            stmt.bindString(4, product_provider);
        }
 
        String product_vendor = entity.getProduct_vendor();
        if (product_vendor != null) {
            stmt.bindString(5, product_vendor);
        }
 
        String product_size = entity.getProduct_size();
        if (product_size != null) {
            stmt.bindString(6, product_size);
        }
 
        Integer product_min_sold_num = entity.getProduct_min_sold_num();
        if (product_min_sold_num != null) {
            stmt.bindLong(7, product_min_sold_num);
        }
 
        Integer product_add_sold_num = entity.getProduct_add_sold_num();
        if (product_add_sold_num != null) {
            stmt.bindLong(8, product_add_sold_num);
        }
 
        Integer product_order_number = entity.getProduct_order_number();
        if (product_order_number != null) {
            stmt.bindLong(9, product_order_number);
        }
 
        Double product_price = entity.getProduct_price();
        if (product_price != null) {
            stmt.bindDouble(10, product_price);
        }
 
        Long product_shopcart_id = entity.getProduct_shopcart_id();
        if (product_shopcart_id != null) {
            stmt.bindLong(11, product_shopcart_id);
        }
 
        String product_price_type = entity.getProduct_price_type();
        if (product_price_type != null) {
            stmt.bindString(12, product_price_type);
        }
 
        Long product_add_time = entity.getProduct_add_time();
        if (product_add_time != null) {
            stmt.bindLong(13, product_add_time);
        }
    }

    @Override
    protected void attachEntity(Order entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Order readEntity(Cursor cursor, int offset) {
        Order entity = new Order( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // product_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // product_name
            cursor.getLong(offset + 2), // product_provider_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // product_provider
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // product_vendor
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // product_size
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // product_min_sold_num
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // product_add_sold_num
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // product_order_number
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // product_price
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // product_shopcart_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // product_price_type
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12) // product_add_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Order entity, int offset) {
        entity.setProduct_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProduct_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProduct_provider_id(cursor.getLong(offset + 2));
        entity.setProduct_provider(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProduct_vendor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProduct_size(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProduct_min_sold_num(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setProduct_add_sold_num(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setProduct_order_number(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setProduct_price(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setProduct_shopcart_id(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setProduct_price_type(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProduct_add_time(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Order entity, long rowId) {
        entity.setProduct_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Order entity) {
        if(entity != null) {
            return entity.getProduct_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
