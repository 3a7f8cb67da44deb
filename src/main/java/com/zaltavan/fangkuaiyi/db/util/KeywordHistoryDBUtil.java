/*
 * Keeps a search keyword history in the KEYWORD_HISTORY_DB table through one lazily created
 * instance. Adding a keyword first deletes every row with the same text, then inserts it with the
 * current time, so each keyword appears once and moves to the newest position. Querying returns
 * the ten most recent keywords, newest first, as SearchHint objects. The DAO is held in a static
 * field filled on the first getInstance call.
 */
package com.zaltavan.fangkuaiyi.db.util;

import android.content.Context;

import com.zaltavan.fangkuaiyi.db.KeywordHistoryDB;
import com.zaltavan.fangkuaiyi.db.dao.DaoSession;
import com.zaltavan.fangkuaiyi.db.dao.KeywordHistoryDBDao;
import com.zaltavan.fangkuaiyi.pojo.SearchHint;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 操作历史记录表
 *
 */
public class KeywordHistoryDBUtil {

    private static KeywordHistoryDBUtil instance;
    private static KeywordHistoryDBDao keywordHistoryDao;

    private KeywordHistoryDBUtil() {}

    /**
     * Only the first call's context is used to reach the session; later calls return the stored
     * instance and ignore the argument.
     */
    public static KeywordHistoryDBUtil getInstance(Context mContext) {
        if (instance == null) {
            instance = new KeywordHistoryDBUtil();
            DaoSession daoSession = GreenDaoUtil.getDaoSession(mContext);
            keywordHistoryDao = daoSession.getKeywordHistoryDBDao();
        }
        return instance;
    }

    /**
     * 添加关键字
     *
     * @param searchHint
     */
    public void addKeyWord(SearchHint searchHint) {
        // 先删除
        delKeyWord(searchHint);

        // 后添加
        keywordHistoryDao.insert(new KeywordHistoryDB(searchHint.getSearchProductName(), new Date()));
    }

    /**
     * 删除关键字
     */
    public void delKeyWord(SearchHint searchHint) {
        QueryBuilder<KeywordHistoryDB> qb = keywordHistoryDao.queryBuilder();
        WhereCondition cond = KeywordHistoryDBDao.Properties.KeywordName.eq(searchHint.getSearchProductName());
        // The condition matches the exact keyword text, so every duplicate row for that keyword
        // goes in one DELETE statement.
        DeleteQuery<KeywordHistoryDB> bd = qb.where(cond).buildDelete();
        // The delete runs in SQL only and leaves any entity objects already held in memory
        // unchanged.
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 查询关键字
     */
    public List<SearchHint> queryKeyWord() {
        List<SearchHint> list = new ArrayList<SearchHint>();
        Property properties = KeywordHistoryDBDao.Properties.CreatedDate;
        // Sorting by creation time descending, then limiting, keeps the newest ten. For example,
        // with 12 stored keywords the two oldest are left out.
        List<KeywordHistoryDB> keywordHistoryList = keywordHistoryDao.queryBuilder().orderDesc(properties).limit(10).list();
        for (KeywordHistoryDB keywordHistory : keywordHistoryList) {
            // Only the keyword name is carried over; the creation time is dropped.
            list.add(new SearchHint(keywordHistory.getKeywordName(), ""));
        }
        return list;
    }

    /**
     * 清空表中的数据
     */
    public void clearKeyWord() {
        // Removes every history row in one call.
        keywordHistoryDao.deleteAll();
    }

}
