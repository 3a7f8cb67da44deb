/*
 * Wires the pay-type and delivery-type choice row. The constructor fills fourteen view fields on
 * the holder from source and routes clicks on the two option containers to the holder's
 * onClickView. The two clickable views are also kept in this binding's own fields, so unbind can
 * detach their listeners after clearing the holder's fields. Construction must happen on the UI
 * thread with a fully inflated row, and unbind may be called only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderAdapter$ChoosePayTypeViewHolder_ViewBinding<T extends CheckOrderAdapter.ChoosePayTypeViewHolder> implements Unbinder {
    protected T target;

    /**
     * Raw view behind the online option, kept so unbind can remove its click listener.
     */
    private View chooseOnlineView;

    private View chooseUnderlineView;

    @UiThread
    public CheckOrderAdapter$ChoosePayTypeViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.choosePayTypeItemChooseTitle = Utils.findRequiredViewAsType(source, R.id.choose_pay_type_item_choose_title, "field 'choosePayTypeItemChooseTitle'", TextView.class);
        target.choosePayTypeItemChooseOnlineCheckbox = Utils.findRequiredViewAsType(source, R.id.choose_pay_type_item_choose_online_checkbox, "field 'choosePayTypeItemChooseOnlineCheckbox'", ImageView.class);
        target.choosePayTypeItemChooseOnline = Utils.findRequiredViewAsType(source, R.id.choose_pay_type_item_choose_online, "field 'choosePayTypeItemChooseOnline'", TextView.class);
        // The view is fetched untyped first, so the same reference can both take a listener and be
        // cast. The description names the method as well, so an error for a missing id reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.choose_pay_type_item_choose_online_view, "field 'choosePayTypeItemChooseOnlineView' and method 'onClickView'");
        // castView throws if the view is not a LinearLayout, so changing the layout to another
        // container type fails here, at bind time.
        target.choosePayTypeItemChooseOnlineView = Utils.castView(view, R.id.choose_pay_type_item_choose_online_view, "field 'choosePayTypeItemChooseOnlineView'", LinearLayout.class);
        chooseOnlineView = view;
        // The debouncing listener drops rapid repeat clicks. Both option views call the same
        // onClickView, so the holder must tell them apart by clickedView, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        target.choosePayTypeItemChooseUnderlineCheckbox = Utils.findRequiredViewAsType(source, R.id.choose_pay_type_item_choose_underline_checkbox, "field 'choosePayTypeItemChooseUnderlineCheckbox'", ImageView.class);
        target.choosePayTypeItemChooseUnderline = Utils.findRequiredViewAsType(source, R.id.choose_pay_type_item_choose_underline, "field 'choosePayTypeItemChooseUnderline'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_pay_type_item_choose_underline_view, "field 'choosePayTypeItemChooseUnderlineView' and method 'onClickView'");
        target.choosePayTypeItemChooseUnderlineView = Utils.castView(view, R.id.choose_pay_type_item_choose_underline_view, "field 'choosePayTypeItemChooseUnderlineView'", LinearLayout.class);
        chooseUnderlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        // These three are kept as plain View, so any view type at these ids is accepted.
        target.choosePayTypeItemChooseView = Utils.findRequiredView(source, R.id.choose_pay_type_item_choose_view, "field 'choosePayTypeItemChooseView'");
        target.choosePayTypeItemChooseViewUnderLine = Utils.findRequiredView(source, R.id.choose_pay_type_item_choose_view_under_line, "field 'choosePayTypeItemChooseViewUnderLine'");
        target.choosePayTypeItemExpressTypeView = Utils.findRequiredView(source, R.id.choose_pay_type_item_express_type_view, "field 'choosePayTypeItemExpressTypeView'");
        target.choosePayTypeItemExpressTypeTips = Utils.findRequiredViewAsType(source, R.id.choose_pay_type_item_express_type_tips, "field 'choosePayTypeItemExpressTypeTips'", TextView.class);
        target.choosePayTypeItemExpressTypeName = Utils.findRequiredViewAsType(source, R.id.choose_pay_type_item_express_type_name, "field 'choosePayTypeItemExpressTypeName'", TextView.class);
        target.choosePayTypeItemExpressTypeNameRightImg = Utils.findRequiredViewAsType(source, R.id.choose_pay_type_item_express_type_name_right, "field 'choosePayTypeItemExpressTypeNameRightImg'", ImageView.class);
        target.choosePayTypeItemExpressUnderLine = Utils.findRequiredView(source, R.id.choose_pay_type_item_express_type_view_under_line, "field 'choosePayTypeItemExpressUnderLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.choosePayTypeItemChooseTitle = null;
        target.choosePayTypeItemChooseOnlineCheckbox = null;
        target.choosePayTypeItemChooseOnline = null;
        target.choosePayTypeItemChooseOnlineView = null;
        target.choosePayTypeItemChooseUnderlineCheckbox = null;
        target.choosePayTypeItemChooseUnderline = null;
        target.choosePayTypeItemChooseUnderlineView = null;
        target.choosePayTypeItemChooseView = null;
        target.choosePayTypeItemChooseViewUnderLine = null;
        target.choosePayTypeItemExpressTypeView = null;
        target.choosePayTypeItemExpressTypeTips = null;
        target.choosePayTypeItemExpressTypeName = null;
        target.choosePayTypeItemExpressTypeNameRightImg = null;
        target.choosePayTypeItemExpressUnderLine = null;

        // Removing the listeners drops the anonymous objects that hold target, so the views no
        // longer reach the holder. These fields are non-null here, because the constructor either
        // set them or threw.
        chooseOnlineView.setOnClickListener(null);
        chooseOnlineView = null;
        chooseUnderlineView.setOnClickListener(null);
        chooseUnderlineView = null;

        // Cleared last, so a repeated unbind hits the null check at the top and throws.
        this.target = null;
    }
}
