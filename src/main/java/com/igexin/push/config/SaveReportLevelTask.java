/*
 * Saves ConfigDefaults.reportLevel under key 16. SaveAllConfigTask never writes that key, so among
 * these tasks only this one stores that value.
 */
package com.igexin.push.config;

class SaveReportLevelTask extends com.igexin.push.db.DbTask {
    final ConfigDataManager configDataManager;

    SaveReportLevelTask(ConfigDataManager configDataManager) {
        super();
        this.configDataManager = configDataManager;
    }

    @Override
    public void execute() {
        configDataManager.saveValue(db, 16, String.valueOf(com.igexin.push.config.ConfigDefaults.reportLevel));
    }
}
