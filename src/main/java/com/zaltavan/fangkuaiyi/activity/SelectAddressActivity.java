/*
 * Lists the addresses stored in the static OrderSubmitActivity.addressList and marks the one whose
 * id came in as a string extra. Tapping an item returns that item's position to the caller as the
 * string extra "position" with result code 307, then closes the screen.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.adapter.AddressAdapter;
import com.zaltavan.fangkuaiyi.listener.AddressSelectListener;

/**
 * 选择地址Activity 
 *
 */
public class SelectAddressActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 当前选择地址Id的key
     */
    public static final String CURREN_SELECT_ADDRESS = "current_address";
    /**
     * 选择地址列表 ListView
     */
    private ListView listView;
    /**
     * 返回ImageView，加点击事件
     */
    private ImageView backBtn;
    /**
     * 地址adapter
     */
    private AddressAdapter adapter;
    /**
     * 当前选择地址
     */
    private long currentAddressId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
       //传递过来的地址Id
        String addressId = getIntent().getStringExtra(CURREN_SELECT_ADDRESS);
        // The id arrives as a string extra and is parsed into a long. A missing or non-numeric
        // value makes the parse throw.
        currentAddressId = Long.parseLong(addressId);
        initView();
    }

    /**
     * 初始化View ，地址adapter
     */
    private void initView() {
        backBtn=(ImageView)findViewById(R.id.submit_order_back_iv);
        backBtn.setOnClickListener(this);
        this.listView = (ListView) findViewById(R.id.select_address_listview);
        // The adapter works on the list owned by OrderSubmitActivity, so positions here match that
        // list. The listener field is already set because field initializers run before onCreate.
        this.adapter = new AddressAdapter(this, OrderSubmitActivity.addressList, listener, currentAddressId);
        listView.setAdapter(adapter);
    }

    /**
     * 地址Item监听listen,点击事件
     */
    private AddressSelectListener listener = new AddressSelectListener() {
        @Override
        public void onAddressItemClick(int position) {
        	// The chosen id is updated and the list refreshed before the screen finishes.
        	currentAddressId = OrderSubmitActivity.addressList.get(position).getDeliveryId();
            adapter.notifyDataSetChanged();
            //传递地址给上一页  
            Intent intent = new Intent();
            // The position is sent as a string, so the caller must parse it and look it up in the
            // same shared list.
            intent.putExtra("position", String.valueOf(position));
            // Result code 307 is used instead of RESULT_OK, so the caller has to check for 307.
            setResult(307, intent);
            finish();
        }
    };

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.submit_order_back_iv://返回按钮，关闭activit
                finish();
                break;
        }
    }
}
