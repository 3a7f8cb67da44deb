/*
 * Shows one floor of a product list: a title, an optional "more" link, and a vertical list of
 * products that each have a status, a price and an end time. Call initRecyclerView first, because
 * it creates the adapter that updateCart and bindTemplate use. bindTemplate then refills the
 * shared productList from the template's secondSaleArea, passes the server time to the adapter and
 * refreshes it. The adapter calls back into the holder when an item is clicked or has ended.
 * Clicks record a tracking event and open the product detail page. An ended item is removed from
 * the list, and the title is hidden once the list is empty.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.MPSecondKillAdapter;
import com.galvobex.api.vo.MPSecondKillProductBean;
import com.galvobex.api.vo.MpTemplateVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.manager.MPCustomLayoutManager;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.MyRecylerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 首页秒杀楼层
 */
public class MPSecondKillHolder extends BaseViewHolder2 {

    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.recyclerView)
    MyRecylerView recyclerView;
    @BindView(R.id.more_iv)
    ImageView moreIv;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;

    /**
     * Created in initRecyclerView; stays null until then, so updateCart and bindTemplate need that
     * call to have run first.
     */
    private MPSecondKillAdapter adapter;
    /**
     * The list handed to the adapter. The holder clears, refills and removes from it itself, then
     * calls notifyDataSetChanged so the adapter shows the change.
     */
    private List<MPSecondKillProductBean> productList = new ArrayList<>();
    private Activity activity;
    private MPSecondKillAdapter.CartListener listener;
    /**
     * Set only by bindTemplate, and only when the template has contents. If a later template has
     * no contents, the earlier one is kept.
     */
    private MpTemplateVO template;

    public MPSecondKillHolder(Activity activity, View v, MPSecondKillAdapter.CartListener listener) {
        super(activity, v);
        // Fills the @BindView fields from the item view; every method below relies on these views
        // being non-null.
        ButterKnife.bind(this, v);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Passes the cart account to the adapter; the adapter must already exist.
     */
    public void updateCart(CartAccountBean cartAccountBean) {
        adapter.setCartAccount(cartAccountBean);
    }

    /**
     * typeTag is passed straight to the adapter, together with this holder's click and end
     * callbacks and the shared cart listener.
     */
    public void initRecyclerView(int typeTag) {
        // typeTag is passed as well, which the recommended-area adapter does not take.
        adapter = new MPSecondKillAdapter(activity, typeTag, productList, new MPSecondKillAdapter.ClickListener() {

            @Override
            public void onItemClick(int position) {
                // The click is handled only when ClickUtils.canClick() allows it. A negative
                // position is ignored before productList is indexed.
                if (ClickUtils.canClick()) {
                    if (position < 0) {
                        return;
                    }
                    MPSecondKillProductBean businessChoiceProductBean = productList.get(position);

                    String purchaseAuthText = "";
                    // Maps the status code to a text for the tracking event. Codes not listed
                    // leave the text empty. Status 0 gives the price instead, as "special|regular"
                    // when a special price exists, e.g. "12.50|15.00", otherwise the regular price
                    // alone.
                    switch (businessChoiceProductBean.getStatusDesc()) {
                        case -9:
                            purchaseAuthText = "未申请采购权限";
                            break;
                        case -10:
                            purchaseAuthText = "权限待审核";
                            break;
                        case -11:
                            purchaseAuthText = "采购权限未通过";
                            break;
                        case -12:
                            purchaseAuthText = "权限已禁用";
                            break;
                        case -4:
                            purchaseAuthText = "渠道待审核";
                            break;
                        case -5:
                            purchaseAuthText = "缺货";
                            break;
                        case -6:
                            purchaseAuthText = "不可购买";
                            break;
                        case -3:
                            purchaseAuthText = "未资质认证";
                            break;
                        case -2:
                            purchaseAuthText = "控销品种";
                            break;
                        case -1:
                            purchaseAuthText = "未登录";
                            break;
                        case 0:
                            if (!TextUtils.isEmpty(businessChoiceProductBean.getSpecialPrice())) {
                                purchaseAuthText = PriceFormatter.format(businessChoiceProductBean.getSpecialPrice()) + "|" + PriceFormatter.format(businessChoiceProductBean.getProductPrice());
                            } else {
                                purchaseAuthText = PriceFormatter.format(businessChoiceProductBean.getProductPrice());
                            }
                            break;
                        case 2:
                            purchaseAuthText = "超出经营范围";
                            break;
                        case -7:
                            purchaseAuthText = "已下架";
                            break;
                    }
                    String skuInfo = "";
                    // The stock info stays empty for users who are not logged in. With a remaining
                    // purchase quota other than "0", it becomes "quota|inventory", e.g. "5|200";
                    // otherwise it is the inventory alone.
                    if (UserSession.isLoggedIn()) {
                        if (!TextUtils.isEmpty(businessChoiceProductBean.getSurplusBuyNum()) && !businessChoiceProductBean.getSurplusBuyNum().equals("0")) {
                            skuInfo = businessChoiceProductBean.getSurplusBuyNum() + "|" + businessChoiceProductBean.getProductInventory();
                        } else {
                            skuInfo = businessChoiceProductBean.getProductInventory() + "";
                        }
                    }
                    // Each promotion flag that is set adds its label plus a trailing comma, in a
                    // fixed order. With no product sign the buffer stays empty.
                    StringBuffer purchaseAuth = new StringBuffer();
                    if (businessChoiceProductBean.getProductSign() != null) {
                        if (businessChoiceProductBean.getProductSign().isFullScale()) {
                            purchaseAuth.append("满减,");
                        }
                        if (businessChoiceProductBean.getProductSign().isFullGift()) {
                            purchaseAuth.append("满赠,");
                        }
                        if (businessChoiceProductBean.getProductSign().isFullDiscount()) {
                            purchaseAuth.append("满折,");
                        }
                        if (businessChoiceProductBean.getProductSign().isRebate()) {
                            purchaseAuth.append("返利,");
                        }
                        if (businessChoiceProductBean.getProductSign().isBounty()) {
                            purchaseAuth.append("协议奖励金,");
                        }
                        if (businessChoiceProductBean.getProductSign().isPackages()) {
                            purchaseAuth.append("套餐,");
                        }
                        if (businessChoiceProductBean.getProductSign().isPurchaseLimit()) {
                            purchaseAuth.append("限购,");
                        }
                        if (businessChoiceProductBean.getProductSign().isSpecialOffer()) {
                            purchaseAuth.append("特价,");
                        }
                        if (businessChoiceProductBean.getProductSign().isTicket()) {
                            purchaseAuth.append("券,");
                        }
                    }
                    String txt = "";
                    // Any added label is at least one character plus a comma, so a non-empty
                    // buffer has length two or more. Only the last comma is cut, e.g. "A,B,"
                    // becomes "A,B".
                    if (purchaseAuth.toString().length() >= 2)
                        txt = purchaseAuth.toString().substring(0, purchaseAuth.toString().length() - 1);
                    // Reads the tab name through the stored template, so bindTemplate must have
                    // stored one with a secondSaleArea. The rank is one-based (position 0 is
                    // logged as "1"), and the product is sent as "supplyId|code".
                    EventTracker.trackFloorClick(true,"","F4001",template.getContents().secondSaleArea.getTabName(),"1","S4000","特惠秒杀","","I4004","点进商详",Integer.toString(position+1),"",businessChoiceProductBean.getProductSupplyId()+"|"+businessChoiceProductBean.getProductCode(),"","", skuInfo ,txt,purchaseAuthText);
                    // The detail page gets the product code as "productId" and the supply id as
                    // "enterpriseId".
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("productId", businessChoiceProductBean.getProductCode());
                    intent.putExtra("enterpriseId", businessChoiceProductBean.getProductSupplyId());
                    context.startActivity(intent);
                }
            }

            @Override
            public void onSecondKillEnd(final int id) {
                // Removes only the first product with that id. The break ends the for-each right
                // after the removal, so the iterator is not advanced over a changed list.
                for (MPSecondKillProductBean bean : productList) {
                    if (bean.getId() == id) {
                        productList.remove(bean);
                        break;
                    }
                }
                try {
                    // The handler uses the current thread's Looper, so the refresh runs on a later
                    // pass of that loop rather than inside this callback. If it cannot be created
                    // or posted, the exception is swallowed; the item is then gone from the list
                    // but the view is not refreshed here.
                    new Handler().post(new Runnable() {
                                           @Override
                                           public void run() {
                                               adapter.notifyDataSetChanged();
                                           }
                                       }
                    );
                } catch (Exception ex) {

                }
                // The title is hidden once the last item expires. bindTemplate makes it visible
                // again.
                if (productList.size() == 0) {
                    titleLayout.setVisibility(View.GONE);
                }
            }
        }, listener);
        recyclerView.setAdapter(adapter);
        // Scrolling and nested scrolling are turned off for this list.
        MPCustomLayoutManager manager = new MPCustomLayoutManager(context);
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);

        // A vertical divider drawn from R.drawable.divider goes between rows.
        DividerItemDecoration divder = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divder.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider));
        recyclerView.addItemDecoration(divder);
        android.support.v4.view.ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void bindTemplate(final MpTemplateVO template, String tag) {
        textTitle.setText(template.floorName);
        // The title is shown again on every bind, because onSecondKillEnd may have hidden it after
        // the last item ended.
        titleLayout.setVisibility(View.VISIBLE);

        // The "more" icon and text are shown and made clickable only when the area has a non-empty
        // jump link. Otherwise they are INVISIBLE, so they still take up their layout space.
        if (null != template.contents && null != template.contents.secondSaleArea &&
                !TextUtils.isEmpty(template.contents.secondSaleArea.getJumpInfoMore())) {
            moreIv.setVisibility(View.VISIBLE);
            moreTv.setVisibility(View.VISIBLE);
            moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    onMoreClick(template);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            moreIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    onMoreClick(template);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            moreIv.setVisibility(View.INVISIBLE);
            moreTv.setVisibility(View.INVISIBLE);
        }

        if (null != template.contents) {
            this.template = template;
        }
        // The list is cleared on every bind. A template without products therefore leaves an empty
        // list, while the title stays visible.
        productList.clear();
        // Either contents or secondSaleArea may be null; nothing is added then.
        if(template.contents!=null&& template.contents.secondSaleArea!=null&& ListUtils.getSize(template.contents.secondSaleArea.getMpHomeProductDtos())>0){
            productList.addAll(template.contents.secondSaleArea.getMpHomeProductDtos());
        }
        if(template.contents!=null&& template.contents.secondSaleArea!=null){
            // The server time goes to the adapter whenever the area exists, even if it has no
            // products.
            adapter.setServerTime(template.contents.secondSaleArea.getSysTimeMillis());
        }
        // The adapter is refreshed even when nothing was added, which removes the rows of the
        // previous bind.
        adapter.notifyDataSetChanged();
    }

    private void onMoreClick(MpTemplateVO template) {

        // The tab name comes from the stored template, while the jump link below comes from the
        // template passed in. The "more" event uses rank "0" and leaves the product fields empty.
        EventTracker.trackFloorClick(true,"","F4001",this.template.getContents().secondSaleArea.getTabName(),"1","S4000","特惠秒杀","","I4004","更多","0","","","","","","","");
        if (null != template.contents && null != template.contents.secondSaleArea
                && !TextUtils.isEmpty(template.contents.secondSaleArea.getJumpInfoMore())) {
            // This path is reached only from the listeners set in bindTemplate, which are set only
            // when the link is non-empty. The else branch just logs.
            UrlRouter.openUrl(context, template.contents.secondSaleArea.getJumpInfoMore());
        } else {
            AppLogger.logError("on more click!");
        }
    }

    public String getFloorName() {
        // Needs a template stored by bindTemplate; before that the field is null.
        return template.getFloorName();
    }
}
