package com.galvobex.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.widget.wheelview.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期：结果以"yyyy年MM月dd日"放在 time_1 里返回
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
    protected void readIntentExtras() {
        super.readIntentExtras();
        tag = getIntent().getStringExtra("set_time");
    }

    @Override
    protected void initViews() {
        tv_date_desc.setText(tag);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        yearView.setMinValue(year - 50);
        yearView.setMaxValue(year + 50);
        yearView.setValue(year);
        monthView.setMinValue(1);
        monthView.setMaxValue(12);
        monthView.setValue(today.get(Calendar.MONTH) + 1);
        dayView.setMinValue(1);
        updateDayRange();
        dayView.setValue(today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        yearView.setOnValueChangedListener(listener);
        monthView.setOnValueChangedListener(listener);
    }

    /**
     * 日的范围跟着年、月走（如闰年二月到 29 日）
     */
    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearView.getValue(), monthView.getValue() - 1, 1);
        dayView.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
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
                Intent data = new Intent();
                data.putExtra("time_1", String.format(Locale.CHINA, "%d年%02d月%02d日",
                        yearView.getValue(), monthView.getValue(), dayView.getValue()));
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
