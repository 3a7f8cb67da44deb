/*
 * Connects RejectionSubmitActivity's view fields to views in its inflated layout, and routes taps
 * on the submit button and the top bar back view to the activity's onClickView. The constructor
 * looks up each id in source, casts the view to the field's type and stores it on the target. The
 * two clickable views are also kept here so unbind() can detach their listeners after the base
 * class's unbind(), leaving the activity's view fields null.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.baseproduct.BaseTagTextView;

/**
 * T is bounded by RejectionSubmitActivity so the constructor can assign that class's view fields
 * directly, while the base binding handles BaseFragmentActivity.
 */
public class RejectionSubmitActivity_ViewBinding<T extends RejectionSubmitActivity> extends BaseFragmentActivity_ViewBinding<T> {
    // Views with click listeners, released in unbind()
    private View submitView;
    private View orderTopBarBackView;

    @UiThread
    public RejectionSubmitActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each required lookup throws if the layout lacks the id or the view has another type, and
        // the error names the quoted field, so the layout must contain every id bound below.
        target.topBarTitle = Utils.findRequiredViewAsType(source, R.id.order_top_bar_title, "field 'topBarTitle'", TextView.class);
        target.topBarSearch = Utils.findRequiredViewAsType(source, R.id.order_top_bar_search, "field 'topBarSearch'", ImageView.class);
        target.listProduct = Utils.findRequiredViewAsType(source, R.id.list_product, "field 'listProduct'", RecyclerView.class);
        target.rvReasonPhoto = Utils.findRequiredViewAsType(source, R.id.reason_photo, "field 'rvReasonPhoto'", RecyclerView.class);
        target.ivSelectPhoto = Utils.findRequiredViewAsType(source, R.id.iv_select_photo, "field 'ivSelectPhoto'", ImageView.class);
        target.et_reason_dec = Utils.findRequiredViewAsType(source, R.id.et_reason_dec, "field 'et_reason_dec'", EditText.class);
        target.tv_text_num = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tv_text_num'", TextView.class);
        target.rl_choose_reason = Utils.findRequiredViewAsType(source, R.id.rl_choose_reason, "field 'rl_choose_reason'", RelativeLayout.class);
        View view;
        // The submit view is looked up once, cast for the activity field, and also kept in
        // submitView so unbind() can clear its listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClickView'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        // The debouncing listener drops a second tap that comes before the first has finished
        // dispatching, so a fast double tap calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.baseProductItemBaseTagView = Utils.findRequiredViewAsType(source, R.id.base_product_item_base_tag_view, "field 'baseProductItemBaseTagView'", BaseTagTextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        // The back view has no activity field and only gets a listener. It shares onClickView with
        // submit, so the activity must tell the two apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.order_top_bar_back, "method 'onClickView'");
        orderTopBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so the nulling below still
        // reaches the activity whatever the base class does with its own reference.
        RejectionSubmitActivity target = this.target;
        super.unbind();

        target.topBarTitle = null;
        target.topBarSearch = null;
        target.listProduct = null;
        target.rvReasonPhoto = null;
        target.ivSelectPhoto = null;
        target.et_reason_dec = null;
        target.tv_text_num = null;
        target.rl_choose_reason = null;
        target.submit = null;
        target.baseProductItemBaseTagView = null;
        target.tvReason = null;
        // Listeners are detached as well as fields cleared, because the anonymous listeners hold
        // target. unbind() must run only once: after this, the private view fields are null and a
        // second call would fail here.
        submitView.setOnClickListener(null);
        submitView = null;
        orderTopBarBackView.setOnClickListener(null);
        orderTopBarBackView = null;
    }
}
