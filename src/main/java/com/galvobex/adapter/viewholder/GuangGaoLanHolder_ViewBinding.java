/*
 * Connects GuangGaoLanHolder's adIV field to the ad_iv view, which must exist as an ImageView, and
 * clears it on unbind. A second unbind throws because target is already null.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GuangGaoLanHolder_ViewBinding<T extends GuangGaoLanHolder> implements Unbinder {
    protected T target;

    @UiThread
    public GuangGaoLanHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.adIV = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'adIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.adIV = null;

        this.target = null;
    }
}
