package com.galvobex.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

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
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "";
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.red_envelopes_close, R.id.red_envelopes_button, R.id.red_envelopes_bg_img})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.red_envelopes_close:
                finish();
                break;
            case R.id.red_envelopes_button:
            case R.id.red_envelopes_bg_img:
                startActivity(new Intent(this, RedEnvelopesSecondActivity.class));
                finish();
                break;
        }
    }
}
