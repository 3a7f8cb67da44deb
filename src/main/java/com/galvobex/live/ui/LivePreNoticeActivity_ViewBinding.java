/*
 * Binds the LivePreNoticeActivity layout's views to the activity's fields and sends taps on four
 * of them to its onViewClicked method. After the superclass binds its part, the constructor finds
 * each id in the source view, checks the view's type and assigns it to the target. The close icon,
 * room-detail row, room logo and remind-me text also get a listener and are kept in private
 * fields. unbind clears the target fields and then uses those private references to detach the
 * listeners, so the constructor must complete first.
 */
package com.galvobex.live.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic in T so a subclass of the activity can use this binding; target comes from the
 * superclass.
 */
public class LivePreNoticeActivity_ViewBinding<T extends LivePreNoticeActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View viewIvClose;

  private View viewLlGoRoomDetail;

  private View viewIvRoomLogo;

  private View viewLiveRemindMe;

  /**
   * Throws IllegalStateException naming the quoted field when an id is missing or its view has
   * another type, so every id here must exist in the layout.
   */
  @UiThread
  public LivePreNoticeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Looked up once as a View so that one instance both fills the typed field and carries the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener ignores repeat clicks until it re-enables. All four views call the
    // same onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_room_detail, "field 'llGoRoomDetail' and method 'onViewClicked'");
    target.llGoRoomDetail = Utils.castView(view, R.id.ll_go_room_detail, "field 'llGoRoomDetail'", LinearLayout.class);
    viewLlGoRoomDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_room_logo, "field 'ivRoomLogo' and method 'onViewClicked'");
    // Cast to CircleImageView, so the layout must use that class or a subclass for this id, or
    // binding fails.
    target.ivRoomLogo = Utils.castView(view, R.id.iv_room_logo, "field 'ivRoomLogo'", CircleImageView.class);
    viewIvRoomLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.ivLivePic = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'ivLivePic'", ImageView.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'liveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_remind_me, "field 'liveRemindMe' and method 'onViewClicked'");
    target.liveRemindMe = Utils.castView(view, R.id.live_remind_me, "field 'liveRemindMe'", TextView.class);
    viewLiveRemindMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveDesc = Utils.findRequiredViewAsType(source, R.id.tv_live_desc, "field 'tvLiveDesc'", TextView.class);
    target.couponList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'couponList'", RecyclerView.class);
    target.llCoupons = Utils.findRequiredViewAsType(source, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RecyclerView.class);
    target.llProducts = Utils.findRequiredViewAsType(source, R.id.ll_products, "field 'llProducts'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The cast demands ClassicsFooter and SmartRefreshLayout (or subclasses) at these ids.
    target.liveMainPushProductDialogRefreshFooter = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_dialog_refresh_footer, "field 'liveMainPushProductDialogRefreshFooter'", ClassicsFooter.class);
    target.liveMainPushProductDialogRefreshLayout = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_dialog_refresh_layout, "field 'liveMainPushProductDialogRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the nulling below does not rely on the inherited field
    // afterwards.
    T target = this.target;
    super.unbind();

    // Clearing the fields releases the views; the activity must not use them after unbind.
    target.ivClose = null;
    target.llGoRoomDetail = null;
    target.ivRoomLogo = null;
    target.tvRoomName = null;
    target.ivLivePic = null;
    target.liveTime = null;
    target.liveRemindMe = null;
    target.tvLiveTitle = null;
    target.tvLiveDesc = null;
    target.couponList = null;
    target.llCoupons = null;
    target.productList = null;
    target.llProducts = null;
    target.scrollView = null;
    target.liveMainPushProductDialogRefreshFooter = null;
    target.liveMainPushProductDialogRefreshLayout = null;

    // Listeners come off through the saved views, since the target fields are now null. These
    // fields are nulled too, so a second unbind would fail here.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewLlGoRoomDetail.setOnClickListener(null);
    viewLlGoRoomDetail = null;
    viewIvRoomLogo.setOnClickListener(null);
    viewIvRoomLogo = null;
    viewLiveRemindMe.setOnClickListener(null);
    viewLiveRemindMe = null;
  }
}
