/*
 * Job that runs BindStatsReporter.reportStats on the push service's job executor; the constructor
 * passes the job type through to XMPushService.Job.
 */
package com.xiaomi.push;

import com.xiaomi.push.service.XMPushService;

class BindStatsTask extends XMPushService.Job {
    final BindStatsReporter owner;

    BindStatsTask(BindStatsReporter reporter, int jobType) {
        super(jobType);
        this.owner = reporter;
    }

    @Override
    public String getName() {
        return "Handling bind stats";
    }

    @Override
    public void run() {
        this.owner.reportStats();
    }
}
