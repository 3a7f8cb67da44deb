/*
 * Writes a snapshot of most ConfigDefaults fields into the database as one DbTask, one saved value
 * per numeric key. Booleans and numbers are stored as String.valueOf text. Several string fields
 * are first run through Codec.encode with CoreConstants.encodeKey and stored through
 * saveEncodedValue. The fields are read when execute runs, so any change made to ConfigDefaults
 * between construction and execution is what gets saved.
 */
package com.igexin.push.config;

import com.igexin.push.core.CoreConstants;

class SaveAllConfigTask extends com.igexin.push.db.DbTask {
    /**
     * Supplies saveValue and saveEncodedValue; this task only decides which key carries which
     * field.
     */
    final ConfigDataManager configDataManager;

    SaveAllConfigTask(ConfigDataManager configDataManager) {
        super();
        this.configDataManager = configDataManager;
    }

    /**
     * The key-to-field pairing forms the stored format. Keys 3 and 15 are also written by
     * SaveLastSyncTimeTask and SaveDetectLevelTask, so renumbering them here alone would split one
     * field across two keys. Keys 1, 2, 16, 20, 24 and 26 are never written here, only by the
     * single-purpose tasks.
     */
    @Override
    public void execute() {
        configDataManager.saveValue(db, 4, String.valueOf(com.igexin.push.config.ConfigDefaults.enableLocation));
        configDataManager.saveValue(db, 6, String.valueOf(com.igexin.push.config.ConfigDefaults.enableNetworkCheck));
        configDataManager.saveValue(db, 7, String.valueOf(com.igexin.push.config.ConfigDefaults.enableProcessCheck));
        configDataManager.saveValue(db, 8, String.valueOf(com.igexin.push.config.ConfigDefaults.enableAppInfo));
        configDataManager.saveValue(db, 9, String.valueOf(com.igexin.push.config.ConfigDefaults.enableDeviceInfo));
        configDataManager.saveValue(db, 13, String.valueOf(com.igexin.push.config.ConfigDefaults.enableLogUpload));
        configDataManager.saveValue(db, 14, String.valueOf(com.igexin.push.config.ConfigDefaults.enableCrash));
        configDataManager.saveValue(db, 15, String.valueOf(com.igexin.push.config.ConfigDefaults.detectLevel));
        configDataManager.saveValue(db, 3, String.valueOf(com.igexin.push.config.ConfigDefaults.lastSyncTime));
        configDataManager.saveValue(db, 18, String.valueOf(com.igexin.push.config.ConfigDefaults.enablePhoneState));
        configDataManager.saveValue(db, 19, String.valueOf(com.igexin.push.config.ConfigDefaults.enableLocationUpload));
        // String.getBytes() with no argument uses the platform default charset, so the bytes
        // passed to Codec.encode depend on that charset.
        configDataManager.saveEncodedValue(db, 58, com.igexin.base.util.codec.Codec.encode(com.igexin.push.config.ConfigDefaults.huaweiBrands.getBytes(), CoreConstants.encodeKey));
        // ConfigDefaults.appKeyA and appKeyB go to keys 21 and 22 here, whereas SaveAppKeyATask
        // and SaveAppKeyBTask store their constructor argument under keys 26 and 24.
        configDataManager.saveEncodedValue(db, 21, com.igexin.base.util.codec.Codec.encode(com.igexin.push.config.ConfigDefaults.appKeyA.getBytes(), CoreConstants.encodeKey));
        configDataManager.saveEncodedValue(db, 22, com.igexin.base.util.codec.Codec.encode(com.igexin.push.config.ConfigDefaults.appKeyB.getBytes(), CoreConstants.encodeKey));
        configDataManager.saveValue(db, 25, String.valueOf(com.igexin.push.config.ConfigDefaults.enableAlarm));
        configDataManager.saveValue(db, 65, String.valueOf(com.igexin.push.config.ConfigDefaults.disabledFlagQ));
        configDataManager.saveValue(db, 23, String.valueOf(com.igexin.push.config.ConfigDefaults.enableSecure));
        // extraInfo is passed as is, without String.valueOf, so if it were set to null, saveValue
        // would receive null rather than the text "null".
        configDataManager.saveValue(db, 28, com.igexin.push.config.ConfigDefaults.extraInfo);
        configDataManager.saveValue(db, 59, String.valueOf(com.igexin.push.config.ConfigDefaults.maxDataBytes));
        // retryCount and maxRetryCount both default to 3 but are kept apart under keys 40 and 42.
        configDataManager.saveValue(db, 40, String.valueOf(com.igexin.push.config.ConfigDefaults.retryCount));
        configDataManager.saveValue(db, 41, String.valueOf(com.igexin.push.config.ConfigDefaults.timeoutMillis));
        configDataManager.saveValue(db, 42, String.valueOf(com.igexin.push.config.ConfigDefaults.maxRetryCount));
        configDataManager.saveValue(db, 43, String.valueOf(com.igexin.push.config.ConfigDefaults.maxRecordCount));
        configDataManager.saveEncodedValue(db, 45, com.igexin.base.util.codec.Codec.encode(com.igexin.push.config.ConfigDefaults.oppoModels.getBytes(), CoreConstants.encodeKey));
        configDataManager.saveEncodedValue(db, 51, com.igexin.base.util.codec.Codec.encode(com.igexin.push.config.ConfigDefaults.excludedModel.getBytes(), CoreConstants.encodeKey));
        configDataManager.saveValue(db, 55, String.valueOf(com.igexin.push.config.ConfigDefaults.enableInstallCheck));
        configDataManager.saveEncodedValue(db, 56, com.igexin.base.util.codec.Codec.encode(com.igexin.push.config.ConfigDefaults.defaultDomain.getBytes(), CoreConstants.encodeKey));
        configDataManager.saveValue(db, 47, String.valueOf(com.igexin.push.config.ConfigDefaults.enableKey47));
        configDataManager.saveValue(db, 46, String.valueOf(com.igexin.push.config.ConfigDefaults.enableKey46));
        configDataManager.saveValue(db, 48, String.valueOf(com.igexin.push.config.ConfigDefaults.enableKey48));
        configDataManager.saveValue(db, 49, String.valueOf(com.igexin.push.config.ConfigDefaults.enableKey49));
        configDataManager.saveValue(db, 52, String.valueOf(com.igexin.push.config.ConfigDefaults.enableKey52));
        // vivoModelRule is stored as plain text, unlike the model lists at keys 45 and 51, which
        // are Codec-encoded.
        configDataManager.saveValue(db, 53, com.igexin.push.config.ConfigDefaults.vivoModelRule);
        configDataManager.saveValue(db, 54, String.valueOf(com.igexin.push.config.ConfigDefaults.enableKey54));
        // This resolves to String.valueOf(Object), which returns the string unchanged, or the text
        // "null" if the field is null.
        configDataManager.saveValue(db, 60, String.valueOf(com.igexin.push.config.ConfigDefaults.emptyStringU));
        configDataManager.saveValue(db, 61, String.valueOf(com.igexin.push.config.ConfigDefaults.enableDebug));
        configDataManager.saveValue(db, 63, String.valueOf(com.igexin.push.config.ConfigDefaults.batchSize));
        configDataManager.saveEncodedValue(db, 64, com.igexin.base.util.codec.Codec.encode(com.igexin.push.config.ConfigDefaults.emptyKeyS.getBytes(), CoreConstants.encodeKey));
        configDataManager.saveEncodedValue(db, 66, com.igexin.base.util.codec.Codec.encode(com.igexin.push.config.ConfigDefaults.privacyFields.getBytes(), CoreConstants.encodeKey));
        configDataManager.saveValue(db, 67, String.valueOf(com.igexin.push.config.ConfigDefaults.enableX));
        configDataManager.saveValue(db, 68, String.valueOf(com.igexin.push.config.ConfigDefaults.enableY));
        configDataManager.saveValue(db, 69, String.valueOf(com.igexin.push.config.ConfigDefaults.levelZ));
        configDataManager.saveEncodedValue(db, 70, com.igexin.base.util.codec.Codec.encode(com.igexin.push.config.ConfigDefaults.permissionRule.getBytes(), CoreConstants.encodeKey));
    }
}
