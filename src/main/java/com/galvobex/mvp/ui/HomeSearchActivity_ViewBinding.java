/*
 * Binds the search screen's views to fields on the target activity after the superclass binding,
 * and routes clicks on six views to the target's one onClick method. Some views are bound as
 * fields only, some as fields with a click handler, and the two tab layouts receive a handler with
 * no field. Every view given a handler is held in a private field so unbind can remove its
 * listener after clearing the target's fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

@SuppressWarnings("SpellCheckingInspection")
public class HomeSearchActivity_ViewBinding<T extends HomeSearchActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Views kept only so unbind can detach their click listeners. This includes the two tab layouts,
   * which the target has no field for.
   */
  private View newSearchBtnView;
  private View backIconView;
  private View clearIconView;
  private View scanningSearchView;
  private View searchProductLayoutView;
  private View searchShopLayoutView;

  @UiThread
  public HomeSearchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.ivAudioSearch = Utils.findRequiredViewAsType(source, R.id.iv_audio_search, "field 'ivAudioSearch'", ImageView.class);
    // activityRoot is taken as a plain View, so no type check is made for it.
    target.activityRoot = Utils.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.searchProduct = Utils.findRequiredViewAsType(source, R.id.search_product, "field 'searchProduct'", TextView.class);
    target.searchShop = Utils.findRequiredViewAsType(source, R.id.search_shop, "field 'searchShop'", TextView.class);
    target.searchProductLine = Utils.findRequiredViewAsType(source, R.id.line_search_product, "field 'searchProductLine'", TextView.class);
    target.searchShopLine = Utils.findRequiredViewAsType(source, R.id.line_search_shop, "field 'searchShopLine'", TextView.class);
    target.seekContentEt = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'seekContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.new_search_btn, "field 'newSearchBtn' and method 'onClick'");
    target.newSearchBtn = Utils.castView(view, R.id.new_search_btn, "field 'newSearchBtn'", TextView.class);
    newSearchBtnView = view;
    // All six handlers call the same target.onClick, so the activity has to tell the views apart
    // by the one it is handed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_result_back_iv, "field 'back_icon' and method 'onClick'");
    target.back_icon = Utils.castView(view, R.id.seek_result_back_iv, "field 'back_icon'", ImageView.class);
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_content_clear_iv, "field 'seekContentClearIv' and method 'onClick'");
    target.seekContentClearIv = Utils.castView(view, R.id.seek_content_clear_iv, "field 'seekContentClearIv'", ImageView.class);
    clearIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seekView = Utils.findRequiredViewAsType(source, R.id.seek_view, "field 'seekView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.scanning_search, "field 'scanningSearch' and method 'onClick'");
    target.scanningSearch = Utils.castView(view, R.id.scanning_search, "field 'scanningSearch'", TextView.class);
    scanningSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_vp = Utils.findRequiredViewAsType(source, R.id.search_vp, "field 'search_vp'", ViewPager.class);
    target.seek_recommend_history = Utils.findRequiredViewAsType(source, R.id.seek_recommend_history, "field 'seek_recommend_history'", FrameLayout.class);
    // The product and shop tab layouts are looked up only to attach a click handler. Their text
    // and underline views above are bound separately as fields.
    view = Utils.findRequiredView(source, R.id.search_product_layout, "method 'onClick'");
    searchProductLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_layout, "method 'onClick'");
    searchShopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the clearing below uses the reference held on entry.
    T target = this.target;

    super.unbind();

    target.ivAudioSearch = null;
    target.activityRoot = null;
    target.searchProduct = null;
    target.searchShop = null;
    target.searchProductLine = null;
    target.searchShopLine = null;
    target.seekContentEt = null;
    target.newSearchBtn = null;
    target.back_icon = null;
    target.seekContentClearIv = null;
    target.seekView = null;
    target.scanningSearch = null;
    target.search_vp = null;
    target.seek_recommend_history = null;

    // Each listener is removed before its view field is nulled, since after nulling the view can
    // no longer be reached to detach it.
    newSearchBtnView.setOnClickListener(null);
    newSearchBtnView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    clearIconView.setOnClickListener(null);
    clearIconView = null;
    scanningSearchView.setOnClickListener(null);
    scanningSearchView = null;
    searchProductLayoutView.setOnClickListener(null);
    searchProductLayoutView = null;
    searchShopLayoutView.setOnClickListener(null);
    searchShopLayoutView = null;
  }
}
