/*
 * Binds the LiveRoomDetailActivity layout's views to the activity's fields and routes taps on
 * iv_close and iv_close_toolbar to onViewClicked. The constructor lets the superclass bind its
 * part, then finds each id in the source view, checks its type and assigns it to the target. The
 * two clickable views are also kept privately so that unbind can detach their listeners after it
 * clears the fields.
 */
package com.galvobex.live.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class LiveRoomDetailActivity_ViewBinding<T extends LiveRoomDetailActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Both saved views exist only so unbind can remove their listeners.
   */
  private View viewIvClose;

  private View viewIvCloseToolbar;

  /**
   * A missing id or a wrong view type throws IllegalStateException with the quoted field text.
   */
  @UiThread
  public LiveRoomDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // Debounced, so a repeat click that arrives before the listener re-enables is dropped. Both
    // close views call onViewClicked, which must check which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    // The field name and id differ here: rvListRoom binds R.id.list_live_room, so renaming either
    // side must keep this pairing.
    target.rvListRoom = Utils.findRequiredViewAsType(source, R.id.list_live_room, "field 'rvListRoom'", RecyclerView.class);
    target.liveListEmptyView = Utils.findRequiredViewAsType(source, R.id.live_list_empty_view, "field 'liveListEmptyView'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.refreshFooter = Utils.findRequiredViewAsType(source, R.id.refresh_footer, "field 'refreshFooter'", ClassicsFooter.class);
    target.liveListEmptyTitle = Utils.findRequiredViewAsType(source, R.id.live_list_empty_title, "field 'liveListEmptyTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar_normal = Utils.findRequiredViewAsType(source, R.id.toolbar_normal, "field 'toolbar_normal'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found untyped so that the same instance fills the field and takes the listener.
    view = Utils.findRequiredView(source, R.id.iv_close_toolbar, "field 'iv_close_toolbar' and method 'onViewClicked'");
    target.iv_close_toolbar = Utils.castView(view, R.id.iv_close_toolbar, "field 'iv_close_toolbar'", ImageView.class);
    viewIvCloseToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.logo_toolbar = Utils.findRequiredViewAsType(source, R.id.logo_toolbar, "field 'logo_toolbar'", ImageView.class);
    target.title_toolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'title_toolbar'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the clearing below does not rely on the inherited field.
    T target = this.target;
    super.unbind();

    target.ivClose = null;
    target.ivLogo = null;
    target.tvRoomName = null;
    target.rvListRoom = null;
    target.liveListEmptyView = null;
    target.mRefreshLayout = null;
    target.refreshFooter = null;
    target.liveListEmptyTitle = null;
    target.appBarLayout = null;
    target.toolbar_normal = null;
    target.toolbar = null;
    target.iv_close_toolbar = null;
    target.logo_toolbar = null;
    target.title_toolbar = null;

    // Listeners are detached through the saved views. Because these fields then become null,
    // unbind can run only once.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvCloseToolbar.setOnClickListener(null);
    viewIvCloseToolbar = null;
  }
}
