/*
 * Helpers that build diagnostic strings: the activity class behind a view, a map flattened into
 * key=value pairs, and a comma join of non-empty strings.
 */
package com.umeng.vt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public class ViewUtils {

    public static String getActivityName(View view) {
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                // Only one ContextWrapper layer is unwrapped, so a context that wraps the activity
                // directly still resolves, but a doubly wrapped one returns null.
                if (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity) {
                    return context.getClass().getCanonicalName();
                }
            }
        }
        return null;
    }

    /**
     * 将Map转换成String
     */
    public static String mapToString(Map<String, String> map) {
        // A null map gives null and an empty map gives an empty string; otherwise pairs follow
        // keySet order, e.g. {a=1, b=2} becomes "a=1,b=2", and a null value prints as null.
        if (map == null) {
            return null;
        }

        StringBuilder itemInfoBuilder = new StringBuilder();
        if (map != null) {
            int i = 0;
            for (String key : map.keySet()) {
                String itemInfo = map.get(key);
                if (i != 0) {
                    itemInfoBuilder.append(",");
                }
                i++;
                itemInfoBuilder.append(key + "=" + itemInfo);
            }
        }
        return itemInfoBuilder.toString();
    }

    private static String joinNonEmpty(String... contentInfos) {
        // A zero-length array returns null, but a null array falls through and returns an empty
        // string; empty or null elements add no separator, so ("a", "", "b") gives "a,b".
        if (contentInfos != null && contentInfos.length == 0) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        if (contentInfos != null && contentInfos.length > 0) {
            boolean hasValue = false;
            for (int i = 0; i < contentInfos.length; i++) {
                if (!TextUtils.isEmpty(contentInfos[i])) {
                    if (hasValue) {
                        stringBuffer.append(",");
                    }
                    stringBuffer.append(contentInfos[i]);
                    hasValue=true;
                }
            }
        }
        return stringBuffer.toString();
    }
}
