/*
 * Binds GoodsNotificationActivity's product summary, two input fields, refresh controls and list
 * onto the activity after the base fragment-activity binding. Three views (the back icon, the
 * submit text and the title car icon) send clicks to one onViewClicked handler that gets the
 * tapped view. The first two are also stored as fields, so each is looked up once and then cast,
 * keeping the field and the click target the same object. unbind clears every field and detaches
 * the three listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;
import com.galvobex.widget.CustomizedRoundImageView;
import com.galvobex.widget.baseproduct.BaseTagTextView;

public class GoodsNotificationActivity_ViewBinding<T extends GoodsNotificationActivity>
        extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * These three hold the click targets so unbind can remove their listeners; the target's own
     * fields for the first two are cleared separately.
     */
    private View titleBackView;
    private View submitView;
    private View titleCarView;

    @UiThread
    public GoodsNotificationActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.title_back_bg, "field 'title_back_bg' and method 'onViewClicked'");
        // castView checks the already-found view against ImageView, so a different widget at this
        // id fails here with the field description rather than later in the activity.
        target.title_back_bg = Utils.castView(view, R.id.title_back_bg, "field 'title_back_bg'", ImageView.class);
        titleBackView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run on the main thread, so a fast double tap on back reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title_product_number = Utils.findRequiredViewAsType(source, R.id.title_product_number, "field 'title_product_number'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_goods_notification, "field 'submit_goods_notification' and method 'onViewClicked'");
        target.submit_goods_notification = Utils.castView(view, R.id.submit_goods_notification, "field 'submit_goods_notification'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.minUnitEt = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'minUnitEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
        // refreshFooter and refreshLayout are typed to SmartRefresh classes, so the layout must
        // use those widget classes or subclasses at these ids.
        target.refreshFooter = Utils.findRequiredViewAsType(source, R.id.refresh_footer, "field 'refreshFooter'", ClassicsFooter.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", BaseTagTextView.class);
        target.tv_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tv_factory_name'", TextView.class);
        target.deadLineLi = Utils.findRequiredViewAsType(source, R.id.dead_line_ll, "field 'deadLineLi'", LinearLayout.class);
        target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
        target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", CustomizedRoundImageView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", ImageView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.notice_view = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'notice_view'", LinearLayout.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.productRootView = Utils.findRequiredView(source, R.id.product_root_view, "field 'productRootView'");
        // title_car has a listener but no field on the target, so it is the only click view here
        // that unbind leaves nothing to null on the activity.
        view = Utils.findRequiredView(source, R.id.title_car, "method 'onViewClicked'");
        titleCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is copied before super.unbind() in case the base call resets this.target, which
        // the field clearing below still needs.
        super.unbind();

        target.title_back_bg = null;
        target.title_product_number = null;
        target.recycler_view = null;
        target.submit_goods_notification = null;
        target.minUnitEt = null;
        target.phoneEt = null;
        target.refreshFooter = null;
        target.refreshLayout = null;
        target.productNameTv = null;
        target.tv_factory_name = null;
        target.deadLineLi = null;
        target.deadLineTv = null;
        target.productIconIv = null;
        target.empty_view = null;
        target.price_tv = null;
        target.notice_view = null;
        target.shopName = null;
        target.productRootView = null;

        // Listeners are removed through the saved views, not the activity fields, since those were
        // just set to null above.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        titleCarView.setOnClickListener(null);
        titleCarView = null;
    }
}
