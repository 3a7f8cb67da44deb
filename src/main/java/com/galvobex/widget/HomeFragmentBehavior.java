/*
 * Moves a child of a CoordinatorLayout in step with a ViewPager sibling, shifting it up by a share
 * of its height equal to the pager's remaining distance over the first one measured.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class HomeFragmentBehavior extends CoordinatorLayout.Behavior<View> {
    public HomeFragmentBehavior() {
    }

    public HomeFragmentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof ViewPager;
    }

    private float scrollDistance;

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (scrollDistance == 0)
            scrollDistance = (dependency.getY() - child.getHeight());
        float dy = dependency.getY() - child.getHeight();
        if (dy < 0) {
            dy = 0;
        }
        child.setTranslationY(-(dy / scrollDistance) * child.getHeight());
        return true;
    }
}
