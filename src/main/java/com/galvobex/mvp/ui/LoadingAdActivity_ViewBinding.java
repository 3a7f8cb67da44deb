/*
 * Binds five views of LoadingAdActivity after the parent activity binding has run. No click
 * handlers are set, so unbind only nulls the fields once the parent has unbound.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class LoadingAdActivity_ViewBinding<T extends LoadingAdActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public LoadingAdActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.adImgIv = Utils.findRequiredViewAsType(source, R.id.ad_img_iv, "field 'adImgIv'", ImageView.class);
        target.adSurplusLl = Utils.findRequiredViewAsType(source, R.id.ad_surplus_ll, "field 'adSurplusLl'", LinearLayout.class);
        target.adSurplusTv = Utils.findRequiredViewAsType(source, R.id.ad_surplus_tv, "field 'adSurplusTv'", TextView.class);
        // loadingView is bound as a plain View, so any widget type under this id is accepted. The
        // other four views must match their declared types.
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.appLogoIv = Utils.findRequiredViewAsType(source, R.id.app_logo_iv, "field 'appLogoIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind so the fields can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.adImgIv = null;
        target.adSurplusLl = null;
        target.adSurplusTv = null;
        target.loadingView = null;
        target.appLogoIv = null;
    }
}
