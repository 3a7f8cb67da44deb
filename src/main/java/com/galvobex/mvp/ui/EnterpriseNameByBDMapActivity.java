/*
 * A name-entry screen that lets the user type an enterprise name, shows Baidu map suggestions as
 * they type, and returns the choice to the calling activity. Each text change stores the trimmed
 * text in keyword and starts an asynchronous suggestion search. The search callback refills the
 * shared suggestionList that the adapter displays. Picking a suggestion with coordinates starts a
 * reverse geocode, and its callback returns either an EnterpriseThinkBean with province, city,
 * district and street or just the name. Root layout changes show or hide the manual-entry
 * container as the soft keyboard opens or closes.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;
import com.galvobex.adapter.EnterpriseNameByDBMapAdapter;
import com.galvobex.bean.AddressOptBean;
import com.galvobex.bean.EnterpriseThinkBean;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述: 基于百度地图的企业名称输入页
 */
public class EnterpriseNameByBDMapActivity extends BaseFragmentActivity implements View.OnLayoutChangeListener, EnterpriseNameByDBMapAdapter.SuggestionClickListener {

    /**
     * Suggestion list fed by suggestionList; pull-to-refresh and load-more are switched off in
     * initViews, so it only shows what the search callback supplies.
     */
    @BindView(R.id.think_enterprise_rv)
    XRecyclerView seekHintRv;

    @BindView(R.id.clear_btn)
    View clearBtan;                     // 清空按钮

    @BindView(R.id.enter_name_edt)
    EditText enterNameEdt;              // 企业名称输入框

    @BindView(R.id.enter_enterprisename_btn)
    View enterNameBtn;                 // 使用输入的企业名称按钮

    @BindView(R.id.enter_enterprisename_rl)
    View enterNameView;                 // 填写真实企业名的容器

    /**
     * Holds the same list instance as suggestionList, so in-place changes followed by
     * notifyDataSetChanged are enough to redraw it.
     */
    private EnterpriseNameByDBMapAdapter seekHintAdapter;

    /**
     * Stays null if SDK setup throws, and every use checks for null, so the page still accepts a
     * typed name without suggestions.
     */
    private SuggestionSearch suggestionSearch;
    /**
     * Used only for reverse geocoding a picked suggestion. If it is null, onSuggestionPicked
     * returns the plain name instead.
     */
    private GeoCoder geoCoder;

    private View rootView;

    /**
     * State shared by every path. It is written by the intent, the text watcher, the submit
     * handlers and onSuggestionPicked, and read later by the asynchronous reverse-geocode
     * callback.
     */
    private String keyword = "";            // 企业名称(关键字)
    private EnterpriseThinkBean thinkBean;
    /**
     * Owned by the activity and never reassigned. It is only cleared and refilled, so the adapter
     * keeps seeing current data.
     */
    private List<SuggestionInfo> suggestionList = new ArrayList<SuggestionInfo>();


    private int screenHeight = 0;//屏幕高度
    /**
     * A bottom-edge change larger than this counts as the keyboard opening or closing. For
     * example, a 1920-pixel screen gives 640.
     */
    private int keyboardThreshold = 0;//键盘高度的阀值

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enterprise_name_bybdmap;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void readIntentExtras() {
        // This is null when the caller passes no extra. initData guards it with TextUtils.isEmpty.
        keyword = getIntent().getStringExtra("enterprise_name");
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(keyword)) {
            enterNameEdt.setText(keyword);
            // Puts the cursor after the prefilled name so typing continues at the end.
            enterNameEdt.setSelection(keyword.length());
        }
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.fill_info_title);
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected void initViews() {
        rootView = findViewById(R.id.root_view);
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();  //获取屏幕高度
        keyboardThreshold = screenHeight / 3;       //阀值设置为屏幕高度的1/3

        // Catches any Throwable so a map SDK failure does not stop the rest of the view setup.
        try {
            initSuggestionSearch();     //初始化POI检索
            AppLogger.print("initSuggestionSearch success!");
        } catch (Throwable t) {
            t.printStackTrace();
            AppLogger.print("initSuggestionSearch: " + t.getMessage());
        }

        // 设置线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.scrollToPosition(LinearLayoutManager.HORIZONTAL);
        seekHintRv.setLayoutManager(manager);
        // 设置适配器
        seekHintAdapter = new EnterpriseNameByDBMapAdapter(this, suggestionList, this);
        seekHintRv.setAdapter(seekHintAdapter);

        seekHintRv.setPullRefreshEnabled(false);
        seekHintRv.setLoadingMoreEnabled(false);

        enterNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text drives the search, but clear-button visibility uses the raw
                // text. Whitespace-only input therefore shows the clear button while hiding the
                // list.
                keyword = s.toString().trim();
                if (TextUtils.isEmpty(s) || s.length() <= 0) {
                    clearBtan.setVisibility(View.GONE);
                } else {
                    clearBtan.setVisibility(View.VISIBLE);
                }
                seekHintAdapter.setKeyword(keyword);
                AppLogger.print("keyWordsPoiSearch: " + keyword + "\t" + (suggestionSearch == null));
                if (!TextUtils.isEmpty(keyword)) {
                    seekHintRv.setVisibility(View.VISIBLE);
                    if (suggestionSearch != null) {
                        // 发起检索请求
                        suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(keyword).city("全国"));
                    }
                } else {
                    seekHintRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        enterNameEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isHandled = false;
                // Only the IME "done" action submits. Returning true consumes it, while other
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    keyword = enterNameEdt.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        returnEnterpriseName(keyword);
                    } else {
                        ToastUtil.show(EnterpriseNameByBDMapActivity.this, "请输入企业名称", Toast.LENGTH_SHORT);
                    }
                    isHandled = true;
                }
                return isHandled;
            }
        });
        enterNameEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                boolean isHandled = false;
                /** 回车键按下时提交企业名称*/
                if (KeyEvent.KEYCODE_ENTER == keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = enterNameEdt.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        returnEnterpriseName(keyword);
                    } else {
                        ToastUtil.show(EnterpriseNameByBDMapActivity.this, "请输入企业名称", Toast.LENGTH_SHORT);
                    }
                    isHandled = true;
                }
                return isHandled;
            }
        });

        /** 清空搜索关键字*/
        clearBtan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keyword = "";
                // Setting empty text fires the watcher, which hides the clear button and the
                // suggestion list.
                enterNameEdt.setText("");
            }
        });

        /** 提交输入的企业名称*/
        enterNameBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Submits as soon as the finger goes down. Returning false leaves the rest of the
                // touch stream to the view's normal handling. Empty input is reported by
                // returnEnterpriseName.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        keyword = enterNameEdt.getText().toString().trim();
                        returnEnterpriseName(keyword);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts keyboard detection through onLayoutChange once the activity is in the foreground.
        rootView.addOnLayoutChangeListener(this);           // 添加监听
    }

    @Override
    protected void onDestroy() {
        // Releases both SDK search objects and nulls them so no later call reaches a destroyed
        // instance.
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
            suggestionSearch = null;
        }
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
        super.onDestroy();
    }

    /**
     * 返回企业名称(关键字)
     */
    private void returnEnterpriseName(String keyword) {
        // The length check runs before the emptiness check and counts Java chars. A 34-char name
        // shows the toast and keeps the screen open.
        if (keyword.length() > 33) {
            ToastUtil.show(this, "企业名称最多33个字！", Toast.LENGTH_SHORT);
            return;
        }
        if (!TextUtils.isEmpty(keyword)) {
            Intent intent = new Intent();
            // Plain-name result, in contrast to the enter_name_bean extra used when an address was
            // resolved.
            intent.putExtra("enter_just_name", keyword);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.show(EnterpriseNameByBDMapActivity.this, "请输入企业名称", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 返回企业信息 EnterpriseThinkBean
     */
    private void returnEnterpriseThink(EnterpriseThinkBean bean) {
        Intent intent = new Intent();
        // Result carrying the resolved address. Like returnEnterpriseName, it finishes the
        // activity.
        intent.putExtra("enter_name_bean", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 初始化POI检索
     * SuggestionSearch
     */
    private void initSuggestionSearch() {
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                AppLogger.print("suggestionResult: " + new Gson().toJson(suggestionResult));
                // A count of zero or less empties the list, so hints from an earlier keyword do
                // not linger.
                if (ListUtils.size(suggestionResult.getAllSuggestions()) <= 0) {
                    //返回检索结果0条
                    suggestionList.clear();
                    seekHintAdapter.notifyDataSetChanged();
                } else {
                    suggestionList.clear();
                    // Replaces the contents in place rather than appending, so the list always
                    // matches only the latest response.
                    suggestionList.addAll(suggestionResult.getAllSuggestions());
                    seekHintAdapter.notifyDataSetChanged();
                }
            }
        });

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Closes the progress shown in onSuggestionPicked before choosing either outcome,
                // so both paths dismiss it.
                hideProgress();
                // Without an address the user still gets a result: the suggestion key stored in
                // keyword is returned as a plain name.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.getAddressDetail() == null) {
                    returnEnterpriseName(keyword);
                } else {
                    buildThinkFromAddress(reverseGeoCodeResult.getAddressDetail());
                }
            }
        });
    }

    /**
     * 构建省份、市、区县、地址
     */
    private void buildThinkFromAddress(ReverseGeoCodeResult.AddressComponent addressDetail) {
        // Expected to give options under "province", "city" and "district". A null map falls back
        // to the plain name.
        Map<String, AddressOptBean> entry = com.galvobex.utils.AddressParser.parse(addressDetail);
        if (null != entry) {
            // Street and number are joined with no separator, and either may be missing. For
            // example, "X Road" and "12" give "X Road12", and both empty give "".
            StringBuilder sBuilder = new StringBuilder("");
            if (!TextUtils.isEmpty(addressDetail.street)) {
                sBuilder.append(addressDetail.street);
            }
            if (!TextUtils.isEmpty(addressDetail.streetNumber)) {
                sBuilder.append(addressDetail.streetNumber);
            }

            // Here keyword is the suggestion key set in onSuggestionPicked, unless a text change
            // has replaced it meanwhile.
            thinkBean = new EnterpriseThinkBean(keyword, entry.get("province"), entry.get("city"), entry.get("district"), sBuilder.toString());
            returnEnterpriseThink(thinkBean);
        } else {
            returnEnterpriseName(keyword);
        }
    }

    @Override
    public void onSuggestionPicked(SuggestionInfo suggestionInfo) {
        AppLogger.print("suggestionInfo: " + new Gson().toJson(suggestionInfo));
        // Stored so the reverse-geocode callback, which receives only the address, can still name
        // the enterprise.
        keyword = suggestionInfo.key;
        // With coordinates and a geocoder, the result waits for an address lookup. Otherwise the
        // key is returned right away.
        if (null != suggestionInfo.pt && geoCoder != null) {
            showProgress();
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(suggestionInfo.pt));
        } else {
            returnEnterpriseName(keyword);
        }
    }

    /***
     * 根据软键盘的弹出情况，软键盘弹起时显示企业名称容器，收起时隐藏
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        AppLogger.print("onLayoutChange old: " + oldTop + "\t" + oldRight + "\t" + oldBottom + "\t" + oldLeft);
        AppLogger.print("onLayoutChange new: " + top + "\t" + right + "\t" + bottom + "\t" + left);
        // Zero checks skip layouts with no earlier or current bottom. With a 640 threshold, the
        // bottom dropping from 1920 to 1100 (820 px) counts as the keyboard opening.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardThreshold)) {
            enterNameView.setVisibility(View.VISIBLE);
            AppLogger.print("监听到软键盘弹起...");
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold)) {
            enterNameView.setVisibility(View.GONE);
            AppLogger.print("监听到软件盘关闭...");
        }
    }
}
