/*
 * Keeps a recent-search history in a greenDAO Search table, keyed by store name and seller code. A
 * lazily created singleton takes the SearchDao from the shared session on the first getInstance
 * call, so getInstance must run before any instance method is used. Adding a search deletes any
 * row with the same store name and normalized seller code before inserting, so each pair appears
 * once with its latest date. Queries return the rows for a search type and seller code, newest
 * first.
 */
package com.galvobex.db.util;

import android.content.Context;
import android.text.TextUtils;

import com.galvobex.db.Search;
import com.galvobex.db.dao.DaoSession;
import com.galvobex.db.dao.SearchDao;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchDaoUtil {

    private static SearchDaoUtil instance;
    private static SearchDao searchDao;

    private SearchDaoUtil() {
    }

    public static SearchDaoUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SearchDaoUtil();
            DaoSession daoSession = GreenDaoUtil.getDaoSession(context);
            searchDao = daoSession.getSearchDao();
        }
        return instance;
    }

    public void addSearch(String proStoreName, String searchType, String factoryName, String sellerCode, String sellerName) {

        // only the "buyTogether" seller code is kept
        if (sellerCode == null || !sellerCode.equals("buyTogether")) {
            sellerCode = "";
        }

        // Deleting first keeps one row per store name and seller code; searching "X" twice leaves
        // a single row dated by the second call.
        delSearch(proStoreName, sellerCode);
        Search search = new Search(proStoreName, new Date(), searchType, factoryName, sellerCode, sellerName);
        searchDao.insert(search);
    }

    public void delSearch(String proStoreName, String sellerCode) {

        QueryBuilder<Search> qb = searchDao.queryBuilder();
        // A null code becomes "" to line up with the rows addSearch writes, which hold "" for any
        // code other than "buyTogether".
        if (sellerCode==null)
            sellerCode = "";
        // The rows leave the database, but entities already loaded may stay in the session's cache
        // because they are not detached.
        qb.where(SearchDao.Properties.ProStoreName.eq(proStoreName),SearchDao.Properties.SellerCode.eq(sellerCode)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public List<Search> querySearch(String searchType, String sellerCode) {

        List<Search> searchModels = new ArrayList<>();
        // Uses the same normalization as addSearch.
        if (sellerCode == null || !sellerCode.equals("buyTogether")) {
            sellerCode = "";
        }

        Property createdDate = SearchDao.Properties.CreatedDate;
        QueryBuilder<Search> searchQueryBuilder = searchDao.queryBuilder();
        searchQueryBuilder.where(SearchDao.Properties.SearchType.eq(searchType),SearchDao.Properties.SellerCode.eq(sellerCode));
        // Newest first, ordered by the date set when addSearch inserted the row.
        searchQueryBuilder.orderDesc(createdDate);
        List<Search> searchs = searchQueryBuilder.list();
        for (Search search : searchs) {
            String proStoreName = search.getProStoreName();
            Date date = search.getCreatedDate();
            String type = search.getSearchType();
            String factoryName = search.getFactoryName();
            String code = search.getSellerCode();
            String name = search.getSellerName();
            // Each result is a new Search built from the row's fields, not the queried entity
            // itself.
            Search searchCopy = new Search(proStoreName, date, type, factoryName, code, name);
            searchModels.add(searchCopy);
        }
        return searchModels;
    }

    public void clearSearch(String searchType, String sellerCode) {
        searchDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Deletes by seller code if one is given, else by search type.
     */
    public void clearSearchNew(String searchType, String sellerCode){
        QueryBuilder<Search> searchQueryBuilder = searchDao.queryBuilder();
        // TextUtils.isEmpty treats null and "" alike, so a sellerCode of "" deletes every row of
        // searchType, while "buyTogether" deletes that seller's rows of any type.
        searchQueryBuilder.where(TextUtils.isEmpty(sellerCode)?SearchDao.Properties.SearchType.eq(searchType):SearchDao.Properties.SellerCode.eq(sellerCode)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
