/*
 * Stand-in for the Weibo SDK's IWeiboShareAPI (obfuscated name a.f_2; com.sina.weibo.sdk, not served).
 */
package com.sina.weibo.sdk.api.a;

import android.app.Activity;
import android.content.Intent;

public interface f_2 {
    /** isWeiboAppInstalled */
    boolean a();

    /** registerApp */
    boolean b();

    /** handleWeiboResponse */
    boolean a(Intent intent, e_2.a_2 response);

    /** sendRequest */
    boolean a(Activity activity, h request);
}
