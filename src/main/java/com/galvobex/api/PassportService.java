/*
 * Declares the account endpoints as Retrofit methods returning ApiCall, covering password and SMS
 * login, registration, picture and SMS verification codes, the password retrieval steps, token
 * refresh, password reset, VIP info, user switching and username checks. Every POST is
 * form-encoded with @Field names, and every GET carries no parameters. sendLoginSms and loginBySms
 * both key on loginMobile, with the second adding smsCode and originalId. The calls login,
 * loginBySms, regist, retrievePasswordStepThree and changeUser reply with UserLogin, while many of
 * the others reply with a bare String.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.UserGetPicCodeVO;
import com.galvobex.api.vo.UserLogin;
import com.galvobex.bean.FindPwdCheckCodeBean;
import com.galvobex.bean.FindPwdSalesPerson;
import com.galvobex.bean.FindPwdStepOneBean;
import com.galvobex.bean.FindPwdThinkBean;
import com.galvobex.bean.RegisterBDBean;
import com.galvobex.bean.NewBaseInfoBean.VipInfoBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 用户模块所需接口
 */

public interface PassportService {

    /**
     * 用户登录接口
     */
    @FormUrlEncoded
    @POST("ypassport/login")
    ApiCall<UserLogin> login(@Field("username") String username,
                                                    @Field("password") String password,
                                                    @Field("code") String code,
                                                    @Field("identity") String identity,
                                                    @Field("originalId") String originalId);

    /**
     * 注册时动态获取图片验证码的
     */
    @GET("/ycapp/code/getPictureCode")
    ApiCall<UserGetPicCodeVO> fetchPictureCode();

    /**
     * 找回密码-用户名联想
     */
    @FormUrlEncoded
    @POST("/ycapp/enterprise/suggestEnterprise")
    ApiCall<List<FindPwdThinkBean>> suggestEnterprises(@Field("name") String enterprise);

    /**
     * 获取业务员信息
     */
    @FormUrlEncoded
    @POST("/ycapp/enterprise/getSalesperson")
    ApiCall<FindPwdSalesPerson> getSalesperson(@Field("enterpriseId") String enterpriseId);


    /**
     * 找回密码-验证手机号，获取短信验证码
     */
    @FormUrlEncoded
    @POST("/ycapp/code/sendSmsCode")
    ApiCall<String> sendSmsCode(@Field("code") String code,
                                                     @Field("identity") String identity,
                                                     @Field("mobile") String mobile,
                                                     @Field("type") String type);

    /**
     * 找回密码-校验验证码
     */
    @FormUrlEncoded
    @POST("ycapp/code/validateSmsCode")
    ApiCall<String> validateSmsCode(@Field("code") String code,
                                                         @Field("mobile") String mobile,
                                                         @Field("type") String type);

    /**
     * 找回密码-重置密码
     */
    @FormUrlEncoded
    @POST("/ycapp/passport/retrievePasswordStepThree")
    ApiCall<UserLogin> retrievePasswordStepThree(@Field("enterpriseId") String enterpriseId,
                                                 @Field("identity") String identity,
                                                 @Field("mobile") String mobile,
                                                 @Field("password") String password);

    /**
     * 找回密码-第二步
     */
    @FormUrlEncoded
    @POST("/ycapp/passport/retrievePasswordStepTwo")
    ApiCall<String> retrievePasswordStepTwo(@Field("code") String code,
                                            @Field("identity") String identity);

    /**
     * Sends code and identity together, as sendSmsCode and sendSms also do, plus enterpriseId and
     * mobile, and parses the reply into FindPwdStepOneBean. The step two and step three calls
     * above post to sibling paths.
     */
    @FormUrlEncoded
    @POST("/ycapp/passport/retrievePasswordStepOne")
    ApiCall<FindPwdStepOneBean> retrievePasswordStepOne(@Field("code") String code,
                                                        @Field("enterpriseId") String enterpriseId,
                                                        @Field("identity") String identity,
                                                        @Field("mobile") String mobile);

    /**
     * A second picture-code GET, under ypassport with a base-relative path, separate from
     * fetchPictureCode's host-root /ycapp path; both parse into UserGetPicCodeVO.
     */
    @GET("ypassport/getPicCode")
    ApiCall<UserGetPicCodeVO> fetchPicCode();

    /**
     * 刷新token
     */
    @GET("ypassport/refresh_token")
    ApiCall<String> refreshToken();

    /**
     * source is the only int field here and is sent as its decimal text. The SMS code goes out as
     * sms_code, with an underscore, unlike the smsCode field of loginBySms.
     */
    @FormUrlEncoded
    @POST("ypassport/regist")
    ApiCall<UserLogin> regist(@Field("username") String username,
                              @Field("password") String password,
                              @Field("mobile") String mobile,
                              @Field("sms_code") String smsCode,
                              @Field("source") int source,
                              @Field("originalId") String originalId);

    /**
     * Uses the same code and identity pair as sendSmsCode, but type is an int here and the path
     * sits under ypassport without a leading slash.
     */
    @FormUrlEncoded
    @POST("ypassport/sendSms")
    ApiCall<String> sendSms(@Field("mobile") String mobile,
                            @Field("code") String code,
                            @Field("identity") String identity,
                            @Field("type") int type);
    /**
     * 短信登陆---发送短信
     * @param loginMobile
     * @return
     */
    @FormUrlEncoded
    @POST("ypassport/yc_login_sms")
    ApiCall<String> sendLoginSms(@Field("loginMobile") String loginMobile);

    /**
     * 短信登陆
     * @param loginMobile
     * @param smsCode
     * @return
     */
    @FormUrlEncoded
    @POST("ypassport/ycSmsCodeLogin")
    ApiCall<UserLogin> loginBySms(@Field("loginMobile") String loginMobile,@Field("smsCode") String smsCode,@Field("originalId") String originalId);
    /**
     * Posts the SMS code as smscode, all lower case, and parses the reply into
     * FindPwdCheckCodeBean.
     */
    @FormUrlEncoded
    @POST("ypassport/bd/checksmscode")
    ApiCall<FindPwdCheckCodeBean> checkBdSmsCode(@Field("mobile") String mobile,
                                                 @Field("smscode") String smscode);

    /**
     * The parameter is named marketerMobile but goes out as the form field mobile.
     */
    @FormUrlEncoded
    @POST("mobile/dcso/bdMobile")
    ApiCall<RegisterBDBean> fetchBdMobile(@Field("mobile") String marketerMobile);

    /**
     * Like sendSms, except the int is sent as find_type rather than type and the path sits under
     * ypassport/bd.
     */
    @FormUrlEncoded
    @POST("ypassport/bd/sendsmscode")
    ApiCall<String> sendBdSms(@Field("mobile") String mobile,
                            @Field("code") String code,
                            @Field("identity") String identity,
                            @Field("find_type") int type);
    /**
     * Both passwords go to a host-root path as the form fields current_pwd and new_pwd.
     */
    @FormUrlEncoded
    @POST("/ypassport/user/reset_user_pwd")
    ApiCall<String> resetPassword(@Field("current_pwd") String currentPwd,
                                  @Field("new_pwd") String newPwd);

    /**
     * A parameterless GET whose body is parsed into the nested VipInfoBean of NewBaseInfoBean.
     */
    @GET("/mobile/vip/getVipInfo")
    ApiCall<VipInfoBean> fetchVipInfo();

    /**
     * The parameter is named token, but it is posted as the form field name, and the reply is a
     * UserLogin.
     */
    @FormUrlEncoded
    @POST("ypassport/change_user")
    ApiCall<UserLogin> changeUser(@Field("name") String token);

    /*判断用户是否存在*/
    @FormUrlEncoded
    @POST("ypassport/yc_check_username")
    ApiCall<String> checkUsername(@Field("userName") String loginMobile);
}
