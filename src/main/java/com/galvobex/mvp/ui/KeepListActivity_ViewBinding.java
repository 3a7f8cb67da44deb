/*
 * Attaches a KeepListActivity's title bar, error panel, search field and XRecyclerView list to
 * their views after the parent binding has run. Four of these views (the back icon, product count,
 * cart icon and error button) also forward clicks to the activity's single onViewClicked(View),
 * which tells them apart by the view passed in. Those four views are kept in private fields so
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class KeepListActivity_ViewBinding<T extends KeepListActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public KeepListActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", RelativeLayout.class);
        // One lookup serves both the typed field and the listener, and the cast fails if the view
        // with this id is not an ImageView.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        // The debouncing listener ignores taps that arrive before the previous one has been
        // handled on the main thread, so a fast double tap triggers onViewClicked once.
        titleBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_number, "field 'productNumber' and method 'onViewClicked'");
        target.productNumber = Utils.castView(view, R.id.product_number, "field 'productNumber'", TextView.class);
        productNumberView = view;
        productNumberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onViewClicked'");
        target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        cartIvView = view;
        cartIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and typed in one step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
        target.errorMsg = Utils.findRequiredViewAsType(source, R.id.errorMsg, "field 'errorMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.errorBtn, "field 'errorBtn' and method 'onViewClicked'");
        target.errorBtn = Utils.castView(view, R.id.errorBtn, "field 'errorBtn'", TextView.class);
        errorBtnView = view;
        errorBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These fields are typed with fully qualified class names, and each lookup still fails if
        // its id is absent from the layout.
        target.seekResultBackIv = Utils.findRequiredViewAsType(source, R.id.seek_result_back_iv, "field 'seekResultBackIv'", android.widget.ImageView.class);
        target.seekKeywordEt = Utils.findRequiredViewAsType(source, R.id.seek_keyword_et, "field 'seekKeywordEt'", android.widget.EditText.class);
        target.keepListRv = Utils.findRequiredViewAsType(source, R.id.keep_list_rv, "field 'keepListRv'", com.jcodecraeer.xrecyclerview.XRecyclerView.class);
        target.keepListErrorDescribeTv = Utils.findRequiredViewAsType(source, R.id.keep_list_error_describe_tv, "field 'keepListErrorDescribeTv'", android.widget.TextView.class);
        target.keepListErrorHomeTv = Utils.findRequiredViewAsType(source, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv'", android.widget.TextView.class);
        target.keepListErrorLayout = Utils.findRequiredViewAsType(source, R.id.keep_list_error_layout, "field 'keepListErrorLayout'", android.widget.LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind() so the fields can be cleared even if the parent
        // resets this.target.
        T target = this.target;
        super.unbind();
        target.titleView = null;
        target.titleBack = null;
        target.productNumber = null;
        target.cartIv = null;
        target.title = null;
        target.mainView = null;
        target.errorMsg = null;
        target.errorBtn = null;
        target.seekResultBackIv = null;
        target.seekKeywordEt = null;
        target.keepListRv = null;
        target.keepListErrorDescribeTv = null;
        target.keepListErrorHomeTv = null;
        target.keepListErrorLayout = null;

        // Listeners are removed from the views themselves, not just dropped, so a view that
        // outlives the activity no longer holds the target through its listener.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        productNumberView.setOnClickListener(null);
        productNumberView = null;
        cartIvView.setOnClickListener(null);
        cartIvView = null;
        errorBtnView.setOnClickListener(null);
        errorBtnView = null;
    }

    /**
     * Held only so unbind can detach the click listeners; they are null again once unbind has run.
     */
    private View titleBackView;
    private View productNumberView;
    private View cartIvView;
    private View errorBtnView;

}
