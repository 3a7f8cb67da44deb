/*
 * Buffers channel statistics and, while a time-limited collection window is open, packs the newest
 * buffered entries into a size-capped StatsPacket. setDotDuration opens the window. hasDotData
 * closes it once the duration has elapsed and reports whether anything is buffered. getDotPacket
 * picks a byte cap from the network type, and buildStatsPacket then serializes events into a
 * counting transport until that cap is crossed. init must run before events or packets are built,
 * because those paths read statsHelper. getStatsHelper locks the holder's INSTANCE, which is the
 * same object whose synchronized methods it shares a monitor with.
 */
package com.xiaomi.push;

import com.xiaomi.channel.commonutils.logger.Logger;
import com.xiaomi.push.service.ConfigManager;
import com.xiaomi.push.service.XMPushService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

public class DotStatsManager {
    /**
     * dotStartTime is epoch milliseconds and dotDuration is milliseconds. setDotDuration sets all
     * three fields and checkDotExpired clears the window.
     */
    private boolean dotEnabled = false;
    private long dotStartTime;
    private int dotDuration;
    private StatsBuffer statsBuffer = StatsBuffer.getInstance();
    private StatsHelper statsHelper;
    private String identity;

    /**
     * A kind 0 entry carries a ready StatsEvent as its payload, and null is returned if the
     * payload is anything else. Any other kind becomes a counter event whose value is the kind and
     * whose detail is the entry time.
     */
    private StatsEvent toStatsEvent(StatsBufferEntry entry) {
        StatsEvent event = null;
        if (entry.kind == 0) {
            if (entry.payload instanceof StatsEvent) {
                event = (StatsEvent) entry.payload;
            }
        } else {
            event = this.createStatsEvent();
            event.setErrorCode(ErrorCode.CHANNEL_STATS_COUNTER.getValue());
            event.setValue(entry.kind);
            event.setDetail(entry.time);
        }
        return event;
    }

    private StatsPacket buildStatsPacket(int cap) {
        List<StatsEvent> events = new ArrayList<StatsEvent>();
        StatsPacket packet = new StatsPacket(this.identity, events);
        // Off Wi-Fi the packet also records the carrier operator.
        if (!NetworkUtils.isWifi(this.statsHelper.service)) {
            packet.setOperator(DeviceUtils.getOperator(this.statsHelper.service));
        }

        // The packet header is written first, so its bytes count against the cap before any event
        // is considered.
        CountingTransport transport = new CountingTransport(cap);
        Protocol serializer = (new ProtocolFactory()).getProtocol(transport);
        try {
            packet.write(serializer);
        } catch (SerializationException e) {
        }

        LinkedList<StatsBufferEntry> pendingList = this.statsBuffer.getEntries();

        try {
            // Take newest entries first until the serialized size exceeds the cap
            while (pendingList.size() > 0) {
                StatsEvent event = toStatsEvent(pendingList.getLast());
                if (event != null) {
                    // The event is serialized before the length check. An event that pushes the
                    // total past the cap is therefore left out of this packet, and its entry stays
                    // in the list.
                    event.write(serializer);
                }

                if (transport.getWrittenLength() > cap) {
                    break;
                }

                if (event != null) {
                    events.add(event);
                }

                // Only entries that fit are removed, including those that produced a null event.
                // For example, with a cap of 375 the loop stops at the first event that takes the
                // written total above 375 bytes.
                pendingList.removeLast();
            }
        } catch (NoSuchElementException e) {
        } catch (SerializationException e) {
        }

        return packet;
    }

    public static StatsHelper getStatsHelper() {
        synchronized (DotStatsManagerHolder.INSTANCE) {
            return DotStatsManagerHolder.INSTANCE.statsHelper;
        }
    }

    public static DotStatsManager getInstance() {
        return DotStatsManagerHolder.INSTANCE;
    }

    private void checkDotExpired() {
        if (this.dotEnabled) {
            if (System.currentTimeMillis() - this.dotStartTime > dotDuration) {
                this.dotEnabled = false;
                this.dotStartTime = 0L;
            }
        }
    }

    synchronized StatsEvent createStatsEvent() {
        StatsEvent event = new StatsEvent();
        event.setNetwork(NetworkUtils.getNetworkName(this.statsHelper.service));
        event.type = 0;
        event.count = 1;
        event.setTime((int) (System.currentTimeMillis() / 1000L));
        return event;
    }

    synchronized StatsPacket getDotPacket() {
        if (!this.hasDotData()) {
            return null;
        }

        // The cap is 375 bytes when not on Wi-Fi and 750 bytes on Wi-Fi.
        int cap = 375;
        if (NetworkUtils.isWifi(this.statsHelper.service)) {
            cap = 750;
        }

        return this.buildStatsPacket(cap);
    }

    /**
     * Duration arrives in seconds, is clamped to 604800 (seven days) and is stored in
     * milliseconds, so 10 becomes 10000. Values of zero or less are ignored. The start time resets
     * only when the duration changes or the window was off.
     */
    public void setDotDuration(int duration) {
        if (duration > 0) {
            if (duration > 3600 * 24 * 7) {
                duration = 3600 * 24 * 7;
            }
            duration *= 1000;

            if (this.dotDuration != duration || !this.dotEnabled) {
                this.dotEnabled = true;
                this.dotStartTime = System.currentTimeMillis();
                this.dotDuration = duration;
                Logger.info("enable dot duration = " + duration + " start = " + this.dotStartTime);
            }
        }
    }

    synchronized void addStatsEvent(StatsEvent event) {
        this.statsBuffer.add(event);
    }

    public synchronized void init(XMPushService service) {
        this.statsHelper = new StatsHelper(service);
        this.identity = "";
        ConfigManager.getInstance().addListener(new DotConfigListener(this));
    }

    public boolean isDotEnabled() {
        return this.dotEnabled;
    }

    /**
     * The window is expired first, so this returns false once more than dotDuration ms have passed
     * since dotStartTime, even if entries remain buffered.
     */
    boolean hasDotData() {
        this.checkDotExpired();
        return this.dotEnabled && this.statsBuffer.size() > 0;
    }
}
