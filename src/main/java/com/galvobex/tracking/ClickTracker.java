/*
 * Builds event maps for page clicks and page jumps, each tagged with the logged-in user's station.
 * Both methods read UserSession on every call and fall back to a fixed placeholder station when
 * there is no login data.
 */
package com.galvobex.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.galvobex.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class ClickTracker {

    /**
     * 页面点击事件
     **/

    public static void trackPage(Context context, String item, String pageName, String flowerName, String column, String otherID) {
        String station = "000000";
        if (UserSession.getLoginData() != null) {
            station = UserSession.getLoginData().getStation();
        }

        Map<String, String> eventValue = new HashMap<>(4);
        eventValue.put("页面名称", item);
        eventValue.put("楼层名称", pageName);

        // With no flowerName the detail value joins column and otherID with a bar: column "3" and
        // otherID "42" give "3|42", and a null part appears as "null".
        if (TextUtils.isEmpty(flowerName))
            eventValue.put("详细参数", column + "|" + otherID);
        else
            eventValue.put("详细参数", flowerName);

        eventValue.put("用户站点", station);
    }

    /**
     * @param name 跳转的名称
     */
    public static void trackJump(Context context, String name) {

        String station = "000000";
        if (UserSession.getLoginData() != null) {
            station = UserSession.getLoginData().getStation();
        }

        Map<String, String> eventValue = new HashMap<>(2);
        eventValue.put("跳转页面", name);
        eventValue.put("用户站点", station);
    }

}
