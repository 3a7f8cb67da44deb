/*
 * Supplies carousel banner pages, each a rounded image loaded from a banner's image path at the
 * width passed in and a height derived from it. With loop on, getCount reports Integer.MAX_VALUE
 * and getRealPosition folds any page index back onto the list with a modulo, so the pager can
 * scroll without end. A tap is acted on only after setClickEnabled(true). It then logs tracking
 * events and opens the banner's jump link by one of two paths chosen by pageType: "1" is the
 * operation home page, and any other value is a shop page whose links may get shop query
 * parameters appended. The value given to setSource is used only by the final tracking call, which
 * both paths send.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.R;
import com.galvobex.adapter.banner.BaseBannerAdapter;
import com.galvobex.api.CartApi;
import com.galvobex.api.vo.NewHomeFloorBannerBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.CustomizedRoundImageView;

import java.util.List;

public class BannerAdapter extends BaseBannerAdapter {

    private Context context;

    private boolean loop;
    private List<NewHomeFloorBannerBean> banners;

    private int imageWidth;
    private int imageHeight;

    private boolean clickEnabled;
    private String floorId;
    private String shopId;
    private String drugWelfareId;

    String pageType = "0";
    private String source;

    public BannerAdapter(Context context, List<NewHomeFloorBannerBean> banners, int imageWidth, String floorId, String pageType,
                         String shopId,String drugWelfareId) {
        this.context = context;
        this.banners = banners;
        // Keeps a 750:320 aspect with integer division; for example, width 750 gives 320, and
        // width 1080 gives 345600 / 750 = 460.
        this.imageHeight = imageWidth * 320 / 750;
        this.imageWidth = imageWidth;
        this.floorId = floorId;
        this.pageType = pageType;
        this.shopId = shopId;
        this.drugWelfareId = drugWelfareId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        BannerHolder holder;
        // Builds a new image view only when the pager offers no recycled one, and keeps the holder
        // in the view's tag so a later bind can find the same image view.
        if (view == null) {
            holder = new BannerHolder();
            view = holder.image = new CustomizedRoundImageView(context);
            view.setTag(holder);
        } else {
            holder = (BannerHolder) view.getTag();
        }

        holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
        // The listener is replaced on every bind because a recycled view now stands for a
        // different position, and clickEnabled is read at tap time, so a later setClickEnabled
        // call also affects pages that are already bound.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickEnabled) {
                    onBannerClick(banners.get(getRealPosition(position)), position);
                }
            }
        });

        ImageLoader2.loadWithPlaceholders(context, banners.get(getRealPosition(position)).getImgPath(), holder.image,
                R.drawable.new_home_banner_default, R.drawable.new_home_banner_default, imageWidth, imageHeight);
        return view;
    }

    @Override
    public int getCount() {
        // An empty or absent list gives zero pages even in loop mode, so getRealPosition is never
        // asked to take a modulo by zero.
        return ListUtils.getSize(banners) == 0 ? 0 : loop ? Integer.MAX_VALUE : ListUtils.getSize(banners);
    }

    private int getRealPosition(int position) {
        int size = ListUtils.getSize(banners);
        // In loop mode with 3 banners, page 7 maps to 7 % 3 = 1; without loop, the page index is
        // already the list index.
        return size == 0 ? 0 : loop ? position % size : position;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so a
        // replaced banner list shows at once.
        return POSITION_NONE;
    }

    /**
     * Returns this for chaining; set it before the pager reads getCount, because the page count
     * depends on it.
     */
    public BannerAdapter setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    /**
     * Every tracking call reports a 1-based slot, the real list index plus one, so in loop mode
     * page 7 of 3 banners reports slot 2.
     */
    private void onBannerClick(NewHomeFloorBannerBean bannerVo, int position) {
        //埋点统计
        if(pageType.equals("1")){
            //运营
            if(TextUtils.isEmpty(banners.get(getRealPosition(position)).getPushId())){
                //非推送
                EventTracker.trackFloorClick(false, "", "", "", "", "S1017", "轮播图", "", "I1011", "点击轮播图", String.valueOf(getRealPosition(position)+1), "", "", "", "", "", "", "");

            }else{
                // A banner with a push id logs an ad click carrying the push name and id, stores
                // the id locally, sets the forced flag in H5UrlUtils, and reports the push status
                // to the server before the jump.
                EventTracker.trackAdClick(true,"","","","","S1017","轮播图","","I1011","点击轮播图","",banners.get(getRealPosition(position)).getPushName(),"","","","","","",banners.get(getRealPosition(position)).getPushId());
                savePushId(banners.get(getRealPosition(position)).getPushId());
                savePushId(banners.get(getRealPosition(position)).getPushId());
                H5UrlUtils.isForced = true;
                queryPushDetail(banners.get(getRealPosition(position)).getPushId());
            }

            //进行页面跳转
            jumpToBanner(bannerVo);

        }else{
            EventTracker.trackFloorClick(true,shopId, "", "", "", "", "", "", "I6441", "点击轮播图",String.valueOf(getRealPosition(position) + 1),bannerVo.getName(), "", "", "", "", "", "");

            // Any exception while checking or routing this link, including a missing jump link, is
            // printed and swallowed, so the tap then opens nothing.
            String url = banners.get(getRealPosition(position)).getJumpInfo();
            try {
                // A logged-out user tapping a suggestPill link goes to the login screen, with that
                // link passed as the jump_type_key extra, instead of to the link itself.
                if (!UserSession.isLoggedIn() && (url.contains("fky://account/suggestPill") || url.contains("fky://suggestPill"))) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("jump_type_key", "fky://account/suggestPill");
                    context.startActivity(intent);
                } else {
                    UrlRouter.openUrl(context, appendShopId(url));
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Sent on both paths. On the operation home page the store id and source are null;
        // otherwise shopId is sent if non-empty, then drugWelfareId, and null if both are empty.
        EventTracker.trackOperationClickWithStore(isOperationHome() ? "F1011" : "", isOperationHome() ? "运营首页" : "",
                String.valueOf(getRealPosition(position) + 1), isOperationHome() ? "I1001" : "I6441", "点击轮播图",
                banners.get(getRealPosition(position)).getJumpInfo(),
                isOperationHome() ? null : (!TextUtils.isEmpty(shopId) ? shopId : (!TextUtils.isEmpty(drugWelfareId) ? drugWelfareId : null)),
                isOperationHome() ? null : source);
    }

    private boolean isOperationHome() {
        return "1".equals(pageType);
    }

    /**
     * Calls updatePushIdStatus with the push id, the current user id and status 1; both success
     * and error callbacks discard what they receive.
     */
    public void queryPushDetail(String pushId) {
        CartApi cartApi = new CartApi();
        cartApi.updatePushIdStatus(pushId, UserSession.getUserId(), 1, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                onTextResult((String) result);

            }

            public void onTextResult(@NonNull String text) {

            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
            }
        });
    }

    private void savePushId(String pushId) {
        // Mode 0 is Context.MODE_PRIVATE. An empty push id keeps any previously stored value, and
        // apply writes to disk in the background.
        SharedPreferences.Editor edit = MyApplication.getInstance().getSharedPreferences("businessPushId", 0).edit();
        if (!TextUtils.isEmpty(pushId)) {
            edit.putString("pushId", pushId);
        }
        edit.apply();
    }

    private String appendShopId(String url) {
        if (!TextUtils.isEmpty(shopId)) {
            if (url.contains("fky://search/searchResult") || url.contains("fky://yqgActive") || url.contains("fky://secKillList")) {
                String femaleExpression = "&shopId=";
                if (!url.contains("?")) {
                    femaleExpression = "?shopId=";
                }
                if (!TextUtils.isEmpty(drugWelfareId)) {
                    if (url.contains("fky://search/searchResult" )) {
                        url = url + femaleExpression + shopId + "&drugWelfareId=" + drugWelfareId;
                    }else{
                        url = url + femaleExpression + drugWelfareId;
                    }
                } else {
                    url = url + femaleExpression + shopId;
                }
            }

        }
        return url;
    }

    /*轮播图跳转*/
    private void jumpToBanner(final NewHomeFloorBannerBean bannerVo) {

        UrlRouter.openUrl(context, bannerVo.getJumpInfo());
    }

    private static class BannerHolder {
        CustomizedRoundImageView image;
    }
}
