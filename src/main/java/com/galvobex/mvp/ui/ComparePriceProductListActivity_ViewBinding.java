/*
 * Binds the product-list screen's views into the activity after the base activity binding has set
 * up its own. Taps on ten of these views go to the activity's single onClick. Clickable views are
 * fetched untyped, cast in a separate step, and also kept in private fields so unbind() can detach
 * their listeners later. Display-only views are found and cast in one step. unbind() nulls every
 * view field on the activity and then removes each listener, which ends the anonymous listeners'
 * hold on the activity.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;

public class ComparePriceProductListActivity_ViewBinding<T extends ComparePriceProductListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each field keeps a clickable view whose listener unbind() must remove. The activity's own
   * field is nulled first, so these are the only references left for that step.
   */
  private View backIvView;
  private View pageTitleTvView;
  private View editModeBtnView;
  private View chooseAllCbView;
  private View editChooseAllCbView;
  private View compareNowBtnView;
  private View deleteBtnView;
  private View shadowClickView;
  private View ivCloseView;
  private View popupCompareBtnView;

  @UiThread
  public ComparePriceProductListActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its fields are in place before this class binds its own.
    super(target, source);

    View view;
    // The description names both the field and the method, so an error for a missing back_iv
    // points at both uses of the view.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to onClick,
    // which must tell the ten sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_title_tv, "field 'pageTitleTv' and method 'onClick'");
    target.pageTitleTv = Utils.castView(view, R.id.page_title_tv, "field 'pageTitleTv'", TextView.class);
    pageTitleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_mode_btn, "field 'editModeBtn' and method 'onClick'");
    target.editModeBtn = Utils.castView(view, R.id.edit_mode_btn, "field 'editModeBtn'", TextView.class);
    editModeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Display-only views need no listener, so each is looked up and cast in one call and leaves no
    // private field behind.
    target.favProductsRv = Utils.findRequiredViewAsType(source, R.id.fav_products_rv, "field 'favProductsRv'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_all_cb, "field 'chooseAllCb' and method 'onClick'");
    // The view is cast to ImageView, so the layout must provide an ImageView or a subclass under
    // this id.
    target.chooseAllCb = Utils.castView(view, R.id.choose_all_cb, "field 'chooseAllCb'", ImageView.class);
    chooseAllCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_choose_all_cb, "field 'editChooseAllCb' and method 'onClick'");
    target.editChooseAllCb = Utils.castView(view, R.id.edit_choose_all_cb, "field 'editChooseAllCb'", ImageView.class);
    editChooseAllCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.chooseAllTv = Utils.findRequiredViewAsType(source, R.id.choose_all_tv, "field 'chooseAllTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.compare_now_btn, "field 'compareNowBtn' and method 'onClick'");
    target.compareNowBtn = Utils.castView(view, R.id.compare_now_btn, "field 'compareNowBtn'", TextView.class);
    compareNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'onClick'");
    // shadow is stored as a plain View with no cast, so any view type under this id is accepted.
    target.shadow = view;
    shadowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_compare_btn, "field 'popupCompareBtn' and method 'onClick'");
    target.popupCompareBtn = Utils.castView(view, R.id.popup_compare_btn, "field 'popupCompareBtn'", TextView.class);
    popupCompareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.popupRv = Utils.findRequiredViewAsType(source, R.id.popup_rv, "field 'popupRv'", XRecyclerView.class);
    target.popupLayout = Utils.findRequiredViewAsType(source, R.id.popup_layout, "field 'popupLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // favListLayout is likewise taken as an untyped View through findRequiredView.
    target.favListLayout = Utils.findRequiredView(source, R.id.listview_layout, "field 'favListLayout'");
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() runs, so the local copy stays usable whatever the
    // base class does with this.target.
    ComparePriceProductListActivity target = (ComparePriceProductListActivity) this.target;
    super.unbind();

    // Nulling all 17 view fields makes the activity drop its references into the view tree, even
    // if the activity object lives on.
    target.backIv = null;
    target.pageTitleTv = null;
    target.editModeBtn = null;
    target.favProductsRv = null;
    target.emptyLl = null;
    target.chooseAllCb = null;
    target.editChooseAllCb = null;
    target.chooseAllTv = null;
    target.compareNowBtn = null;
    target.deleteBtn = null;
    target.shadow = null;
    target.ivClose = null;
    target.popupCompareBtn = null;
    target.popupRv = null;
    target.popupLayout = null;
    target.mRefreshLayout = null;
    target.favListLayout = null;

    // Setting each listener to null removes the anonymous DebouncingOnClickListener, which holds
    // the activity through the captured target. The private field is then cleared as well.
    backIvView.setOnClickListener(null);
    backIvView = null;
    pageTitleTvView.setOnClickListener(null);
    pageTitleTvView = null;
    editModeBtnView.setOnClickListener(null);
    editModeBtnView = null;
    chooseAllCbView.setOnClickListener(null);
    chooseAllCbView = null;
    editChooseAllCbView.setOnClickListener(null);
    editChooseAllCbView = null;
    compareNowBtnView.setOnClickListener(null);
    compareNowBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    shadowClickView.setOnClickListener(null);
    shadowClickView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    popupCompareBtnView.setOnClickListener(null);
    popupCompareBtnView = null;
  }
}
