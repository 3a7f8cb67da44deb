/*
 * Binds GradeNoticeListActivity's title text, notice list, refresh layout and footer onto the
 * activity after the base fragment-activity binding, and sends taps on the back view to
 * onClickView. Only the back view gets a listener, so backView is the single extra reference
 * unbind must detach.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;

public class GradeNoticeListActivity_ViewBinding<T extends GradeNoticeListActivity>
        extends BaseFragmentActivity_ViewBinding<T> {
    private View backView;

    @UiThread
    public GradeNoticeListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Declared before the field lookups but first assigned for back_n; the other lookups write
        // straight to the target.
        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name_n, "field 'titleName'", TextView.class);
        target.listGradeNotice = Utils.findRequiredViewAsType(source, R.id.list_grade_notice, "field 'listGradeNotice'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
        view = Utils.findRequiredView(source, R.id.back_n, "method 'onClickView'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.titleName = null;
        target.listGradeNotice = null;
        target.mRefreshLayout = null;
        target.footer = null;

        // Detaching the listener drops the anonymous class's reference to the activity, which the
        // view would otherwise keep while it lives.
        backView.setOnClickListener(null);
        backView = null;
    }
}
