/*
 * Holds one DAO per entity for a single session, each with its own copy of the master's
 * configuration and identity scope. The constructor clones the four configs from daoConfigMap,
 * sets their identity scope type, builds the DAOs and registers them by entity class for the base
 * session's generic operations. clear() empties those identity scopes and leaves the tables
 * untouched.
 */
package com.galvobex.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.galvobex.db.Order;
import com.galvobex.db.Provider;
import com.galvobex.db.Search;
import com.galvobex.db.ViewHistory;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchDaoConfig;
    private final DaoConfig orderDaoConfig;
    private final DaoConfig providerDaoConfig;
    private final DaoConfig viewHistoryDaoConfig;

    private final SearchDao searchDao;
    private final OrderDao orderDao;
    private final ProviderDao providerDao;
    private final ViewHistoryDao viewHistoryDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map; a missing entry for any of the four DAO classes would make get return null and
        // the clone throw, so the map must come from DaoMaster, which registers all four.
        searchDaoConfig = daoConfigMap.get(SearchDao.class).clone();
        searchDaoConfig.initIdentityScope(type);

        orderDaoConfig = daoConfigMap.get(OrderDao.class).clone();
        orderDaoConfig.initIdentityScope(type);

        providerDaoConfig = daoConfigMap.get(ProviderDao.class).clone();
        providerDaoConfig.initIdentityScope(type);

        viewHistoryDaoConfig = daoConfigMap.get(ViewHistoryDao.class).clone();
        viewHistoryDaoConfig.initIdentityScope(type);

        searchDao = new SearchDao(searchDaoConfig, this);
        orderDao = new OrderDao(orderDaoConfig, this);
        providerDao = new ProviderDao(providerDaoConfig, this);
        viewHistoryDao = new ViewHistoryDao(viewHistoryDaoConfig, this);

        registerDao(Search.class, searchDao);
        registerDao(Order.class, orderDao);
        registerDao(Provider.class, providerDao);
        registerDao(ViewHistory.class, viewHistoryDao);
    }
    
    public void clear() {
        // Drops cached entity instances so later loads read rows from the database again.
        searchDaoConfig.getIdentityScope().clear();
        orderDaoConfig.getIdentityScope().clear();
        providerDaoConfig.getIdentityScope().clear();
        viewHistoryDaoConfig.getIdentityScope().clear();
    }

    public SearchDao getSearchDao() {
        return searchDao;
    }

    public OrderDao getOrderDao() {
        return orderDao;
    }

    public ProviderDao getProviderDao() {
        return providerDao;
    }

    public ViewHistoryDao getViewHistoryDao() {
        return viewHistoryDao;
    }

}
