/*
 * Shows the user's orders in a tab strip bound to a pager of order-status pages, opening on the
 * tab named by the "orderState" extra. In initViews the activity registers itself with a static,
 * shared OrderObservable, and it unregisters in onDestroy. Any call to notifyOrderChanged, from
 * here or elsewhere, reaches every registered activity's update, which closes it. When started
 * with a positive "order_size" extra, it first shows a confirm dialog built from that count.
 * Clicks on the header handle back, search and the qualification reminder.
 */
package com.galvobex.mvp.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import butterknife.OnClick;
import android.widget.TextView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import android.text.TextUtils;
import com.galvobex.R;
import com.galvobex.adapter.OrderStatusPagerAdapter;
import com.galvobex.observable.OrderObservable;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.UserSession;
import com.zaltavan.fangkuaiyi.activity.OrderSearchActivity;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.Observable;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseFragmentActivity {
    @BindView(R.id.tv_expired_remind)
    TextView tvExpiredRemind;

    /**
     * Overwritten in setupViews by the "orderState" extra. When the extra is missing it is set
     * back to empty, which leaves the pager on page 0.
     */
    private String orderState = "";
    public static OrderObservable orderObservable = new OrderObservable();

    @SuppressLint("StringFormatMatches")
    @Override
    protected void readIntentExtras() {
        // A missing extra yields 0, so no dialog is shown. With 3 orders, "3" is formatted into
        // the message string.
        int order_size = getIntent().getIntExtra("order_size", 0);
        if (order_size > 0) {
            DialogHelper.showConfirmDialog(this, getString(R.string.submit_success_and_pay_in_order_list,String.valueOf(order_size)), getString(R.string.fill_info_ok), getString(R.string.cancel), false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                    onConfirmed();
                }

                @Override
                public void onCancel() {
                    onCancelled();

                }
            }
            );
        }
    }

    public static OrderObservable getOrderObservable() {
        // Recreated lazily only if the field has been set to null, because it is already created
        // when the class loads.
        if (orderObservable == null) orderObservable = new OrderObservable();
        return orderObservable;
    }

    /**
     * 确认收货后订单状态变了：通知订单观察者
     */
    public void onReceiptConfirmed() {
        // Notifying also reaches this activity's own update, so confirming receipt closes this
        // page as well.
        notifyOrderChanged();
    }

    /**
     * 资质到期提醒：有内容时显示在列表上方，否则隐藏
     */
    public void showQualificationReminder(String reminder) {
        tvExpiredRemind.setVisibility(TextUtils.isEmpty(reminder) ? View.GONE : View.VISIBLE);
        tvExpiredRemind.setText(reminder);
    }

    // 通知订单观察者
    public static void notifyOrderChanged() {
        // Every observer currently registered gets update, so each open order list finishes.
        orderObservable.notifyChanged();
    }

    @Override
    public final void update(Observable observable, Object o) {
        // 收到通知后关闭页面
        finish();
    }


    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return "我的订单";
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.order_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        // Registration must be paired with the removal in onDestroy, or the static observable
        // keeps a reference to the destroyed activity.
        getOrderObservable().addObserver(this);
        final OrderStatusPagerAdapter adapter = new OrderStatusPagerAdapter(getSupportFragmentManager(), this);
        orderListVp.setAdapter(adapter);
        orderState = getIntent().getStringExtra("orderState");
        // Switching on a null String throws, so a missing extra becomes empty.
        if (orderState == null) orderState = "";
        // Values "0" to "3" select the page with that index; any other value leaves the pager on
        // page 0.
        switch (orderState) {
            case "0":
                orderListVp.setCurrentItem(0);
                break;
            case "1":
                orderListVp.setCurrentItem(1);
                break;
            case "2":
                orderListVp.setCurrentItem(2);
                break;
            case "3":
                orderListVp.setCurrentItem(3);
                break;
        }
        // Called after the adapter is set, so the tabs are built from its pages.
        orderOption.setupWithViewPager(orderListVp);
        orderListVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes the page that just became current; the adapter may not yet have a
                // current fragment, hence the null check.
                OrderTabFragment fragment = adapter.getCurrentFragment();
                if (fragment != null) {
                    fragment.setRefreshing(true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @BindView(R.id.order_option)
    TabLayout orderOption;
    @BindView(R.id.order_list_vp)
    ViewPager orderListVp;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getOrderObservable().deleteObserver(this);
    }

    @OnClick({R.id.tv_expired_remind, R.id.order_top_bar_back, R.id.order_top_bar_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.order_top_bar_back:
                finish();
                break;
            case R.id.tv_expired_remind:
                startActivity(new Intent(this, EditorQualificationActivity.class));
                break;
            case R.id.order_top_bar_search:
                // Copies the token from UserSession into the static session id before the search
                // screen starts.
                User.sessionId = UserSession.getToken();
                startActivity(new Intent(this, OrderSearchActivity.class));
                break;
        }
    }
}
