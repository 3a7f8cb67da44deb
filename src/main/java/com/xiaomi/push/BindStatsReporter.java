/*
 * Reports the outcome of one bind attempt as a stats event. attach registers this object as a
 * callback on the BindRegistry and captures the service's current connection. The first
 * onStateChanged out of the binding state records the new state and reason, and every callback
 * queues a BindStatsTask on the service. That task calls reportStats, which unregisters the
 * callback, maps the recorded state and reason to an error code and hands the event to
 * DotStatsManager.
 */
package com.xiaomi.push;

import com.xiaomi.push.service.BindCallback;
import com.xiaomi.push.service.BindRegistry;
import com.xiaomi.push.service.BindState;
import com.xiaomi.push.service.XMPushService;

class BindStatsReporter implements BindCallback {
    /**
     * Set once, by the first transition out of binding; later transitions never overwrite state or
     * reason.
     */
    private boolean hasBinding = false;
    private int reason;
    private BindState state;
    private Connection connection;
    private BindRegistry bindOwner;
    private XMPushService service;

    BindStatsReporter(XMPushService service, BindRegistry bindRegistry) {
        this.service = service;
        this.state = BindState.binding;
        this.bindOwner = bindRegistry;
    }

    private void detach() {
        this.bindOwner.removeCallback(this);
    }

    final void reportStats() {
        // Detaching comes first so that no further state changes are reported for this attempt,
        // even when no event is produced.
        this.detach();
        if (!this.hasBinding) {
            return;
        }

        // Reason 11 produces no event at all.
        if (this.reason == 11) {
            return;
        }

        StatsEvent event = DotStatsManager.getInstance().createStatsEvent();
        ErrorResult result = null;
        // States other than binded and unbind keep whatever errorCode createStatsEvent gave the
        // event, and the event is still recorded.
        switch (this.state) {
            case binded:
                event.errorCode = ErrorCode.BIND_SUCCESS.getValue();
                break;
            case unbind:
                if (this.reason == 17) {
                    event.errorCode = ErrorCode.BIND_TCP_READ_TIMEOUT.getValue();
                } else {
                    if (this.reason == 21) {
                        event.errorCode = ErrorCode.BIND_TIMEOUT.getValue();
                    } else {
                        // bindError throws NullPointerException when the helper has no last
                        // exception; the catch turns that case into no event.
                        try {
                            result = ExceptionMapper.bindError(DotStatsManager.getStatsHelper().getLastException());
                            event.errorCode = result.code.getValue();
                            event.setAnnotation(result.message);
                        } catch (NullPointerException nullPointerException) {
                            event = null;
                        }
                    }
                }
                break;
        }

        if (event != null) {
            // Needs attach to have run first, because connection is only assigned there.
            event.setHost(this.connection.getHost());
            event.setUser(this.bindOwner.userId);
            event.count = 1;

            try {
                // A non-numeric id leaves the channel unset; the byte cast keeps only the low 8
                // bits, so "300" becomes 44.
                event.setChannelId((byte) Integer.parseInt(this.bindOwner.channelId));
            } catch (NumberFormatException numberFormatException) {

            }

            DotStatsManager.getInstance().addStatsEvent(event);
        }
    }

    void attach() {
        this.bindOwner.addCallback(this);
        this.connection = this.service.getConnection();
    }

    @Override
    public void onStateChanged(BindState bindState, BindState bindState2, int reason) {
        // Only a transition whose old state is binding is recorded.
        if (!this.hasBinding && bindState == BindState.binding) {
            this.state = bindState2;
            this.reason = reason;
            this.hasBinding = true;
        }

        // Reporting runs later on the service's job queue, not inside the callback.
        this.service.executeJob(new BindStatsTask(this, 4));
    }
}
