/*
 * Lazily opens a writable database and keeps one DaoMaster and one DaoSession in static fields, so
 * every caller shares the same session after the first call.
 */
package com.galvobex.db.util;

import android.content.Context;

import com.galvobex.db.dao.DaoMaster;
import com.galvobex.db.dao.DaoSession;

public class GreenDaoUtil {

    public static final String DB_NAME = "fangkuaiyi_db";
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    /**
     * 获取可写数据库
     */
    public static DaoMaster getDaoMaster(Context context, String dbName) {
        // The database is opened only on the first call; after that the cached DaoMaster is
        // returned.
        if (daoMaster == null) {
            // greenDAO's DevOpenHelper handles a schema version upgrade by dropping and recreating
            // all tables, so stored rows are lost on upgrade.
            DaoMaster.OpenHelper db = new DaoMaster.DevOpenHelper(context, dbName, null);
            daoMaster = new DaoMaster(db.getWritableDatabase());
        }
        return daoMaster;
    }


    public static DaoSession getDaoSession(Context context) {
        return getDaoSession(context, DB_NAME);
    }

    public static DaoSession getDaoSession(Context context, String dbName) {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context, dbName);
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }
}
