/*
 * Runs the home screen header bound by ButterKnife to a given root view. It shows the current
 * station name, and fades the background while swapping the message icon style as content scrolls.
 * Taps go to station switching, search, or the message box (behind login). The station list loads
 * through StationApi on the first tap of the switch button and is then shown as a grid popup.
 * Choosing a station stores it in UserSession, syncs cookies, sets the Venus "siteCode" parameter,
 * and notifies StationSelectListener.
 */
package com.galvobex.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.R;
import com.galvobex.adapter.StationPopupAdapter;
import com.galvobex.api.StationApi;
import com.galvobex.bean.StationBean;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MessageBoxActivity;
import com.galvobex.mvp.ui.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页头部View辅助类
 */
public class HomeHeadViewHelper {
    private View rootView;
    private Activity activity;
    private PopupWindow stationPopup;
    private List<StationBean> stations;
    @BindView(R.id.main_current_station_icon)
    ImageView stationIcon;
    @BindView(R.id.main_search_view)
    RelativeLayout searchView;

    @BindView(R.id.im_msg_icon)
    ImageView imMsgIcon;
    @BindView(R.id.im_msg_number)
    TextView imMsgNumber;
    /**
     * 订货站点名称
     */
    @BindView(R.id.main_current_station_name)
    TextView stationNameTv;

    /**
     * 热词搜索文案信息
     */
    @BindView(R.id.search_tv)
    TextView searchTv;

    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search_bg_ll)
    LinearLayout searchBgLl;

    private StationApi stationApi;
    private StationPopupAdapter stationAdapter;
    private StationSelectListener stationListener;

    private int alpha;

    public HomeHeadViewHelper(Activity activity, View rootView, StationSelectListener stationListener) {
        this.rootView = rootView;
        this.activity = activity;
        this.stationListener = stationListener;
        // Views must be bound before refreshStationName, which touches them.
        ButterKnife.bind(this, this.rootView);
        stationApi = new StationApi();
        refreshStationName();
    }

    private void refreshStationName() {
        // The header starts fully transparent. The name is replaced only when the session has a
        // station with a non-empty name; otherwise the layout's text stays.
        setTitleAlpha(0);
        if (UserSession.getStation() != null && !TextUtils.isEmpty(UserSession.getStation().getSubstationName())) {
            stationNameTv.setText(UserSession.getStation().getSubstationName());
        }
    }

    public void onScroll(int offset, int disY) {
        // A negative offset gives a positive ratio, clamped to the range 0 to 1. For example,
        // offset -150 with disY 300 gives 0.5, so alpha is 127; any positive offset gives alpha 0.
        float ratio = -(float) offset / disY;

        if (ratio > 1) {
            ratio = 1;
        }

        if (ratio < 0) {
            ratio = 0;
        }

        setTitleAlpha((int) (ratio * 255));
    }

    @OnClick({R.id.main_local_change_btn, R.id.main_search_view, R.id.main_message_view})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.main_local_change_btn:
                onStationSwitchClicked();
                break;
            case R.id.main_search_view:
                Intent intent = new Intent(activity, SearchActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.main_message_view:
                // Logged-out users go to LoginActivity with a "jump_type_key" extra instead of the
                // message box.
                if (!UserSession.isLoggedIn()) {
                    Intent loginIntent = new Intent(activity, LoginActivity.class);
                    loginIntent.putExtra("jump_type_key","fky://message/box");
                    activity.startActivity(loginIntent);
                } else {
                    Intent messageBoxIntent = new Intent(activity, MessageBoxActivity.class);
                    activity.startActivity(messageBoxIntent);
                }
                break;
        }

    }

    private void toggleStationPopup() {
        // Every toggle rotates the arrow 0→180; the dismiss listener rotates it 180→360, which
        // looks like a return to rest.
        ViewRotationUtils.animateRotation(stationIcon, 0, 180, 300);
        // The popup and its list are built once, the first time it is toggled. Its width is the
        // screen width minus 30dp.
        if (stationPopup == null) {
            View popupView = LayoutInflater.from(activity).inflate(R.layout.select_station_popup, null);
            stationPopup = new PopupWindow(popupView, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
            stationPopup.setOutsideTouchable(false);
            stationPopup.setFocusable(true);
            stationPopup.setBackgroundDrawable(null);
            stationPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            stationPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            stationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ViewRotationUtils.animateRotation(stationIcon, 180, 360, 300);
                }
            });
            setupStationList(popupView);
        }

        if (stationPopup.isShowing()) {
            stationPopup.dismiss();
        } else {
            // Drops below the header, shifted 15dp right and 16dp up.
            stationPopup.showAsDropDown(rootView, ScreenUtils.dp2px(activity, 15), -ScreenUtils.dp2px(activity, 16));
        }

    }

    private void setupStationList(View popupView) {
        RecyclerView stationListRv = popupView.findViewById(R.id.station_rv);
        stationListRv.setLayoutManager(new GridLayoutManager(activity, 3));
        // The adapter holds this same list instance, so filling it later and calling
        // notifyDataSetChanged refreshes the grid.
        stations = new ArrayList<>();
        stationAdapter = new StationPopupAdapter(activity, stations, new StationPopupAdapter.OnStationClickListener() {
            @Override
            public void onStationClick(int position, StationBean station) {
                // Updates the label, the session, the cookies and the Venus parameter before
                // notifying the listener, then closes the popup.
                stationNameTv.setText(station.getSubstationName());
                UserSession.setStation(station);
                CookieHelper.syncUserCookies(activity);

                Venus.setUserParam("siteCode", station.getSubstationCode());

                if (stationListener != null) {
                    stationListener.onStationSelected(station);
                }
                stationPopup.dismiss();
            }
        });
        stationListRv.setAdapter(stationAdapter);
    }

    private void onStationSwitchClicked() {
        // Once stations has entries, later taps only toggle the popup without reloading.
        if (ListUtils.size(stations) > 0) {
            toggleStationPopup();
            return;
        }

        if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).showProgress();
        }

        if (stationApi == null) {
            stationApi = new StationApi();
        }
        // toggleStationPopup must run first, because it creates stations and stationAdapter
        // through setupStationList. If data is empty, the popup opens empty and the next tap loads
        // again.
        stationApi.loadStations(new ApiListener<List<StationBean>>() {
            @Override
            public void onSuccess(@NonNull List<StationBean> data) {
                hideProgress();
                toggleStationPopup();
                stations.addAll(data);
                stationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                // On error only the progress indicator is hidden; no popup appears, and the next
                // tap retries the load.
                hideProgress();
            }
        });
    }

    private void hideProgress() {
        if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).hideProgress();
        }
    }

    @SuppressLint("ResourceAsColor")
    public void setTitleAlpha(int alpha) {
        this.alpha = alpha;

        // mutate gives this drawable its own state, so changing its alpha does not alter other
        // users of the same color resource.
        Drawable drawable=activity.getResources().getDrawable(R.color.home_title_bg).mutate();
        rootView.setBackgroundDrawable(drawable);
        drawable.setAlpha(this.alpha);

        try {
            // Above 122 (about half of 255), the white icon and red count style is used; otherwise
            // the red icon and white text style is used.
            if (alpha > 122){
                imMsgIcon.setImageResource(R.drawable.home_title_im_msg_white);
                imMsgNumber.setBackgroundResource(R.drawable.main_im_msg_white_bg);
                imMsgNumber.setTextColor(activity.getResources().getColor(R.color.hot_red));
            }
            else {
                imMsgIcon.setImageResource(R.drawable.home_title_im_msg_red);
                imMsgNumber.setBackgroundResource(R.drawable.main_bottom_products_number_bg);
                imMsgNumber.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setStationName(String name) {
        stationNameTv.setText(name);
    }

  /**
   * Implemented by the caller to react after a station is picked and already stored in
   * UserSession.
   */
  public interface StationSelectListener{
        void onStationSelected(StationBean station);
    }
}
