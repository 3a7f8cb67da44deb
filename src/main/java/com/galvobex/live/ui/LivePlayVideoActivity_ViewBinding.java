/*
 * Connects the views of the LivePlayVideoActivity layout to the activity's fields and sends taps
 * on four of them to the activity's clickView method. The constructor lets the superclass bind its
 * part first. It then looks up each id in the source view, checks the view's type and stores the
 * view on the target. Each clickable view is also kept in a private field, because unbind nulls
 * the target fields and still needs those views to remove their listeners. The constructor must
 * finish before unbind is called, and unbind runs once.
 */
package com.galvobex.live.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

/**
 * T lets a subclass of the activity use this binding; the target that unbind reads comes from the
 * superclass.
 */
public class LivePlayVideoActivity_ViewBinding<T extends LivePlayVideoActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove this view's click listener after the target field is nulled.
   */
  private View viewLiveMainPushProduct;

  private View viewPlayBackBottomBag;

  private View viewPlayBackBottomPlayBt;

  /**
   * The close root view has no target field, so this is the only reference unbind has for clearing
   * its listener.
   */
  private View viewLiveCloseImgRoot;

  /**
   * If an id is missing or its view has another type, the library throws IllegalStateException
   * naming the quoted field, so the layout must contain every id bound here.
   */
  @UiThread
  public LivePlayVideoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each clickable view: it is found once, cast for the field, saved for unbind, and
    // then given a listener.
    View view;
    target.liveBackVideoView = Utils.findRequiredViewAsType(source, R.id.live_back_video_view, "field 'liveBackVideoView'", TXCloudVideoView.class);
    target.liveTitleRightView = Utils.findRequiredViewAsType(source, R.id.live_title_right_view, "field 'liveTitleRightView'", RelativeLayout.class);
    target.liveTopView = Utils.findRequiredViewAsType(source, R.id.live_top_view, "field 'liveTopView'", RelativeLayout.class);
    target.playBackBottomBagImg = Utils.findRequiredViewAsType(source, R.id.play_back_bottom_bag_img, "field 'playBackBottomBagImg'", ImageView.class);
    target.playBackBottomProductNum = Utils.findRequiredViewAsType(source, R.id.play_back_bottom_product_num, "field 'playBackBottomProductNum'", TextView.class);
    // Looked up untyped first so that the same instance fills the RelativeLayout field and takes
    // the listener.
    view = Utils.findRequiredView(source, R.id.play_back_bottom_bag, "field 'playBackBottomBag' and method 'clickView'");
    target.playBackBottomBag = Utils.castView(view, R.id.play_back_bottom_bag, "field 'playBackBottomBag'", RelativeLayout.class);
    viewPlayBackBottomBag = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a quick
    // double tap calls clickView once. All four views call the same clickView, which tells them
    // apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_back_bottom_play_bt, "field 'playBackBottomPlayBt' and method 'clickView'");
    target.playBackBottomPlayBt = Utils.castView(view, R.id.play_back_bottom_play_bt, "field 'playBackBottomPlayBt'", ImageButton.class);
    viewPlayBackBottomPlayBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.playBackBottomBeginTime = Utils.findRequiredViewAsType(source, R.id.play_back_bottom_begin_time, "field 'playBackBottomBeginTime'", TextView.class);
    target.playBackBottomSeekBar = Utils.findRequiredViewAsType(source, R.id.play_back_bottom_seek_bar, "field 'playBackBottomSeekBar'", SeekBar.class);
    target.playBackBottomEndTime = Utils.findRequiredViewAsType(source, R.id.play_back_bottom_end_time, "field 'playBackBottomEndTime'", TextView.class);
    target.playBackBottomRootView = Utils.findRequiredViewAsType(source, R.id.play_back_bottom_root_view, "field 'playBackBottomRootView'", RelativeLayout.class);
    // Bound as a plain View with no type check, so any widget class is accepted under this id.
    target.liveBackVideoDefaultImg = Utils.findRequiredView(source, R.id.live_back_video_default_img, "field 'liveBackVideoDefaultImg'");
    view = Utils.findRequiredView(source, R.id.live_main_push_product_view, "field 'liveMainPushProductView' and method 'clickView'");
    target.liveMainPushProductView = Utils.castView(view, R.id.live_main_push_product_view, "field 'liveMainPushProductView'", LinearLayout.class);
    viewLiveMainPushProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.liveMainPushProductImg = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_img, "field 'liveMainPushProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Only the click handler is bound here; no target field receives this view.
    view = Utils.findRequiredView(source, R.id.live_close_img_root_view, "method 'clickView'");
    viewLiveCloseImgRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the nulling below does not depend on the inherited target
    // field afterwards.
    T target = this.target;
    super.unbind();

    // Clearing every field drops the activity's references to the view tree; touching these fields
    // after unbind gives NullPointerException.
    target.liveBackVideoView = null;
    target.liveTitleRightView = null;
    target.liveTopView = null;
    target.playBackBottomBagImg = null;
    target.playBackBottomProductNum = null;
    target.playBackBottomBag = null;
    target.playBackBottomPlayBt = null;
    target.playBackBottomBeginTime = null;
    target.playBackBottomSeekBar = null;
    target.playBackBottomEndTime = null;
    target.playBackBottomRootView = null;
    target.liveBackVideoDefaultImg = null;
    target.liveMainPushProductView = null;
    target.liveMainPushProductImg = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvTitle = null;

    // Listeners come off through the saved views, since the target fields are already null. These
    // fields are then nulled as well, so a second unbind would dereference null here.
    viewPlayBackBottomBag.setOnClickListener(null);
    viewPlayBackBottomBag = null;
    viewPlayBackBottomPlayBt.setOnClickListener(null);
    viewPlayBackBottomPlayBt = null;
    viewLiveMainPushProduct.setOnClickListener(null);
    viewLiveMainPushProduct = null;
    viewLiveCloseImgRoot.setOnClickListener(null);
    viewLiveCloseImgRoot = null;
  }
}
