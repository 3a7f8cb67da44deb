/*
 * Builds one database session that owns a DAO for each of the three entity tables: keyword
 * history, orders and providers. Each DAO config is cloned from the shared map and given its own
 * identity scope of the requested type, so cached entities belong to this session only. Each DAO
 * is registered under its entity class, so the session's generic entity methods reach the matching
 * DAO. clear() empties those caches and leaves the database rows untouched.
 */
package com.zaltavan.fangkuaiyi.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.zaltavan.fangkuaiyi.db.KeywordHistoryDB;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.Provider;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig keywordHistoryDBDaoConfig;
    private final DaoConfig orderDaoConfig;
    private final DaoConfig providerDaoConfig;

    private final KeywordHistoryDBDao keywordHistoryDBDao;
    private final OrderDao orderDao;
    private final ProviderDao providerDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line private to this session instead
        // of stored in the shared map entry; if the map has no entry for the class, get returns
        // null and this line throws.
        keywordHistoryDBDaoConfig = daoConfigMap.get(KeywordHistoryDBDao.class).clone();
        keywordHistoryDBDaoConfig.initIdentityScope(type);

        orderDaoConfig = daoConfigMap.get(OrderDao.class).clone();
        orderDaoConfig.initIdentityScope(type);

        providerDaoConfig = daoConfigMap.get(ProviderDao.class).clone();
        providerDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all three configs have their scopes, and each receives
        // this session so it can attach it to entities.
        keywordHistoryDBDao = new KeywordHistoryDBDao(keywordHistoryDBDaoConfig, this);
        orderDao = new OrderDao(orderDaoConfig, this);
        providerDao = new ProviderDao(providerDaoConfig, this);

        // Registration maps the entity class to its DAO, which is how AbstractDaoSession's generic
        // insert, update and load calls pick the right table.
        registerDao(KeywordHistoryDB.class, keywordHistoryDBDao);
        registerDao(Order.class, orderDao);
        registerDao(Provider.class, providerDao);
    }
    
    public void clear() {
        keywordHistoryDBDaoConfig.getIdentityScope().clear();
        orderDaoConfig.getIdentityScope().clear();
        providerDaoConfig.getIdentityScope().clear();
    }

    public KeywordHistoryDBDao getKeywordHistoryDBDao() {
        return keywordHistoryDBDao;
    }

    public OrderDao getOrderDao() {
        return orderDao;
    }

    public ProviderDao getProviderDao() {
        return providerDao;
    }

}
