/*
 * Binds the merchant bank screen's views to fields of a MerchantsBankActivity and routes clicks on
 * five views to its single onClick method. The constructor looks up each view in source by
 * resource id and stores it on the target. For each clickable view it keeps a private reference
 * and installs a debouncing listener. unbind reverses this: it nulls the target's fields, then
 * removes every listener it installed through those private references.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MerchantsBankActivity_ViewBinding<T extends MerchantsBankActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Views that carry a click listener are kept so unbind can detach them; the last three have no
     * field on the activity, so these are their only references.
     */
    private View payInfoShareView;
    private View drawPrizeAdView;
    private View topBarBackView;
    private View gotoOrderView;
    private View gotoMainView;

    /**
     * View lookups and listener setup touch the view tree, so this constructor must be called on
     * the main thread.
     */
    @UiThread
    public MerchantsBankActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Each required lookup throws if the id is absent from source; the quoted text only names
        // the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.orderListTv = Utils.findRequiredViewAsType(source, R.id.order_list_tv, "field 'orderListTv'", TextView.class);
        // The declared type here is LinearLayout, so the layout element with this id must be one
        // or the typed lookup throws during binding.
        target.submitOrderTv = Utils.findRequiredViewAsType(source, R.id.submit_order_tv, "field 'submitOrderTv'", LinearLayout.class);
        target.accountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'accountNameTv'", TextView.class);
        target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
        target.openingBankTv = Utils.findRequiredViewAsType(source, R.id.opening_bank_tv, "field 'openingBankTv'", TextView.class);
        // Fetched untyped first so one view serves both as the field, once castView checks it is a
        // TextView, and as a click source.
        view = Utils.findRequiredView(source, R.id.pay_info_share, "field 'payInfoShareTv' and method 'onClick'");
        target.payInfoShareTv = Utils.castView(view, R.id.pay_info_share, "field 'payInfoShareTv'", TextView.class);
        payInfoShareView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // double tap reaches onClick once; all five views share that handler, which has only the
        // passed view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_draw_prize_ad, "field 'ivDrawPrizeAd' and method 'onClick'");
        target.ivDrawPrizeAd = Utils.castView(view, R.id.iv_draw_prize_ad, "field 'ivDrawPrizeAd'", ImageView.class);
        drawPrizeAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound only for clicks, so no cast is done and no target field is set.
        view = Utils.findRequiredView(source, R.id.pay_success_top_bar_back, "method 'onClick'");
        topBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bank_goto_order, "method 'onClick'");
        gotoOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bank_goto_main, "method 'onClick'");
        gotoMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied before super.unbind() so the clearing below still reaches the
        // activity even if the base binding drops its own reference.
        T target = this.target;
        super.unbind();

        target.tvTitle = null;
        target.orderListTv = null;
        target.submitOrderTv = null;
        target.accountNameTv = null;
        target.accountTv = null;
        target.openingBankTv = null;
        target.payInfoShareTv = null;
        target.ivDrawPrizeAd = null;

        // Clearing each listener drops the anonymous class's hold on target; this dereferences the
        // stored views, so a binding can be unbound only once.
        payInfoShareView.setOnClickListener(null);
        payInfoShareView = null;
        drawPrizeAdView.setOnClickListener(null);
        drawPrizeAdView = null;
        topBarBackView.setOnClickListener(null);
        topBarBackView = null;
        gotoOrderView.setOnClickListener(null);
        gotoOrderView = null;
        gotoMainView.setOnClickListener(null);
        gotoMainView = null;
    }
}
