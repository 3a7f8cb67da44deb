/*
 * Shows one tab of a paged product list inside a pull-to-refresh layout: frequently bought,
 * frequently viewed or best-selling items, as the empty-state texts name them, chosen by the
 * "type" argument. It keeps cart totals and view-exposure records in step with the list.
 * setProductData must supply the first page before initView runs. initView then maps type to a
 * request code and empty-state text, wires the refresh listener, builds the adapter over products
 * and attaches a scroll listener. Later pages from ProductListPresenter.loadNewHomePage land in
 * showProductListMore, which replaces or extends products, and exposure batches gathered while
 * scrolling are posted on EventBus when the fragment stops.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;
import com.galvobex.R;
import com.galvobex.adapter.NewHomeOftenBuyListItemAdapter;
import com.galvobex.adapter.viewholder.BaseHolder;
import com.galvobex.adapter.viewholder.NewBuyTogetherViewHolder;
import com.galvobex.adapter.viewholder.NewSecKillViewHolder;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ExposureBean;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.ProductListPresenter;
import com.galvobex.mvp.view.ProductListView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ClassicsFooter;
import com.galvobex.widget.ElapsedTicker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHomeOftenBuyFragment extends BaseFragment<ProductListPresenter> implements XRecyclerView.LoadingListener, NewHomeOftenBuyListItemAdapter.ProductActionListener, ProductListView {

    private NewHomeOftenBuyListItemAdapter adapter;
    private ProductData productData;
    /**
     * Rows shown by the adapter. Loads change it in place and then call notifyDataSetChanged. A
     * ProductBean of type 1000 is appended as the last row whenever the server reports no further
     * page.
     */
    private List<ProductBean> products = new ArrayList<>();//列表数据源
    /**
     * While true, an absent, empty or failed load swaps the list for the error layout in
     * showProduct and onFailure.
     */
    private boolean firstLoad = true;
    /**
     * pageCount is copied from each ProductData received; page requests are numbered by pageNo
     * instead.
     */
    private int pageNum = 1, pageCount;
    private int screenWidth;
    private Animation showAnim, hideAnim;
    /**
     * Tracks the back-to-top button state so its show or hide animation runs once per crossing of
     * the 10-row threshold, not on every scroll frame.
     */
    private boolean isMoveTopShown = false;
    private CartManager cartHelper;
    private ImageView cartBadgeIcon;
    /**
     * This tab's index and the total tab count from the arguments. loadData and
     * showProductListMore test them to recognise the last tab, and onMessageEvent matches position
     * against posted strings.
     */
    private int position, tabLength = 0;
    private LinearLayoutManager layoutManager;
    private OftenBuyListener listener;
    ImageView cartIcon;
    /**
     * type 0, 1 and 2 map to buyType "2", "1" and "3", and any other value gives "0"; buyType is
     * the last argument of every page request.
     */
    private int type;
    private String buyType;

    @BindView(R.id.often_buy_fragment_move_top)
    ImageView mOftenBuyFragmentMoveTop;
    @BindView(R.id.keep_list_rv)
    RecyclerView keepListRv;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.keep_list_error_describe_tv)
    TextView keepListErrorDescribeTv;
    @BindView(R.id.keep_list_error_home_tv)
    TextView keepListErrorHomeTv;
    @BindView(R.id.keep_list_error_layout)
    NestedScrollView keepListErrorLayout;

    /**
     * Latest cart totals, kept so that pages arriving after the cart load can still be given them.
     */
    private CartAccountBean cartAccount;
    /**
     * Page number of the most recent request: reset to 1 on reload, incremented before a next-page
     * request and decremented again in showProductError.
     */
    private int pageNo = 1;
    /**
     * Set from setProductData and from each non-empty showProductListMore result; it gates both
     * next-page requests and the "change" post made while pulling.
     */
    private boolean hasNextPage = false;
    /**
     * Holds only the batch from the latest idle scroll that passed the dedupe check; it is cleared
     * before each rebuild and posted as a whole in onStop.
     */
    private List<ExposureBean> exposureList= new ArrayList<>();
    private int firstVisiblePos=0;//第一个可见子项索引
    private int lastExposedPos = 0;//最后曝光的子项索引
    /**
     * 下拉时是否已发送 change 事件
     */
    private boolean exposureReported = false;
    /**
     * Sent with the purchase intent in showPurchase and reset to empty right after, so a later
     * purchase does not reuse it.
     */
    private String vendorId = "";
    private int selectedIndex = -1;

    /**
     * Packs the three values under the keys initView reads back; the tab count is stored under
     * "mTabLength".
     */
    public static NewHomeOftenBuyFragment newInstance(int type, int position, int tabLength) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("position", position);
        args.putInt("mTabLength", tabLength);
        NewHomeOftenBuyFragment fragment = new NewHomeOftenBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        screenWidth = getScreenWidth();
        initAnimAndListeners();
        // A CartManager is built only if none exists yet. This path passes no badge view, whereas
        // the lazy builders in refreshCartInfo and showCartAdded pass cartBadgeIcon.
        if (cartHelper == null) {
            cartHelper = new CartManager(getActivity(), null, cartIcon);
        }

        // getArguments is read without a null check, so the fragment has to be created through
        // newInstance.
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        position = bundle.getInt("position");
        tabLength = bundle.getInt("mTabLength");

        // Example: type 1 gives buyType "1" and the often-viewed empty text; type 5 gives buyType
        // "0" and leaves the empty-state text as the layout defines it.
        if(type == 0){
            buyType = "2";
            keepListErrorDescribeTv.setText("抱歉，暂无常买药品");
        }else if(type == 1){
            buyType = "1";
            keepListErrorDescribeTv.setText("抱歉，暂无常看药品");
        } else if(type == 2){
            buyType = "3";
            keepListErrorDescribeTv.setText("抱歉，暂无热销药品");
        }else {
            buyType = "0";
        }

        //初始化smartRefreshLayout
        mRefreshLayout.d(false);
        mRefreshLayout.e(false);
        mRefreshLayout.a(new ClassicsHeader(context));
        // In this anonymous listener the a(i) body requests the following page and the b(i) body
        // restarts from page 1; the remaining overrides are empty.
        mRefreshLayout.a(new com.scwang.smartrefresh.layout.c.c_2() {
            @Override
            public void a(@NonNull i refreshLayout) {
                // Runs only when the last result reported more pages. pageNo is advanced before
                // the request so showProductListMore appends rather than replaces, and a guest
                // with no user info sends an empty enterprise id. Example: pageNo 2 becomes 3, and
                // "3" is requested with page size "10".
                if (hasNextPage){
                    pageNo++;
                    if (UserSession.getUserInfo() == null) {
                        presenter.loadNewHomePage(UserSession.getToken(), Integer.toString(pageNo), "10", "", buyType);
                    } else {
                        presenter.loadNewHomePage(UserSession.getToken(), Integer.toString(pageNo), "10", UserSession.getUserInfo().getEnterpriseId(), buyType);
                    }
                    refreshCartInfo();
                } else {
                    // With no further page, no request is sent.
                    mRefreshLayout.c(1000);
                }
            }

            @Override
            public void b(@NonNull i refreshLayout) {
                // Restarts from page 1 through reloadData, which also refreshes cart totals.
                reloadData();
            }

            /**
             * 滑动回调
             * @param refreshHeader
             * @param isDragging
             * @param percent
             * @param offset 下拉的偏移量
             * @param headerHeight
             * @param extendHeight
             */
            @Override
            public void a(e_2 refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Posts the string "change" once per pull, only when there is no next page and the
                // offset exceeds the value returned for 50. exposureReported blocks repeats until
                // setUserVisibleHint clears it.
                if (!hasNextPage && offset > com.lcodecore.tkrefreshlayout.b.a_2.a(context, 50.0F)){
                    if (!exposureReported){
                        EventBus.getDefault().post("change");
                        exposureReported = true;
                    }
                }
            }

            @Override
            public void a(e_2 refreshHeader, int headerHeight, int extendHeight) {

            }

            @Override
            public void a(e_2 refreshHeader, boolean success) {

            }

            @Override
            public void b(e_2 refreshHeader, int headerHeight, int extendHeight) {

            }

            @Override
            public void a(f refreshFooter, int footerHeight, int extendHeight) {

            }

            @Override
            public void b(f refreshFooter, int footerHeight, int extendHeight) {

            }

            @Override
            public void a(f refreshFooter, boolean success) {

            }

            @Override
            public void a(f refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void a(@NonNull i refreshLayout, @NonNull com.scwang.smartrefresh.layout.b.b_2 oldState, @NonNull com.scwang.smartrefresh.layout.b.b_2 newState) {

            }
        });

        // Without preloaded data initView stops here, so the layout manager, adapter, scroll
        // listener and back-to-top handler are not set up; setProductData has to run first.
        if (productData == null) return;
        pageCount = productData.getPageCount();
        products.addAll(productData.getShopProducts());
        // When the first page is also the last, a type-1000 row closes the list and g(true) is
        // passed to the layout.
        if (!productData.isHasNextPage()){
            mRefreshLayout.g(true);
            ProductBean product = new ProductBean();
            product.setType(1000);
            products.add(product);
        }

        layoutManager = new LinearLayoutManager(getActivity());
        keepListRv.setLayoutManager(layoutManager);
        adapter = new NewHomeOftenBuyListItemAdapter(this, products, getActivity(), type);
        keepListRv.setAdapter(adapter);
        // The adapter receives the screen width in pixels through setPageIndex.
        adapter.setPageIndex(screenWidth);

        keepListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loads tagged with the context are paused while a fling settles and resumed
                // once scrolling is idle or being dragged.
                Picasso picasso = Picasso.with(context);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    picasso.pauseTag(context);
                } else {
                    picasso.resumeTag(context);
                }

                // firstVisiblePos is captured in onResume, not while scrolling. When it is above 0
                // the batch starts at the first visible row; otherwise it starts at row 0.
                if (firstVisiblePos>0){// 判断滑动状态
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        String sectionId = "";
                        if(type == 0){
                            sectionId = "S1001";
                        }else if(type == 1){
                            sectionId = "S1002";
                        }else{
                            sectionId = "S1003";
                        }

                        // As named here, start holds the last visible index and end holds the
                        // first visible index.
                        int start = layoutManager.findLastVisibleItemPosition();
                        int end = layoutManager.findFirstVisibleItemPosition();

                        // Dedupe: the batch is rebuilt only when the last visible row lies below
                        // any row reported before. Example: with lastExposedPos 5, last visible 8
                        // and first visible 3, lastExposedPos becomes 8 and rows 3 to 8 are
                        // recorded; a later idle stop with last visible 7 returns early.
                        if (start <= lastExposedPos){// 滑动事件不重复上报
                            return;
                        }else {
                            lastExposedPos = start;
                        }
                        if (ListUtils.size(exposureList)>0){
                            exposureList.clear();
                        }
                        // Records are built only while the ViewPager reports this page as visible,
                        // although lastExposedPos has already advanced above.
                        if (getUserVisibleHint()){// 当前 fragment 在 viewpager 中是否被用户看到了
                            for (int i = end; i <= lastExposedPos; i++) {
                                // Row type picks the codes. Type 7 gives F1002, section position
                                // "0" and I1012, titled with the name. Types 3, 20 and 21 give
                                // F1002, "1" and I1013, also titled with the name. Any other type
                                // gives F1001, "1", I1011 and an empty title. Each record carries
                                // showSequence as its position and vendorId|spuCode as content.
                                if (products.get(i).getType() == 7){
                                    ExposureBean exposureBean = new ExposureBean();
                                    exposureBean.setEjtime(String.valueOf(System.currentTimeMillis()));
                                    exposureBean.setEjfloorId("F1002");
                                    exposureBean.setEjsectionId(sectionId);
                                    exposureBean.setEjsectionPosition("0");
                                    exposureBean.setEjitemId("I1012");
                                    exposureBean.setEjitemPosition(Integer.toString(products.get(i).getShowSequence()));
                                    exposureBean.setEjitemTitle(products.get(i).getName());
                                    exposureBean.setEjitemaContent(products.get(i).getVendorId()+"|"+products.get(i).getSpuCode());
                                    exposureBean.setEjpmid(products.get(i).getProductId());
                                    exposureList.add(exposureBean);
                                }else if(products.get(i).getType() == 3 || products.get(i).getType() == 20 || products.get(i).getType() == 21){
                                    ExposureBean exposureBean = new ExposureBean();
                                    exposureBean.setEjtime(String.valueOf(System.currentTimeMillis()));
                                    exposureBean.setEjfloorId("F1002");
                                    exposureBean.setEjsectionId(sectionId);
                                    exposureBean.setEjsectionPosition("1");
                                    exposureBean.setEjitemId("I1013");
                                    exposureBean.setEjitemPosition(Integer.toString(products.get(i).getShowSequence()));
                                    exposureBean.setEjitemTitle(products.get(i).getName());
                                    exposureBean.setEjitemaContent(products.get(i).getVendorId()+"|"+products.get(i).getSpuCode());
                                    exposureBean.setEjpmid(products.get(i).getProductId());
                                    exposureList.add(exposureBean);
                                }else{
                                    ExposureBean exposureBean = new ExposureBean();
                                    exposureBean.setEjtime(String.valueOf(System.currentTimeMillis()));
                                    exposureBean.setEjfloorId("F1001");
                                    exposureBean.setEjsectionId(sectionId);
                                    exposureBean.setEjsectionPosition("1");
                                    exposureBean.setEjitemId("I1011");
                                    exposureBean.setEjitemPosition(Integer.toString(products.get(i).getShowSequence()));
                                    exposureBean.setEjitemTitle("");
                                    exposureBean.setEjitemaContent(products.get(i).getVendorId()+"|"+products.get(i).getSpuCode());
                                    exposureBean.setEjpmid(products.get(i).getProductId());
                                    exposureList.add(exposureBean);
                                }
                            }

                        }
                    }

                }else {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        // Same section mapping as above: type 0 gives S1001, type 1 gives S1002,
                        // and anything else gives S1003.
                        String sectionId = "";
                        if(type == 0){
                            sectionId = "S1001";
                        }else if(type == 1){
                            sectionId = "S1002";
                        }else{
                            sectionId = "S1003";
                        }

                        int start = layoutManager.findLastVisibleItemPosition();
                        if (start <= lastExposedPos){// 滑动事件不重复上报
                            return;
                        }else {
                            lastExposedPos = start;
                        }
                        if (ListUtils.size(exposureList)>0){
                            exposureList.clear();
                        }
                        if (getUserVisibleHint()){// 当前 fragment 在 viewpager 中是否被用户看到了
                            // Starting from 0 records every row down to the last visible one,
                            // including rows already scrolled past.
                            for (int i = 0; i <= lastExposedPos; i++) {
                                if (products.get(i).getType() == 7){
                                    ExposureBean exposureBean = new ExposureBean();
                                    exposureBean.setEjtime(String.valueOf(System.currentTimeMillis()));
                                    exposureBean.setEjfloorId("F1002");
                                    exposureBean.setEjsectionId(sectionId);
                                    exposureBean.setEjsectionPosition("0");
                                    exposureBean.setEjitemId("I1012");
                                    exposureBean.setEjitemPosition(Integer.toString(products.get(i).getShowSequence()));
                                    exposureBean.setEjitemTitle(products.get(i).getName());
                                    exposureBean.setEjitemaContent(products.get(i).getVendorId()+"|"+products.get(i).getSpuCode());
                                    exposureBean.setEjpmid(products.get(i).getProductId());
                                    exposureList.add(exposureBean);
                                }else if(products.get(i).getType() == 3 || products.get(i).getType() == 20 || products.get(i).getType() == 21){
                                    ExposureBean exposureBean = new ExposureBean();
                                    exposureBean.setEjtime(String.valueOf(System.currentTimeMillis()));
                                    exposureBean.setEjfloorId("F1002");
                                    exposureBean.setEjsectionId(sectionId);
                                    exposureBean.setEjsectionPosition("1");
                                    exposureBean.setEjitemId("I1013");
                                    exposureBean.setEjitemPosition(Integer.toString(products.get(i).getShowSequence()));
                                    exposureBean.setEjitemTitle(products.get(i).getName());
                                    exposureBean.setEjitemaContent(products.get(i).getVendorId()+"|"+products.get(i).getSpuCode());
                                    exposureBean.setEjpmid(products.get(i).getProductId());
                                    exposureList.add(exposureBean);
                                }else{

                                    ExposureBean exposureBean = new ExposureBean();
                                    exposureBean.setEjtime(String.valueOf(System.currentTimeMillis()));
                                    exposureBean.setEjfloorId("F1001");
                                    exposureBean.setEjsectionId(sectionId);
                                    exposureBean.setEjsectionPosition("1");
                                    exposureBean.setEjitemId("I1011");
                                    exposureBean.setEjitemPosition(Integer.toString(products.get(i).getShowSequence()));
                                    exposureBean.setEjitemTitle("");
                                    exposureBean.setEjitemaContent(products.get(i).getVendorId()+"|"+products.get(i).getSpuCode());
                                    exposureBean.setEjpmid(products.get(i).getProductId());
                                    exposureList.add(exposureBean);
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The button appears once the last visible index reaches 10 and hides again below
                // that, with the flag limiting each change to one animation.
                if (layoutManager.findLastVisibleItemPosition() >= 10) {
                    if (!isMoveTopShown) {
                        mOftenBuyFragmentMoveTop.setVisibility(View.VISIBLE);
                        mOftenBuyFragmentMoveTop.startAnimation(showAnim);
                        mOftenBuyFragmentMoveTop.setClickable(true);
                        isMoveTopShown = true;
                    }
                } else {
                    if (isMoveTopShown) {
                        mOftenBuyFragmentMoveTop.setVisibility(View.GONE);
                        mOftenBuyFragmentMoveTop.startAnimation(hideAnim);
                        mOftenBuyFragmentMoveTop.setClickable(false);
                        isMoveTopShown = false;
                    }
                }

            }
        });

        mOftenBuyFragmentMoveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                keepListRv.scrollToPosition(0);
                EventBus.getDefault().post("open");
            }
        });
    }

    /**
     * 刷新页面
     */
    public void reloadData() {
        // pageNo is reset first so that showProductListMore replaces the list instead of appending
        // to it.
        pageNo = 1;
        if (UserSession.getUserInfo() == null) {
            presenter.loadNewHomePage(UserSession.getToken(), "1", "10", "", buyType);
        } else {
            presenter.loadNewHomePage(UserSession.getToken(), "1", "10", UserSession.getUserInfo().getEnterpriseId(), buyType);
        }
        // Cart totals are refreshed alongside the page request.
        refreshCartInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cart totals are refetched every time the fragment resumes.
        refreshCartInfo();
        try {
            // If initView returned before creating the manager, a fresh one is made here. It is
            // not attached to a RecyclerView, so it has no children and
            // findFirstVisibleItemPosition yields RecyclerView.NO_POSITION (-1), which the scroll
            // listener treats like 0.
            if(layoutManager == null){
                layoutManager = new LinearLayoutManager(getActivity());
            }
            firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        } catch (Exception e) {
            lastExposedPos = 0;
            e.printStackTrace();
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    /**
     * 当前 fragment 在 viewpager 中是否被用户看到了
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change re-arms the one-time "change" post made during pulls.
        exposureReported = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistering in onStop, so onMessageEvent fires only
        // between start and stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        //上报曝光数据
        EventBus.getDefault().post(exposureList);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Scroll-to-top requests arrive as strings equal to this tab's position; for example,
        // position 2 reacts only to "2", and "change" or "open" never match.
        if (Integer.toString(position).equals(event)) {
            keepListRv.scrollToPosition(0);
        }
    }

    public int getScreenWidth() {
        // Reads the default display's width in pixels. getActivity is dereferenced, so the
        // fragment must be attached.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    void setRefreshing(boolean isRefresh) {
        if (isRefresh) {
            mRefreshLayout.c(true);
        } else {
            mRefreshLayout.c(false);
        }
    }

    private void initAnimAndListeners() {
        // Loads the show and hide animations used by the scroll listener; the move-top view must
        // already be bound at this point.
        showAnim = AnimationUtils.loadAnimation(context, R.anim.go_top_in);
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.go_top_out);
        mOftenBuyFragmentMoveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoveTopClick();
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // This overload sets listener only below API 23 and only for hosts implementing
            // OftenBuyListener.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (activity instanceof OftenBuyListener) {
                    listener = (OftenBuyListener) activity;
                }
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            // The RuntimeException thrown for a host without OftenBuyListener is caught by the
            // catch below, so attaching goes on and listener keeps whatever value it had. The null
            // check in the click handler then skips onMoveTopClick.
            if (context instanceof OftenBuyListener) {
                listener = (OftenBuyListener) context;
            } else {
                throw new RuntimeException(context.toString() + " must implement Listener");
            }
        } catch (Exception ignored) {

        }
        super.onAttach(context);
    }

    @Override
    protected void initPresenter() {
        presenter = new ProductListPresenter(this, getContext());
    }

    @Override
    protected void loadData() {
        // Runs only for a logged-in user. When the last known result had no next page and this is
        // the last tab, b(false) is passed to the layout. Precedence groups the test as tabLength
        // 1, or tabLength 2 with position 1, or tabLength 3 with position 2; tabLength 3 therefore
        // matches only position 2.
        if (UserSession.isLogin()) {
            if (!hasNextPage) {
                if (tabLength == 1 || tabLength == 2 && position == 1 || tabLength == 3 && position == 2) {
                    mRefreshLayout.b(false);
                }
            }
            refreshCartInfo();
        }
    }

    /**
     * 一次请求结束：关掉加载框，收起下拉刷新和加载更多
     */
    private void onProductsLoaded() {
        dismissProcessDialog();
        mRefreshLayout.e();
        mRefreshLayout.f();
    }

    @Override
    public void showProduct(ProductData productData) {
        onProductsLoaded();
        // On the first load, an absent or empty page swaps the list for the error layout.
        // Otherwise the rows are appended, and the cart totals are reapplied when they hold any
        // entries.
        if (firstLoad && (productData == null || productData.getShopProducts().size() < 1)) {
            keepListErrorLayout.setVisibility(View.VISIBLE);
            keepListRv.setVisibility(View.GONE);
        } else {
            pageCount = productData.getPageCount();
            products.addAll(productData.getShopProducts());
            if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
                adapter.setCartAccount(cartAccount);
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onFailure(Throwable t) {
        onProductsLoaded();
        if (firstLoad) {
            keepListErrorLayout.setVisibility(View.VISIBLE);
            keepListRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResult(ResultData result) {
        onProductsLoaded();
        if (result != null) {
            if ("-2".equals(result.getStatusCode())) {
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_home_search_often_buy;
    }

    public void updateCheckAll() {

    }

    @Override
    public void reload() {
        super.reload();
        // Empties the rows, then runs loadData's cart and refresh-state steps.
        if (ListUtils.size(products) > 0) {
            products.clear();
        }
        loadData();
    }

    @OnClick(R.id.keep_list_error_home_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.keep_list_error_home_tv:
                MainActivity.homeTabRequested = true;
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showResultData(ResultData result) {
        // Both status branches show the server message as a short toast.
        if (result.getStatusCode().equals("0")) {
            ToastUtil.showToastText(context, result.getMessage(), Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showToastText(context, result.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onIndexChanged(int position) {
        // The adapter is told that the row at position is gone and the rows after it have shifted.
        // Page 1 is then requested again with pageNo reset, so showProductListMore replaces the
        // whole list.
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, products.size());
        pageNo = 1;
        if (UserSession.getUserInfo() == null) {
            presenter.loadNewHomePage(UserSession.getToken(), "1", "10", "", buyType);
        } else {
            presenter.loadNewHomePage(UserSession.getToken(), "1", "10", UserSession.getUserInfo().getEnterpriseId(), buyType);
        }
        refreshCartInfo();
    }

    @Override
    public void showPurchase(PurchaseParams purchaseParams) {
        onProductsLoaded();
        Intent intent = new Intent(getActivity(), SelectApplyWayActivity.class);
        intent.putExtra("vendor_id", vendorId);
        intent.putExtra("purchase_params", purchaseParams);
        startActivity(intent);
        vendorId = "";
    }

    @Override
    public void showNotice(String message) {
        onProductsLoaded();
        ToastUtil.showToastText(getActivity(), message, Toast.LENGTH_SHORT);
    }

    public void setProductData(ProductData productData) {
        // A null argument keeps the previous data and hasNextPage; the adapter is refreshed either
        // way if it exists.
        if (productData != null) {
            this.productData = productData;
            hasNextPage = this.productData.isHasNextPage();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void showCartAdded(NewCartAddVO cartAddVO) {
        onProductsLoaded();
        if (cartAddVO != null) {
            // The cart product count is logged and handed to UserSession.setUserRole before the
            // totals are refetched.
            AppLogger.logInfo("refreshShopCarNum: " + cartAddVO.getProductsCount());
            UserSession.setUserRole(cartAddVO.getProductsCount());
            if (cartHelper == null) {
                cartHelper = new CartManager(getActivity(), cartBadgeIcon, cartIcon);
            }
            refreshCartInfo();
        }
    }

    public void refreshCartInfo() {
        // Lazy creation here passes both cartBadgeIcon and cartIcon.
        if (cartHelper == null) {
            cartHelper = new CartManager(getActivity(), cartBadgeIcon, cartIcon);
        }

        cartHelper.loadCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean cartAccount) {
                // The totals are stored even when there are no rows, so a later page load can
                // apply them. The host receives the count only if it is a
                // RedEnvelopesSecondActivity or a ProductStoreActivity.
                NewHomeOftenBuyFragment.this.cartAccount = cartAccount;
                if (ListUtils.size(products) > 0) {
                    adapter.setCartAccount(NewHomeOftenBuyFragment.this.cartAccount);
                    adapter.notifyDataSetChanged();
                }

                if (getActivity() != null) {
                    if (getActivity() instanceof RedEnvelopesSecondActivity) {
                        ((RedEnvelopesSecondActivity) getActivity()).updateCartNum(cartAccount.getCount());
                    } else if (getActivity() instanceof ProductStoreActivity) {
                        ((ProductStoreActivity) getActivity()).updateCartNum(cartAccount.getCount());
                    }
                }
            }
        });
    }

    public void updateCartAccount(CartAccountBean cartAccountBean) {
        // Lets a caller push totals in directly, with the same empty-list guard as the CartManager
        // callback.
        this.cartAccount = cartAccountBean;
        if (ListUtils.size(products) > 0) {
            adapter.setCartAccount(this.cartAccount);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHintMessage(String message) {
        onProductsLoaded();
        // A null message becomes a single space so the toast always has text.
        ToastUtil.showToastText(context, message == null ? " " : message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showProductListMore(ResultData<List<ProductData>> result) {
        // Unlike the other result callbacks, this one calls e() and f() directly without
        // dismissProcessDialog. It then starts ElapsedTicker, which onDestroy stops.
        mRefreshLayout.e();
        mRefreshLayout.f();
        ElapsedTicker.start();
        // An empty result list changes nothing, hasNextPage included; otherwise only the first
        // ProductData is read.
        if (result.getData().size() > 0) {
            hasNextPage = result.getData().get(0).isHasNextPage();
            if (!hasNextPage) {
                // Same last-tab test as in loadData: the last tab passes b(false) to the layout,
                // and any other tab passes g(true).
                if (tabLength == 1 || tabLength == 2 && position == 1 || tabLength == 3 && position == 2) {
                    mRefreshLayout.b(false);
                } else {
                    mRefreshLayout.g(true);
                }
            }
            // Page 1 replaces all rows and later pages append; in both cases a type-1000 row
            // follows the last page. Example: page 1 with 10 products and more pages gives 10
            // rows, then page 2 with 10 products and no next page grows them to 21.
            if (pageNo == 1) {
                products.clear();
                products.addAll(result.getData().get(0).getShopProducts());
                if (!hasNextPage) {
                    ProductBean product = new ProductBean();
                    product.setType(1000);
                    products.add(product);
                }
                if (adapter != null && cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
                    adapter.setCartAccount(cartAccount);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                products.addAll(result.getData().get(0).getShopProducts());
                if (!hasNextPage) {
                    ProductBean product = new ProductBean();
                    product.setType(1000);
                    products.add(product);
                }
                if (adapter != null && cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
                    adapter.setCartAccount(cartAccount);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showProductList(ResultData<List<ProductData>> result) {

    }

    @Override
    public void showProductError(String statusCode, String message, Throwable t) {
        // Undoes the increment made before the failed request, so the next one asks for the same
        // page. For example, a failed page 3 leaves pageNo at 2, and the next request asks for 3
        // again; page 1 is never reduced.
        if (pageNo > 1) {
            pageNo--;
        }
        mRefreshLayout.e();
        mRefreshLayout.f();
    }

    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void showProductData4Home(ProductData4Home productData4Home) {

    }

    /**
     * Empty: paging is driven by the SmartRefreshLayout listener set up in initView.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    public void showLoading() {

    }

    public void hideLoading() {

    }

    @Override
    public void showSearchShop(SearchShopBean searchShopBean) {
    }

    @Override
    public void showHotSale(SearchHotSaleBean searchHotSaleBean) {
    }

    @Override
    public void showHookGood(MpHookGoodBean mpHookGoodBean) {

    }

    @Override
    public void onProductStatistics(BaseProductBean nodes, BaseStatisticsBean statisticsData, CartNumBean cartNum, int type) {

    }

    public void onEmptyResult() {

    }

    @Override
    public void onLabelClick(String label) {

    }

    @Override
    public void onCartClick(int type, ProductBean product, CartNumBean cartNumBean, ImageView productImage, int position, boolean isCollected, boolean isIntentKeepVendor) {

    }

    /**
     * Implemented by the host; onMoveTopClick is called from the click handler installed in
     * initAnimAndListeners.
     */
    public interface OftenBuyListener {
        void onMoveTopClick();
    }

    public void onHookGoodsResult(ResultData result) {

    }
    @Override
    public void onDestroy() {
        // Cancels the countdown timers held by cached seckill and buy-together holders before
        // teardown, so they stop ticking after destroy; other holder types are left alone.
        if (adapter != null && ListUtils.size(adapter.getCachedHolders()) > 0) {
            for (BaseHolder mCachedHolder : adapter.getCachedHolders()) {
                if (mCachedHolder != null) {
                    if (mCachedHolder instanceof NewSecKillViewHolder) {
                        if (mCachedHolder != null) {
                            NewSecKillViewHolder newSecKillViewHolder = (NewSecKillViewHolder) mCachedHolder;
                            if (newSecKillViewHolder.getTimer() != null) {
                                newSecKillViewHolder.getTimer().cancel();
                            }
                        }
                    } else if (mCachedHolder instanceof NewBuyTogetherViewHolder) {
                        if (mCachedHolder != null) {
                            NewBuyTogetherViewHolder newBuyTogetherViewHolder = (NewBuyTogetherViewHolder) mCachedHolder;
                            if (newBuyTogetherViewHolder.getTimer() != null) {
                                newBuyTogetherViewHolder.getTimer().cancel();
                            }
                        }
                    }
                }
            }
        }
        super.onDestroy();
        // Stops the ticker started in showProductListMore.
        ElapsedTicker.stop();
    }

    /**
     * ProductListView 的其余回调：这个页面不经 ProductListPresenter 请求这些数据
     */
    @Override
    public void showFavProduct(ProductData data) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showLoadingEnd() {
    }

    @Override
    public void showLoadingStart() {
    }

    @Override
    public void showPageEnd() {
    }

    @Override
    public void showCount(ResultData data) {
    }
}
