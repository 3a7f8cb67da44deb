/*
 * Stand-in for the Weibo SDK's BaseResponse (com.sina.weibo.sdk, not served), as one screen names it:
 * the answer to a share, its code (0 done, 1 cancelled, 2 failed) and message.
 */
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
    public String errMsg;
}
