/*
 * Binds two checkboxes and a reason EditText into the activity, and sends clicks on the cancel and
 * affirm views to the activity's onClick, not onClickView. Neither click view has a field on the
 * activity, so the two private references are the only handles unbind uses to remove their
 * listeners. The three fields are nulled before that.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class RejectionActivity_ViewBinding<T extends RejectionActivity> extends BaseActivity_ViewBinding<T> {

    private View viewCancel;
    private View viewAffirm;

    @UiThread
    public RejectionActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // The checkboxes get no listener here, so toggling them never reaches onClick.
        target.refuseCb = Utils.findRequiredViewAsType(source, R.id.refuse_cb, "field 'refuseCb'", CheckBox.class);
        target.replenishCb = Utils.findRequiredViewAsType(source, R.id.replenish_cb, "field 'replenishCb'", CheckBox.class);
        target.causeInfoEt = Utils.findRequiredViewAsType(source, R.id.cause_info_et, "field 'causeInfoEt'", EditText.class);
        // A missing cancel_tv throws, and the message names the method, not a field.
        View view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.affirm_tv, "method 'onClick'");
        viewAffirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * After the first call both private references are null, so a second call fails at
     * setOnClickListener.
     */
    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.refuseCb = null;
        target.replenishCb = null;
        target.causeInfoEt = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewAffirm.setOnClickListener(null);
        viewAffirm = null;
    }
}
