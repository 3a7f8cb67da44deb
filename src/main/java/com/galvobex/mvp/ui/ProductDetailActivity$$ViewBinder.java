/*
 * Looks up every view ProductDetailActivity needs from a layout source, stores each one in the
 * matching activity field, and routes taps on eight of them to activity.onClikView. Both bind and
 * bindActivity cast the target to T and pass it to createBinding, which builds a
 * ProductDetailHolder. The holder's constructor does all the lookups and wiring, and the returned
 * Unbinder reverses them later. The holder keeps its own reference to each clickable view because
 * unbind must still detach the listeners from those views after the activity fields have been
 * nulled.
 */
package com.galvobex.mvp.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> extends BaseFragmentActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, BaseFragmentActivity target, Object source) {
    // The cast to T erases to its bound, so a target that is not a ProductDetailActivity fails
    // here with ClassCastException before any view is looked up.
    T activity = (T) target;
    return createBinding(finder, activity, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // Takes the same path as bindActivity, for callers that only hold an Object target.
    return createBinding(finder, (T) target, source);
  }

  /**
   * Both entry points meet here; the holder binds inside its constructor, so the returned Unbinder
   * is already live.
   */
  public Unbinder createBinding(Finder finder, T target, Object source) {
    return new ProductDetailHolder<T>(target, finder, source);
  }

  /**
   * Binding record for one activity instance; the eight View fields keep the clickable views so
   * that unbind can remove their listeners.
   */
  protected static class ProductDetailHolder<T extends ProductDetailActivity> extends BaseActivityViews<T> {
    private View backView;

    private View functionView;

    private View functionShareView;

    private View productTipView;

    private View productDetailTipView;

    private View addCartSubBtnView;

    private View addCartAddBtnView;

    private View editContentLayoutView;

    protected ProductDetailHolder(final T activity, Finder finder, Object source) {
      // The base views are bound first, so a missing base view throws before any field of this
      // class is set.
      super(activity, finder, source);
      View view1;
      // findRequiredView throws when the id is absent from the source, and the quoted text names
      // the field and method in that error; castView then casts the same view to the field's
      // declared type.
      view1 = finder.findRequiredView(source, R.id.back_n, "field 'back' and method 'onClikView'");
      activity.back = finder.castView(view1, R.id.back_n, "field 'back'");
      this.backView = view1;
      // DebouncingOnClickListener suppresses rapid repeated taps before they reach onClikView; all
      // eight clickable views share that one handler, which must tell them apart by the id of
      // clickedView.
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          activity.onClikView(clickedView);
        }
      });
      view1 = finder.findRequiredView(source, R.id.function_n, "field 'function' and method 'onClikView'");
      activity.function = finder.castView(view1, R.id.function_n, "field 'function'");
      this.functionView = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          activity.onClikView(clickedView);
        }
      });
      // Display-only views are found and cast in one call and get no listener, so the holder keeps
      // no copy of them.
      activity.productNumber = finder.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
      view1 = finder.findRequiredView(source, R.id.function_share, "field 'functionShare' and method 'onClikView'");
      activity.functionShare = finder.castView(view1, R.id.function_share, "field 'functionShare'");
      this.functionShareView = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          activity.onClikView(clickedView);
        }
      });
      // The productTip field is filled from the product_top id, and productDetailTip below from
      // product_detail_top.
      view1 = finder.findRequiredView(source, R.id.product_top, "field 'productTip' and method 'onClikView'");
      activity.productTip = finder.castView(view1, R.id.product_top, "field 'productTip'");
      this.productTipView = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          activity.onClikView(clickedView);
        }
      });
      view1 = finder.findRequiredView(source, R.id.product_detail_top, "field 'productDetailTip' and method 'onClikView'");
      activity.productDetailTip = finder.castView(view1, R.id.product_detail_top, "field 'productDetailTip'");
      this.productDetailTipView = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          activity.onClikView(clickedView);
        }
      });
      activity.imgViewPager = finder.findRequiredViewAsType(source, R.id.productViewPager, "field 'imgViewPager'", ViewPager.class);
      activity.productAddCar = finder.findRequiredViewAsType(source, R.id.product_add_car, "field 'productAddCar'", TextView.class);
      activity.productNTalker = finder.findRequiredViewAsType(source, R.id.product_ntalker, "field 'productNTalker'", TextView.class);
      // tipImg is bound to the fail_img id.
      activity.tipImg = finder.findRequiredViewAsType(source, R.id.fail_img, "field 'tipImg'", ImageView.class);
      activity.tipTxt1 = finder.findRequiredViewAsType(source, R.id.tip_txt1, "field 'tipTxt1'", TextView.class);
      activity.tipTxt2 = finder.findRequiredViewAsType(source, R.id.tip_txt2, "field 'tipTxt2'", TextView.class);
      activity.failLayout = finder.findRequiredViewAsType(source, R.id.fail_layout, "field 'failLayout'", LinearLayout.class);
      activity.addCarLayout = finder.findRequiredViewAsType(source, R.id.add_car_layout, "field 'addCarLayout'", RelativeLayout.class);
      view1 = finder.findRequiredView(source, R.id.add_cart_sub_btn, "field 'addCartSubBtn' and method 'onClikView'");
      activity.addCartSubBtn = finder.castView(view1, R.id.add_cart_sub_btn, "field 'addCartSubBtn'");
      this.addCartSubBtnView = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          activity.onClikView(clickedView);
        }
      });
      view1 = finder.findRequiredView(source, R.id.add_cart_add_btn, "field 'addCartAddBtn' and method 'onClikView'");
      activity.addCartAddBtn = finder.castView(view1, R.id.add_cart_add_btn, "field 'addCartAddBtn'");
      this.addCartAddBtnView = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          activity.onClikView(clickedView);
        }
      });
      view1 = finder.findRequiredView(source, R.id.edit_content_layout, "field 'editContentLayout' and method 'onClikView'");
      activity.editContentLayout = finder.castView(view1, R.id.edit_content_layout, "field 'editContentLayout'");
      this.editContentLayoutView = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          activity.onClikView(clickedView);
        }
      });
      activity.cartTips = finder.findRequiredViewAsType(source, R.id.cart_tips, "field 'cartTips'", TextView.class);
    }

    @Override
    public void unbind() {
      // The activity is taken from the inherited target before super.unbind() runs; the base class
      // releases its own views first, then this holder clears its own.
      ProductDetailActivity activity = (ProductDetailActivity) target;
      super.unbind();
      // Nulling every bound field drops the activity's references to the view tree, so any use of
      // these fields after unbind throws NullPointerException.
      activity.back = null;
      activity.function = null;
      activity.productNumber = null;
      activity.functionShare = null;
      activity.productTip = null;
      activity.productDetailTip = null;
      activity.imgViewPager = null;
      activity.productAddCar = null;
      activity.productNTalker = null;
      activity.tipImg = null;
      activity.tipTxt1 = null;
      activity.tipTxt2 = null;
      activity.failLayout = null;
      activity.addCarLayout = null;
      activity.addCartSubBtn = null;
      activity.addCartAddBtn = null;
      activity.editContentLayout = null;
      activity.cartTips = null;
      // Each listener is removed from the view itself, because the anonymous listener holds the
      // activity; the holder's reference is dropped afterwards.
      this.backView.setOnClickListener(null);
      this.backView = null;
      this.functionView.setOnClickListener(null);
      this.functionView = null;
      this.functionShareView.setOnClickListener(null);
      this.functionShareView = null;
      this.productTipView.setOnClickListener(null);
      this.productTipView = null;
      this.productDetailTipView.setOnClickListener(null);
      this.productDetailTipView = null;
      this.addCartSubBtnView.setOnClickListener(null);
      this.addCartSubBtnView = null;
      this.addCartAddBtnView.setOnClickListener(null);
      this.addCartAddBtnView = null;
      this.editContentLayoutView.setOnClickListener(null);
      this.editContentLayoutView = null;
    }
  }
}
