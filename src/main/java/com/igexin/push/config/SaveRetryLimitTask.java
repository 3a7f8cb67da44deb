/*
 * Removes whatever is stored under key 20, the key SaveExtInfoTask uses for its encoded extension
 * info.
 */
package com.igexin.push.config;

class SaveRetryLimitTask extends com.igexin.push.db.DbTask {
    final ConfigDataManager configDataManager;

    SaveRetryLimitTask(ConfigDataManager configDataManager) {
        super();
        this.configDataManager = configDataManager;
    }

    @Override
    public void execute() {
        configDataManager.removeValue(db, 20);
    }
}
