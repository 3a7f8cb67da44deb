package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.countdownview.CountdownView;

import me.grantland.widget.AutofitTextView;

/**
 * Binds the title view's six child views by id; any missing or mistyped view throws during
 * binding.
 */
public class NewHomeHolderTitleView_ViewBinding<T extends NewHomeHolderTitleView> implements Unbinder {
    protected T target;

    @UiThread
    public NewHomeHolderTitleView_ViewBinding(T target, View source) {
        this.target = target;

        // rootView is the inflated layout's own root id, which the theme background is applied to.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.new_home_title_view, "field 'rootView'", RelativeLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.new_home_title_view_title, "field 'titleView'", AutofitTextView.class);
        target.subTitleView = Utils.findRequiredViewAsType(source, R.id.new_home_title_view_sub_title, "field 'subTitleView'", AutofitTextView.class);
        target.countDownView = Utils.findRequiredViewAsType(source, R.id.new_home_title_view_countdown, "field 'countDownView'", CountdownView.class);
        target.tipsView = Utils.findRequiredViewAsType(source, R.id.new_home_title_view_tips, "field 'tipsView'", AutofitTextView.class);
        target.rightImgView = Utils.findRequiredViewAsType(source, R.id.new_home_title_view_tips_right, "field 'rightImgView'", ImageView.class);
    }

    /**
     * Clears the bound fields and then the target; calling it twice throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rootView = null;
        target.titleView = null;
        target.subTitleView = null;
        target.countDownView = null;
        target.tipsView = null;
        target.rightImgView = null;

        // Nulling target last is what makes a repeated unbind fail fast.
        this.target = null;
    }
}
