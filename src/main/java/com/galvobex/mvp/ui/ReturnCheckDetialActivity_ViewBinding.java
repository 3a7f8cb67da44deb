/*
 * Connects the return-check detail screen's layout to its activity. The constructor looks up each
 * required view in the source hierarchy by resource id, casts it to the named class and stores it
 * in a field of the target. unbind() later sets each of those fields back to null. The target must
 * declare every field with a type compatible with the class given here. Construction has to run on
 * the UI thread against an inflated layout, and unbind() follows once the activity no longer uses
 * the views.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

/**
 * Extends the fragment-activity binding rather than the plain activity one, so super(target,
 * source) and super.unbind() handle whatever that base class binds before the fields here are
 * touched.
 */
public class ReturnCheckDetialActivity_ViewBinding<T extends ReturnCheckDetialActivity> extends BaseFragmentActivity_ViewBinding<T> {

    @UiThread
    public ReturnCheckDetialActivity_ViewBinding(T target, View source) {
        super(target, source);
        // Each lookup fails fast instead of returning null. Butter Knife throws an
        // IllegalStateException naming the quoted field when the id is absent from source, and a
        // cast failure when the view has another class. A layout edit that drops or retypes one of
        // these ids therefore breaks construction, not some later use of the field.
        target.rv_return_products = Utils.findRequiredViewAsType(source, R.id.rv_return_products, "field 'rv_return_products'", XRecyclerView.class);
        target.tvCancelReturn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_return, "field 'tvCancelReturn'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvReturnCheckPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_check_price, "field 'tvReturnCheckPrice'", TextView.class);
        target.tvReturnNumbering = Utils.findRequiredViewAsType(source, R.id.tv_return_numbering, "field 'tvReturnNumbering'", TextView.class);
        target.tvReturnType = Utils.findRequiredViewAsType(source, R.id.tv_return_type, "field 'tvReturnType'", TextView.class);
        target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
        target.tvReturnReason = Utils.findRequiredViewAsType(source, R.id.tv_return_reason, "field 'tvReturnReason'", TextView.class);
        target.tvReturnWay = Utils.findRequiredViewAsType(source, R.id.tv_return_way, "field 'tvReturnWay'", TextView.class);
        target.tvReturnName = Utils.findRequiredViewAsType(source, R.id.tv_return_name, "field 'tvReturnName'", TextView.class);
        target.tvReturnPhone = Utils.findRequiredViewAsType(source, R.id.tv_return_phone, "field 'tvReturnPhone'", TextView.class);
        target.tvReturnAddress = Utils.findRequiredViewAsType(source, R.id.tv_return_address, "field 'tvReturnAddress'", TextView.class);
        target.tvCopyNumber = Utils.findRequiredViewAsType(source, R.id.tv_copy_number, "field 'tvCopyNumber'", TextView.class);
        target.rlCancelReturn = Utils.findRequiredViewAsType(source, R.id.rl_cancel_return, "field 'rlCancelReturn'", RelativeLayout.class);
        target.llMerchant = Utils.findRequiredViewAsType(source, R.id.ll_merchant, "field 'llMerchant'", LinearLayout.class);
        target.rlExpressThrid = Utils.findRequiredViewAsType(source, R.id.rl_express_thrid, "field 'rlExpressThrid'", RelativeLayout.class);
        // The field name and the layout id differ here (tvroType from tv_pro_type). The
        // description string quotes the field, so an error reports tvroType.
        target.tvroType = Utils.findRequiredViewAsType(source, R.id.tv_pro_type, "field 'tvroType'", TextView.class);
        target.tvPtoTotal = Utils.findRequiredViewAsType(source, R.id.tv_pto_total, "field 'tvPtoTotal'", TextView.class);
        target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
        target.tvExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'tvExpressNumber'", TextView.class);
        target.tvRmaRemark = Utils.findRequiredViewAsType(source, R.id.tv_rmaRemark, "field 'tvRmaRemark'", TextView.class);
        // This list uses the support-library RecyclerView class, while the product list above uses
        // XRecyclerView. Each id must be declared with a compatible class or its typed lookup
        // fails.
        target.rvDetailPhoto = Utils.findRequiredViewAsType(source, R.id.rv_detail_photo, "field 'rvDetailPhoto'", RecyclerView.class);
        target.tvReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_price, "field 'tvReturnPrice'", TextView.class);
        target.tvExpressLog = Utils.findRequiredViewAsType(source, R.id.tv_express_log, "field 'tvExpressLog'", TextView.class);
        target.tvToCheckLogistics = Utils.findRequiredViewAsType(source, R.id.tv_to_check_logistics, "field 'tvToCheckLogistics'", TextView.class);
        target.llKuaididanhao = Utils.findRequiredViewAsType(source, R.id.ll_kuaididanhao, "field 'llKuaididanhao'", LinearLayout.class);
        target.llKuaidigongsi = Utils.findRequiredViewAsType(source, R.id.ll_kuaidigongsi, "field 'llKuaidigongsi'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a typed local before super.unbind() runs. The fields below can
        // then still be cleared through that reference, whatever the base class does with its own
        // target field.
        ReturnCheckDetialActivity target = this.target;
        super.unbind();

        // Nulling each field drops the activity's references to the view tree. Activity code that
        // reads these fields after unbind() sees null, so it needs a guard or must not run then.
        target.rv_return_products = null;
        target.tvCancelReturn = null;
        target.tvStatus = null;
        target.tvShopName = null;
        target.tvReturnCheckPrice = null;
        target.tvReturnNumbering = null;
        target.tvReturnType = null;
        target.tvReturnTime = null;
        target.tvReturnReason = null;
        target.tvReturnWay = null;
        target.tvReturnName = null;
        target.tvReturnPhone = null;
        target.tvReturnAddress = null;
        target.tvCopyNumber = null;
        target.rlCancelReturn = null;
        target.llMerchant = null;
        target.rlExpressThrid = null;
        target.tvroType = null;
        target.tvPtoTotal = null;
        target.tvExpressCompany = null;
        target.tvExpressNumber = null;
        target.tvRmaRemark = null;
        target.rvDetailPhoto = null;
        target.tvReturnPrice = null;
        target.tvExpressLog = null;
        target.tvToCheckLogistics = null;
        target.llKuaididanhao = null;
        target.llKuaidigongsi = null;
    }
}
