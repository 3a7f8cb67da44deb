/*
 * Finds the footer TextView in the row and stores it on the holder. unbind later clears it and the
 * target, and throws if called twice.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewHomeFooterHolder_ViewBinding<T extends NewHomeFooterHolder> implements Unbinder {
    protected T target;

    @UiThread
    public NewHomeFooterHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the holder's footer field is null, so updateFooterText must not run after
        // unbind.
        target.footer = null;

        this.target = null;
    }
}
