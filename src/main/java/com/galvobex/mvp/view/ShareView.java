package com.galvobex.mvp.view;

/**
 * 找人代付页：拿到代付链接后分享
 */
public interface ShareView extends BaseView {
    void onShareLinkLoaded(String shareUrl);
}
