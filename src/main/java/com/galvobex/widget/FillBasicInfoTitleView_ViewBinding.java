/*
 * Binds the title view's single TextView field by id from a source view, and unbind later clears
 * it. A missing or wrongly typed view fails at construction. unbind works only once, since it
 * nulls the target and throws on any later call.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FillBasicInfoTitleView_ViewBinding<T extends FillBasicInfoTitleView> implements Unbinder {
    protected T target;

    @UiThread
    public FillBasicInfoTitleView_ViewBinding(T target, View source) {
        this.target = target;

        target.fillBasicInfoTitle = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_title, "field 'fillBasicInfoTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fillBasicInfoTitle = null;

        this.target = null;
    }
}
