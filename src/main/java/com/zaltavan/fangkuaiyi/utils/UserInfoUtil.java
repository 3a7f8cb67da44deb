/*
 * Keeps the logged-in user's details in two places: the static fields of User and key-value
 * storage wrapped by SpUtils. saveUserInfo copies a login result into User, then persists it.
 * getUserInfo restores the stored values into User, using defaults for missing keys.
 * logoutClearUserInfo resets both copies, empties the order and provider tables, and broadcasts a
 * change. An instance must be constructed before the static userInfo is used.
 */
package com.zaltavan.fangkuaiyi.utils;

import com.galvobex.utils.SpUtils;
import android.content.Context;
import android.content.Intent;

import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.db.util.ProviderDBUtil;
import com.zaltavan.fangkuaiyi.pojo.LoginResultJO;

import java.util.Calendar;

public class UserInfoUtil {
    /**
     * Static and replaced by every constructor call, so all instances share the storage of the
     * most recently constructed one.
     */
    public static SpUtils userInfo;
    private Context context;
    public UserInfoUtil(Context context) {
        userInfo=new SpUtils(context);
        this.context = context;
    }

    // 保存用户的登录信息
    public void saveUserInfo(LoginResultJO loginJO, String loginPwd) {
        // A null result or null data leaves both User and storage unchanged.
        if (loginJO != null && loginJO.getData() != null) {
            User.userId = loginJO.getData().getUserId();
            User.loginName = loginJO.getData().getLoginName();
            User.sessionId = loginJO.getData().getSessionId();
            User.curUserType = loginJO.getData().getCurUserType();
            User.fileUrl = loginJO.getData().getFileUrl();
            User.substationCode = loginJO.getData().getSubstationCode();
            // If the user or customer part is absent, the previous User values stay in place and
            // are then persisted again below.
            if (loginJO.getData().getUser() != null) {
                User.custId = loginJO.getData().getUser().getCustId();
            }
            if (loginJO.getData().getCustomer() != null) {
                User.province = loginJO.getData().getCustomer().getProvince();
                User.custName = loginJO.getData().getCustomer().getCustName();
                User.custAddr = loginJO.getData().getCustomer().getCustAddr();
            }
            // 保存数据到本地
            userInfo.setLong("userId", User.userId);
            userInfo.setString("loginName", User.loginName);
            // A blank password keeps any previously stored one; User.loginPwd itself is not set
            // here.
            if (StringUtil.isNotBlank(loginPwd)) {
                userInfo.setString("loginPwd", loginPwd);
            }
            userInfo.setString("sessionId", User.sessionId);
            userInfo.setString("curUserType", User.curUserType);
            userInfo.setString("custId", User.custId);
            userInfo.setString("province", User.province);
            userInfo.setString("custName", User.custName);
            userInfo.setString("fileUrl", User.fileUrl);
            userInfo.setString("custAddr", User.custAddr);
            // Stores the current time in milliseconds; getUserInfo reads it back into
            // User.localLastLoginTime.
            Calendar cal = Calendar.getInstance();
            userInfo.setLong("localLastLoginTime", cal.getTimeInMillis());
            userInfo.setString("substationCode", User.substationCode);
            Config.setCurrentLocal(context, User.province);
        }
    }

    // 获取用户的登录信息
    public void getUserInfo() {
        // Missing keys give -1 for numbers and "" for strings; after logout the stored time is 0
        // rather than -1.
        User.userId = userInfo.getLong("userId", -1);
        User.loginName = userInfo.getString("loginName", "");
        User.loginPwd = userInfo.getString("loginPwd", "");
        User.sessionId = userInfo.getString("sessionId", "");
        User.curUserType = userInfo.getString("curUserType", "");
        User.custId = userInfo.getString("custId", "");
        User.province = userInfo.getString("province", "");
        User.custName = userInfo.getString("custName", "");
        User.fileUrl = userInfo.getString("fileUrl", "");
        User.custAddr = userInfo.getString("custAddr", "");
        User.localLastLoginTime = userInfo.getLong("localLastLoginTime", -1);
        User.substationCode = userInfo.getString("substationCode", "");
    }

    // 清空用户退出时的信息
    public void logoutClearUserInfo() {
        // loginName, fileUrl and substationCode are not reset in User. loginName and
        // substationCode also stay in storage, so a later getUserInfo restores them.
        User.userId = -1;
        User.loginPwd = "";
        User.sessionId = "";
        User.curUserType = "";
        User.custId = "";
        User.province = "";
        User.custName = "";
        User.custAddr = "";
        User.localLastLoginTime = 0;
        // 清理本地保存的数据
        userInfo.setLong("userId", -1);
        userInfo.setString("loginPwd", "");
        userInfo.setString("sessionId", "");
        userInfo.setString("curUserType", "");
        userInfo.setString("custId", "");
        userInfo.setString("province", "");
        userInfo.setString("custName", "");
        userInfo.setString("fileUrl", "");
        userInfo.setString("custAddr", "");
        Calendar.getInstance();
        userInfo.setLong("localLastLoginTime", 0);
        // Cart cleanup runs after the login fields are cleared.
        clearOrderData();
    }

    // 清理购物车数据，包括数据库，和勾选的列表
    private void clearOrderData() {
        // Deletes every row in the order and provider tables, then clears the matching in-memory
        // state in User.
        OrderDBUtil.getOrderDao(context).deleteAll();
        ProviderDBUtil.getProviderDao(context).deleteAll();
        User.clearOrderData();
        // Receivers registered for this action are told the order count changed.
        Intent intent = new Intent("db_order_number_change");
        context.sendBroadcast(intent);
    }
}
