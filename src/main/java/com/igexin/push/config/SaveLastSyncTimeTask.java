/*
 * Saves only ConfigDefaults.lastSyncTime under key 3 as decimal text, so that value can be updated
 * without rewriting every field the way SaveAllConfigTask does.
 */
package com.igexin.push.config;

class SaveLastSyncTimeTask extends com.igexin.push.db.DbTask {
    final ConfigDataManager configDataManager;

    SaveLastSyncTimeTask(ConfigDataManager configDataManager) {
        super();
        this.configDataManager = configDataManager;
    }

    @Override
    public void execute() {
        configDataManager.saveValue(db, 3, String.valueOf(com.igexin.push.config.ConfigDefaults.lastSyncTime));
    }
}
