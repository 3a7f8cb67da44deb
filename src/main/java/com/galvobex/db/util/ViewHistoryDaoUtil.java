/*
 * Wraps the ViewHistoryDao for reading and writing view-history rows belonging to a user and
 * enterprise pair. getInstance must be called before any other method, since it fills the static
 * viewHistoryDao from the shared GreenDaoUtil session. Rows are selected by equality on USER_ID
 * and ENTERPRISE_ID, and the first row is whichever one the unordered query with limit 1 returns.
 * getFirstViewHistory hands out a serialized deep copy, so edits to it leave the entity greenDAO
 * returned untouched, while getViewHistory returns the query results themselves.
 */
package com.galvobex.db.util;

import android.content.Context;
import android.database.sqlite.SQLiteFullException;

import com.galvobex.db.ViewHistory;
import com.galvobex.db.dao.DaoSession;
import com.galvobex.db.dao.ViewHistoryDao;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class ViewHistoryDaoUtil {

    public static ViewHistoryDao viewHistoryDao;

    public static ViewHistoryDaoUtil instance;

    public static ViewHistoryDaoUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ViewHistoryDaoUtil();
            DaoSession daoSession = GreenDaoUtil.getDaoSession(context);
            viewHistoryDao = daoSession.getViewHistoryDao();
        }
        return instance;
    }

    public void addViewHistory(ViewHistory viewHistory) {
        try {
            // A full disk aborts the insert; the exception is only printed, so the caller gets no
            // sign that the row was not saved.
            viewHistoryDao.insert(viewHistory);
        }catch (SQLiteFullException e){
            e.printStackTrace();
        }

    }

    public void deleteViewHistory(String userId,String enterpriseId){
        // Deletes in SQL only; entities already held in the session cache stay there.
        viewHistoryDao.queryBuilder().where(ViewHistoryDao.Properties.UserId.eq(userId),ViewHistoryDao.Properties.EnterpriseId.eq(enterpriseId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void clearViewHistory(){
        viewHistoryDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void updateViewHistory(ViewHistory viewHistory){
        // update finds the row by the entity's id, so the entity must carry the key it was
        // inserted or read with.
        viewHistoryDao.update(viewHistory);
    }

    public void updateFirstViewHistory(String userId, String enterpriseId) {
        Property userIdProperty = ViewHistoryDao.Properties.UserId;
        WhereCondition equalUserId = userIdProperty.eq(userId);
        Property enterprisexProperty = ViewHistoryDao.Properties.EnterpriseId;
        WhereCondition equalEnterprise = enterprisexProperty.eq(enterpriseId);
        // No order is given, so which matching row comes back is left to SQLite.
        List<ViewHistory> viewHistories = viewHistoryDao.queryBuilder().where(equalUserId, equalEnterprise).limit(1).list();
        if (viewHistories.size() > 0){
            ViewHistory firstViewHistory = viewHistories.get(0);
            // Only this row gets NEED_CLEAR set to 1; other rows for the same pair keep their
            // value.
            firstViewHistory.setNeedClear(true);
            viewHistoryDao.update(firstViewHistory);
        }
    }

    public ViewHistory getFirstViewHistory(String userId, String enterpriseId) {
        Property userIdProperty = ViewHistoryDao.Properties.UserId;
        WhereCondition equalUserId = userIdProperty.eq(userId);
        Property enterprisexProperty = ViewHistoryDao.Properties.EnterpriseId;
        WhereCondition equalEnterprise = enterprisexProperty.eq(enterpriseId);
        try {
            List<ViewHistory> viewHistories = viewHistoryDao.queryBuilder().where(equalUserId, equalEnterprise).limit(1).list();
            if (viewHistories.size() > 0) {
                // Copying by Java serialization requires ViewHistory to be serializable; if
                // writing fails, the exception is caught below and null is returned.
                List<ViewHistory> viewHistoriesClone = deepCopy(viewHistories);
                if (viewHistoriesClone != null && viewHistoriesClone.size() > 0){
                    ViewHistory clone = viewHistoriesClone.get(0);
                    return clone;
                }
            }
        }catch (Exception e){
            // Any failure in the query or the copy gives null, the same result as when no row
            // matches.
            return null;
        }
       return null;
    }

    public List<ViewHistory> getViewHistory(String userId,String enterpriseId){
        Property userIdProperty = ViewHistoryDao.Properties.UserId;
        WhereCondition equalUserId = userIdProperty.eq(userId);
        Property enterprisexProperty = ViewHistoryDao.Properties.EnterpriseId;
        WhereCondition equalEnterprise = enterprisexProperty.eq(enterpriseId);
        List<ViewHistory> viewHistories = viewHistoryDao.queryBuilder().where(equalUserId,equalEnterprise).list();
        return viewHistories;
    }

    /**
     * Writes the whole list to an in-memory byte array with Java serialization and reads it back,
     * producing new objects for every element. A failure while reading returns null, while a
     * failure while writing is thrown to the caller.
     */
    public <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        try {
            return (List) in.readObject();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
