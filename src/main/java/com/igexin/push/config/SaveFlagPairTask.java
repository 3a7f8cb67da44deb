/*
 * Writes connectMode under key 1 and cacheLevel under key 2 as decimal text in one task, reading
 * both from ConfigDefaults at execute time so the two are saved together.
 */
package com.igexin.push.config;

class SaveFlagPairTask extends com.igexin.push.db.DbTask {
    final ConfigDataManager configDataManager;

    SaveFlagPairTask(ConfigDataManager configDataManager) {
        super();
        this.configDataManager = configDataManager;
    }

    @Override
    public void execute() {
        configDataManager.saveValue(db, 1, String.valueOf(com.igexin.push.config.ConfigDefaults.connectMode));
        configDataManager.saveValue(db, 2, String.valueOf(com.igexin.push.config.ConfigDefaults.cacheLevel));
    }
}
