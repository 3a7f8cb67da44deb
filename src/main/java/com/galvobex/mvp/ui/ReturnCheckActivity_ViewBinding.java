/*
 * Binds ReturnCheckActivity's single XRecyclerView field from the layout on construction, and
 * clears it in unbind() after the base class has unbound. There are no listeners, so nothing else
 * needs releasing.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class ReturnCheckActivity_ViewBinding<T extends ReturnCheckActivity> extends BaseFragmentActivity_ViewBinding<T> {
    @UiThread
    public ReturnCheckActivity_ViewBinding(final T activity, View view) {
        super(activity, view);

        // The lookup throws, naming rvReturnCheck, if the layout lacks the id or holds another
        // view type there.
        activity.rvReturnCheck = Utils.findRequiredViewAsType(view, R.id.rv_return_check, "field 'rvReturnCheck'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ReturnCheckActivity target = this.target;
        super.unbind();

        target.rvReturnCheck = null;
    }
}
