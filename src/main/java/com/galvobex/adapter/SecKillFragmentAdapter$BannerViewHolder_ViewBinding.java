/*
 * Binds the two image views of a BannerViewHolder from its item view and clears them again. The
 * constructor looks each view up by id and fails if either is missing or has the wrong type, and
 * unbind sets both fields back to null.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SecKillFragmentAdapter$BannerViewHolder_ViewBinding<T extends SecKillFragmentAdapter.BannerViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public SecKillFragmentAdapter$BannerViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.mSecKillCircular = Utils.findRequiredViewAsType(view, R.id.sec_kill_app_bar_circular, "field 'mSecKillCircular'", ImageView.class);
        target.mSecKillBanner = Utils.findRequiredViewAsType(view, R.id.sec_kill_list_img, "field 'mSecKillBanner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSecKillCircular = null;
        target.mSecKillBanner = null;

        this.target = null;
    }
}
