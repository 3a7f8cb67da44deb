/*
 * Stand-in for the Weibo SDK's IWeiboHandler (obfuscated name a.e_2; com.sina.weibo.sdk, not served).
 */
package com.sina.weibo.sdk.api.a;

public interface e_2 {
    /** IWeiboHandler.Response */
    interface a_2 {
        /** onResponse */
        void a(c_2 response);
    }
}
