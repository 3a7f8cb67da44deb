/*
 * Connects HomeFooterHolder's footer field to the footer view, which must exist as a TextView, and
 * clears it on unbind. A second unbind throws because target is already null.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomeFooterHolder_ViewBinding<T extends HomeFooterHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HomeFooterHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.footer = null;

        this.target = null;
    }
}
