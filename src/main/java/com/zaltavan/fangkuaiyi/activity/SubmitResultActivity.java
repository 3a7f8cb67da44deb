/*
 * Shown after an order is submitted and offers two ways out: continue shopping in MainActivity or
 * view orders in OrderActivity. Both finish this screen, so pressing Back does not return here.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;

/**
 * 提交结果成功Activity
 *
 */
public class SubmitResultActivity extends BaseActivity implements View.OnClickListener {
    TextView continueBuyBtn, checkOrder;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_result);
        initView();

    }

    private void initView(){
        continueBuyBtn = (TextView) findViewById(R.id.continue_buy_btn);
        checkOrder = (TextView) findViewById(R.id.check_order_btn);
        continueBuyBtn.setOnClickListener(this);
        checkOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.continue_buy_btn:
                Intent mainIntent = new Intent(this, MainActivity.class);
                // The static MainActivity flag is set before the intent is started.
                MainActivity.NEED_GOTO_PAGE_ONE = true;
                startActivity(mainIntent);
                finish();
                break;
            case R.id.check_order_btn://查看订单
                Intent orderIntent = new Intent(this, OrderActivity.class);
                startActivity(orderIntent);
                // Finishing after the start removes this screen from the back stack.
                finish();
                break;
        }
    }
}
