/*
 * Binds the single list view of the certificates screen to a ShopCertificatesActivity and clears
 * it again in unbind, after the parent binding's own work.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class ShopCertificatesActivity_ViewBinding<T extends ShopCertificatesActivity> extends
        BaseActivity_ViewBinding<T> {
    @UiThread
    public ShopCertificatesActivity_ViewBinding(final T activity, View source) {
        super(activity, source);

        // The id intelligence_listview must be an XRecyclerView, or the cast throws.
        activity.intelligenceListview = Utils.findRequiredViewAsType(source, R.id.intelligence_listview, "field 'intelligenceListview'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopCertificatesActivity target = (ShopCertificatesActivity) this.target;
        super.unbind();

        target.intelligenceListview = null;
    }
}
