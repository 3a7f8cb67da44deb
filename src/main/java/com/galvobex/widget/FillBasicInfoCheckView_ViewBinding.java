/*
 * Binds the six child views of a FillBasicInfoCheckView by id and nulls them on unbind; it sets no
 * click listeners, so unbind has nothing to detach.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * 带选中状态的基础view
 */

public class FillBasicInfoCheckView_ViewBinding<T extends FillBasicInfoCheckView> implements Unbinder {
    protected T target;

    @UiThread
    public FillBasicInfoCheckView_ViewBinding(T target, View source) {
        this.target = target;

        // rootView and the two line views are taken as plain View, so any view class under those
        // ids passes; the other three are type-checked and throw on a mismatch.
        target.rootView = Utils.findRequiredView(source, R.id.fill_basic_info_check_root_view, "field 'rootView'");
        target.fillBasicInfoCheckTopLine = Utils.findRequiredView(source, R.id.fill_basic_info_check_top_line, "field 'fillBasicInfoCheckTopLine'");
        target.fillBasicInfoCheckTitle = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_check_title, "field 'fillBasicInfoCheckTitle'", TextView.class);
        target.fillBasicInfoCheckTips = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_check_tips, "field 'fillBasicInfoCheckTips'", TextView.class);
        // Only after this runs can setCheckBoxState on the target reach the box, because until
        // then the field is null.
        target.fillBasicInfoCheck = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_check, "field 'fillBasicInfoCheck'", CheckBox.class);
        target.fillBasicInfoCheckBottomLine = Utils.findRequiredView(source, R.id.fill_basic_info_check_bottom_line, "field 'fillBasicInfoCheckBottomLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rootView = null;
        target.fillBasicInfoCheckTopLine = null;
        target.fillBasicInfoCheckTitle = null;
        target.fillBasicInfoCheckTips = null;
        target.fillBasicInfoCheck = null;
        target.fillBasicInfoCheckBottomLine = null;
        // Clearing target last is what the guard above detects on a repeated call.
        this.target = null;
    }
}
