/*
 * Stand-in for the Weibo SDK's IWeiboHandler (com.sina.weibo.sdk, not served), as one screen names it.
 */
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse baseResponse);
    }
}
