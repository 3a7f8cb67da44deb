package com.zenlavel.android.common;

import log.core.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public class Closer implements Closeable{
    
    /**
     * Used as a stack: register() adds at the front and close() removes from the front, so the
     * last registered closes first.
     */
    private final Deque<Closeable> stack = new ArrayDeque<>(4);
    
    public static Closer create() {
        return new Closer();
    }
    
    /**
     * Closes all {@code Closeable} instances that have been added to this {@code Closer}, the most
     * recently registered first. An {@link IOException} thrown while closing one of them is logged,
     * and the remaining instances are still closed.
     *
     * **Warning**: This method MUST NOT be called until all stream usage in the {@code try}
     * block is complete.
     */
    @Override
    public void close() {
        // Entries are removed as they close, so a second close() does nothing. Only IOException is
        // caught.
        while (!stack.isEmpty()) {
            Closeable closeable = stack.removeFirst();
            try {
                closeable.close();
            } catch (IOException e) {
                Logger.warn(e);
            }
        }
    }
    
    /**
     * closeable 入队. 记得要 close() 噢.
     *
     * @param closeable 任何实现了 java.io.Closeable 的实例.
     * @param <T>       实例类型.
     * @return cloaseble 自身.
     */
    public <T extends Closeable> T register(T closeable) {
        // Null is ignored and returned as is, so register() can wrap a constructor inline.
        if (closeable != null) {
            stack.addFirst(closeable);
        }
        return closeable;
    }
}
