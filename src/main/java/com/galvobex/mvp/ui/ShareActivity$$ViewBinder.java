/*
 * Binds ShareActivity's views and click handling with ButterKnife, on top of the base activity
 * binding, which runs first. bind returns a ShareUnbinder whose constructor does all the work. It
 * looks up each view in the source, stores typed views on the target's package-visible fields, and
 * attaches a debouncing click listener that forwards every click to target.onClickView. Later,
 * unbind reverses this on the same instance: it clears the target's fields and detaches the
 * listeners from the views it kept.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> extends BaseActivity$$ViewBinder<T> {

  /**
   * Binding happens in the unbinder's constructor, so the returned object is the only handle for
   * undoing it through unbind.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ShareUnbinder<>(target, finder, source);
  }

  protected static class ShareUnbinder<T extends ShareActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    /**
     * Holds each view that got a click listener, so unbind can remove those listeners later. Three
     * of them have no field on the target.
     */
    private View cancelShareView;

    private View qqFriendView;

    private View qqZoneView;

    private View contentLayoutView;

    private View wxFriendView;

    private View circleFriendsView;

    private View weiboView;

    protected ShareUnbinder(final T target, Finder finder, Object source) {
      // The base binding runs before any ShareActivity lookups.
      super(target, finder, source);

      View view;
      // findRequiredView fails when the id is absent from the layout, and the description string
      // names the field and method in that error. The same view is then cast to the field's type
      // with castView.
      view = finder.findRequiredView(source, R.id.cancel_share, "field 'cancelShare' and method 'onClickView'");
      target.cancelShare = finder.castView(view, R.id.cancel_share, "field 'cancelShare'");
      cancelShareView = view;
      // DebouncingOnClickListener drops rapid repeat clicks before delegating. Every listener here
      // forwards to the single onClickView, which tells the buttons apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.share_qq_friend_btn, "field 'shareQqFriendBtn' and method 'onClickView'");
      target.shareQqFriendBtn = finder.castView(view, R.id.share_qq_friend_btn, "field 'shareQqFriendBtn'");
      qqFriendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.qqLayout = finder.findRequiredViewAsType(source, R.id.qq_layout, "field 'qqLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.share_qq_zone_btn, "field 'shareQqZoneBtn' and method 'onClickView'");
      target.shareQqZoneBtn = finder.castView(view, R.id.share_qq_zone_btn, "field 'shareQqZoneBtn'");
      qqZoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.qqZoneLayout = finder.findRequiredViewAsType(source, R.id.qq_zone_layout, "field 'qqZoneLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.share_content_layout, "field 'shareContentLayout' and method 'onClickView'");
      target.shareContentLayout = finder.castView(view, R.id.share_content_layout, "field 'shareContentLayout'");
      contentLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.shareContentTypeLayout = finder.findRequiredViewAsType(source, R.id.share_content_type_layout, "field 'shareContentTypeLayout'", LinearLayout.class);
      target.topLayout = finder.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
      target.bottomLayout = finder.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
      // These three buttons are bound for clicks only. No target field is set, so the binder
      // fields are the only references kept to them.
      view = finder.findRequiredView(source, R.id.share_wx_friend_btn, "method 'onClickView'");
      wxFriendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.share_circle_friends_btn, "method 'onClickView'");
      circleFriendsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.share_wb_btn, "method 'onClickView'");
      weiboView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override public void unbind() {
      // target is read into a local before super.unbind(), so the clearing below uses the
      // reference taken before the base class runs.
      T target = this.target;

      super.unbind();

      target.cancelShare = null;
      target.shareQqFriendBtn = null;
      target.qqLayout = null;
      target.shareQqZoneBtn = null;
      target.qqZoneLayout = null;
      target.shareContentLayout = null;
      target.shareContentTypeLayout = null;
      target.topLayout = null;
      target.bottomLayout = null;

      // Each kept view loses its listener, whose inner class referenced the target, and then the
      // binder drops its own reference.
      cancelShareView.setOnClickListener(null);
      cancelShareView = null;
      qqFriendView.setOnClickListener(null);
      qqFriendView = null;
      qqZoneView.setOnClickListener(null);
      qqZoneView = null;
      contentLayoutView.setOnClickListener(null);
      contentLayoutView = null;
      wxFriendView.setOnClickListener(null);
      wxFriendView = null;
      circleFriendsView.setOnClickListener(null);
      circleFriendsView = null;
      weiboView.setOnClickListener(null);
      weiboView = null;
    }
  }
}
