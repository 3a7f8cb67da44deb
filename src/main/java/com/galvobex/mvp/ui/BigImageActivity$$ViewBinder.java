/*
 * Binds the views of the big-image screen to the activity's fields and sends their clicks to it.
 * Both bind entry points cast the target and build a Binding. The Binding constructor runs the
 * base class's binding first. It then looks up each required view by id and stores it on the
 * activity. For the delete, rotate and save controls it also attaches a debounced listener that
 * calls onClickBtn. The Binding keeps its own references to those three clickable views, so unbind
 * can detach their listeners after nulling the activity fields.
 */
package com.galvobex.mvp.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class BigImageActivity$$ViewBinder<T extends BigImageActivity> extends BaseFragmentActivity$$ViewBinder {
    @Override
    public Unbinder bindActivity(Finder finder, BaseFragmentActivity target, Object source) {
        // The cast to T is unchecked. Both the activity path and the generic path end in
        // createUnbinder, so they produce the same Binding.
        return createUnbinder(finder, (T) target, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (T) target, source);
    }

    public Unbinder createUnbinder(Finder finder, T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends BigImageActivity> extends BaseFragmentActivity$$ViewBinder.BaseActivityViews<T> {
        /**
         * These clickable views are kept here rather than read back from the activity, because
         * unbind nulls the activity fields before it detaches the listeners.
         */
        private View deleteImgView;
        private View rotateImgLlView;
        private View saveTxtView;

        protected Binding(final T target, Finder finder, Object source) {
            super(target, finder, source);

            target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
            target.indexPage = finder.findRequiredViewAsType(source, R.id.index_page, "field 'indexPage'", TextView.class);
            // If the view is missing, findRequiredView fails with this description. The
            // description names both the field and the click method bound to this id.
            View view = finder.findRequiredView(source, R.id.delete_img, "field 'deleteImg' and method 'onClickBtn'");
            target.deleteImg = finder.castView(view, R.id.delete_img, "field 'deleteImg'");
            deleteImgView = view;
            // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before an earlier
            // click has finished being posted, so a burst of rapid taps reaches onClickBtn once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickBtn(p0);
                }
            });
            // The rotate icon is bound with no listener. Taps on the rotate row are handled by its
            // container, bound just below.
            target.rotateImg = finder.findRequiredViewAsType(source, R.id.rotate_img, "field 'rotateImg'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rotate_img_ll, "field 'rotateImgLl' and method 'onClickBtn'");
            target.rotateImgLl = view;
            rotateImgLlView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickBtn(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.save_txt, "field 'saveImg' and method 'onClickBtn'");
            target.saveImg = finder.castView(view, R.id.save_txt, "field 'saveImg'");
            saveTxtView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickBtn(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // The target is held in a local before super.unbind() runs, so the clearing below does
            // not depend on this.target after the base unbind.
            T target = this.target;

            super.unbind();
            target.viewpager = null;
            target.indexPage = null;
            target.deleteImg = null;
            target.rotateImg = null;
            target.rotateImgLl = null;
            target.saveImg = null;

            // Detaching each listener drops the anonymous listener's reference to the activity
            // before the view reference itself is released.
            deleteImgView.setOnClickListener(null);
            deleteImgView = null;
            rotateImgLlView.setOnClickListener(null);
            rotateImgLlView = null;
            saveTxtView.setOnClickListener(null);
            saveTxtView = null;
        }
    }
}
