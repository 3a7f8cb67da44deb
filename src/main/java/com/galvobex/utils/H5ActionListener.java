package com.galvobex.utils;

import com.galvobex.bean.NavigationBean;
import com.galvobex.bean.PayFromH5Bean;

import java.util.ArrayList;

/**
 * Every method gets the id from the URL's callid query parameter, or -2 when that parameter is
 * absent; sendCallback sends nothing for -2. onForward receives topage as an empty string and
 * params as null when the page leaves them out.
 */
public interface H5ActionListener {

    // 同步位置信息
    void onLocationSync(int callId);

    // 同步购物车状态
    void onCartNumSync(int callId, int cartNum);

    // 设置原生Navigation
    void onNavigationSetup(int callId, NavigationBean navigationBean);

    // 支付
    void onPayFromH5(int callId, PayFromH5Bean jsonObject);

    // 选择图片
    void onPickImage(int callId, String pickType, String allowEdit, String maxImages);

    // 原生分享
    void onShare(int callId, String shareTitle, String shareContent, String shareImgUrl,
                 String shareUrl, ArrayList<String> typeList);

    // 原生分享   含有 type, path 路由参数
    void onShareWithType(int callId, String shareTitle, String shareContent, String shareImgUrl,
                         String shareUrl, ArrayList<String> typeList, String shareType, String sharePath);

    // 跳转原生页面
    void onForward(int callId, String toPage, boolean isNoAnimation, boolean isFixPage, String params);

    // 关闭页面
    void onShutDown(int callId, boolean isNoAnimation);

    // 活动报名
    void onActivitySignUp(int callId);

    // 隐藏导航栏
    void onHideNavigation(int callId, boolean isHide);

    // 返回
    void back(int callId, boolean isNoAnimation);

    // 获取cookie
    void onGetAppCookie(int callId);

    // 自动登录
    void onAutoLogin(int callId);

    // 设置刷新
    void onSetRefreshComponent(int callId, boolean visible);
}
