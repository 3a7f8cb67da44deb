package com.zaltavan.fangkuaiyi.db.util;

import android.content.Context;

import com.zaltavan.fangkuaiyi.db.dao.DaoMaster;
import com.zaltavan.fangkuaiyi.db.dao.DaoSession;

/**
 * 旧版页面的数据库（进货单、供应商、搜索历史），与新版的数据库分开存放。
 */
public class GreenDaoUtil {

    public static final String DB_NAME = "fangkuaiyi_old_db";
    private static DaoSession daoSession;

    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
            daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        }
        return daoSession;
    }
}
