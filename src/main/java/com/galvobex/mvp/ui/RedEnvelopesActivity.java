package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.RedEnvelopeApi;
import com.galvobex.api.vo.RedEnvelopesShowData;
import com.galvobex.utils.ImageLoader2;
import com.zenlavel.android.net.ApiListener;

/**
 * 
 */
public class RedEnvelopesActivity extends BaseActivity {
    @BindView(R.id.red_envelopes_all_bg_view)
    View mRedEnvelopesAllView;

    @BindView(R.id.red_envelopes_close)
    ImageView mRedEnvelopesClose;
    @BindView(R.id.red_envelopes_button)
    TextView mRedEnvelopesSubmit;
    @BindView(R.id.red_envelopes_bg_img)
    ImageView mRedEnvelopesBg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_envelopes;
    }

    @Override
    protected void initViews() {
        Object data = getIntent().getSerializableExtra("red_envelopes_show_data");
        if (data instanceof RedEnvelopesShowData) {
            ImageLoader2.loadImage(this, ((RedEnvelopesShowData) data).getRedPacketImage(), mRedEnvelopesBg);
        }
    }

    /**
     * 红包弹窗处理过后以 2019 返回，首页不再重复弹出
     */
    private void closeWith(String closeType) {
        new RedEnvelopeApi().confirmCustomerClose(closeType, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String data) {
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
        setResult(2019);
        finish();
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.red_envelopes_close, R.id.red_envelopes_button, R.id.red_envelopes_bg_img})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.red_envelopes_close:
                closeWith("1");
                break;
            case R.id.red_envelopes_button:
            case R.id.red_envelopes_bg_img:
                startActivity(new Intent(this, RedEnvelopesSecondActivity.class));
                closeWith("2");
                break;
        }
    }
}
