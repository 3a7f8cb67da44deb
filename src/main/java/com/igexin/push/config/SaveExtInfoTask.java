/*
 * Serializes the given ExtInfoBean through ExtensionManager, logs the resulting text, and stores
 * it Codec-encoded under key 20.
 */
package com.igexin.push.config;

import com.igexin.push.core.CoreConstants;
import com.igexin.push.core.bean.ExtInfoBean;

class SaveExtInfoTask extends com.igexin.push.db.DbTask {
    final ConfigDataManager configDataManager;
    final ExtInfoBean extInfo;

    SaveExtInfoTask(ConfigDataManager configDataManager, ExtInfoBean extInfo) {
        super();
        this.configDataManager = configDataManager;
        this.extInfo = extInfo;
    }

    @Override
    public void execute() {
        String s = com.igexin.push.extension.ExtensionManager.getInstance().serialize(extInfo);
        // The full serialized text is logged before it is stored. If serialize returns null, the
        // log shows "null" and then s.getBytes() throws NullPointerException.
        com.igexin.base.util.log.Logger.log(ConfigDataManager.TAG + "|ConfigDataManager saveExtInfoData:" + s);
        configDataManager.saveEncodedValue(db, 20, com.igexin.base.util.codec.Codec.encode(s.getBytes(), CoreConstants.encodeKey));
    }
}
