/*
 * Binds ReturnActivity's fields to its layout: reason text and counter, photo pickers and lists,
 * return-type checkboxes, receiver details, and an address-edit popup with name, phone and address
 * inputs. Nineteen plain lookups come first. Then nine clickable views are each cast as needed,
 * kept in a private field and given a debounced listener that forwards to onClickView, with a few
 * non-clickable inputs interleaved. unbind() calls the base unbind(), nulls every field bound on
 * the activity, then detaches and drops the nine listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ReturnActivity_ViewBinding<T extends ReturnActivity> extends BaseActivity_ViewBinding<T> {
    // Views with click listeners, released in unbind()
    private View noNeedCbView;
    private View needCbView;
    private View receiverInfoLayoutView;
    private View modifyLayoutView;
    private View shadowView;
    private View closePopupIvView;
    private View modifyAddressTvView;
    private View modifySubmitBtnView;
    private View clearPhoneIvView;

    @UiThread
    public ReturnActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // The local view is reused for every clickable lookup below. Each result is copied into
        // its own private field before view is reassigned, which is what lets unbind() reach all
        // nine.
        View view;
        // These lookups throw if the id is absent or the view has another type, naming the quoted
        // field. So a layout change that drops any of these ids fails as soon as the activity
        // binds.
        target.et_reason_dec = Utils.findRequiredViewAsType(source, R.id.et_reason_dec, "field 'et_reason_dec'", EditText.class);
        target.tv_text_num = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tv_text_num'", TextView.class);
        target.rl_choose_reason = Utils.findRequiredViewAsType(source, R.id.rl_choose_reason, "field 'rl_choose_reason'", RelativeLayout.class);
        target.ivSelectPhoto = Utils.findRequiredViewAsType(source, R.id.iv_select_photo, "field 'ivSelectPhoto'", ImageView.class);
        target.rvReasonPhoto = Utils.findRequiredViewAsType(source, R.id.reason_photo, "field 'rvReasonPhoto'", RecyclerView.class);
        target.llPicList = Utils.findRequiredViewAsType(source, R.id.ll_pic_list, "field 'llPicList'", LinearLayout.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.llSubmitReturn = Utils.findRequiredViewAsType(source, R.id.ll_submit_return, "field 'llSubmitReturn'", LinearLayout.class);
        // submit is bound here as a plain field with no listener, so this binding gives it no
        // click handling.
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        // The field name titleView differs from the id title_name, and the error text quotes the
        // field name.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleView'", TextView.class);
        target.rv_pic_list = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rv_pic_list'", RecyclerView.class);
        target.cbReturnTypeOne = Utils.findRequiredViewAsType(source, R.id.cb_return_type_one, "field 'cbReturnTypeOne'", CheckBox.class);
        target.cbReturnTypeTwo = Utils.findRequiredViewAsType(source, R.id.cb_return_type_two, "field 'cbReturnTypeTwo'", CheckBox.class);
        target.tvReturnType = Utils.findRequiredViewAsType(source, R.id.tv_return_type, "field 'tvReturnType'", TextView.class);
        target.tvReturnTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_return_type_two, "field 'tvReturnTypeTwo'", TextView.class);
        target.llCheckReturnType = Utils.findRequiredViewAsType(source, R.id.ll_check_return_type, "field 'llCheckReturnType'", LinearLayout.class);
        target.rlMoreProduct = Utils.findRequiredViewAsType(source, R.id.rl_more_product, "field 'rlMoreProduct'", RelativeLayout.class);
        // redBillLayout is kept as a plain View, with no cast and no listener.
        target.redBillLayout = Utils.findRequiredView(source, R.id.red_bill_layout, "field 'redBillLayout'");
        // noNeedCb and needCb are ImageViews, not CheckBoxes like the return-type pair above, so
        // they carry no checked state of their own; taps on both reach onClickView.
        view = Utils.findRequiredView(source, R.id.no_need_cb, "field 'noNeedCb' and method 'onClickView'");
        target.noNeedCb = Utils.castView(view, R.id.no_need_cb, "field 'noNeedCb'", ImageView.class);
        noNeedCbView = view;
        // Every listener in this class calls the same onClickView, so the activity must branch on
        // v's id. Debouncing means a rapid second tap is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.need_cb, "field 'needCb' and method 'onClickView'");
        target.needCb = Utils.castView(view, R.id.need_cb, "field 'needCb'", ImageView.class);
        needCbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // receiverInfoLayout, modifyLayout, shadow and closePopupIv are stored without a cast,
        // since their fields accept a plain View.
        view = Utils.findRequiredView(source, R.id.receiver_info_layout, "field 'receiverInfoLayout' and method 'onClickView'");
        target.receiverInfoLayout = view;
        receiverInfoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.receiverNameTv = Utils.findRequiredViewAsType(source, R.id.receiver_name_tv, "field 'receiverNameTv'", TextView.class);
        target.receiverPhoneTv = Utils.findRequiredViewAsType(source, R.id.receiver_phone_tv, "field 'receiverPhoneTv'", TextView.class);
        target.receiverAddressTv = Utils.findRequiredViewAsType(source, R.id.receiver_address_tv, "field 'receiverAddressTv'", TextView.class);
        // The field name modifyLayout differs from the id modify_address_popup. The container
        // itself is clickable, so taps on its area that no child consumes also reach onClickView.
        view = Utils.findRequiredView(source, R.id.modify_address_popup, "field 'modifyLayout' and method 'onClickView'");
        target.modifyLayout = view;
        modifyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'onClickView'");
        target.shadow = view;
        shadowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // closePopupIv comes from the id iv_close and is held uncast, so its field needs no
        // ImageView type.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'closePopupIv' and method 'onClickView'");
        target.closePopupIv = view;
        closePopupIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The three popup inputs are plain lookups; reading or checking their text is left to the
        // activity.
        target.modifyNameEt = Utils.findRequiredViewAsType(source, R.id.modify_name_et, "field 'modifyNameEt'", EditText.class);
        target.modifyPhoneEt = Utils.findRequiredViewAsType(source, R.id.modify_phone_et, "field 'modifyPhoneEt'", EditText.class);
        target.modifyDetailAddressEt = Utils.findRequiredViewAsType(source, R.id.modify_detail_address_et, "field 'modifyDetailAddressEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.modify_address_tv, "field 'modifyAddressTv' and method 'onClickView'");
        target.modifyAddressTv = Utils.castView(view, R.id.modify_address_tv, "field 'modifyAddressTv'", TextView.class);
        modifyAddressTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_submit_btn, "field 'modifySubmitBtn' and method 'onClickView'");
        target.modifySubmitBtn = Utils.castView(view, R.id.modify_submit_btn, "field 'modifySubmitBtn'", TextView.class);
        modifySubmitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // clearPhoneIv comes from the id clear_img, and the error text quotes the field name, not
        // the id.
        view = Utils.findRequiredView(source, R.id.clear_img, "field 'clearPhoneIv' and method 'onClickView'");
        target.clearPhoneIv = Utils.castView(view, R.id.clear_img, "field 'clearPhoneIv'", ImageView.class);
        clearPhoneIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is made before super.unbind(), so the nulling below still has the activity.
        ReturnActivity target = this.target;
        super.unbind();

        // Field clearing follows the constructor's order and covers all thirty-four fields it set,
        // including the uncast ones.
        target.et_reason_dec = null;
        target.tv_text_num = null;
        target.rl_choose_reason = null;
        target.ivSelectPhoto = null;
        target.rvReasonPhoto = null;
        target.llPicList = null;
        target.tv_reason = null;
        target.llSubmitReturn = null;
        target.submit = null;
        target.tvOrderId = null;
        target.titleView = null;
        target.rv_pic_list = null;
        target.cbReturnTypeOne = null;
        target.cbReturnTypeTwo = null;
        target.tvReturnType = null;
        target.tvReturnTypeTwo = null;
        target.llCheckReturnType = null;
        target.rlMoreProduct = null;
        target.redBillLayout = null;
        target.noNeedCb = null;
        target.needCb = null;
        target.receiverInfoLayout = null;
        target.receiverNameTv = null;
        target.receiverPhoneTv = null;
        target.receiverAddressTv = null;
        target.modifyLayout = null;
        target.shadow = null;
        target.closePopupIv = null;
        target.modifyNameEt = null;
        target.modifyPhoneEt = null;
        target.modifyDetailAddressEt = null;
        target.modifyAddressTv = null;
        target.modifySubmitBtn = null;
        target.clearPhoneIv = null;
        // Each of the nine listeners is detached before its private copy is dropped. The copies
        // are valid only between construction and the first unbind(), so a second call throws at
        // the first setOnClickListener.
        noNeedCbView.setOnClickListener(null);
        noNeedCbView = null;
        needCbView.setOnClickListener(null);
        needCbView = null;
        receiverInfoLayoutView.setOnClickListener(null);
        receiverInfoLayoutView = null;
        modifyLayoutView.setOnClickListener(null);
        modifyLayoutView = null;
        shadowView.setOnClickListener(null);
        shadowView = null;
        closePopupIvView.setOnClickListener(null);
        closePopupIvView = null;
        modifyAddressTvView.setOnClickListener(null);
        modifyAddressTvView = null;
        modifySubmitBtnView.setOnClickListener(null);
        modifySubmitBtnView = null;
        clearPhoneIvView.setOnClickListener(null);
        clearPhoneIvView = null;
    }
}
