/*
 * Connects BuyTogetherActivity's fields to views found in the inflated layout and routes clicks on
 * eight of them to the activity's single onViewClicked(View) handler. The constructor first lets
 * the base binding bind its own views, then looks up each view by id, casts it to the field's type
 * and attaches a debouncing listener where a click handler is needed. unbind() undoes this in
 * reverse: it clears every bound field on the target and detaches each listener, so it must run
 * only once, after construction.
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
import com.galvobex.widget.CustomViewPager;

public class BuyTogetherActivity_ViewBinding<T extends BuyTogetherActivity> extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * Each of these eight fields keeps a clickable view so unbind() can remove its listener; views
     * bound without a click handler (historyLayout, viewPager, topTabLayout) are not kept here.
     */
    private View backBtnView;
    private View currentTabTextView;
    private View currentTabText2View;
    private View historyTabView;
    private View historyTabText2View;
    private View cartIconView;
    private View cartNumView;
    private View searchView;

    @UiThread
    public BuyTogetherActivity_ViewBinding(final T target, View source) {
        // The base binding runs first, so the base activity's views are bound before this class
        // binds its own.
        super(target, source);

        View view;
        // The description string is only used in ButterKnife's error message: findRequiredView
        // throws when the id is missing from the layout, and castView fails in the same way when
        // the view's class does not match the field's type.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled. Every listener in this constructor calls the same onViewClicked, which tells
        // the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.currentTabText, "field 'currentTabText' and method 'onViewClicked'");
        target.currentTabText = Utils.castView(view, R.id.currentTabText, "field 'currentTabText'", TextView.class);
        currentTabTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.currentTabText2, "field 'currentTabText2' and method 'onViewClicked'");
        target.currentTabText2 = Utils.castView(view, R.id.currentTabText2, "field 'currentTabText2'", TextView.class);
        currentTabText2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.historyTab, "field 'historyTab' and method 'onViewClicked'");
        target.historyTab = Utils.castView(view, R.id.historyTab, "field 'historyTab'", TextView.class);
        historyTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.historyTabText2, "field 'historyTabText2' and method 'onViewClicked'");
        target.historyTabText2 = Utils.castView(view, R.id.historyTabText2, "field 'historyTabText2'", TextView.class);
        historyTabText2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views are only bound to fields; they get no click listener and so are not kept
        // for unbind().
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
        // The layout id is cartIcon, but the activity field it fills is cartIv, which is why the
        // description names cartIv.
        view = Utils.findRequiredView(source, R.id.cartIcon, "field 'cartIv' and method 'onViewClicked'");
        target.cartIv = Utils.castView(view, R.id.cartIcon, "field 'cartIv'", ImageView.class);
        cartIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cartNum, "field 'cartNum' and method 'onViewClicked'");
        target.cartNum = Utils.castView(view, R.id.cartNum, "field 'cartNum'", TextView.class);
        cartNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topTabLayout = Utils.findRequiredView(source, R.id.top_tab_layout, "field 'topTabLayout'");
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so the fields below are cleared
        // on the activity that was bound, whatever the base class does with its own reference.
        T target = this.target;
        super.unbind();

        target.backBtn = null;
        target.currentTabText = null;
        target.currentTabText2 = null;
        target.historyTab = null;
        target.historyTabText2 = null;
        target.historyLayout = null;
        target.viewPager = null;
        target.cartIv = null;
        target.cartNum = null;
        target.search = null;
        target.topTabLayout = null;

        // Listeners are removed before the kept view references are dropped; otherwise the views
        // would keep pointing at the anonymous listeners, which hold the target activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        currentTabTextView.setOnClickListener(null);
        currentTabTextView = null;
        currentTabText2View.setOnClickListener(null);
        currentTabText2View = null;
        historyTabView.setOnClickListener(null);
        historyTabView = null;
        historyTabText2View.setOnClickListener(null);
        historyTabText2View = null;
        cartIconView.setOnClickListener(null);
        cartIconView = null;
        cartNumView.setOnClickListener(null);
        cartNumView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
