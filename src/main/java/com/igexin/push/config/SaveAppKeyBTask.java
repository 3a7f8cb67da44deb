/*
 * Stores a caller-supplied string under key 24 when the task executes, after Codec-encoding it
 * with CoreConstants.encodeKey.
 */
package com.igexin.push.config;

import com.igexin.push.core.CoreConstants;

class SaveAppKeyBTask extends com.igexin.push.db.DbTask {
    final ConfigDataManager configDataManager;
    final String appKeyB;

    SaveAppKeyBTask(ConfigDataManager configDataManager, String appKeyB) {
        super();
        this.configDataManager = configDataManager;
        this.appKeyB = appKeyB;
    }

    @Override
    public void execute() {
        // A null appKeyB throws NullPointerException here at getBytes(), inside execute, not at
        // construction.
        configDataManager.saveEncodedValue(db, 24, com.igexin.base.util.codec.Codec.encode(appKeyB.getBytes(), CoreConstants.encodeKey));
    }
}
