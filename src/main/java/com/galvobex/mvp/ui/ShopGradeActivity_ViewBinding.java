/*
 * Binds the shop rating screen's views into the fields of a ShopGradeActivity, after the parent
 * binding has done its own lookups. The photo picker, back and submit views each get a debounced
 * click listener that forwards to the activity's onClickView, so that one method must tell the
 * three apart by the view it receives. The binding keeps a reference to each of the three views
 * only so that unbind can detach their listeners. The constructor runs once when the views are set
 * up, and unbind undoes it once: it clears every bound field, then detaches the listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.GradeStarView;

public class ShopGradeActivity_ViewBinding<T extends ShopGradeActivity>
    extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener; the activity has its own ivSelectPhoto
   * field for using the view.
   */
  private View selectPhotoView;

  /**
   * The back view has no field on the activity, so this reference is the only one left for unbind.
   */
  private View backView;

  private View submitView;

  @UiThread
  public ShopGradeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each lookup is required: a missing id or a view of the wrong class fails here, and the
    // quoted text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name_n, "field 'titleName'", TextView.class);
    target.scoreViewQuality = Utils.findRequiredViewAsType(source, R.id.score_view_quality, "field 'scoreViewQuality'", GradeStarView.class);
    target.scoreViewSpeed = Utils.findRequiredViewAsType(source, R.id.score_view_speed, "field 'scoreViewSpeed'", GradeStarView.class);
    target.scoreViewService = Utils.findRequiredViewAsType(source, R.id.score_view_service, "field 'scoreViewService'", GradeStarView.class);
    target.et_reason_dec = Utils.findRequiredViewAsType(source, R.id.et_reason_dec, "field 'et_reason_dec'", EditText.class);
    target.tv_text_num = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tv_text_num'", TextView.class);
    // One lookup serves both the ivSelectPhoto field and the click handler, so the view is found
    // first and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_select_photo, "field 'ivSelectPhoto' and method 'onClickView'");
    target.ivSelectPhoto = Utils.castView(view, R.id.iv_select_photo, "field 'ivSelectPhoto'", ImageView.class);
    selectPhotoView = view;
    // The debouncing listener lets a quick double tap call onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rvReasonPhoto = Utils.findRequiredViewAsType(source, R.id.reason_photo, "field 'rvReasonPhoto'", RecyclerView.class);
    target.product_img = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'product_img'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.product_factory = Utils.findRequiredViewAsType(source, R.id.product_factory, "field 'product_factory'", TextView.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.content_view = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'content_view'", RelativeLayout.class);
    target.upload_view = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'upload_view'", LinearLayout.class);
    target.submit_view = Utils.findRequiredViewAsType(source, R.id.submit_view, "field 'submit_view'", LinearLayout.class);
    target.grade_view = Utils.findRequiredViewAsType(source, R.id.grade_view, "field 'grade_view'", LinearLayout.class);
    target.grade_content = Utils.findRequiredViewAsType(source, R.id.grade_content, "field 'grade_content'", TextView.class);
    target.grade_img_list = Utils.findRequiredViewAsType(source, R.id.grade_img_list, "field 'grade_img_list'", RecyclerView.class);
    target.image_title = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'image_title'", TextView.class);
    // Back and submit are bound for clicks only, with no field on the activity, so the view is
    // kept just in a local and in backView or submitView.
    view = Utils.findRequiredView(source, R.id.back_n, "method 'onClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClickView'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() so the fields below can still be cleared,
    // whatever the parent does to this.target.
    T target = this.target;

    super.unbind();

    target.titleName = null;
    target.scoreViewQuality = null;
    target.scoreViewSpeed = null;
    target.scoreViewService = null;
    target.et_reason_dec = null;
    target.tv_text_num = null;
    target.ivSelectPhoto = null;
    target.rvReasonPhoto = null;
    target.product_img = null;
    target.money = null;
    target.product_factory = null;
    target.order_id = null;
    target.product_name = null;
    target.content_view = null;
    target.upload_view = null;
    target.submit_view = null;
    target.grade_view = null;
    target.grade_content = null;
    target.grade_img_list = null;
    target.image_title = null;

    // Detaching the listeners stops taps that come after unbind from reaching the activity; unbind
    // must run at most once, since these references are null afterwards.
    selectPhotoView.setOnClickListener(null);
    selectPhotoView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
