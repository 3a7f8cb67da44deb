/*
 * Describes and classifies Android views. getViewPath climbs from a view through its ViewGroup
 * parents, records each level as canonical-class-name[index] and joins the levels top-down with
 * "/". findChildIndex supplies each index: the adapter position under list-like parents, and
 * otherwise a count of earlier class-matched siblings. The remaining static predicates test a
 * view's class, its ancestors or a path string, and the ones that look up support-library classes
 * by name answer false when those classes are absent.
 */
package com.umeng.vt.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.StackView;

import com.umeng.vt.vismode.event.Pathfinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PathUtils {
    public static boolean isFlipGesture = false;

    /**
     * childView must be non-null. Example: a FrameLayout holding a LinearLayout holding a Button
     * collects Button[i], LinearLayout[j] and FrameLayout[-1], reverses them and drops the first,
     * giving "android.widget.LinearLayout[j]/android.widget.Button[i]". A view with no parent
     * yields "".
     */
    public static String getViewPath(View childView) {
        List<String> nodeNames = new ArrayList<String>();
        ViewParent parent;
        int index;
        View currentView = childView;

        while (true) {
            parent = currentView.getParent();

            index = findChildIndex(parent, currentView);

            // getCanonicalName returns null for anonymous and local classes, so such levels appear
            // as "null[index]".
            nodeNames.add(currentView.getClass().getCanonicalName() + "[" + index + "]");
            if (!(parent instanceof ViewGroup)) {
                break;
            }

            // The cast always holds because the instanceof check just above passed.
            currentView = (ViewGroup) parent;
        }

        Collections.reverse(nodeNames);
        StringBuilder path = new StringBuilder();
        // Starting at 1 drops the topmost entry, the view whose parent is not a ViewGroup;
        // findChildIndex always gives that entry -1.
        for (int i = 1; i < nodeNames.size(); i++) {
            path.append(nodeNames.get(i));
            if (i != (nodeNames.size() - 1)) {
                path.append("/");
            }
        }

        return path.toString();
    }

    private static int findChildIndex(ViewParent parent, View child) {
        try {
            if (!(parent instanceof ViewGroup)) {
                return -1;
            } else if (parent instanceof ListView) {
                ListView listView = (ListView) parent;

                if (null != listView) {
                    return listView.getPositionForView(child);
                }
            } else if (parent instanceof GridView) {
                GridView gridView = (GridView) parent;
                if (null != gridView) {
                    return gridView.getPositionForView(child);
                }
            } else if (parent instanceof Gallery) {
                Gallery gallery = (Gallery) parent;
                if (null != gallery) {
                    return gallery.getPositionForView(child);
                }
            } else if (parent instanceof Spinner) {
                Spinner spinner = (Spinner) parent;
                if (null != spinner) {
                    return spinner.getPositionForView(child);
                }
            } else if (parent instanceof StackView) {
                StackView stackView = (StackView) parent;
                if (null != stackView) {
                    return stackView.getPositionForView(child);
                }
            }

            ViewGroup vp = (ViewGroup) parent;
            int index = 0;

            String targetId = getViewId(child);
            String canonicalName = child.getClass().getCanonicalName();

            // Count siblings of the same class (and same id, when the child has one) up to the child
            for (int i = 0; i < vp.getChildCount(); i++) {
                View child2 = vp.getChildAt(i);
                if (Pathfinder.matchesClassName(child2, canonicalName)) {
                    String childId = getViewId(child2);
                    // Both branches increment, so every earlier sibling accepted by
                    // Pathfinder.matchesClassName counts, whatever its id; the id comparison only
                    // gates the identity check. Example: with children TextView, Button a and
                    // Button b, and the matcher accepting both Buttons for b's name, b gets index
                    // 1.
                    if (null == targetId || targetId.equals(childId)) {
                        if (child2 == child) {
                            return index;
                        }
                        index++;
                    } else {
                        index++;
                    }
                }
            }
            // Reached when the loop never meets the child among the class-matched children.
            return -1;

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns the resource entry name for the view's id, or null when the id is View.NO_ID (-1).
     * Ids that are not resources make getResourceEntryName throw Resources.NotFoundException,
     * which the empty catch also turns into null.
     */
    public static String getViewId(final View child) {
        String viewId = null;
        try {
            int id = child.getId();
            if (id != -1) {
                Context context = child.getContext();
                viewId = context.getResources().getResourceEntryName(id);
            }
        } catch (Exception e) {
        }

        return viewId;
    }

    /**
     * True for a ListView, Spinner or EditText itself, for a design-library navigation menu item,
     * and for any view that is, or sits inside, a support Toolbar or TabLayout.
     */
    public static boolean isForbiddenClick(View v) {
        if (v instanceof ListView || v instanceof Spinner || v instanceof EditText) {
            return true;
        }
        if (isNavigationMenuItem(v)) {
            return true;
        }
        // 判断View是否在Toolbar或者Tab中
        return isInToolbarOrTab(v);
    }

    private static boolean isNavigationMenuItem(View v) {
        try {
            // Class.forName throws when the design support library is absent, and the catch then
            // yields false.
            Class clazz = Class.forName("android.support.design.internal.NavigationMenuItemView");
            if (clazz.isAssignableFrom(v.getClass())) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    private static boolean isInToolbarOrTab(View v) {
        if (hasAncestorOfClass(v, "android.support.v7.widget.Toolbar")) {
            return true;
        }
        return hasAncestorOfClass(v, "android.support.design.widget.TabLayout");
    }

    /**
     * Checks v itself first, then recurses up through its parents. It returns false when the chain
     * ends, when a parent is not a View, or when the class cannot be loaded. The class is looked
     * up again at every level.
     */
    private static boolean hasAncestorOfClass(View v, String className) {
        try {
            Class clazz = Class.forName(className);
            if (clazz.isAssignableFrom(v.getClass())) {
                return true;
            }

            ViewParent viewParent = v.getParent();
            if (viewParent == null) {
                return false;
            }
            if (viewParent instanceof View) {
                return hasAncestorOfClass((View) viewParent, className);
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Matches on the prefix of the fully qualified class name, so subclasses declared in other
     * packages do not match.
     */
    public static boolean isAlibabaVT(View v) {
        return v != null && v.getClass() != null && !TextUtils.isEmpty(v.getClass().getName()) && (v.getClass().getName().startsWith("com.alibaba.visual") || v.getClass().getName().startsWith("com.umeng.visual"));
    }

    /**
     * Only a ListView parent counts; a GridView or other AdapterView parent returns false.
     */
    public static boolean isParentAdapterView(View v) {
        return v.getParent() instanceof ListView;
    }

    /**
     * Compares against getName, which uses "$" for nested classes, and ignores case.
     */
    public static boolean isEqualStrictly(View v, String targetName) {
        return (!TextUtils.isEmpty(targetName) && targetName.equalsIgnoreCase(v.getClass().getName()));
    }

    /**
     * Needs fatherNode in viewPath at an index above 0, followed by at least two more
     * "/"-separated levels after its first occurrence. Example: "A[0]/B[0]/C[1]/D[0]" with
     * fatherNode "B[0]" leaves "C[1]/D[0]" after the first slash, which contains "/", so the
     * result is true; with "C[1]" the rest is "D[0]", so false.
     */
    public static boolean isGrandChildrenNode(View v, String viewPath, String fatherNode) {
        boolean result = false;
        if ((!TextUtils.isEmpty(fatherNode)) && viewPath.indexOf(fatherNode) > 0) {
            String nodeStr = viewPath.substring(viewPath.indexOf(fatherNode));
            int index = nodeStr.indexOf("/");
            if (index > 0) {
                String grandNodeStr = nodeStr.substring((index + 1));
                if (!TextUtils.isEmpty(grandNodeStr) && grandNodeStr.indexOf("/") >= 0) {
                    result = true;
                }
            }
        }
        return result;
    }
}
