/*
 * Binds EnterpriseNameActivity's suggestion list, name input and confirm button to their layout
 * ids through Butterknife's Finder. The base fragment activity's bindings run first, and all three
 * fields are set back to null on unbind. The confirm button is looked up as a plain View, so any
 * view type with that id fits, while the list and the input are type-checked. All three bind entry
 * points funnel into bindActivity.
 */
package com.galvobex.mvp.ui;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class EnterpriseNameActivity$$ViewBinder<T extends EnterpriseNameActivity> extends BaseFragmentActivity$$ViewBinder {

    protected static class FieldBinder<T extends EnterpriseNameActivity> extends BaseFragmentActivity$$ViewBinder.FieldBinder<T> {

        protected FieldBinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            target.seekHintRv = finder.findRequiredViewAsType(source, R.id.think_enterprise_rv, "field 'seekHintRv'", XRecyclerView.class);
            target.enterNameEdt = finder.findRequiredViewAsType(source, R.id.enter_name_edt, "field 'enterNameEdt'", EditText.class);
            target.enterNameBtn = finder.findRequiredView(source, R.id.enter_enterprisename_btn, "field 'enterNameBtn'");
        }

        @Override
        public void unbind() {
            // The target is cast and held before super.unbind(), so the fields can still be
            // cleared through this reference afterwards.
            EnterpriseNameActivity target = (EnterpriseNameActivity) this.target;
            super.unbind();
            target.seekHintRv = null;
            target.enterNameEdt = null;
            target.enterNameBtn = null;

        }
    }

    public Unbinder bindActivity(Finder finder, T activity, Object parent) {
        return new FieldBinder(activity, finder, parent);
    }

    @Override
    public Unbinder bindBaseActivity(Finder finder, BaseFragmentActivity activity, Object parent) {
        return bindActivity(finder, (T) activity, parent);
    }

    @Override
    public Unbinder bind(Finder finder, Object activity, Object parent) {
        return bindActivity(finder, (T) activity, parent);
    }
}
