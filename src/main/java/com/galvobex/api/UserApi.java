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
     * The public method names differ from the service methods they call; follow the calls, not the
     * names.
     */
    private PassportService service = Venus.create(PassportService.class);

    public void getPicCode(@NonNull ApiListener<UserGetPicCodeVO> listener) {
        service.fetchPicCode().enqueue(listener);
    }

    public void getAltPicCode(@NonNull ApiListener<UserGetPicCodeVO> listener){
        service.fetchPictureCode().enqueue(listener);
    }

    public void requestVerification(String mobile, String captcha, String captchaKey, String extra, @NonNull ApiListener<String> listener){
        service.sendSmsCode(mobile, captcha, captchaKey, extra).enqueue(listener);
    }

    public void getFindPwdSuggestions(String content, @NonNull ApiListener<List<FindPwdThinkBean>> listener) {
        service.suggestEnterprises(content).enqueue(listener);
    }

    public void verifyFindPwdStepOne(String enterpriseName, String mobile, String smsCode, String extra, @NonNull ApiListener<FindPwdStepOneBean> listener){
        service.retrievePasswordStepOne(enterpriseName, mobile, smsCode, extra).enqueue(listener);
    }

    public void sendVerifyCode(String username, String extra, @NonNull ApiListener<String> listener){
        service.retrievePasswordStepTwo(username, extra).enqueue(listener);
    }

    /**
     * Despite its name, this sends step three of password retrieval and passes extraToken as its
     * last argument.
     */
    public void login(String enterpriseName, String mobile, String password, String extraToken, @NonNull ApiListener<UserLogin> listener){
        service.retrievePasswordStepThree(enterpriseName, mobile, password, extraToken).enqueue(listener);
    }

    public void getFindPwdSalesPerson(String username, @NonNull ApiListener<FindPwdSalesPerson> listener){
        service.getSalesperson(username).enqueue(listener);
    }

    /**
     * Attaches the analytics anonymous ID, or an empty string when it cannot be read.
     */
    public void loginWithDevice(String username, String password, String enterpriseName, String captcha, @NonNull ApiListener<UserLogin> listener) {
        service.login(username, password, enterpriseName, captcha, getAnonymousId()).enqueue(listener);
    }

    public void register(String realName, String username, String captcha, @NonNull ApiListener<String> listener) {
        // The trailing 1 is a fixed argument to sendSms; callers cannot change it.
        service.sendSms(realName, username, captcha, 1).enqueue(listener);
    }

    public void getRegisterBD(String businessParams, @NonNull ApiListener<RegisterBDBean> listener){
        service.fetchBdMobile(businessParams).enqueue(listener);
    }

    public void requestUnbind(String mobile, @NonNull ApiListener<String> listener){
        service.sendLoginSms(mobile).enqueue(listener);
    }

    /**
     * The SMS login also sends the analytics anonymous ID.
     */
    public void loginByDevice(String mobile, String captcha, @NonNull ApiListener<UserLogin> listener){
        service.loginBySms(mobile, captcha, getAnonymousId()).enqueue(listener);
    }

    public void requestCode(String businessParam, @NonNull ApiListener<String> listener){
        service.checkUsername(businessParam).enqueue(listener);
    }

    public void submitCode(String businessParam, String mobile, String channelCode, @NonNull ApiListener<String> listener){
        // The channel code is forwarded, with a fixed trailing argument of 1.
        service.sendBdSms(businessParam, mobile, channelCode, 1).enqueue(listener);
    }

    public void checkCode(String businessParam, String captcha, @NonNull ApiListener<FindPwdCheckCodeBean> listener){
        service.checkBdSmsCode(businessParam, captcha).enqueue(listener);
    }

    public void bindAccount(String businessParams, String enterpriseName, String mobile, String captcha, @NonNull ApiListener<UserLogin> listener){
        // The captcha comes before enterpriseName and mobile here, unlike this method's own
        // parameter order; 3 is fixed.
        service.regist(businessParams, captcha, enterpriseName, mobile, 3, getAnonymousId()).enqueue(listener);
    }

    /**
     * The name says SMS status, but the call is refreshToken.
     */
    public void getSmsStatus(@NonNull ApiListener<String> listener){
        service.refreshToken().enqueue(listener);
    }

    public void getAccountInfo(String accountId, @NonNull ApiListener<UserLogin> listener){
        service.changeUser(accountId).enqueue(listener);
    }

    public void getVipInfo(@NonNull ApiListener<VipInfoBean> listener) {
        service.fetchVipInfo().enqueue(listener);
    }

    public void resetPassword(String mobile, String password, @NonNull ApiListener<String> listener) {
        service.resetPassword(mobile, password).enqueue(listener);
    }

    /**
     * The old and new passwords are passed, in that order, to validateSmsCode.
     */
    public void updatePassword(String mobile, String oldPwd, String newPwd, @NonNull ApiListener<String> listener) {
        service.validateSmsCode(mobile, oldPwd, newPwd).enqueue(listener);
    }

    /**
     * Any exception from the analytics SDK is caught so a login request is still sent, with "" as
     * the ID.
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
