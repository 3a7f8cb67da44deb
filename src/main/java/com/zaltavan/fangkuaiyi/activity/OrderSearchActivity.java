/*
 * Loads the current session's order suppliers as soon as the screen is created and lists them.
 * Tapping a supplier, or submitting a typed keyword with the keyboard's search action, opens
 * OrderSearchResultActivity with that text under PRODUCT_PROVIDER_NAME. Both paths send the same
 * extra, so the result screen treats them alike. The network reply comes back through
 * dealWithMessage, matched by ORDER_PROVIDER_RESULT. The list view's adapter and that handler
 * share orderProviderData, so the list is changed in place and then the adapter is notified.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.adapter.OrderProviderResultAdapter;
import com.zaltavan.fangkuaiyi.pojo.Supplier;
import com.zaltavan.fangkuaiyi.pojo.SupplierJO;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.User;
import com.galvobex.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderSearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText orderSearchEt;
    private ImageView searchTitleKeywordClearIv;
    private NoScrollListView orderProviderListView;
    private OrderProviderResultAdapter orderProviderAdapter;
    /**
     * The adapter is built on this exact list object, so it must be cleared and refilled, never
     * reassigned, or the adapter would keep showing the old contents.
     */
    private List<Supplier> orderProviderData = new ArrayList<>();

    /**
     * Request code passed to NetWorkUtils.stringRequest and compared with msg.what in
     * dealWithMessage to pick the supplier-list branch.
     */
    private static final int ORDER_PROVIDER_RESULT = 6432;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_search);

        initView();
        // Must follow initView, because the reply handler fills the adapter that initView creates.
        loadProviderOrderData();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Empties the keyword when the user comes back to this screen, for example from the result
        // screen; the TextWatcher then hides the clear icon.
        orderSearchEt.setText("");
    }
    public void initView() {
        searchTitleKeywordClearIv = (ImageView) findViewById(R.id.search_title_keyword_clear_iv);
        searchTitleKeywordClearIv.setOnClickListener(this);
        findViewById(R.id.search_title_cancel_tv).setOnClickListener(this);

        orderSearchEt = (EditText) findViewById(R.id.search_title_keyword_et);
        orderSearchEt.setHint("搜索供应商");


        orderProviderListView = (NoScrollListView) findViewById(R.id.order_provider_result_lv);
        orderProviderAdapter = new OrderProviderResultAdapter(this, orderProviderData);
        orderProviderListView.setAdapter(orderProviderAdapter);
        orderProviderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes orderProviderData directly because the adapter was built on
                // that list.
                String providerName = orderProviderData.get(position).getCustName();
                Intent intent = new Intent(OrderSearchActivity.this, OrderSearchResultActivity.class);
                intent.putExtra(OrderSearchResultActivity.PRODUCT_PROVIDER_NAME, providerName);
                startActivity(intent);
            }
        });

        orderSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while there is text to clear; every edit, including
                // setText(""), re-runs this check.
                if (TextUtils.isEmpty(s)) {
                    searchTitleKeywordClearIv.setVisibility(View.GONE);
                } else {
                    searchTitleKeywordClearIv.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        orderSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed by returning true; any other
                // action returns false so the default editor behaviour still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(OrderSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimming makes a keyword of only spaces count as empty. The 50-character
                    // limit is checked after trimming, so 51 characters show the long toast and
                    // nothing opens.
                    String keyword = orderSearchEt.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        Toast.makeText(OrderSearchActivity.this, "搜索的关键字不能为空", Toast.LENGTH_SHORT).show();
                    } else if (keyword.length() > 50) {
                        Toast.makeText(OrderSearchActivity.this, "搜索的关键字不能超过50个字", Toast.LENGTH_LONG).show();
                    } else {
                        Intent intent = new Intent(OrderSearchActivity.this, OrderSearchResultActivity.class);
                        intent.putExtra(OrderSearchResultActivity.PRODUCT_PROVIDER_NAME, keyword);
                        startActivity(intent);
                    }

                    return true;
                }
                return false;
            }
        });

    }

    public void loadProviderOrderData() {
        // The progress indicator stays up until the ORDER_PROVIDER_RESULT branch of
        // dealWithMessage dismisses it.
        showProgress();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("sessionId", User.sessionId);
        NetWorkUtils.stringRequest(this, activityHandler, ORDER_PROVIDER_RESULT, paramsMap, "order/listOrderProductProvider");
    }

    @Override
    public void dealWithMessage(Message msg) {
        super.dealWithMessage(msg);
        switch (msg.what) {
            case ORDER_PROVIDER_RESULT:
                dismissProgress();
                // A null or empty reply shows a failure toast and returns early, leaving any list
                // already shown untouched.
                if (msg.obj == null || msg.obj.equals("")) {
                    Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                SupplierJO supplierJO = new Gson().fromJson((String) msg.obj, SupplierJO.class);
                // Only status code "1" counts as success; a successful reply with null data also
                // keeps the current list, while non-null data replaces it through clear then
                // addAll.
                if (supplierJO.getStatuscode().equals("1")) {
                    if (supplierJO.getData() != null) {
                        orderProviderData.clear();
                        orderProviderData.addAll(supplierJO.getData());
                        orderProviderAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }

    @Override
    public void onClick(View v) {
        // The clear icon only empties the field, while the cancel text closes the screen.
        switch (v.getId()) {
            case R.id.search_title_keyword_clear_iv:
                orderSearchEt.setText("");
                break;
            case R.id.search_title_cancel_tv:
                finish();
                break;
        }
    }


}
