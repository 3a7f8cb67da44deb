package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 赠品
 */
public class GiftListActivity extends BaseActivity {
    @BindView(R.id.gift_empty_view)
    View mGiftEmptyView;

    @BindView(R.id.gift_list_detail_layout)
    LinearLayout mGiftListDetailLayout;
    @BindView(R.id.active_writing)
    TextView mActiveWritingTv;

    private String promotionId;
    private String activeWriting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_list;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "赠品";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        promotionId = getIntent().getStringExtra("promotionId");
        activeWriting = getIntent().getStringExtra("active_writing");
    }

    @Override
    protected void initViews() {
        mActiveWritingTv.setText(activeWriting);
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.gift_list_close, R.id.gift_refresh_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gift_list_close:
                finish();
                break;
            case R.id.gift_refresh_bt:
                break;
        }
    }
}
