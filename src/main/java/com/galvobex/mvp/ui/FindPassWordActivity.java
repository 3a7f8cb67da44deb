package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvobex.R;
import com.galvobex.adapter.FindPassWordThinkAdapter;
import com.galvobex.api.UserApi;
import com.galvobex.api.vo.UserGetPicCodeVO;
import com.galvobex.bean.FindPwdCheckCodeBean;
import com.galvobex.bean.FindPwdSalesPerson;
import com.galvobex.bean.FindPwdStepOneBean;
import com.galvobex.bean.FindPwdThinkBean;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 找回密码第一步：企业名称（输入时联想）、账号的手机号和图形验证码，验证通过后服务器发短信验证码；短信验证码校验通过后
 * 到 ResetPwdActivity 设置新密码。手机号与企业对不上时显示企业的业务员和客服热线
 */
public class FindPassWordActivity extends BaseActivity implements View.OnClickListener, FindPassWordThinkAdapter.ItemClickListener {
    private EditText enterpriseEt;
    private EditText mobileEt;
    private EditText picCodeEt;
    private EditText smsCodeEt;
    private ImageView picCodeIv;
    private TextView sendSmsTv;
    private TextView messageTv;
    private TextView salesPersonTv;
    private RecyclerView thinkList;

    private final List<FindPwdThinkBean> thinks = new ArrayList<>();
    private FindPassWordThinkAdapter thinkAdapter;
    private final UserApi userApi = new UserApi();
    //图形验证码的key
    private String picKey = "";
    //第一步的结果：企业 id 和手机号
    private FindPwdStepOneBean stepOne;
    //选了联想的企业名时不再联想
    private boolean picking;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "找回密码";
    }

    @Override
    protected void initViews() {
        enterpriseEt = findViewById(R.id.find_pwd_enterprise);
        mobileEt = findViewById(R.id.find_pwd_mobile);
        picCodeEt = findViewById(R.id.find_pwd_pic_code);
        smsCodeEt = findViewById(R.id.find_pwd_sms_code);
        picCodeIv = findViewById(R.id.find_pwd_pic);
        sendSmsTv = findViewById(R.id.find_pwd_send_sms);
        messageTv = findViewById(R.id.find_pwd_message);
        salesPersonTv = findViewById(R.id.find_pwd_sales_person);
        thinkList = findViewById(R.id.find_pwd_think_list);
        thinkAdapter = new FindPassWordThinkAdapter(this, thinks, this);
        thinkList.setLayoutManager(new LinearLayoutManager(this));
        thinkList.setAdapter(thinkAdapter);
        enterpriseEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!picking) {
                    suggest(s.toString().trim());
                }
            }
        });
        picCodeIv.setOnClickListener(this);
        sendSmsTv.setOnClickListener(this);
        findViewById(R.id.find_pwd_next).setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        loadPicCode();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.find_pwd_pic:
                loadPicCode();
                break;
            case R.id.find_pwd_send_sms:
                sendSms();
                break;
            case R.id.find_pwd_next:
                checkSmsCode();
                break;
        }
    }

    private void loadPicCode() {
        userApi.getPicCode(new ApiListener<UserGetPicCodeVO>() {
            @Override
            public void onSuccess(@NonNull UserGetPicCodeVO data) {
                picKey = data.getIdentity();
                Glide.with(FindPassWordActivity.this).load(data.getImgsrc()).into(picCodeIv);
            }

            @Override
            public void onError(String code, String desc, @NonNull Throwable e) {
                messageTv.setText(desc);
            }
        });
    }

    private void suggest(String name) {
        if (name.isEmpty()) {
            thinkList.setVisibility(View.GONE);
            return;
        }
        userApi.getFindPwdSuggestions(name, new ApiListener<List<FindPwdThinkBean>>() {
            @Override
            public void onSuccess(@NonNull List<FindPwdThinkBean> list) {
                thinks.clear();
                thinks.addAll(list);
                thinkAdapter.notifyDataSetChanged();
                thinkList.setVisibility(thinks.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String code, String desc, @NonNull Throwable e) {
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        picking = true;
        enterpriseEt.setText(thinks.get(position).getEnterpriseName());
        picking = false;
        thinkList.setVisibility(View.GONE);
    }

    /**
     * 验证企业、手机号和图形验证码，通过后服务器发出短信验证码
     */
    private void sendSms() {
        final String enterprise = enterpriseEt.getText().toString().trim();
        final String mobile = mobileEt.getText().toString().trim();
        String code = picCodeEt.getText().toString().trim();
        if (enterprise.isEmpty() || !mobile.matches("1\\d{10}") || code.isEmpty()) {
            messageTv.setText("请填写企业名称、正确的手机号和图形验证码");
            return;
        }
        showProcessDialog();
        userApi.verifyFindPwdStepOne(code, enterprise, picKey, mobile, new ApiListener<FindPwdStepOneBean>() {
            @Override
            public void onSuccess(@NonNull FindPwdStepOneBean data) {
                dismissProcessDialog();
                stepOne = data;
                sendSmsTv.setEnabled(false);
                sendSmsTv.setText("已发送");
                messageTv.setText("验证码已发送至" + mobile);
                salesPersonTv.setVisibility(View.GONE);
            }

            @Override
            public void onError(String code, String desc, @NonNull Throwable e) {
                dismissProcessDialog();
                messageTv.setText(desc);
                loadPicCode();
                showSalesPerson(enterprise);
            }
        });
    }

    private void showSalesPerson(String enterprise) {
        userApi.getFindPwdSalesPerson(enterprise, new ApiListener<FindPwdSalesPerson>() {
            @Override
            public void onSuccess(@NonNull FindPwdSalesPerson person) {
                salesPersonTv.setText((person.getSalesName().isEmpty() ? "" : "手机号已不用？请联系业务员" + person.getSalesName()
                        + " " + person.getSalesPhoneNumber() + "，或") + "拨打客服热线" + person.getConsumerHotline());
                salesPersonTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String code, String desc, @NonNull Throwable e) {
            }
        });
    }

    private void checkSmsCode() {
        String smsCode = smsCodeEt.getText().toString().trim();
        if (stepOne == null || smsCode.isEmpty()) {
            messageTv.setText("请先获取并填写短信验证码");
            return;
        }
        showProcessDialog();
        userApi.checkCode(stepOne.getMobile(), smsCode, new ApiListener<FindPwdCheckCodeBean>() {
            @Override
            public void onSuccess(@NonNull FindPwdCheckCodeBean data) {
                dismissProcessDialog();
                Intent intent = new Intent(FindPassWordActivity.this, ResetPwdActivity.class);
                intent.putExtra("step_one", stepOne);
                intent.putExtra("smsuuid", data.getSmsuuid());
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String code, String desc, @NonNull Throwable e) {
                dismissProcessDialog();
                messageTv.setText(desc);
            }
        });
    }
}
