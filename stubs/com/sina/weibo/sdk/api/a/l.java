/*
 * Stand-in for the Weibo SDK's WeiboShareSDK (obfuscated name a.l; com.sina.weibo.sdk, not served).
 * Sharing needs the Weibo app, which is not on this device, so a share is not done (sendRequest answers
 * false). Weibo answers through an Intent to the sharing screen; handleWeiboResponse hands such an answer
 * on when the Intent carries "_weibo_resp_errcode" (and "_weibo_resp_errstr").
 */
package com.sina.weibo.sdk.api.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class l {
    /** createWeiboAPI */
    public static f_2 a(final Context context, String appKey) {
        return new f_2() {
            @Override
            public boolean a() {
                try {
                    context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean b() {
                return a();
            }

            @Override
            public boolean a(Intent intent, e_2.a_2 handler) {
                if (intent == null || !intent.hasExtra("_weibo_resp_errcode")) {
                    return false;
                }
                c_2 response = new c_2();
                response.b = intent.getIntExtra("_weibo_resp_errcode", 2);
                response.c = intent.getStringExtra("_weibo_resp_errstr");
                handler.a(response);
                return true;
            }

            @Override
            public boolean a(Activity activity, h request) {
                return false;
            }
        };
    }
}
