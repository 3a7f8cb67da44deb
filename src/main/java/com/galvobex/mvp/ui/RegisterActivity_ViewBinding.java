/*
 * Binds a registration form's views into fields of its activity and sends clicks on ten views,
 * from the root layout to the back area, to onClickView. Each entry (user, phone, image code, SMS
 * code, password) is bound as an edit text, an underline view, an error text and a container,
 * roughly in that order. The agreement checkbox, three text links, the submit view and four delete
 * icons come after them. Clickable views keep a private reference so unbind can remove their
 * listeners once the activity's fields are nulled. The base binding is set up first and torn down
 * first.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * T is bounded to the activity class, so any subclass of it can be bound. this.target is
 * assignable to T.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * One reference per click listener, ten in all. Only viewBackBg has no matching field on the
     * activity.
     */
    private View viewRoot;
    private View viewVerificationImg;
    private View viewSmsTitle;
    private View viewPwdClose;
    private View viewPwdEye;
    private View viewServiceContract;
    private View viewPrivateItem;
    private View viewSaleItem;
    private View viewSubmit;
    private View viewBackBg;

    /**
     * Must run on the main thread. Each lookup throws if the id is missing or the view is of the
     * wrong class, with the quoted string in the message. A failure partway leaves earlier fields
     * set and later ones null.
     */
    @UiThread
    public RegisterActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // The root is both a field and a click target. A tap on it that no child consumes also
        // reaches onClickView.
        View view = Utils.findRequiredView(source, R.id.register_root_view, "field 'rootView' and method 'onClickView'");
        target.rootView = view;
        viewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The user entry: the edit text, its underline (a plain View, no cast), its error text and
        // its LinearLayout container.
        target.registerUserEt = Utils.findRequiredViewAsType(source, R.id.register_user_et, "field 'registerUserEt'", EditText.class);
        target.registerUserLine = Utils.findRequiredView(source, R.id.register_user_line, "field 'registerUserLine'");
        target.registerUserError = Utils.findRequiredViewAsType(source, R.id.register_user_error, "field 'registerUserError'", TextView.class);
        target.registerUserView = Utils.findRequiredViewAsType(source, R.id.register_user_view, "field 'registerUserView'", LinearLayout.class);
        // The phone entry uses the same four-part layout as the user entry.
        target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
        target.registerPhoneLine = Utils.findRequiredView(source, R.id.register_phone_line, "field 'registerPhoneLine'");
        target.registerPhoneError = Utils.findRequiredViewAsType(source, R.id.register_phone_error, "field 'registerPhoneError'", TextView.class);
        target.registerPhoneView = Utils.findRequiredViewAsType(source, R.id.register_phone_view, "field 'registerPhoneView'", LinearLayout.class);
        // The image-code entry also binds an ImageView and a title text next to its edit text.
        target.registerVerificationEt = Utils.findRequiredViewAsType(source, R.id.register_verification_et, "field 'registerVerificationEt'", EditText.class);
        target.registerVerificationImg = Utils.findRequiredViewAsType(source, R.id.register_verification_img, "field 'registerVerificationImg'", ImageView.class);
        target.registerVerificationTitle = Utils.findRequiredViewAsType(source, R.id.register_verification_title, "field 'registerVerificationTitle'", TextView.class);
        // The click listener goes on this LinearLayout container. The ImageView bound above gets
        // no listener of its own.
        view = Utils.findRequiredView(source, R.id.register_verification_img_view, "field 'registerVerificationImgView' and method 'onClickView'");
        target.registerVerificationImgView = Utils.castView(view, R.id.register_verification_img_view, "field 'registerVerificationImgView'", LinearLayout.class);
        viewVerificationImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.registerVerificationLine = Utils.findRequiredView(source, R.id.register_verification_line, "field 'registerVerificationLine'");
        target.registerVerificationError = Utils.findRequiredViewAsType(source, R.id.register_verification_error, "field 'registerVerificationError'", TextView.class);
        target.registerVerificationView = Utils.findRequiredViewAsType(source, R.id.register_verification_view, "field 'registerVerificationView'", LinearLayout.class);
        // The SMS entry. Its title text is clickable, unlike the other entries' titles.
        target.registerSmsEt = Utils.findRequiredViewAsType(source, R.id.register_sms_et, "field 'registerSmsEt'", EditText.class);
        // The local view is reused. The listener captures only target, so reassigning view does
        // not affect the earlier listeners.
        view = Utils.findRequiredView(source, R.id.register_sms_title, "field 'registerSmsTitle' and method 'onClickView'");
        target.registerSmsTitle = Utils.castView(view, R.id.register_sms_title, "field 'registerSmsTitle'", TextView.class);
        viewSmsTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.registerSmsLine = Utils.findRequiredView(source, R.id.register_sms_line, "field 'registerSmsLine'");
        target.registerSmsError = Utils.findRequiredViewAsType(source, R.id.register_sms_error, "field 'registerSmsError'", TextView.class);
        target.registerSmsView = Utils.findRequiredViewAsType(source, R.id.register_sms_view, "field 'registerSmsView'", LinearLayout.class);
        // The password entry has two clickable ImageView icons, close and eye, each with its own
        // listener and private reference.
        target.registerPwdEt = Utils.findRequiredViewAsType(source, R.id.register_pwd_et, "field 'registerPwdEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_pwd_et_close, "field 'registerPwdEtClose' and method 'onClickView'");
        target.registerPwdEtClose = Utils.castView(view, R.id.register_pwd_et_close, "field 'registerPwdEtClose'", ImageView.class);
        viewPwdClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_pwd_et_eye, "field 'registerPwdEtEye' and method 'onClickView'");
        target.registerPwdEtEye = Utils.castView(view, R.id.register_pwd_et_eye, "field 'registerPwdEtEye'", ImageView.class);
        viewPwdEye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.registerPwdLine = Utils.findRequiredView(source, R.id.register_pwd_line, "field 'registerPwdLine'");
        target.registerPwdError = Utils.findRequiredViewAsType(source, R.id.register_pwd_error, "field 'registerPwdError'", TextView.class);
        target.registerPwdView = Utils.findRequiredViewAsType(source, R.id.register_pwd_view, "field 'registerPwdView'", LinearLayout.class);
        // The checkbox gets no listener here, so toggling it does not call onClickView.
        target.registerReadRadio = Utils.findRequiredViewAsType(source, R.id.register_read_radio, "field 'registerReadRadio'", CheckBox.class);
        // Three text links are each bound as a TextView field and as a click target calling the
        // same onClickView.
        view = Utils.findRequiredView(source, R.id.register_service_contract, "field 'registerServiceContract' and method 'onClickView'");
        target.registerServiceContract = Utils.castView(view, R.id.register_service_contract, "field 'registerServiceContract'", TextView.class);
        viewServiceContract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_private_item, "field 'registerPrivateItem' and method 'onClickView'");
        target.registerPrivateItem = Utils.castView(view, R.id.register_private_item, "field 'registerPrivateItem'", TextView.class);
        viewPrivateItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_sale_item, "field 'registerSaleItem' and method 'onClickView'");
        target.registerSaleItem = Utils.castView(view, R.id.register_sale_item, "field 'registerSaleItem'", TextView.class);
        viewSaleItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.registerRadioView = Utils.findRequiredViewAsType(source, R.id.register_radio_view, "field 'registerRadioView'", LinearLayout.class);
        // The submit view is a TextView. Its clicks are debounced like the others, so clicks
        // arriving before the posted reset are dropped.
        view = Utils.findRequiredView(source, R.id.register_submit, "field 'registerSubmit' and method 'onClickView'");
        target.registerSubmit = Utils.castView(view, R.id.register_submit, "field 'registerSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The four delete icons are bound only as ImageView fields. No click listener is attached
        // here.
        target.delName = Utils.findRequiredViewAsType(source, R.id.del_name, "field 'delName'", ImageView.class);
        target.delPhone = Utils.findRequiredViewAsType(source, R.id.del_phone, "field 'delPhone'", ImageView.class);
        target.delText = Utils.findRequiredViewAsType(source, R.id.del_text, "field 'delText'", ImageView.class);
        target.delSms = Utils.findRequiredViewAsType(source, R.id.del_sms, "field 'delSms'", ImageView.class);
        // The back area has no field on the activity, so viewBackBg is the only handle unbind has
        // to clear its listener.
        view = Utils.findRequiredView(source, R.id.modify_password_back_bg, "method 'onClickView'");
        viewBackBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    /**
     * Single-use: the private references are nulled below, so a second call would fail at the
     * first setOnClickListener.
     */
    @Override
    public void unbind() {
        // Read before super.unbind() runs, so the nulling below reaches the object that was bound.
        T target = this.target;

        super.unbind();

        // Clears every one of the 37 fields the constructor set, so the activity keeps no view
        // after unbind.
        target.rootView = null;
        target.registerUserEt = null;
        target.registerUserLine = null;
        target.registerUserError = null;
        target.registerUserView = null;
        target.registerPhoneEt = null;
        target.registerPhoneLine = null;
        target.registerPhoneError = null;
        target.registerPhoneView = null;
        target.registerVerificationEt = null;
        target.registerVerificationImg = null;
        target.registerVerificationTitle = null;
        target.registerVerificationImgView = null;
        target.registerVerificationLine = null;
        target.registerVerificationError = null;
        target.registerVerificationView = null;
        target.registerSmsEt = null;
        target.registerSmsTitle = null;
        target.registerSmsLine = null;
        target.registerSmsError = null;
        target.registerSmsView = null;
        target.registerPwdEt = null;
        target.registerPwdEtClose = null;
        target.registerPwdEtEye = null;
        target.registerPwdLine = null;
        target.registerPwdError = null;
        target.registerPwdView = null;
        target.registerReadRadio = null;
        target.registerServiceContract = null;
        target.registerPrivateItem = null;
        target.registerSaleItem = null;
        target.registerRadioView = null;
        target.registerSubmit = null;
        target.delName = null;
        target.delPhone = null;
        target.delText = null;
        target.delSms = null;

        // Listeners come off in the same order they were attached. Each reference is nulled right
        // after its listener is removed.
        viewRoot.setOnClickListener(null);
        viewRoot = null;
        viewVerificationImg.setOnClickListener(null);
        viewVerificationImg = null;
        viewSmsTitle.setOnClickListener(null);
        viewSmsTitle = null;
        viewPwdClose.setOnClickListener(null);
        viewPwdClose = null;
        viewPwdEye.setOnClickListener(null);
        viewPwdEye = null;
        viewServiceContract.setOnClickListener(null);
        viewServiceContract = null;
        viewPrivateItem.setOnClickListener(null);
        viewPrivateItem = null;
        viewSaleItem.setOnClickListener(null);
        viewSaleItem = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewBackBg.setOnClickListener(null);
        viewBackBg = null;
    }
}
