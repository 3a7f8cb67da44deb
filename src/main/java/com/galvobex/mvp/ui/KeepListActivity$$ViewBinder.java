/*
 * Binds KeepListActivity's views through ButterKnife's Finder: bind and bindActivity both cast the
 * target and hand it to createUnbinder, whose unbinder does all lookups in its constructor. Each
 * required view is found by id and stored in the matching activity field, and three of them (the
 * keyword box, the error "home" link and the cart icon) get debounced click listeners that forward
 * to onViewClicked. Those three views are also kept in the unbinder so that unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

/**
 * Both bind entry points go through createUnbinder, so subclasses that override it change binding
 * for either path.
 */
public class KeepListActivity$$ViewBinder<T extends KeepListActivity> extends BaseActivity$$ViewBinder {
  @Override public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new KeepListActivityUnbinder<>(target, finder, source);
  }

  /**
   * Extends the base activity's binding, so the base class's views are bound first by super and
   * released by super.unbind().
   */
  protected static class KeepListActivityUnbinder<T extends KeepListActivity> extends BaseActivityBinding<T> {
    /**
     * Held only so unbind can remove the click listener from the keyword box.
     */
    private View seekKeywordView;

    private View errorHomeView;

    private View cartView;

    protected KeepListActivityUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // A missing id makes ButterKnife raise an error whose text includes the quoted field
      // description.
      target.seekResultBackIv = finder.findRequiredViewAsType(source, R.id.seek_result_back_iv, "field 'seekResultBackIv'", ImageView.class);
      // Found as a plain View first because the same view is both cast into the field and given a
      // listener.
      view = finder.findRequiredView(source, R.id.seek_keyword_et, "field 'seekKeywordEt' and method 'onViewClicked'");
      target.seekKeywordEt = finder.castView(view, R.id.seek_keyword_et, "field 'seekKeywordEt'");
      seekKeywordView = view;
      // ButterKnife's debouncing listener drops a second click that arrives before the first is
      // handled, so quick double taps start only one activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.productNumber = finder.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
      target.keepListRv = finder.findRequiredViewAsType(source, R.id.keep_list_rv, "field 'keepListRv'", XRecyclerView.class);
      target.keepListErrorDescribeTv = finder.findRequiredViewAsType(source, R.id.keep_list_error_describe_tv, "field 'keepListErrorDescribeTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv' and method 'onViewClicked'");
      target.keepListErrorHomeTv = finder.castView(view, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv'");
      errorHomeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.keepListErrorLayout = finder.findRequiredViewAsType(source, R.id.keep_list_error_layout, "field 'keepListErrorLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onViewClicked'");
      target.cartIv = finder.castView(view, R.id.cart_iv, "field 'cartIv'");
      cartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      // Read into a local before super.unbind() runs, so the clearing below uses the target this
      // unbinder was built with.
      T target = this.target;

      super.unbind();
      target.seekResultBackIv = null;
      target.seekKeywordEt = null;
      target.productNumber = null;
      target.keepListRv = null;
      target.keepListErrorDescribeTv = null;
      target.keepListErrorHomeTv = null;
      target.keepListErrorLayout = null;
      target.cartIv = null;
      // Listeners are removed as well as fields nulled, so the views no longer hold the anonymous
      // listeners that capture the activity.
      seekKeywordView.setOnClickListener(null);
      seekKeywordView = null;
      errorHomeView.setOnClickListener(null);
      errorHomeView = null;
      cartView.setOnClickListener(null);
      cartView = null;
    }
  }
}
