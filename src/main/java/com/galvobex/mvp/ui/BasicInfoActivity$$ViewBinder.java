/*
 * Binds BasicInfoActivity's views and click handlers on top of the base activity bindings. Both
 * bind entry points cast the target to T and delegate to the typed bindView, which builds a
 * BasicInfoBinding. Its constructor runs the base binding first, then looks up each required view
 * by id and stores it in the activity's field. For four clickable views it also installs a
 * debouncing listener that forwards to target.onClick, and keeps the view so unbind can clear that
 * listener. unbind reverses this: it runs the base unbind, nulls every field it set and detaches
 * every listener.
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

import com.galvobex.R;

public class BasicInfoActivity$$ViewBinder<T extends BasicInfoActivity> extends BaseActivity$$ViewBinder {
    @Override
    public Unbinder bindView(Finder finder, BaseActivity target, Object source) {
        // T erases to BasicInfoActivity, so a target of any other type fails here with a
        // ClassCastException.
        return bindView(finder, (T) target,source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindView(finder, (T) target, source);
    }

    public Unbinder bindView(Finder finder, final T target, Object source) {
      // A new binding object is created per call and holds the state that unbind later clears.
      return new BasicInfoBinding<>(target, finder, source);
    }

    protected static class BasicInfoBinding<T extends BasicInfoActivity>  extends BaseActivityBinding<T> {

        protected BasicInfoBinding(T target, Finder finder, Object source) {
            super(target, finder, source);
            // findRequiredViewAsType fails if the id is absent or the view has another type. The
            // quoted text names the field in that error.
            target.refusedWhyEt = finder.findRequiredViewAsType(source, R.id.refused_why_et, "field 'refusedWhyEt'", TextView.class);
            target.refusedWhyView = finder.findRequiredViewAsType(source,
                    R.id.refused_why_view, "field 'refusedWhyView'", LinearLayout.class);
            // One lookup serves both the field and the click listener, and the description names
            // both uses.
            View view = finder.findRequiredView(source, R.id.enterprise_type_tv, "field 'enterpriseTypeTv' and method 'onClick'");
            target.enterpriseTypeTv = finder.castView(view, R.id.enterprise_type_tv, "field 'enterpriseTypeTv'");
            // Kept in the binding so unbind can remove the listener after the activity's field has
            // been nulled.
            enterpriseTypeTvView = view;
           // DebouncingOnClickListener suppresses rapid repeat clicks before they reach
           // target.onClick.
           view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.enterpriseNameEt = finder.findRequiredViewAsType(source,
                    R.id.enterprise_name_et, "field 'enterpriseNameEt'", EditText.class);
            target.legalRepresentativeEt = finder.findRequiredViewAsType(source,
                    R.id.legal_representative_et, "field 'legalRepresentativeEt'", EditText.class);
            target.contactEt = finder.findRequiredViewAsType(source, R.id.contact_et,
                    "field 'contactEt'", EditText.class);
            target.phoneEt = finder.findRequiredViewAsType(source, R.id.phone_et,
                    "field 'phoneEt'", EditText.class);
            target.addressTv = finder.findRequiredViewAsType(source, R.id.address_tv,
                    "field 'addressTv'", TextView.class);
            // The local view variable is reused for each clickable view in turn.
            view = finder.findRequiredView(source, R.id.address_view,
                    "field 'addressView' and method 'onClick'");
            target.addressView = finder.castView(view, R.id.address_view, "field 'addressView'");
            addressLayoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.businessLicenseTv = finder.findRequiredViewAsType(source,
                    R.id.business_license_tv, "field 'businessLicenseTv'", TextView.class);
            view = finder.findRequiredView(source, R.id.business_license_view,
                    "field 'businessLicenseView' and method 'onClick'");
            target.businessLicenseView = finder.castView(view, R.id.business_license_view, "field 'businessLicenseView'");
            businessLicenseLayoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.business_license_iv,
                    "field 'businessLicenseIv' and method 'onClick'");
            target.businessLicenseIv = finder.castView(view, R.id.business_license_iv, "field 'businessLicenseIv'");
            businessLicenseImageView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.addressDetailTv = finder.findRequiredViewAsType(source,
                    R.id.address_detail_tv, "field 'addressDetailTv'", EditText.class);
        }

        @Override
        public void unbind() {
            BasicInfoActivity target = (BasicInfoActivity)this.target;
            super.unbind();
            target.refusedWhyEt = null;
            target.refusedWhyView = null;
            target.enterpriseTypeTv = null;
            target.enterpriseNameEt = null;
            target.legalRepresentativeEt = null;
            target.contactEt = null;
            target.phoneEt = null;
            target.addressTv = null;
            target.addressView = null;
            target.businessLicenseTv = null;
            target.businessLicenseView = null;
            target.businessLicenseIv = null;
            target.addressDetailTv = null;
            // Listeners are removed through the views the binding kept, because the matching
            // activity fields were nulled just above.
            enterpriseTypeTvView.setOnClickListener(null);
            enterpriseTypeTvView = null;
            addressLayoutView.setOnClickListener(null);
            addressLayoutView = null;
            businessLicenseLayoutView.setOnClickListener(null);
            businessLicenseLayoutView = null;
            businessLicenseImageView.setOnClickListener(null);
            businessLicenseImageView = null;
        }
        /**
         * Held only between construction and unbind. Each is set in the constructor and cleared,
         * with its listener, in unbind.
         */
        private View enterpriseTypeTvView;
        private View addressLayoutView;
        private View businessLicenseLayoutView;
        private View businessLicenseImageView;
    }
}
