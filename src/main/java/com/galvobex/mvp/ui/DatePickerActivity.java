package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.widget.wheelview.WheelView;

/**
 * 选择日期
 */
public class DatePickerActivity extends BaseActivity {

    @BindView(R.id.tv_date_desc)
    TextView tv_date_desc;
    @BindView(R.id.year)
    WheelView yearView;
    @BindView(R.id.month)
    WheelView monthView;
    @BindView(R.id.day)
    WheelView dayView;
    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    @BindView(R.id.ok_txt)
    TextView okTxt;

    private String tag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date_picker;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "选择日期";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        tag = getIntent().getStringExtra("set_time");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.cancel_txt, R.id.ok_txt, R.id.content_layout})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel_txt:
            case R.id.content_layout:
                finish();
                break;
            case R.id.ok_txt:
                break;
        }
    }
}
