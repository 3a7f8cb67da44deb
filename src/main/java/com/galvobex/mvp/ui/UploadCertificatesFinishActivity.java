/*
 * Last screen after qualifications are submitted for review. It shows a success title and offers
 * two ways out, to the home screen or to the qualification editor, and both close this screen.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 执业资质上传结束
 */
public class UploadCertificatesFinishActivity extends BaseActivity {

    @BindView(R.id.title_name_n)
    TextView titleNameN;
    @BindView(R.id.index_btn)
    Button indexBtn;
    @BindView(R.id.look_btn)
    Button lookBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_finish;
    }

    @Override
    protected void initViews() {
        titleNameN.setText("提交成功");
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick(
            {R.id.index_btn, R.id.look_btn}
    )
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.index_btn: //返回首页
                Intent intent = new Intent(this, MainActivity.class);
                // The static flag is set before startActivity, so it is already in place when
                // MainActivity starts.
                MainActivity.homeTabRequested = true;
                startActivity(intent);
                finish();
                break;
            case R.id.look_btn: //查看资质

                // Opens the qualification editor and closes this screen, so going back does not
                // return to the success message.
                startActivity(new Intent(this, EditorQualificationActivity.class));

                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
