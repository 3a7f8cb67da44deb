/*
 * Holds one stored product line (name, provider, vendor, size, sold counts, price, cart id, price
 * type and add time) as a greenDAO entity. Plain getters and setters carry the column values, and
 * __setDaoSession attaches the object to a DaoSession and caches its OrderDao. getProvider lazily
 * loads the related Provider through that session by product_provider_id and caches it against the
 * key it used, while setProvider writes the foreign key and the cache together. delete, update and
 * refresh forward to the cached OrderDao, so __setDaoSession must first be called with a non-null
 * session.
 */
package com.galvobex.db;

import com.galvobex.db.dao.DaoSession;
import com.galvobex.db.dao.OrderDao;

import de.greenrobot.dao.DaoException;

public class Order {

    private Long product_id;
    private String product_name;
    /**
     * Not-null value.
     */
    private long product_provider_id;
        /**
         * Being a primitive long, product_provider_id can never be null; an Order built without it
         * holds 0, and getProvider uses that value as the lookup key.
         */
        private String product_provider;
    private String product_vendor;
    private String product_size;
        private Integer product_min_sold_num;
        private Integer product_add_sold_num;
        private Integer product_order_number;
        private Double product_price;
    private Long product_shopcart_id;
        private String product_price_type;
    private Long product_add_time;

    /**
     * Both transient references stay null until __setDaoSession gets a non-null session, and while
     * they are null getProvider, delete, update and refresh throw DaoException.
     */
    private transient DaoSession daoSession;
    private transient OrderDao myDao;

    /**
     * provider__resolvedKey records which product_provider_id the cached provider was loaded for,
     * so a changed foreign key forces a reload instead of returning the stale object.
     */
    private Provider provider;
    private Long provider__resolvedKey;

    public Order() {
    }

    /**
     * Only product_id is set here; every other reference field stays null and product_provider_id
     * is 0.
     */
    public Order(Long product_id) {
        this.product_id = product_id;
    }

    public Order(Long product_id, String product_name, long product_provider_id, String product_provider, String product_vendor, String product_size,
                 Integer product_min_sold_num, Integer product_add_sold_num, Integer product_order_number,Double product_price
            , Long product_shopcart_id, String product_price_type, Long product_add_time) {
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

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, since myDao then becomes null as well.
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
        // Example: with product_provider_id 5 and no resolved key, the first call loads key 5 and
        // caches it; later calls return the cache until setProduct_provider_id(7) makes the keys
        // differ and the next call loads key 7. A null result from load is cached the same way, so
        // it is not reloaded for the same key.
        long __key = this.product_provider_id;
        if (provider__resolvedKey == null || !provider__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            Provider providerNew = daoSession.getProviderDao().load(__key);
            // The load runs outside the lock; only the pair of assignments is synchronized, so
            // provider and its resolved key are always updated together.
            synchronized (this) {
                provider = providerNew;
            	provider__resolvedKey = __key;
            }
        }
        return provider;
    }

    public void setProvider(Provider provider) {
        if (provider == null) {
            // Null is rejected because the foreign key is a primitive long and cannot represent a
            // missing provider.
            throw new DaoException("To-one property 'product_provider_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.provider = provider;
            // Copying the provider's id into the foreign key and marking it resolved lets the next
            // getProvider return this object without a database load.
            product_provider_id = provider.getProvider_id();
            provider__resolvedKey = product_provider_id;
        }
    }

    /**
     * Convenient call for {@link OrderDao#delete}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link OrderDao#update}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link OrderDao#refresh}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }
}
