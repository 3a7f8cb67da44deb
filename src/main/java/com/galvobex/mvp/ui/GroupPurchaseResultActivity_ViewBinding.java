/*
 * Binds the result activity's back icon and search text view, and routes clicks on the back icon
 * and on the search container to its onViewClicked. The parent binding runs first. The two
 * clickable views are kept here so that unbind can detach their listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GroupPurchaseResultActivity_ViewBinding<T extends GroupPurchaseResultActivity> extends BaseFragmentActivity_ViewBinding<T> {
    private View backView;
    private View searchView;


    @UiThread
    public GroupPurchaseResultActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The same view is stored in ivBack and also given a click handler; the listener is
        // debounced, so a quick double tap is handled once.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSearchKeyword = Utils.findRequiredViewAsType(source, R.id.iv_search_keyword, "field 'ivSearchKeyword'", TextView.class);
        // The search container is only clickable and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
        searchView = view;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind, so this class can still clear its
        // own fields afterwards.
        com.galvobex.mvp.ui.GroupPurchaseResultActivity target = (com.galvobex.mvp.ui.GroupPurchaseResultActivity) this.target;
        super.unbind();
        target.ivBack = null;
        target.ivSearchKeyword = null;

        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
