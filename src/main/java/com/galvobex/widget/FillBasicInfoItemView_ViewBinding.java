/*
 * Binds the six child views of a FillBasicInfoItemView by id for its content and validation
 * methods, and clears them on unbind; no listeners are attached.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

/**
 * 自定义的带曲线的验证项目
 */

public class FillBasicInfoItemView_ViewBinding<T extends FillBasicInfoItemView> implements Unbinder {
    protected T target;

    @UiThread
    public FillBasicInfoItemView_ViewBinding(T target, View source) {
        this.target = target;

        target.fillBasicInfoItemSign = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_item_sign, "field 'fillBasicInfoItemSign'", TextView.class);
        target.fillBasicInfoItemTitle = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_item_title, "field 'fillBasicInfoItemTitle'", AutofitTextView.class);
        // getItemViewContent and setItemViewContent reach the box through this field, so they only
        // work between bind and unbind; after unbind, their catch blocks absorb the null access.
        target.fillBasicInfoItemEt = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_item_et, "field 'fillBasicInfoItemEt'", EditText.class);
        target.fillBasicInfoItemRightImg = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_item_right_img, "field 'fillBasicInfoItemRightImg'", ImageView.class);
        // The bottom line is taken as plain View and is not type-checked.
        target.fillBasicInfoItemBottomLine = Utils.findRequiredView(source, R.id.fill_basic_info_item_bottom_line, "field 'fillBasicInfoItemBottomLine'");
        // Bound last although declared first; the order has no effect because each lookup is
        // independent.
        target.fillBasicInfoItemView = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_item_view, "field 'fillBasicInfoItemView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fillBasicInfoItemSign = null;
        target.fillBasicInfoItemTitle = null;
        target.fillBasicInfoItemEt = null;
        target.fillBasicInfoItemRightImg = null;
        target.fillBasicInfoItemBottomLine = null;
        target.fillBasicInfoItemView = null;
        // Nulling target last is what that guard checks on the next call.
        this.target = null;
    }
}
