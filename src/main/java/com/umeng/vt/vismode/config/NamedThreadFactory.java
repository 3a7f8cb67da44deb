/*
 * Creates threads whose names identify their pool, e.g. bindService-1-thread-1, and sets each one
 * to non-daemon at normal priority.
 */
package com.umeng.vt.vismode.config;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 工厂类，用于根据需要创建带名称的线程。
 */
public class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by all factories, so each new factory takes the next pool number, while threadNumber
     * counts threads within one factory.
     */
    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;

    public NamedThreadFactory(String poolName) {
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        namePrefix = poolName + "-" +
                poolNumber.getAndIncrement() +
                "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r,
                namePrefix + threadNumber.getAndIncrement(),
                0);
        // Daemon status and priority are reset so that threads do not inherit them from whichever
        // thread calls newThread.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }
}
