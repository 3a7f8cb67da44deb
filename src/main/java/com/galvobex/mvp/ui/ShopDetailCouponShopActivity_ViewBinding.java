/*
 * Binds a coupon shop activity's close icon, list and title, and routes taps on the close icon and
 * on the liubai view to target.onClickView(v). The liubai view is bound only for its listener and
 * has no field on the activity. unbind() clears the three view fields after the inherited
 * teardown. It then removes both listeners through the private copies.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MaxHeightRecyclerView;

public class ShopDetailCouponShopActivity_ViewBinding<T extends ShopDetailCouponShopActivity> extends BaseFragmentActivity_ViewBinding<T> {

    private View ivCloseView;
    private View liubaiView;

    @UiThread
    public ShopDetailCouponShopActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // Fetched once and reused for the cast, the private copy and the listener; a missing id or
        // a widget that is not an ImageView throws here.
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickView'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxHeightRecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Only the listener is bound; liubaiView is the single reference kept for this view.
        view = Utils.findRequiredView(source, R.id.liubai, "method 'onClickView'");
        liubaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() so the fields below are cleared on the same target.
        ShopDetailCouponShopActivity target = (ShopDetailCouponShopActivity) this.target;

        super.unbind();

        target.ivClose = null;
        target.recyclerView = null;
        target.tvTitle = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        liubaiView.setOnClickListener(null);
        liubaiView = null;
    }
}
