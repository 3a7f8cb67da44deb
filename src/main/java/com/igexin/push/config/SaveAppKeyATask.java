/*
 * Stores a caller-supplied string under key 26 when the task executes, after Codec-encoding it
 * with CoreConstants.encodeKey.
 */
package com.igexin.push.config;

import com.igexin.push.core.CoreConstants;

class SaveAppKeyATask extends com.igexin.push.db.DbTask {
    final ConfigDataManager configDataManager;
    final String appKeyA;

    SaveAppKeyATask(ConfigDataManager configDataManager, String appKeyA) {
        super();
        this.configDataManager = configDataManager;
        this.appKeyA = appKeyA;
    }

    @Override
    public void execute() {
        // A null appKeyA throws NullPointerException here at getBytes(), inside execute, not when
        // the task is constructed.
        configDataManager.saveEncodedValue(db, 26, com.igexin.base.util.codec.Codec.encode(appKeyA.getBytes(), CoreConstants.encodeKey));
    }
}
