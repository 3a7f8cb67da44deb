/*
 * Attaches the views of a money message dialog to the dialog. Seven views go into its fields, and
 * three of them (close, send message, submit) also call its clickView when clicked. Those three
 * are also kept in private fields so unbind can remove their listeners. unbind then clears all
 * seven dialog fields and target, which makes a second unbind throw.
 */
package com.galvobex.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShoppingMoneyMsgDialog_ViewBinding<T extends ShoppingMoneyMsgDialog> implements Unbinder {
    protected T target;

    private View viewClose;

    private View viewSendMsg;

    private View viewSubmit;

    @UiThread
    public ShoppingMoneyMsgDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once as a plain View. castView
        // then checks its type for the field, and the same object gets the listener.
        view = Utils.findRequiredView(source, R.id.shopping_money_dialog_close, "field 'shoppingMoneyDialogClose' and method 'clickView'");
        target.shoppingMoneyDialogClose = Utils.castView(view, R.id.shopping_money_dialog_close, "field 'shoppingMoneyDialogClose'", ImageView.class);
        viewClose = view;
        // DebouncingOnClickListener drops a click that comes right after another one, so
        // back-to-back taps on these views do not all reach clickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // These three views are fields only and get no listener. A missing id, or a view that is
        // not the named type, makes the constructor fail.
        target.shoppingMoneyDialogPhoneTips = Utils.findRequiredViewAsType(source, R.id.shopping_money_dialog_phone_tips, "field 'shoppingMoneyDialogPhoneTips'", TextView.class);
        target.shoppingMoneyDialogMsgTitle = Utils.findRequiredViewAsType(source, R.id.shopping_money_dialog_msg_title, "field 'shoppingMoneyDialogMsgTitle'", TextView.class);
        target.shoppingMoneyDialogMsgEt = Utils.findRequiredViewAsType(source, R.id.shopping_money_dialog_msg_et, "field 'shoppingMoneyDialogMsgEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.shopping_money_dialog_send_msg, "field 'shoppingMoneyDialogSendMsg' and method 'clickView'");
        target.shoppingMoneyDialogSendMsg = Utils.castView(view, R.id.shopping_money_dialog_send_msg, "field 'shoppingMoneyDialogSendMsg'", TextView.class);
        viewSendMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        target.shoppingMoneyDialogErrorTips = Utils.findRequiredViewAsType(source, R.id.shopping_money_dialog_error_tips, "field 'shoppingMoneyDialogErrorTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shopping_money_dialog_submit, "field 'shoppingMoneyDialogSubmit' and method 'clickView'");
        target.shoppingMoneyDialogSubmit = Utils.castView(view, R.id.shopping_money_dialog_submit, "field 'shoppingMoneyDialogSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // All seven fields set in the constructor are nulled, including the three clickable ones
        // that are also held in viewClose, viewSendMsg and viewSubmit.
        target.shoppingMoneyDialogClose = null;
        target.shoppingMoneyDialogPhoneTips = null;
        target.shoppingMoneyDialogMsgTitle = null;
        target.shoppingMoneyDialogMsgEt = null;
        target.shoppingMoneyDialogSendMsg = null;
        target.shoppingMoneyDialogErrorTips = null;
        target.shoppingMoneyDialogSubmit = null;

        // setOnClickListener(null) detaches the debounced callbacks, so clicks after unbind no
        // longer reach clickView on the dialog.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewSendMsg.setOnClickListener(null);
        viewSendMsg = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        this.target = null;
    }
}
