/*
 * Shows two shop lists for the enterprise in UserSession: a horizontal strip of self shops fetched
 * in one request, and a vertical, paged list of followed shops. Every reload path (login change,
 * reload(), the layout's refresh callback, the retry button) zeroes the follow-list cursor and
 * requests page 1 of both lists. The load-more callback advances pageNo and appends. Each
 * successful follow-list response supplies the offset and zyCount sent with the next page, so
 * pages have to be requested in order. Follow toggles go through followShop, which updates the
 * shop object captured at send time once the server replies.
 */
package com.galvobex.mvp.ui.newshoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.ListFollowShopAdapter;
import com.galvobex.api.ShopClient;
import com.galvobex.bean.FollowShopBean;
import com.galvobex.bean.SelfShopBean;
import com.galvobex.data.LoginData;
import com.galvobex.mvp.ui.BaseFragment;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ClassicsFooter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.widget.SeekBarAndText;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ShopListAttentionFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Holds both lists. Error handlers hide it when both lists are empty, and only a successful
     * self-shop load makes it visible again.
     */
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeLayout;
    @BindView(R.id.btnRefresh)
    TextView btnRefresh;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.list_self_shop)
    RecyclerView listSelfShop;
    @BindView(R.id.music_seek_bar)
    SeekBarAndText music_seek_bar;
    /**
     * Container of the scroll indicator. The self-shop adapter shows it on bind only when there
     * are more than five self shops.
     */
    @BindView(R.id.scroll_view)
    FrameLayout scroll_view;
    /**
     * Slider moved sideways by the self-shop scroll listener. Its parent's width limits how far it
     * travels.
     */
    @BindView(R.id.main_line)
    View mLine;
    @BindView(R.id.list_follow_shop)
    RecyclerView listFollowShop;
    @BindView(R.id.sk_progress)
    SeekBar sk_progress;
    @BindView(R.id.more_layout)
    LinearLayout moreShopLayout;
    private ListSelfShopAdapter selfShopAdapter;
    private ListFollowShopAdapter followShopAdapter;
    /**
     * Assigned in initView. The self-shop item click calls it directly, so it has to be set before
     * any item can be clicked.
     */
    private ShopClickListener shopClickListener;

    /**
     * Index into followShops of the last follow toggle; the shop at this index is captured when
     * the request is sent and the reply is applied to that shop.
     */
    private int clickedPosition = 0;

    /**
     * The same list object is handed to ListSelfShopAdapter. It is cleared and refilled in place
     * so the adapter sees each change.
     */
    private List<SelfShopBean> selfShops = new ArrayList<>();
    /**
     * Page number of the follow list. It is reset to 1 by the reload paths and incremented by the
     * load-more callback.
     */
    private int pageNo = 1;

    /**
     * When false, a successful follow-list response replaces followShops; when true, the page is
     * appended.
     */
    private boolean loadingMore = false;
    /**
     * Paging cursor copied from each follow-list response and passed unchanged into the next
     * request. It is null until a reset or a response sets it, so an early loadData sends null.
     */
    private String offset;
    private String zyCount;

    /**
     * Shared with ListFollowShopAdapter. It can hold marker items of type 1000, so its indices
     * count those markers as well as shops.
     */
    private List<FollowShopBean.ShopListBean> followShops = new ArrayList<>();

    /**
     * Attaches an empty arguments Bundle.
     */
    public static ShopListAttentionFragment newInstance() {
        ShopListAttentionFragment fragment = new ShopListAttentionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A changed login restarts both lists for the enterprise now in UserSession: follow page 1 of
     * five items, with the cursor set to "0".
     */
    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        super.onLoginDataUpdate(loginData);

        pageNo = 1;
        loadingMore = false;
        zyCount = "0";
        offset = "0";
        loadSelfShops(UserSession.getEnterpriseId());
        // Resets paging to the first page of five without clearing loadingMore-driven state
        // elsewhere; pageNo is reset above as well.
        loadFollowShops(UserSession.getEnterpriseId(), UserSession.getStationCode(), "1", "5", offset, zyCount);

    }

    /**
     * Same reset as on a login change: pageNo back to 1, appending off, cursor zeroed, then page 1
     * of both lists.
     */
    @Override
    public void reload() {
        super.reload();
        pageNo = 1;
        loadingMore = false;
        zyCount = "0";
        offset = "0";
        loadSelfShops(UserSession.getEnterpriseId());
        loadFollowShops(UserSession.getEnterpriseId(), UserSession.getStationCode(), "1", "5",offset, zyCount);
    }

    /**
     * Requests both lists without resetting anything. It sends whatever offset and zyCount hold at
     * that moment, while the follow request always asks for page "1".
     */
    @Override
    protected void loadData() {
        loadSelfShops(UserSession.getEnterpriseId());
        loadFollowShops(UserSession.getEnterpriseId(), UserSession.getStationCode(), "1", "5",offset,zyCount);
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_list_attention;
    }

    /**
     * Both adapters wrap this fragment's own lists. Later loads therefore only mutate those lists
     * and notify the adapters.
     */
    @Override
    protected void initView(View view) {

        mSwipeLayout.a(new ClassicsHeader(context));
        mSwipeLayout.a(new ClassicsFooter(context));

        listFollowShop.setLayoutManager(new LinearLayoutManager(context));
        followShopAdapter = new ListFollowShopAdapter(context, followShops);
        listFollowShop.setAdapter(followShopAdapter);


        listSelfShop.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        selfShopAdapter = new ListSelfShopAdapter(context, selfShops);
        listSelfShop.setAdapter(selfShopAdapter);

        // The callback body does the same reset as reload() and requests page 1 of both lists.
        mSwipeLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshLayout) {
                pageNo = 1;
                loadingMore = false;
                zyCount = "0";
                offset = "0";
                loadSelfShops(UserSession.getEnterpriseId());
                loadFollowShops(UserSession.getEnterpriseId(), UserSession.getStationCode(), "1", "5",  offset,  zyCount);
            }
        });

        // The callback body requests the next page with the cursor from the last response. Setting
        // loadingMore makes that response append. For example, the first call after a reload sends
        // page "2" and size "5".
        mSwipeLayout.a(new b_2() {
            @Override
            public void a(@NonNull i refreshLayout) {
                pageNo++;
                loadingMore = true;
                loadFollowShops(UserSession.getEnterpriseId(), UserSession.getStationCode(), String.valueOf(pageNo), "5",  offset,  zyCount);
            }
        });
        moreShopLayout.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);

        // Guests are sent to login and no request is made. position indexes followShops, markers
        // included.
        followShopAdapter.setListener(new ListFollowShopAdapter.OnFollowClickListener() {
            @Override
            public void onFollowChanged(int position, int follow) {
                if (!UserSession.isLoggedIn()) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    // Has to be stored before followShop runs, because followShop reads the shop
                    // at clickedPosition.
                    clickedPosition = position;
                    // The label depends on the shop's stored follow flag and is used only in the
                    // tracking calls below.
                    String positionStr = "关注店铺";
                    if(followShops.get(position).getFollow() == 0 ){
                        positionStr = "补充旗舰店铺";
                    }
                    // follow is the value passed by the adapter, not the stored flag. 0 sends
                    // "add"; any other value sends "cancel".
                    if (follow == 0) {
                        EventTracker.trackFloorClick(true,"","","关注店铺","","",
                                positionStr,String.valueOf(position),"I4303","关注店铺","",
                                followShops.get(position).getShopName(), followShops.get(position).getEnterpriseId(),"","","","","");

                        followShop(followShops.get(position).getEnterpriseId(), "add");
                    } else {
                        EventTracker.trackFloorClick(true,"","","关注店铺","","",
                                positionStr,String.valueOf(position),"I4302","取消关注","",
                                followShops.get(position).getShopName(), followShops.get(position).getEnterpriseId(),"","","","","");

                        followShop(followShops.get(position).getEnterpriseId(), "cancel");
                    }


                }
            }
        });

        // Tracking reports a 1-based position. The detail screen receives the enterprise_id of
        // selfShops at the 0-based position.
        setShopClickListener(new ShopClickListener() {
            @Override
            public void onShopClick(int position) {
                EventTracker.trackFloorClick(true,"","","关注店铺","","",
                        "旗舰店铺",String.valueOf(position+1),"I4300","点进旗舰店铺",String.valueOf(position+1),
                        "","","","","","","");
                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("enterprise_id", selfShops.get(position).getEnterpriseId());

                startActivity(intent);
            }
        });
    }

    public void setShopClickListener(ShopClickListener clickListener) {
        shopClickListener = clickListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);

        switch (view.getId()) {
            case R.id.btnRefresh:
                // Retry resets only the cursor fields before requesting page 1 of both lists.
                zyCount = "0";
                offset = "0";
                loadSelfShops(UserSession.getEnterpriseId());
                loadFollowShops(UserSession.getEnterpriseId(), UserSession.getStationCode(), "1", "5", offset, zyCount);

                break;
            case R.id.more_layout:
                EventTracker.trackFloorClick(true,"","","关注店铺","","",
                        "全部店铺","","","进入全部店铺","",
                        "","","","","","","");
                startActivity(new Intent(context, MyFollowShopActivity.class));
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * method is "add" or "cancel"; on success only the shop that was at clickedPosition when the
     * request was sent is updated, and errors are ignored silently.
     */
    private void followShop(String enterpriseId, final String method) {
        // The shop object, not the index, is kept, so a reply arriving after the list changed
        // still updates the shop that was clicked.
        final FollowShopBean.ShopListBean clickedShop = followShops.get(clickedPosition);
        new ShopClient().toggleCollect(enterpriseId, method, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                // The result is cast to String and not read further; the outcome depends only on
                // method.
                handleFollowResult((String) result);
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable t) {
            }

            public void handleFollowResult(@NonNull String result) {
                if (method.equals("add")) {
                    ToastUtil.showToast("关注成功！");
                    clickedShop.setFollow(1);
                } else {
                    ToastUtil.showToast("取消关注成功！");
                    clickedShop.setFollow(0);
                }
                // indexOf relies on the bean's equals. A result of -1, as when a refresh has
                // rebuilt the list, skips the notify.
                int index = followShops.indexOf(clickedShop);
                if (index >= 0) {
                    followShopAdapter.notifyItemChanged(index);
                }
            }
        });
    }

    /**
     * Sends one page request. The handler chooses between replacing and appending from
     * loadingMore's value when the response arrives, not when the request was sent.
     */
    private void loadFollowShops(String appUserId, final String stationCode, String pageNo, String pageSize, final String offsets, final String zyCounts) {
        new ShopClient().loadMyFollowShops(appUserId, stationCode, pageNo, pageSize, offsets, zyCounts, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleFollowShops((FollowShopBean) result);
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable t) {
                // The progress dialog is dismissed on both outcomes.
                dismissProcessDialog();
                // Views may no longer be bound when the callback arrives, so each one is
                // null-checked.
                if (mSwipeLayout != null) {
                    mSwipeLayout.e();
                    mSwipeLayout.f();
                }

                ToastUtil.showToastText(context, errorMessage, Toast.LENGTH_SHORT);
                // The empty view replaces the list only when both lists are empty, so a failed
                // reload keeps showing old data; unbound views are left alone.
                if (!ListUtils.isEmpty(selfShops) || !ListUtils.isEmpty(followShops) || emptyView == null) {
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    mSwipeLayout.setVisibility(View.GONE);
                }
            }

            public void handleFollowShops(@NonNull FollowShopBean followShopBean) {
                dismissProcessDialog();
                if (mSwipeLayout != null) {
                    mSwipeLayout.e();
                    mSwipeLayout.f();
                    mSwipeLayout.b(true);
                }
                // Saves the cursor for the next page. String.valueOf turns an offset of 10 into
                // "10".
                if(null != followShopBean){//更新offset和zycount
                    FollowShopBean followShop = followShopBean;
                    offset = String.valueOf(followShop.getOffset());
                    zyCount = followShop.getZycount();
                }

                // On a fresh load, each old item's promotion list is cleared before the item list
                // itself is cleared.
                if (!loadingMore && !ListUtils.isEmpty(followShops)) {
                    //记得清除 promationList
                    if (ListUtils.size(followShops) > 0) {
                        for (int i = 0; i < followShops.size(); i++) {
                            if (!ListUtils.isEmpty(followShops.get(i).getPromotionListInfo())) {
                                followShops.get(i).getPromotionListInfo().clear();
                            }
                        }
                    }
                    followShops.clear();
                }
                // Only the first unfollowed shop in a response gets a marker before it, and the
                // layout's b(false) is then called. For example, [followed A, followed B,
                // unfollowed C] becomes [A, B, marker, C]. The marker goes into the response list
                // itself, so it takes an index in followShops.
                if (!ListUtils.isEmpty(followShopBean.getShopList())) {
                    // insert a marker item before the first shop that is not followed yet
                    for(int i=0;i<followShopBean.getShopList().size();i++){
                      if(followShopBean.getShopList().get(i).getFollow() == 0){
                          FollowShopBean.ShopListBean listBean = new FollowShopBean.ShopListBean();
                          listBean.setType(1000);
                          followShopBean.getShopList().add(i, listBean);
                          if (mSwipeLayout != null) {
                              mSwipeLayout.b(false);
                          }
                          break;
                      }
                    }
                    followShops.addAll(followShopBean.getShopList());

                    if (followShopAdapter != null) {
                        followShopAdapter.notifyDataSetChanged();
                    }
                } else if (!loadingMore && ListUtils.isEmpty(followShopBean.getShopList())) {
                    followShops.clear();
                    if (followShopAdapter != null) {
                        followShopAdapter.notifyDataSetChanged();
                    }
                }

                // Success hides the empty view but does not show mSwipeLayout again; the self-shop
                // success handler does that.
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The result is cast to ArrayList<SelfShopBean>.
     */
    private void loadSelfShops(String appUserId) {
        new ShopClient().loadUltimateShops(appUserId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleSelfShops((ArrayList<SelfShopBean>) result);
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable t) {
                ToastUtil.showToastText(context, errorMessage, Toast.LENGTH_SHORT);
                // Same rule as the follow-list error: the empty view replaces the lists only if
                // both are empty and the view is bound.
                if (!ListUtils.isEmpty(selfShops) || !ListUtils.isEmpty(followShops) || emptyView == null) {
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    mSwipeLayout.setVisibility(View.GONE);
                }
            }

            // Replaces the contents in place, keeping the list object the adapter shares. It shows
            // the lists and hides the empty view even when the result is empty.
            public void handleSelfShops(@NonNull ArrayList<SelfShopBean> selfShopBean) {
                if (!ListUtils.isEmpty(selfShops)) {
                    selfShops.clear();
                }
                if (!ListUtils.isEmpty(selfShopBean)) {
                    selfShops.addAll(selfShopBean);
                }
                if (selfShopAdapter != null) {
                    selfShopAdapter.notifyDataSetChanged();
                }
                if (mSwipeLayout != null) {
                    mSwipeLayout.setVisibility(View.VISIBLE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Inner adapter that also drives the fragment's scroll_view, listSelfShop, mLine and
     * shopClickListener.
     */
    public class ListSelfShopAdapter extends RecyclerView.Adapter {

        /**
         * Running total of the dx values passed to the scroll listener, used as the current
         * horizontal offset.
         */
        float scrollX = 0;

        /**
         * Removed before a new one is added on each bind, so only one such listener is registered
         * at a time.
         */
        private RecyclerView.OnScrollListener boundScrollListener;

        private Context context;
        private LayoutInflater inflater;

        private List<SelfShopBean> shops;

        public ListSelfShopAdapter(Context context, List<SelfShopBean> shops) {
            this.context = context;
            this.shops = shops;
            inflater = LayoutInflater.from(this.context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.item_self_shop_list, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

            // Holders of any other type are left untouched.
            ItemViewHolder itemViewHolder = null;
            if (holder instanceof ItemViewHolder) {
                itemViewHolder = (ItemViewHolder) holder;
            }
            if (itemViewHolder == null)
                return;
            itemViewHolder.shopName.setText(shops.get(position).getTitle());
            ImageLoader2.display(context,shops.get(position).getImgPath(),itemViewHolder.shopLogo);
            // The listener captures the position at bind time and forwards it to
            // shopClickListener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override

                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    shopClickListener.onShopClick(position);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            //数据大于5个显示进度条
            if(ListUtils.size(shops) <= 5) {
                scroll_view.setVisibility(View.GONE);
            }else {
                scroll_view.setVisibility(View.VISIBLE);
                listSelfShop.removeOnScrollListener(boundScrollListener);
                boundScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }

                };
                listSelfShop.addOnScrollListener(boundScrollListener);
                listSelfShop.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Worked example: range 2000 px, density 3 and screen width 1080 give 2000
                        // + 30 + 5 − 1080 = 955. A scrollX of 477.5 then gives a fraction of 0.5.
                        // With a 200 px container and a 50 px slider, maxMove is 150 and the
                        // slider moves 75 px.
                        float maxScroll = listSelfShop.computeHorizontalScrollRange() + 10*getDensity() + 5 - ScreenUtils.getScreenWidth(context);

                        scrollX += dx;
                        float fraction = scrollX / maxScroll;

                        ViewGroup container = (ViewGroup) mLine.getParent();
                        int containerWidth = container.getWidth();
                        int sliderWidth = mLine.getWidth();

                        int maxMove = containerWidth - sliderWidth;

                        mLine.setTranslationX(maxMove * fraction);

                    }
                });


            }
        }

        /**
         * Returns the display density. If no WindowManager is returned, the metrics stay as
         * constructed.
         */
        public float getDensity(){
            WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            if (m != null) {
                m.getDefaultDisplay().getMetrics(dm);
            }
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            float density = dm.density;
            int densityDpi = dm.densityDpi;
            return density;
        }

        @Override
        public int getItemCount() {
            return ListUtils.size(shops);
        }

        /**
         * ButterKnife binds the views of item_self_shop_list in the constructor.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.shop_logo)
            ImageView shopLogo;
            @BindView(R.id.ll_activity_area)
            LinearLayout ll_activity_area;
            @BindView(R.id.shop_name)
            TextView shopName;


            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * position is the index into the self-shop list, as captured at bind time.
     */
    public interface ShopClickListener {
        void onShopClick(int position);
    }
}
