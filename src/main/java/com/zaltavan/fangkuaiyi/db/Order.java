/*
 * A greenDAO entity for one product line in an order: product details, quantity, price, and the id
 * of the provider it belongs to. Once a DaoSession is attached through __setDaoSession, the entity
 * can load its Provider lazily and delete, update or refresh its own row through OrderDao.
 * getProvider caches the loaded Provider with the key it was loaded for, and reloads only when
 * product_provider_id differs from that key; setProvider writes both. Without a session, delete,
 * update, refresh and any getProvider call that needs a load throw DaoException.
 */
package com.zaltavan.fangkuaiyi.db;

import com.zaltavan.fangkuaiyi.db.dao.DaoSession;
import com.zaltavan.fangkuaiyi.db.dao.OrderDao;
import com.zaltavan.fangkuaiyi.db.dao.ProviderDao;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to a database table.
 */
public class Order {

    private Long product_id;
    private String product_name;
    /**
     * A primitive long, so it is never null. getProvider uses it as the key, and setProvider keeps
     * it in step with provider.
     */
    private long product_provider_id;
    private String product_provider;
    private String product_vendor;
    private String product_size;
    private Integer product_min_sold_num;
    private Integer product_add_sold_num;
    private Integer product_order_number;
    /**
     * Boxed Double; SubmitOrderAdapter multiplies it by product_order_number, so both must be set
     * before the order is displayed.
     */
    private Double product_price;
    private Long product_shopcart_id;
    private String product_price_type;
    private Long product_add_time;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient OrderDao myDao;

    private Provider provider;
    /**
     * The key the cached provider was loaded for. Null means nothing is loaded yet, so the first
     * getProvider call always goes to the DAO.
     */
    private Long provider__resolvedKey;


    public Order() {
    }

    public Order(Long product_id) {
        this.product_id = product_id;
    }

    public Order(Long product_id, String product_name, long product_provider_id, String product_provider, String product_vendor, String product_size, Integer product_min_sold_num, Integer product_add_sold_num, Integer product_order_number, Double product_price, Long product_shopcart_id, String product_price_type, Long product_add_time) {
        this.product_id = product_id;
        this.product_name = product_name;
        this.product_provider_id = product_provider_id;
        this.product_provider = product_provider;
        this.product_vendor = product_vendor;
        this.product_size = product_size;
        this.product_min_sold_num = product_min_sold_num;
        this.product_add_sold_num = product_add_sold_num;
        this.product_order_number = product_order_number;
        this.product_price = product_price;
        this.product_shopcart_id = product_shopcart_id;
        this.product_price_type = product_price_type;
        this.product_add_time = product_add_time;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null, and delete, update and refresh
        // then throw.
        myDao = daoSession != null ? daoSession.getOrderDao() : null;
    }

    public Long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(Long product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public long getProduct_provider_id() {
        return product_provider_id;
    }

    public void setProduct_provider_id(long product_provider_id) {
        this.product_provider_id = product_provider_id;
    }

    public String getProduct_provider() {
        return product_provider;
    }

    public void setProduct_provider(String product_provider) {
        this.product_provider = product_provider;
    }

    public String getProduct_vendor() {
        return product_vendor;
    }

    public void setProduct_vendor(String product_vendor) {
        this.product_vendor = product_vendor;
    }

    public String getProduct_size() {
        return product_size;
    }

    public void setProduct_size(String product_size) {
        this.product_size = product_size;
    }

    public Integer getProduct_min_sold_num() {
        return product_min_sold_num;
    }

    public void setProduct_min_sold_num(Integer product_min_sold_num) {
        this.product_min_sold_num = product_min_sold_num;
    }

    public Integer getProduct_add_sold_num() {
        return product_add_sold_num;
    }

    public void setProduct_add_sold_num(Integer product_add_sold_num) {
        this.product_add_sold_num = product_add_sold_num;
    }

    public Integer getProduct_order_number() {
        return product_order_number;
    }

    public void setProduct_order_number(Integer product_order_number) {
        this.product_order_number = product_order_number;
    }

    public Double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(Double product_price) {
        this.product_price = product_price;
    }

    public Long getProduct_shopcart_id() {
        return product_shopcart_id;
    }

    public void setProduct_shopcart_id(Long product_shopcart_id) {
        this.product_shopcart_id = product_shopcart_id;
    }

    public String getProduct_price_type() {
        return product_price_type;
    }

    public void setProduct_price_type(String product_price_type) {
        this.product_price_type = product_price_type;
    }

    public Long getProduct_add_time() {
        return product_add_time;
    }

    public void setProduct_add_time(Long product_add_time) {
        this.product_add_time = product_add_time;
    }

    /** To-one relationship, resolved on first access. */
    public Provider getProvider() {
        // Compares the current foreign key with the cached one. If setProduct_provider_id changes
        // the id from 3 to 5, the next call loads provider 5. When no row matches, load returns
        // null, and that null is cached for the key.
        long __key = this.product_provider_id;
        if (provider__resolvedKey == null || !provider__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProviderDao targetDao = daoSession.getProviderDao();
            Provider providerNew = targetDao.load(__key);
            // The load runs outside the lock; only the two assignments are synchronized, so the
            // cached provider and its key are written as a pair.
            synchronized (this) {
                provider = providerNew;
            	provider__resolvedKey = __key;
            }
        }
        return provider;
    }

    public void setProvider(Provider provider) {
        // Null is rejected because product_provider_id is a primitive and cannot stand for a
        // missing provider.
        if (provider == null) {
            throw new DaoException("To-one property 'product_provider_id' has not-null constraint; cannot set to-one to null");
        }    
        synchronized (this) {
            this.provider = provider;
            // Copies the id and marks it resolved, so the next getProvider returns this object
            // without a database load.
            product_provider_id = provider.getProvider_id();
            provider__resolvedKey = product_provider_id;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        // Reloads field values from the row with this entity's key, overwriting any unsaved
        // changes to this object.
        myDao.refresh(this);
    }

}
