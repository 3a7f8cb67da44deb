/*
 * Shows an order's gifts as a vertical list and closes either on the cancel button or on any touch
 * that reaches the activity. The gift string from the intent is split into items that back the
 * list's adapter.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.OrderGiftAdapter;

//满赠列表
public class OrderGiftActivity extends BaseActivity {


    @BindView(R.id.full_gift_recycler_view)
    RecyclerView fullGiftRecyclerView;

    @BindView(R.id.title)
    TextView title;

    /**
     * Raw gifts text from the "gift" extra, with items separated by '|'.
     */
    private String giftsData;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_gift;
    }

    protected void beforeInit() {

    }

    @Override
    protected void loadData() {
        // The pipe is escaped because split takes a regex. "a|b|c" gives three items, and trailing
        // empty pieces are dropped, so "a|b|" gives two.
        OrderGiftAdapter orderGiftAdapter = new OrderGiftAdapter(this, giftsData.split("\\|"));
        fullGiftRecyclerView.setAdapter(orderGiftAdapter);
    }

    @Override
    protected void initViews() {
        title.setText("查看赠品信息");
        fullGiftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        giftsData = getIntent().getStringExtra("gift");
    }

    @OnClick({R.id.cancel_btn})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.cancel_btn:
                finish();
                break;
            default:
                break;
        }

    }
    @Override
    public boolean onTouchEvent( MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no child view consumed, so tapping
        // outside the list closes the page. Returning true marks the event as handled.
        finish();
        return true;
    }
}
