/*
 * Looks up each view of a live-list row by its resource id and stores it into the matching field
 * of a LiveListAdapterViewHolder, then clears those fields again on unbind. The constructor runs
 * when the holder calls ButterKnife.bind(this, itemView), so every field is filled before the
 * adapter first binds data into the row. The only state kept here is the target reference. Unbind
 * may succeed only once per instance, because it nulls target and a second call finds it missing.
 */
package com.galvobex.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CustomizedRoundImageView;

import me.grantland.widget.AutofitTextView;

public class LiveListAdapter$LiveListAdapterViewHolder_ViewBinding<T extends LiveListAdapter.LiveListAdapterViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled by the constructor; set to null by unbind, and that null is how
   * a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public LiveListAdapter$LiveListAdapterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and throws if the view is missing or of another
    // class, with the quoted field text naming the field in the message. A layout lacking any of
    // these 22 ids therefore fails when the holder is created, not later during binding.
    target.liveInfoLogo = Utils.findRequiredViewAsType(source, R.id.live_info_logo, "field 'liveInfoLogo'", CustomizedRoundImageView.class);
    // The field is declared as a plain View, so the untyped lookup is used and no class check is
    // made.
    target.liveInfoLeftStatusRootView = Utils.findRequiredView(source, R.id.live_info_left_status_root_view, "field 'liveInfoLeftStatusRootView'");
    target.liveInfoLeftStatusImg = Utils.findRequiredViewAsType(source, R.id.live_info_left_status_img, "field 'liveInfoLeftStatusImg'", ImageView.class);
    target.liveInfoLeftStatus = Utils.findRequiredViewAsType(source, R.id.live_info_left_status, "field 'liveInfoLeftStatus'", TextView.class);
    target.liveInfoLeftNum = Utils.findRequiredViewAsType(source, R.id.live_info_left_num, "field 'liveInfoLeftNum'", TextView.class);
    target.liveInfoLeftView = Utils.findRequiredViewAsType(source, R.id.live_info_left_view, "field 'liveInfoLeftView'", LinearLayout.class);
    target.liveInfoLeftCoupon = Utils.findRequiredViewAsType(source, R.id.live_info_left_coupon, "field 'liveInfoLeftCoupon'", ImageView.class);
    target.liveInfoLeftRaffle = Utils.findRequiredViewAsType(source, R.id.live_info_left_raffle, "field 'liveInfoLeftRaffle'", ImageView.class);
    target.liveInfoLeftRootView = Utils.findRequiredViewAsType(source, R.id.live_info_left_root_view, "field 'liveInfoLeftRootView'", FrameLayout.class);
    target.liveInfoTitle = Utils.findRequiredViewAsType(source, R.id.live_info_title, "field 'liveInfoTitle'", TextView.class);
    target.liveInfoLogoImg = Utils.findRequiredViewAsType(source, R.id.live_info_logo_img, "field 'liveInfoLogoImg'", ImageView.class);
    target.liveInfoName = Utils.findRequiredViewAsType(source, R.id.live_info_name, "field 'liveInfoName'", TextView.class);
    target.liveInfoOneProductImg = Utils.findRequiredViewAsType(source, R.id.live_info_one_product_img, "field 'liveInfoOneProductImg'", CustomizedRoundImageView.class);
    target.liveInfoOneProductPrice = Utils.findRequiredViewAsType(source, R.id.live_info_one_product_price, "field 'liveInfoOneProductPrice'", AutofitTextView.class);
    target.liveInfoOneProductView = Utils.findRequiredViewAsType(source, R.id.live_info_one_product_view, "field 'liveInfoOneProductView'", FrameLayout.class);
    target.liveInfoTwoProductImg = Utils.findRequiredViewAsType(source, R.id.live_info_two_product_img, "field 'liveInfoTwoProductImg'", CustomizedRoundImageView.class);
    target.liveInfoTwoProductPrice = Utils.findRequiredViewAsType(source, R.id.live_info_two_product_price, "field 'liveInfoTwoProductPrice'", AutofitTextView.class);
    target.liveInfoTwoProductView = Utils.findRequiredViewAsType(source, R.id.live_info_two_product_view, "field 'liveInfoTwoProductView'", FrameLayout.class);
    target.liveListAdapterRootView = Utils.findRequiredViewAsType(source, R.id.live_list_adapter_root_view, "field 'liveListAdapterRootView'", LinearLayout.class);
    // The notice root is also kept as a plain View, since the adapter only toggles its visibility.
    target.liveListAdapterNoticeRootView = Utils.findRequiredView(source, R.id.live_list_adapter_notice_root_view, "field 'liveListAdapterNoticeRootView'");
    target.liveListAdapterNoticeExplain = Utils.findRequiredViewAsType(source, R.id.live_list_adapter_notice_explain, "field 'liveListAdapterNoticeExplain'", TextView.class);
    // The id ends in notice_tips while the field is liveListAdapterNotice; the adapter uses this
    // field as the clickable reminder label.
    target.liveListAdapterNotice = Utils.findRequiredViewAsType(source, R.id.live_list_adapter_notice_tips, "field 'liveListAdapterNotice'", TextView.class);
  }

  /**
   * Releases the holder's view references so the holder no longer points into the inflated row's
   * view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveInfoLogo = null;
    target.liveInfoLeftStatusRootView = null;
    target.liveInfoLeftStatusImg = null;
    target.liveInfoLeftStatus = null;
    target.liveInfoLeftNum = null;
    target.liveInfoLeftView = null;
    target.liveInfoLeftCoupon = null;
    target.liveInfoLeftRaffle = null;
    target.liveInfoLeftRootView = null;
    target.liveInfoTitle = null;
    target.liveInfoLogoImg = null;
    target.liveInfoName = null;
    target.liveInfoOneProductImg = null;
    target.liveInfoOneProductPrice = null;
    target.liveInfoOneProductView = null;
    target.liveInfoTwoProductImg = null;
    target.liveInfoTwoProductPrice = null;
    target.liveInfoTwoProductView = null;
    target.liveListAdapterRootView = null;
    target.liveListAdapterNoticeRootView = null;
    target.liveListAdapterNoticeExplain = null;
    target.liveListAdapterNotice = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}
