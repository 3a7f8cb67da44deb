/*
 * Binds the coupon details screen's eight TextViews to fields on the target activity and clears
 * them again on unbind. The constructor runs the base binding first and then looks up each view by
 * id inside the source view. unbind runs the base unbind and then nulls every field, so the
 * activity keeps no views afterwards.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class CouponDetailsActivity_ViewBinding<T extends CouponDetailsActivity> extends BaseActivity_ViewBinding<T> {


    @UiThread
    public CouponDetailsActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup fails with an error quoting its description string if the id is absent from
        // the layout or the view there is not a TextView, so the layout must keep all eight ids.
        target.couponDetailsNum = Utils.findRequiredViewAsType(source, R.id.coupon_details_num, "field 'couponDetailsNum'", TextView.class);
        target.couponDetailsName = Utils.findRequiredViewAsType(source, R.id.coupon_details_name, "field 'couponDetailsName'", TextView.class);
        target.couponDetailsValue = Utils.findRequiredViewAsType(source, R.id.coupon_details_value, "field 'couponDetailsValue'", TextView.class);
        target.couponDetailsType = Utils.findRequiredViewAsType(source, R.id.coupon_details_type, "field 'couponDetailsType'", TextView.class);
        target.couponDetailsRule = Utils.findRequiredViewAsType(source, R.id.coupon_details_rule, "field 'couponDetailsRule'", TextView.class);
        target.couponDetailsBusiness = Utils.findRequiredViewAsType(source, R.id.coupon_details_business, "field 'couponDetailsBusiness'", TextView.class);
        target.couponDetailsPrinciple = Utils.findRequiredViewAsType(source, R.id.coupon_details_principle, "field 'couponDetailsPrinciple'", TextView.class);
        target.couponDetailsRange = Utils.findRequiredViewAsType(source, R.id.coupon_details_range, "field 'couponDetailsRange'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the nulling below does not
        // depend on this.target after the base class has unbound.
        T target = this.target;
        super.unbind();

        target.couponDetailsNum = null;
        target.couponDetailsName = null;
        target.couponDetailsValue = null;
        target.couponDetailsType = null;
        target.couponDetailsRule = null;
        target.couponDetailsBusiness = null;
        target.couponDetailsPrinciple = null;
        target.couponDetailsRange = null;
    }
}
