/*
 * Records dialogs and popup windows per activity class so their root views can be found later. One
 * shared instance comes from getInstance; addDialog and addPopupWindow both go through addWindow.
 * addWindow wraps each window in a WeakReference and prunes cleared references from that class's
 * list. getRootView and getWindows unwrap the entries, and a cleared reference becomes null, which
 * getRootView4Object and isVisible treat as no view and not visible.
 */
package com.umeng.vt.common;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WindowTracker {
    /**
     * Keyed by the activity's canonical class name, so all instances of one activity class share a
     * list. Windows are held weakly, and cleared entries are dropped when a window is added.
     */
    private Map<String,List<Object>> windowsMap = new HashMap<String, List<Object>>();
    /**
     * Created once when the class loads.
     */
    private static WindowTracker windowTracker = new WindowTracker();

    public static WindowTracker getInstance(){
        return windowTracker;
    }

    private void addWindow(Activity activity,Object object){
        if(activity != null && object != null){
            // This key must match the string later passed to getRootView and getWindows, such as
            // ViewTools.getContainerName for a view whose context is that activity.
            String className = activity.getClass().getCanonicalName();
            if(windowsMap.containsKey(className)){
               List<Object> windows = windowsMap.get(className);
               // Cleared references are pruned only here, on later adds for the same class.
               for (Iterator<Object> it = windows.iterator(); it.hasNext();) {
                   if (unwrap(it.next()) == null) {
                       it.remove();
                   }
               }
               // Adding the same window twice keeps two entries, so getRootView would return its
               // root view twice.
               windows.add(new WeakReference<Object>(object));
            }else{
                List<Object> windows = new ArrayList<Object>();
                windows.add(new WeakReference<Object>(object));
                windowsMap.put(className,windows);
            }
        }
    }

    /**
     * 添加dialog
     * @param activity
     * @param dialog
     */
    public void addDialog(Activity activity,Dialog dialog){
        addWindow(activity,dialog);
    }

    /**
     * 添加PopupWindow
     * @param activity
     * @param popupWindow
     */
    public void addPopupWindow(Activity activity,PopupWindow popupWindow){
        addWindow(activity,popupWindow);
    }


    /**
     * Returns null for an empty class name and an empty list for an unknown one; windows are
     * included whether or not they are showing, unlike getWindows.
     */
    public List<View> getRootView(String className) {
        if(TextUtils.isEmpty(className)){
            return null;
        }
        List<View > views = new ArrayList<View>();
        List<Object> windows = windowsMap.get(className);
        if(windows != null && windows.size() > 0){
            for(Object obj : windows){
                View view = getRootView4Object(unwrap(obj));
                if(view != null){
                    views.add(view);
                }
            }
        }
        return views;
    }

    public View getRootView4Object(Object obj){
        if(obj instanceof Dialog){
            // A dialog's root comes from its window's decor view; a popup's root comes from its
            // content view.
            return ((Dialog)obj).getWindow().getDecorView().getRootView();
        }

        if(obj instanceof PopupWindow){
            return ((PopupWindow)obj).getContentView().getRootView();
        }
        return  null;
    }

    /**
     * Only windows that are showing now are returned, already unwrapped.
     */
    public List<Object> getWindows(String className) {
        if(TextUtils.isEmpty(className)){
            return null;
        }
        List<Object> windows = windowsMap.get(className);
        List<Object> result = new ArrayList<Object>();

        if(windows != null && windows.size() > 0){
            for(Object obj : windows){
                Object window = unwrap(obj);
                if(isVisible(window)) {
                    result.add(window);
                }
            }
        }
        return result;
    }

    public boolean isVisible(Object obj){
        if(obj == null){
            return false;
        }
        if(obj instanceof Dialog){
            return ((Dialog)obj).isShowing();
        }
        if(obj instanceof PopupWindow){
            return ((PopupWindow)obj).isShowing();
        }

        return false;
    }

    /**
     * addWindow stores only WeakReference entries; anything else is returned unchanged.
     */
    private static Object unwrap(Object entry){
        if(entry instanceof WeakReference){
            return ((WeakReference<?>) entry).get();
        }
        return entry;
    }
}
