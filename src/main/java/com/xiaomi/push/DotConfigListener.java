/*
 * Listens for cloud configuration and, when it carries a dot duration, passes it to the
 * DotStatsManager singleton, which opens a dot collection window of that length.
 */
package com.xiaomi.push;

import com.xiaomi.push.service.ConfigListener;

class DotConfigListener extends ConfigListener {
    final DotStatsManager manager;

    DotConfigListener(DotStatsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDotConfigReceived(CloudConfig config) {
        if (config.hasDotDuration()) {
            DotStatsManager.getInstance().setDotDuration(config.getDotDuration());
        }

    }
}
