/*
 * Binds a MessageBoxExpiredRemindActivity to its layout: the list view is assigned to a field, and
 * the expired-files text view is both assigned and wired so its clicks reach onClickView. unbind
 * clears both fields and removes the click listener through the view kept in expiredFilesView.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class MessageBoxExpiredRemindActivity_ViewBinding<T extends MessageBoxExpiredRemindActivity> extends BaseActivity_ViewBinding<T> {
    private View expiredFilesView;

    @UiThread
    public MessageBoxExpiredRemindActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        // Fetched once and cast to TextView, so the field and the click source are the same view.
        view = Utils.findRequiredView(source, R.id.tv_expired_files, "field 'tvExpiredFiles' and method 'onClickView'");
        target.tvExpiredFiles = Utils.castView(view, R.id.tv_expired_files, "field 'tvExpiredFiles'", TextView.class);
        expiredFilesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the field clearing still reaches the activity; a second
        // unbind would fail on the already-null expiredFilesView.
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.tvExpiredFiles = null;

        expiredFilesView.setOnClickListener(null);
        expiredFilesView = null;
    }
}
