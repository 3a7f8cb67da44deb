/*
 * Wraps a PassportService built by Venus.create with methods for picture codes, SMS codes, login,
 * registration, password retrieval and account calls. Each method builds one service call from its
 * arguments and passes the caller's ApiListener to enqueue, so the response reaches that listener.
 * login, loginBySms and register also append an anonymous id read from SensorsDataAPI by
 * getAnonymousId. No state is kept between calls, so this class does not enforce any order, such
 * as running the password retrieval steps one to three in sequence.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.galvobex.api.vo.UserGetPicCodeVO;
import com.galvobex.api.vo.UserLogin;
import com.galvobex.bean.FindPwdCheckCodeBean;
import com.galvobex.bean.FindPwdSalesPerson;
import com.galvobex.bean.FindPwdStepOneBean;
import com.galvobex.bean.FindPwdThinkBean;
import com.galvobex.bean.RegisterBDBean;
import com.galvobex.bean.NewBaseInfoBean.VipInfoBean;

import java.util.List;

public class UserApi {
    /**
     * Most methods take the name of the service call they forward to.
     */
    private PassportService service = Venus.create(PassportService.class);

    /**
     * Uses fetchPicCode, a different service call from fetchPictureCode below, though both return
     * UserGetPicCodeVO.
     */
    public void getPicCode(@NonNull ApiListener<UserGetPicCodeVO> listener) {
        service.fetchPicCode().enqueue(listener);
    }

    public void fetchPictureCode(@NonNull ApiListener<UserGetPicCodeVO> listener){
        service.fetchPictureCode().enqueue(listener);
    }

    /**
     * The four strings are passed in the same order they are received, so callers must keep
     * captcha before captchaKey.
     */
    public void sendSmsCode(String mobile, String captcha, String captchaKey, String extra, @NonNull ApiListener<String> listener){
        service.sendSmsCode(mobile, captcha, captchaKey, extra).enqueue(listener);
    }

    public void getFindPwdSuggestions(String content, @NonNull ApiListener<List<FindPwdThinkBean>> listener) {
        service.suggestEnterprises(content).enqueue(listener);
    }

    /**
     * The smsCode sent here is checked together with the enterprise name and mobile, and the
     * result comes back as a FindPwdStepOneBean.
     */
    public void verifyFindPwdStepOne(String enterpriseName, String mobile, String smsCode, String extra, @NonNull ApiListener<FindPwdStepOneBean> listener){
        service.retrievePasswordStepOne(enterpriseName, mobile, smsCode, extra).enqueue(listener);
    }

    public void retrievePasswordStepTwo(String username, String extra, @NonNull ApiListener<String> listener){
        service.retrievePasswordStepTwo(username, extra).enqueue(listener);
    }

    /**
     * Passes extraToken as its last argument.
     */
    public void retrievePasswordStepThree(String enterpriseName, String mobile, String password, String extraToken, @NonNull ApiListener<UserLogin> listener){
        service.retrievePasswordStepThree(enterpriseName, mobile, password, extraToken).enqueue(listener);
    }

    public void getFindPwdSalesPerson(String username, @NonNull ApiListener<FindPwdSalesPerson> listener){
        service.getSalesperson(username).enqueue(listener);
    }

    /**
     * The anonymous id is added as a fifth argument; if it cannot be read, the login request is
     * still sent with the initial empty value.
     */
    public void login(String username, String password, String enterpriseName, String captcha, @NonNull ApiListener<UserLogin> listener) {
        service.login(username, password, enterpriseName, captcha, getAnonymousId()).enqueue(listener);
    }

    /**
     * A fixed 1 is passed as the last argument, so callers cannot choose that value.
     */
    public void sendSms(String realName, String username, String captcha, @NonNull ApiListener<String> listener) {
        service.sendSms(realName, username, captcha, 1).enqueue(listener);
    }

    public void getRegisterBD(String businessParams, @NonNull ApiListener<RegisterBDBean> listener){
        service.fetchBdMobile(businessParams).enqueue(listener);
    }

    public void sendLoginSms(String mobile, @NonNull ApiListener<String> listener){
        service.sendLoginSms(mobile).enqueue(listener);
    }

    /**
     * As with login, the anonymous id is added after the mobile and captcha.
     */
    public void loginBySms(String mobile, String captcha, @NonNull ApiListener<UserLogin> listener){
        service.loginBySms(mobile, captcha, getAnonymousId()).enqueue(listener);
    }

    public void checkUsername(String businessParam, @NonNull ApiListener<String> listener){
        service.checkUsername(businessParam).enqueue(listener);
    }

    /**
     * Like sendSms, this passes a fixed 1 after channelCode.
     */
    public void sendBdSms(String businessParam, String mobile, String channelCode, @NonNull ApiListener<String> listener){
        service.sendBdSms(businessParam, mobile, channelCode, 1).enqueue(listener);
    }

    public void checkCode(String businessParam, String captcha, @NonNull ApiListener<FindPwdCheckCodeBean> listener){
        service.checkBdSmsCode(businessParam, captcha).enqueue(listener);
    }

    /**
     * The argument order changes here: captcha comes before enterpriseName and mobile, then a
     * fixed 3 and the anonymous id follow, so swapping the parameters of regist would silently
     * mismatch fields.
     */
    public void register(String businessParams, String enterpriseName, String mobile, String captcha, @NonNull ApiListener<UserLogin> listener){
        service.regist(businessParams, captcha, enterpriseName, mobile, 3, getAnonymousId()).enqueue(listener);
    }

    /**
     * Refreshes the login token; it takes no arguments.
     */
    public void refreshToken(@NonNull ApiListener<String> listener){
        service.refreshToken().enqueue(listener);
    }

    /**
     * Switches to the account given by accountId, and the listener receives a UserLogin as with
     * login.
     */
    public void changeUser(String accountId, @NonNull ApiListener<UserLogin> listener){
        service.changeUser(accountId).enqueue(listener);
    }

    public void getVipInfo(@NonNull ApiListener<VipInfoBean> listener) {
        service.fetchVipInfo().enqueue(listener);
    }

    public void resetPassword(String mobile, String password, @NonNull ApiListener<String> listener) {
        service.resetPassword(mobile, password).enqueue(listener);
    }

    public void validateSmsCode(String mobile, String oldPwd, String newPwd, @NonNull ApiListener<String> listener) {
        service.validateSmsCode(mobile, oldPwd, newPwd).enqueue(listener);
    }

    /**
     * Starts from an empty string and catches any Exception from the analytics SDK, printing its
     * stack trace, so callers always get a non-null string back.
     */
    private String getAnonymousId(){
        String anonymousId = "";
        try {
            anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return anonymousId;
    }
}
