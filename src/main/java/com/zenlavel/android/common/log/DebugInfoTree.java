/*
 * Timber debug tree that puts the thread name and one call-site stack frame in front of each
 * message. Messages longer than 3500 characters are cut into chunks, and each chunk is logged
 * separately with the same prefix.
 */
package com.zenlavel.android.common.log;

import android.support.annotation.NonNull;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class DebugInfoTree extends Timber.DebugTree {
    private static final int MAX_LOG_LENGTH = 3500;

    /**
     * This is the position in the stack of the Throwable made in positionInfo. It depends on how
     * many Timber and tree frames lie between the caller and that point.
     */
    private static final int STACK_INDEX = 6;

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // 自己实现的日志输出工具会有额外的堆栈信息，此处的堆栈索引要根据自己情况而定
        String threadInfo = threadInfo();
        String positionInfo = positionInfo();
        for (String m : spliteMessage(message)) {
            super.log(priority, tag,
                    formatMessage(m, threadInfo, positionInfo), t);
        }
    }

    // 其它格式化工作
    private String formatMessage(String message, String threadInfo, String positionInfo) {
        return String.format("[Thread/%s %s]%n%s", threadInfo, positionInfo, message);
    }

    private String positionInfo() {
        StackTraceElement[] stackTraces = new Throwable().getStackTrace();
        // If the stack is too shallow, an empty position is used.
        if (stackTraces.length <= STACK_INDEX) return "";
        return stackTraces[STACK_INDEX].toString();
    }

    private String threadInfo() {
        return Thread.currentThread().getName();
    }

    // 按最大长度切分消息，空消息也输出一段
    private List<String> spliteMessage(@NonNull String message) {
        List<String> res = new ArrayList<>();
        int i = 0;
        while (true) {
            // For example, an 8000-character message gives the chunks 0–3500, 3500–7000 and
            // 7000–8000. An empty message gives one empty chunk.
            int c = Math.min(i + MAX_LOG_LENGTH, message.length());
            res.add(message.substring(i, c));
            if (c >= message.length()) {
                return res;
            }
            i = c;
        }
    }
}
