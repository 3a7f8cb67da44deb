/*
 * Saves the current ConfigDefaults.detectLevel as text under key 15, the same key
 * SaveAllConfigTask uses, reading the field at execute time.
 */
package com.igexin.push.config;

class SaveDetectLevelTask extends com.igexin.push.db.DbTask {
    final ConfigDataManager configDataManager;

    SaveDetectLevelTask(ConfigDataManager configDataManager) {
        super();
        this.configDataManager = configDataManager;
    }

    @Override
    public void execute() {
        configDataManager.saveValue(db, 15, String.valueOf(com.igexin.push.config.ConfigDefaults.detectLevel));
    }
}
