/*
 * Loads recommended products for the current area and shows them as an always-expanded grouped
 * list in which each row's cart quantity can be changed in place. loadData sends the request
 * through NetWorkUtils with fragmentHandler and LOAD_RECOMMEND_DATA, and dealWithMessage parses
 * the JSON reply with Gson and builds a new adapter wired to the click listener. Each quantity
 * callback works out a new amount and stores the row's EditText and views in static fields. It
 * then shows progress and calls updateShopCart. updateNumberListener, or the broadcast receiver,
 * later writes the settled number back into those stored views. Receivers are registered in
 * onCreate and unregistered in onDestroy, and the root view is inflated once and reused.
 */
package com.zaltavan.fangkuaiyi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.activity.LocalChangeActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.zaltavan.fangkuaiyi.activity.ProductDetailActivity;
import com.zaltavan.fangkuaiyi.activity.SearchActivity;
import com.zaltavan.fangkuaiyi.adapter.MainRecommendAdapter;
import com.zaltavan.fangkuaiyi.listener.OrderUpdateListener;
import com.zaltavan.fangkuaiyi.listener.RecommendItemClickListener;
import com.zaltavan.fangkuaiyi.manager.CommonShopCartUtils;
import com.zaltavan.fangkuaiyi.pojo.RecommendProductJO;
import com.zaltavan.fangkuaiyi.pojo.SearchProductJO;
import com.zaltavan.fangkuaiyi.task.RecommenUpdateDBTask;
import com.zaltavan.fangkuaiyi.utils.Config;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.User;
import com.galvobex.widget.ScrollViewExtend;
import com.zaltavan.fangkuaiyi.widget.NoScrollExpandableListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFragment extends BaseFragment implements View.OnClickListener{
    private static final String TAG = "MainFragment" ;
    private Context mContext;
    private LinearLayout searchView;
    private ExpandableListView mainRecommendListView;
    private LinearLayout localChangeBtn;
    private TextView currentLocationName;
    public final static String SELECT_LOCATIN_NAME = "select_local_name";
    public static final int SELECT_LOCATION_ACTION_CODE = 12;
    public static final int LOAD_RECOMMEND_DATA = 10000;
    private MainRecommendAdapter adapter;
    /**
     * Public static flag: when set, onResume refreshes the location label from Config.currentLocal
     * and clears the flag.
     */
    public static boolean NEED_RESUME = false;
    private ViewStub networkFiledView;
    /**
     * Quantity field of the row last acted on, written by updateNumberListener and
     * LoginStateReceiver; static, so it is shared by every instance of this fragment.
     */
    private static EditText currentEditText;
    private PtrClassicFrameLayout mainPtr;
    /**
     * Views of the row last acted on: at quantity 0 only index 3 stays visible and the rest are
     * hidden; otherwise all are shown.
     */
    private static List<View> refreshViews;
    private ScrollViewExtend scrollView;
    private LinearLayout recommendContentView;
    /**
     * Set in onCurrentNumTouch to the id of the product whose quantity field was touched.
     */
    private static long currentEditProductId;
    /**
     * Callback passed to every updateShopCart call; each listener path sets currentEditText and
     * refreshViews before calling, and these methods read them without a null check.
     */
    private OrderUpdateListener updateNumberListener = new OrderUpdateListener() {

        @Override
        public void updateCurrentNumber(long pid, int number) {
            currentEditText.setText(String.valueOf(number));
            // With a list shorter than four views, a zero quantity hides every view, since index 3
            // never occurs.
            if (number == 0) {
                for (int i = 0; i < refreshViews.size(); i++) {
                    if(i == 3){
                        refreshViews.get(i).setVisibility(View.VISIBLE);
                    }else{
                        refreshViews.get(i).setVisibility(View.GONE);
                    }
                }
            } else {
                for (int i = 0; i < refreshViews.size(); i++) {
                    refreshViews.get(i).setVisibility(View.VISIBLE);
                }
            }
            dismissProgress();
        }

        @Override
        public void updateError() {
            // On failure the field text is left unchanged; only the toast and the progress
            // dismissal happen.
            Toast.makeText(mContext, "网络不给力，请检查网络！", Toast.LENGTH_SHORT).show();
            dismissProgress();
        }
    };
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, initView and the first loadData run only while rootView is null, so a
        // recreated view hierarchy reuses the cached tree and does not reload data.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_main, null);
            initView(rootView);
            loadData(0);
            scrollView.smoothScrollTo(0, 0);
        }
        // A view can have only one parent, so the cached root is detached from its previous
        // container before the framework adds it again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    IntentFilter filter = new IntentFilter(LoginActivity.LOGIN_STATE_CHANGE);
    IntentFilter filter2 = new IntentFilter("common_order_number_change");
    /**
     * One receiver instance serves both actions; onReceive tells them apart by action string.
     */
    BroadcastReceiver loginStateReceiver = new LoginStateReceiver();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and paired with the single unregisterReceiver in onDestroy, which
        // removes both filter registrations at once.
        getActivity().registerReceiver(loginStateReceiver, filter);
        getActivity().registerReceiver(loginStateReceiver, filter2);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public class LoginStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles a quantity change broadcast from elsewhere with the same show and hide rule
            // as updateCurrentNumber. It writes to the last touched row and is ignored when none
            // has been set or the quantity is missing.
            if (intent.getAction().equals("common_order_number_change")) {
                String selectNum = intent.getStringExtra("common_change_product_num");
                if (selectNum == null || currentEditText == null || refreshViews == null) {
                    return;
                }
                currentEditText.setText(selectNum);
                if (selectNum.equals("0")) {
                    for (int i = 0; i < refreshViews.size(); i++) {
                        if(i == 3){
                            refreshViews.get(i).setVisibility(View.VISIBLE);
                        }else{
                            refreshViews.get(i).setVisibility(View.GONE);
                        }
                    }
                } else {
                    for (int i = 0; i < refreshViews.size(); i++) {
                        refreshViews.get(i).setVisibility(View.VISIBLE);
                    }
                }
                dismissProgress();
            } else if (intent.getAction().equals(LoginActivity.LOGIN_STATE_CHANGE)) {
                // A "Flag" extra of "updateLocal" only refreshes the location label; any other
                // login state change reloads the recommendations.
                if (intent.getStringExtra("Flag") != null && intent.getStringExtra("Flag").equals("updateLocal")) {
                    currentLocationName.setText(Config.currentLocal.getSubstationName());
                }else{
                    loadData(0);
                }
            }
        }
    }

    private void initView(View view) {
        // mContext must be set before any listener runs, because the toast, cart updates and
        // detail navigation all use it.
        mContext = getActivity();
        searchView = (LinearLayout) view.findViewById(R.id.main_search_view);
        searchView.setOnClickListener(this);
        mainRecommendListView = (NoScrollExpandableListView) view.findViewById(R.id.main_recommend_listview);
        localChangeBtn = (LinearLayout) view.findViewById(R.id.main_local_change_btn);
        localChangeBtn.setOnClickListener(this);
        currentLocationName = (TextView) view.findViewById(R.id.main_current_location_name);
        // Config.currentLocal must already be set when the view is built, or this call fails.
        currentLocationName.setText(Config.currentLocal.getSubstationName());
        recommendContentView = (LinearLayout) view.findViewById(R.id.main_view_recommend_content);
        scrollView = (ScrollViewExtend) view.findViewById(R.id.main_scrollview);
        networkFiledView = (ViewStub)view.findViewById(R.id.main_network_failed_view);
        // The stub is inflated at once and then hidden; after inflation, setVisibility on the stub
        // applies to the inflated layout, which showNetworkFaild relies on.
        networkFiledView.inflate();
        networkFiledView.setVisibility(View.GONE);
        initMainPtr(view);
    }

    private void initMainPtr(View view) {
        mainPtr = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_main);
        mainPtr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A zero delay posts the reload to the next pass of the message loop;
                // refreshComplete is called as soon as loadData returns, without waiting for
                // dealWithMessage.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(0);
                        mainPtr.refreshComplete();
                    }
                }, 0);
            }
        });
    }

    /**
     * Set while typing in a focused quantity field and consumed on focus loss, so one cart sync is
     * sent per edit session instead of one per keystroke.
     */
    private boolean isChangeUpadta = false;
    RecommendItemClickListener listener = new RecommendItemClickListener() {
        @Override
        public void onSubButtonClick(SearchProductJO searchProduct, int minNum, EditText currentNum, List<View> lvs) {
            // Decrement rule: a quantity equal to the minimum sale size drops to 0, otherwise
            // minNum is subtracted. For example, with min sale size 10, 10 gives 0 and 25 with
            // minNum 10 gives 15; a quantity of 0 is sent unchanged.
            int selnum = User.getOrderProductNum(searchProduct.getProductId());
            if (selnum > 0) {
                if (selnum == searchProduct.getMinSaleSize()) {
                    selnum = selnum - searchProduct.getMinSaleSize();
                } else {
                    selnum = selnum - minNum;
                }
            }
            currentEditText = currentNum;
            refreshViews = lvs;
            showProgress();
            CommonShopCartUtils.getCommonShopCartUtils().updateShopCart(mContext, searchProduct, selnum, updateNumberListener);
        }

        @Override
        public void onAddButtonClick(SearchProductJO searchProduct, int minNum, int saleSize, EditText currentNum, List<View> lvs) {
            //加号只增加一个单位的数量
            int selnum = User.getOrderProductNum(searchProduct.getProductId());
            // Increment rule: from 0 it jumps to minNum, otherwise it adds saleSize and undoes the
            // step if the total would pass 9999. With minNum 10 and saleSize 5: 0 gives 10, 20
            // gives 25 and 9998 stays 9998.
            if (selnum == 0) {
                selnum = minNum;
            } else {
                selnum += saleSize;
                if (selnum > 9999) {
                    selnum -= saleSize;
                }
            }
            currentEditText = currentNum;
            refreshViews = lvs;
            showProgress();
            CommonShopCartUtils.getCommonShopCartUtils().updateShopCart(mContext, searchProduct, selnum, updateNumberListener);
        }

        @Override
        public void onCurrentNumTouch(EditText view, SearchProductJO searchProduct) {
            view.setCursorVisible(true);
            currentEditProductId = searchProduct.getProductId();
        }

        @Override
        public void onCurrentNumFocusChange(EditText view, SearchProductJO searchProduct, boolean hasFocus, List<View> lvs) {
            if (!hasFocus) {//失去焦点时显示已核算的数量，有改动则同步购物车
                // The caret position is restored after the text is replaced with the settled cart
                // quantity, limited to the length of the new text.
                int position = view.getSelectionStart();
                // The stored quantity has already been rounded by onCurrentNumTextChange, so the
                // field now shows the value that will be synced.
                view.setText(String.valueOf(User.getOrderProductNum(searchProduct.getProductId())));
                view.setSelection(Math.min(position, view.getText().length()));
                if (isChangeUpadta) {
                    currentEditText = view;
                    refreshViews = lvs;
                    showProgress();
                    // The stored quantity, not the typed text, is what is sent to the cart.
                    CommonShopCartUtils.getCommonShopCartUtils().updateShopCart(mContext, searchProduct, User.getOrderProductNum(searchProduct.getProductId()), updateNumberListener);
                    isChangeUpadta = false;
                }
            }
        }

        @Override
        public void onCurrentNumTextChange(EditText view, SearchProductJO searchProduct, CharSequence s, int minNum, int saleSize) {
            //文字变化后，根据数量重写设定
            String str;
            // An emptied field counts as 0 both for the stored quantity and for the text size
            // choice.
            if (s.toString().equals("")) {
                str = "0";
            } else {
                str = s.toString();
            }
            if (view.hasFocus()) {
                // Typed values are rounded up to the next step on the minNum plus k times saleSize
                // grid. For example, with minNum 10 and saleSize 5, typing 12 gives 15 and typing
                // 7 gives 10. A result over 9999 drops back to the last step within it.
                int num = Integer.parseInt(str);
                if (num <= 0) {
                    num = 0;
                } else if (num < minNum) {
                    num = minNum;
                } else if (((num - minNum) % saleSize) != 0) {
                    num = minNum + (((num - minNum) / saleSize) + 1) * saleSize;//增加一个saleSize
                }
                if (num > 9999) {
                    // The excess over 9999 is removed in whole saleSize steps, rounded up. With
                    // minNum 10 and saleSize 5, typing 10002 rounds to 10005, then (10005 - 9999 +
                    // 4) / 5 = 2 steps gives 9995.
                    num -= ((num - 9999 + saleSize - 1) / saleSize) * saleSize;
                }
                // The rounded value is stored against searchProduct. The field text itself is
                // left as typed until focus is lost.
                User.productOrderMap.put(searchProduct.getProductId(), num);
                isChangeUpadta = true;
            }
            //设置大小
            if (str.length() > 3) {
                view.setTextSize(12);
            } else {
                view.setTextSize(15);
            }

        }

        @Override
        public void onItemClick(long productId){

            Intent intent = new Intent(mContext,ProductDetailActivity.class);
            // The detail screen receives the product id as a string extra under "PRODUCT_ID".
            intent.putExtra("PRODUCT_ID",String.valueOf(productId));
            mContext.startActivity(intent);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_local_change_btn:
                // While logged in, the area comes from the account, so manual location change is
                // refused with a toast.
                if(User.isLogin()){
                    Toast.makeText(getActivity(),R.string.cannot_change_location_toast, Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(getActivity(), LocalChangeActivity.class);
                    // The reply is handled in onActivityResult, which matches on the result code,
                    // so the picker must finish with a result code equal to
                    // SELECT_LOCATION_ACTION_CODE.
                    startActivityForResult(intent, SELECT_LOCATION_ACTION_CODE);
                }
                break;
            case R.id.main_search_view:
                Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
                startActivity(searchIntent);
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (NEED_RESUME) {
            currentLocationName.setText(Config.currentLocal.getSubstationName());
            NEED_RESUME = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered for both actions in onCreate.
        getActivity().unregisterReceiver(loginStateReceiver);
    }

    @Override
    public void loadData(int pageNumberToQuery) {
        super.loadData(pageNumberToQuery);
        //判断用户有没有登陆，登陆了以登陆的地址为主
        getActivity().showDialog(R.id.show_process);
        Map<String, String> params = new HashMap<String, String>();
        // A non-empty account substation code wins; otherwise the code of the locally selected
        // location is sent as areaId.
        if(User.substationCode!=null && !User.substationCode.equals("")) {
            params.put("areaId", User.substationCode);
        }else{
            params.put("areaId", Config.currentLocal.getSubstationCode());
        }
        // The reply comes back through fragmentHandler with what set to LOAD_RECOMMEND_DATA and is
        // handled in dealWithMessage.
        NetWorkUtils.stringRequest(getActivity(), fragmentHandler, LOAD_RECOMMEND_DATA, params, "product/mainProductRecommend");
    }

    @Override
    public void dealWithMessage(Message msg) {
        // Any message other than LOAD_RECOMMEND_DATA shows the failure view. A reply whose status
        // code is not "1" leaves both views as they were, and progress is dismissed in every case.
        switch (msg.what){
            case LOAD_RECOMMEND_DATA:
                String result = msg.obj.toString();
                Gson gson = new Gson();
                RecommendProductJO resultJO = gson.fromJson(result.toString(),RecommendProductJO.class);
                if(resultJO.getStatuscode().equals("1")) {
                    showNetworkFaild(false);
                    // A fresh adapter is built on each successful load with the shared listener,
                    // so quantity callbacks keep working after a refresh.
                    adapter = new MainRecommendAdapter(getActivity(), resultJO.getData(), listener);
                    mainRecommendListView.setAdapter(adapter);
                    mainRecommendListView.setGroupIndicator(null);
                    mainRecommendListView.setFocusable(false);
                    // Every group is expanded and the indicator is removed, so the list always
                    // shows all items with no collapse arrows.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        mainRecommendListView.expandGroup(i);
                    }
                }
                break;
            default:
                showNetworkFaild(true);
                break;
        }
        dismissProgress();
    }


    private void showNetworkFaild(boolean isShow){
       // Exactly one of the failure view and the recommendation content is visible after each
       // call.
       if(isShow){
           networkFiledView.setVisibility(View.VISIBLE);
           recommendContentView.setVisibility(View.GONE);
       }else{
           recommendContentView.setVisibility(View.VISIBLE);
           networkFiledView.setVisibility(View.GONE);
       }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matching on resultCode rather than requestCode means any child activity finishing with
        // that code triggers a label refresh and reload.
        switch (resultCode){
            case SELECT_LOCATION_ACTION_CODE:
                currentLocationName.setText(Config.currentLocal.getSubstationName());
                loadData(0);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void updateDB(Context context,SearchProductJO searchProduct){
        // Wraps the context and product in a RecommenUpdateDBTask and starts it with execute.
        RecommenUpdateDBTask task = new RecommenUpdateDBTask(context,searchProduct);
        task.execute();
    }


}
