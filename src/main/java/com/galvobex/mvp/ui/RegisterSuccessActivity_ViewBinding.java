/*
 * Binds the next_btn Button to the activity's nextBtn field and sends its debounced clicks to
 * onClickView. unbind clears the field first, then removes the listener through the binding's own
 * reference.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class RegisterSuccessActivity_ViewBinding<T extends RegisterSuccessActivity> extends BaseActivity_ViewBinding<T> {

    private View viewNextBtn;

    @UiThread
    public RegisterSuccessActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClickView'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    /**
     * Single-use: viewNextBtn is null after the first call, so a second call fails at
     * setOnClickListener.
     */
    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.nextBtn = null;

        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
    }
}
