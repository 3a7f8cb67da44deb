/*
 * Stand-in for the Xiaoneng customer-service chat SDK's entry (obfuscated name cn.xiaoneng.o.g, not
 * served). The chat is an outside service that can't be had: opening a chat is not done, and answers
 * with an error code.
 */
package cn.xiaoneng.o;

import android.content.Context;

public class g {
    private static final int ERROR_NOT_DONE = 601;
    private static final g INSTANCE = new g();

    /** getInstance */
    public static g b() {
        return INSTANCE;
    }

    /** startChat: 0 when a chat opens; here always the error code */
    public int a(Context context, String settingId, String groupName, Object chatParams) {
        return ERROR_NOT_DONE;
    }
}
