/*
 * Binds a MessageDialogActivity's image, button and close icon to its fields, and sends clicks on
 * the button and close icon to its clickView method. Unlike the other screens here it extends
 * BaseFragmentActivity_ViewBinding, so that base binding runs first in the constructor and is
 * cleared before this class's own fields in unbind. Both clickable views are kept privately so
 * unbind can strip their listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MessageDialogActivity_ViewBinding<T extends MessageDialogActivity> extends BaseFragmentActivity_ViewBinding<T> {
    private View dialogButtonView;
    private View dialogCloseView;

    @UiThread
    public MessageDialogActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.messageDialogImg = Utils.findRequiredViewAsType(source, R.id.message_dialog_img, "field 'messageDialogImg'", ImageView.class);
        // The button and close icon share clickView, which gets only the clicked view to tell them
        // apart; each is cast to its declared type, and a mismatch throws at bind time.
        view = Utils.findRequiredView(source, R.id.message_dialog_button, "field 'messageDialogButton' and method 'clickView'");
        target.messageDialogButton = Utils.castView(view, R.id.message_dialog_button, "field 'messageDialogButton'", TextView.class);
        dialogButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_dialog_close, "field 'messageDialogClose' and method 'clickView'");
        target.messageDialogClose = Utils.castView(view, R.id.message_dialog_close, "field 'messageDialogClose'", ImageView.class);
        dialogCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied before super.unbind() so the three fields below can still be cleared on the
        // activity.
        T target = this.target;
        super.unbind();

        target.messageDialogImg = null;
        target.messageDialogButton = null;
        target.messageDialogClose = null;

        // Detaching the listeners releases their references to target; this dereferences the
        // stored views, so unbind is valid only once.
        dialogButtonView.setOnClickListener(null);
        dialogButtonView = null;
        dialogCloseView.setOnClickListener(null);
        dialogCloseView = null;
    }
}
