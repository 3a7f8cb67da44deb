/*
 * Binds the NewCartDialogAdapter.ProductViewHolder fields to its row: supply_name as a
 * BaseTagTextView and the two notice TextViews. The constructor throws if any id is absent from
 * source or has another type. unbind sets all three fields and target to null, and throws on a
 * second call. ButterKnife.bind in the holder finds this class by the holder's class name with
 * _ViewBinding appended.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.baseproduct.BaseTagTextView;

public class NewCartDialogAdapter$ProductViewHolder_ViewBinding<T extends NewCartDialogAdapter.ProductViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public NewCartDialogAdapter$ProductViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.supply_name = Utils.findRequiredViewAsType(source, R.id.supply_name, "field 'supply_name'", BaseTagTextView.class);
        target.notice_content = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'notice_content'", TextView.class);
        target.notice_content_normal = Utils.findRequiredViewAsType(source, R.id.notice_content_normal, "field 'notice_content_normal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.supply_name = null;
        target.notice_content = null;
        target.notice_content_normal = null;

        this.target = null;
    }
}
