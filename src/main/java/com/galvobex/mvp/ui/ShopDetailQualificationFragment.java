/*
 * Shows a shop's qualification page: the top section comes from shop info passed in the fragment
 * arguments, and the rest comes from a qualification request made when data is first initialised.
 * The request result is written into the bound views. Rows whose text is empty are hidden, and the
 * licence images become a grid that opens a full-screen image browser. After filling, the page can
 * scroll smoothly to the account-process section. The service-info block is hidden for special
 * areas or when all of its parts are empty.
 */
package com.galvobex.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.google.android.flexbox.FlexboxLayout;
import com.galvobex.R;
import com.galvobex.adapter.ShopQualificationAdapter;
import com.galvobex.api.ShopDetailClient;
import com.galvobex.api.vo.shop.detail.ShopDetailEnterpriseInfoVO;
import com.galvobex.api.vo.shop.detail.ShopDetailQualificationFromNet;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.HtmlColorUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.baseproduct.BaseTagTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailQualificationFragment extends BaseFragment {

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    //标签图标
    @BindView(R.id.icons_ll)
    FlexboxLayout iconLayout;
    //上方
    //企业名字
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    //自营标签
    @BindView(R.id.tv_self_sell)
    BaseTagTextView tvSelfSell;
    //起送金额
    @BindView(R.id.tv_start_delivery_top)
    TextView tvStartDelivery;
    //包邮金额
    @BindView(R.id.tv_no_delivery)
    TextView tvNoDelivery;
    @BindView(R.id.tv_electronic)
    TextView tvElectronic;
    //加急
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    //开票
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    //店铺简介
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    //底部
    //营业执照名相同
    @BindView(R.id.tv_enterprise_name2)
    TextView tvEnterpriseName2;
    @BindView(R.id.ll_enterprise_name2)
    LinearLayout llEnterpriseName2;
    //法人名
    @BindView(R.id.tv_legal_person_name)
    TextView tvLegalPersonName;
    @BindView(R.id.ll_legal_person_name)
    LinearLayout llLegalPersonName;
    //地址
    @BindView(R.id.address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    //邮编
    @BindView(R.id.tv_postal_code)
    TextView tvPostalCode;
    @BindView(R.id.ll_postal_code)
    LinearLayout llPostalCode;
    //网址
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.ll_website)
    LinearLayout llWebsite;
    //入驻时间
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;
    @BindView(R.id.ll_check_in_time)
    LinearLayout llCheckInTime;
    //营业范围
    @BindView(R.id.ll_business_scope)
    LinearLayout llBusinessScope;
    @BindView(R.id.tv_business_scope)
    TextView tvBusinessScope;
    //销售区域
    @BindView(R.id.ll_sale_area)
    LinearLayout llSaleArea;
    @BindView(R.id.tv_sale_area)
    TextView tvSaleArea;
    //证照资质
    @BindView(R.id.ll_qualification)
    LinearLayout llQualification;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //开户流程
    @BindView(R.id.ll_account_process)
    LinearLayout llAccountProcess;
    @BindView(R.id.tv_account_process)
    TextView tvAccountProcess;
    /*服务资质*/
    @BindView(R.id.ll_shop_detail_base_info_layout)
    View shopDetailBaseInfoView;
    @BindView(R.id.shop_detail_info_open_account_layout)
    LinearLayout shopDetailInfoOpenAccountLayout;
    @BindView(R.id.shop_detail_info_open_account_content)
    TextView shopDetailInfoOpenAccountContent;
    @BindView(R.id.shop_detail_info_invoice_layout)
    LinearLayout shopDetailInfoInvoiceLayout;
    @BindView(R.id.shop_detail_info_invoice_content)
    TextView shopDetailInfoInvoiceContent;
    @BindView(R.id.shop_detail_info_logistics_layout)
    LinearLayout shopDetailInfoLogisticsLayout;
    @BindView(R.id.shop_detail_info_logistics_content)
    TextView shopDetailInfoLogisticsContent;
    @BindView(R.id.shop_detail_info_after_sale_layout)
    LinearLayout shopDetailInfoAfterSaleLayout;
    @BindView(R.id.shop_detail_info_after_sale_content)
    TextView shopDetailInfoAfterSaleContent;
    @BindView(R.id.shop_detail_info_notice_layout)
    LinearLayout shopDetailInfoNoticeLayout;
    @BindView(R.id.shop_detail_info_notice_content)
    TextView shopDetailInfoNoticeContent;

    /**
     * Shop info read from the "shopInfoBean" argument; when it is null the whole top tag and
     * threshold section is left untouched.
     */
    private ShopDetailEnterpriseInfoVO enterpriseInfo;

    private String enterpriseId;
    /**
     * Set from the "go_bottom" argument; when true, fillData scrolls to the account-process block
     * once layout has run.
     */
    private boolean scrollToAccountProcess;
    /**
     * Starts true and is replaced by the shop info's value only when that info is present.
     */
    private boolean ziying = true;
    private String deliveryThreshold, warehouseName, postageThreshold;

    /**
     * Image paths in the same order as the result's file list, so a grid position from the adapter
     * indexes the same image in the browser.
     */
    private List<String> filePaths = new ArrayList<>();
    private ShopQualificationAdapter qualificationAdapter;

    /**
     * Kept from onAttach and used later to build the adapter and grid, and to start the image
     * browser.
     */
    private Context context;
    private boolean specialArea;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: enterpriseId stays null and no
        // scrolling is requested.
        Bundle bundle = getArguments();
        if (bundle != null) {
            enterpriseId = bundle.getString("enterprise_id", "");
            // getSerializable returns null when the key is absent, which fillData handles by
            // skipping the top section.
            enterpriseInfo = (ShopDetailEnterpriseInfoVO) bundle.getSerializable("shopInfoBean");
            specialArea = bundle.getBoolean("isSpecialArea", false);
            scrollToAccountProcess = bundle.getBoolean("go_bottom", false);
        }
    }

    @Override
    protected void initData() {
        loadQualification();
    }

    private void loadQualification() {
        // Both the success and the error callbacks dismiss this dialog, so it never stays up after
        // the request ends.
        showProcessDialog();

        new ShopDetailClient().loadQualification(enterpriseId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                // The listener is untyped, so the result is cast to the qualification type before
                // use.
                onLoaded((ShopDetailQualificationFromNet) result);
            }

            public void onLoaded(@NonNull ShopDetailQualificationFromNet result) {
                dismissProcessDialog();
                // The dialog is dismissed first; if the bound views are gone the result is
                // dropped, because every later step writes to views.
                if (llContent == null) return;

                llContent.setVisibility(View.VISIBLE);

                // Filling runs before the service section is decided; the two write to separate
                // views.
                fillData(result);

                showServiceInfo(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable error) {
                // On failure nothing is filled, and the content keeps whatever visibility the
                // layout gives it.
                dismissProcessDialog();
            }
        });
    }

    /**
     * Copies the result into the views section by section. Each optional value either sets its
     * text or hides its row container.
     */
    private void fillData(ShopDetailQualificationFromNet result) {
        if (enterpriseInfo != null) {
            ziying = enterpriseInfo.getZiYing();
            deliveryThreshold = enterpriseInfo.getDeliveryThreshold();
            postageThreshold = enterpriseInfo.getPostageThreshold();
            warehouseName = enterpriseInfo.getZiyingWarehouseName();
            iconLayout.setVisibility(View.VISIBLE);
            tvSelfSell.setVisibility(View.VISIBLE);
            // The tag is picked here: with ziying and a warehouse name it gets that name and type
            // "3"; with ziying and no name, type "-1"; otherwise the shop's own extend type.
            if (ziying) {
                if (TextUtils.isEmpty(warehouseName)) {
                    tvSelfSell.setTagInfo("", "", "-1");
                } else {
                    tvSelfSell.setTagInfo("", warehouseName, "3");
                }
            } else {
                tvSelfSell.setTagInfo("", "", enterpriseInfo.getShopExtendType());
            }
            // A non-empty threshold is formatted into a string resource, e.g. "100" fills that
            // resource's placeholder; an empty one hides the label.
            if (TextUtils.isEmpty(deliveryThreshold)) {
                tvStartDelivery.setVisibility(View.GONE);
            } else {
                tvStartDelivery.setVisibility(View.VISIBLE);
                tvStartDelivery.setText(getString(R.string.shop_detail_start_delivery, deliveryThreshold));
            }
            if (TextUtils.isEmpty(postageThreshold)) {
                tvNoDelivery.setVisibility(View.GONE);
            } else {
                tvNoDelivery.setVisibility(View.VISIBLE);
                tvNoDelivery.setText(getString(R.string.shop_detail_no_delivery_money, postageThreshold));
            }
            // Each service label needs both its flag set and non-empty text; either one missing
            // hides the label.
            if (enterpriseInfo.isElectronic() && !TextUtils.isEmpty(enterpriseInfo.getElectronicText())) {
                tvElectronic.setVisibility(View.VISIBLE);
                tvElectronic.setText(enterpriseInfo.getElectronicText());
            } else {
                tvElectronic.setVisibility(View.GONE);
            }
            if (enterpriseInfo.isSpeed() && !TextUtils.isEmpty(enterpriseInfo.getSpeedText())) {
                tvSpeed.setVisibility(View.VISIBLE);
                tvSpeed.setText(enterpriseInfo.getSpeedText());
            } else {
                tvSpeed.setVisibility(View.GONE);
            }
            if (enterpriseInfo.isTicket() && !TextUtils.isEmpty(enterpriseInfo.getTicketText())) {
                tvTicket.setVisibility(View.VISIBLE);
                tvTicket.setText(enterpriseInfo.getTicketText());
            } else {
                tvTicket.setVisibility(View.GONE);
            }
        }
        //上面
        if (!TextUtils.isEmpty(result.getIntroduce())) {
            // Introduction text is parsed as HTML before display; an empty introduction hides the
            // view.
            tvIntroduce.setText(HtmlColorUtils.fromHtmlCompat(result.getIntroduce()));
        } else {
            tvIntroduce.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(result.getNotice())) {
            shopDetailInfoNoticeLayout.setVisibility(View.VISIBLE);
            shopDetailInfoNoticeContent.setText(HtmlColorUtils.fromHtmlCompat(result.getNotice()));
        } else {
            shopDetailInfoNoticeLayout.setVisibility(View.GONE);
        }
        //加载底部信息
        if (result.getBaseInfo() != null) {
            // The bottom rows are only touched when base info exists; otherwise they keep their
            // layout state.
            ShopDetailQualificationFromNet.BaseInfo baseInfo = result.getBaseInfo();
            tvEnterpriseName.setText(baseInfo.getEnterpriseName());
            // The same enterprise name fills both the header and the licence-name row.
            tvEnterpriseName2.setText(baseInfo.getEnterpriseName());
            // The whole row container is hidden, not just the value, so no bare label is left
            // behind.
            if (TextUtils.isEmpty(baseInfo.getLegalPersonName())) {
                llLegalPersonName.setVisibility(View.GONE);
            } else {
                tvLegalPersonName.setText(baseInfo.getLegalPersonName());
            }
            if (TextUtils.isEmpty(baseInfo.getAddress())) {
                llAddress.setVisibility(View.GONE);
            } else {
                tvAddress.setText(baseInfo.getAddress());
            }
            if (TextUtils.isEmpty(baseInfo.getPostalCode())) {
                llPostalCode.setVisibility(View.GONE);
            } else {
                tvPostalCode.setText(baseInfo.getPostalCode());
            }
            if (TextUtils.isEmpty(baseInfo.getWebsite())) {
                llWebsite.setVisibility(View.GONE);
            } else {
                tvWebsite.setText(baseInfo.getWebsite());
            }
            if (TextUtils.isEmpty(baseInfo.getCheckInTime())) {
                llCheckInTime.setVisibility(View.GONE);
            } else {
                tvCheckInTime.setText(baseInfo.getCheckInTime());
            }
        }

        //营业范围
        if (TextUtils.isEmpty(result.getBusinessScope())) {
            llBusinessScope.setVisibility(View.GONE);
        } else {
            tvBusinessScope.setText(result.getBusinessScope());
        }
        //销售区域
        if (TextUtils.isEmpty(result.getSaleArea())) {
            //无销售区域
            llSaleArea.setVisibility(View.GONE);
        } else {
            tvSaleArea.setText(result.getSaleArea());
        }
        //开户流程
        if (TextUtils.isEmpty(result.getAccountProcess())) {
            llAccountProcess.setVisibility(View.GONE);
        } else {
            tvAccountProcess.setText(HtmlColorUtils.fromHtmlCompat(result.getAccountProcess()));
        }
        // The grid is built only when the file list has entries; otherwise the whole licence
        // section is hidden.
        if (ListUtils.sizeOf(result.getFiles()) > 0) {
            for (ShopDetailQualificationFromNet.FileBean fileBean : result.getFiles()) {
                // Paths are appended to the field, which the click handler reads later to build
                // the browser's image list.
                filePaths.add(fileBean.getFilePath());
            }
            qualificationAdapter = new ShopQualificationAdapter(context, result.getFiles(), new ShopQualificationAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // A click on a licence image is reported to tracking before the browser opens.
                    EventTracker.trackFloorClick(false, enterpriseId,
                        "", "", "",
                        "", "采购须知",
                        "", "I6411",
                        "查看大图", "1",
                        "", "", "", "",
                        "", "", "");
                    Intent intent = new Intent(context, ImageBrowserActivity.class);
                    // The field is declared as a List but created as an ArrayList, so this cast is
                    // what lets the list go into the intent as an extra.
                    intent.putExtra(ImageBrowserActivity.EXTRA_IMAGES, (Serializable) filePaths);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The tapped position becomes the browser's starting image; saving is allowed.
                    intent.putExtra("position", position);
                    intent.putExtra("canSave", true);
                    context.startActivity(intent);
                }
            });
            recyclerView.setAdapter(qualificationAdapter);
            // The licence images are laid out two per row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            llQualification.setVisibility(View.GONE);
        }
        // Scrolling is posted to the scroll view so it runs after the new content is laid out;
        // before layout, the getTop values used for the offset would not reflect the filled rows.
        if (scrollToAccountProcess) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the posted task runs later, after the view may have
                    // been unbound.
                    if (llAccountProcess != null) scrollToView(llAccountProcess);
                }
            });
        }
    }

    /**
     * Decides the service block: in a special area it is hidden outright, otherwise each of the
     * four parts shows its HTML text or hides itself.
     */
    private void showServiceInfo(ShopDetailQualificationFromNet result) {
        if (specialArea) {
            shopDetailBaseInfoView.setVisibility(View.GONE);
        } else {
            // Set once any part has text; if all four are empty, the whole block is hidden. The
            // notice row is set in fillData and does not count here.
            boolean showBaseInfo = false;
            if (!TextUtils.isEmpty(result.getAccount())) {
                shopDetailInfoOpenAccountLayout.setVisibility(View.VISIBLE);
                shopDetailInfoOpenAccountContent.setText(HtmlColorUtils.fromHtmlCompat(result.getAccount()));
                showBaseInfo = true;
            } else {
                shopDetailInfoOpenAccountLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(result.getInvoice())) {
                shopDetailInfoInvoiceLayout.setVisibility(View.VISIBLE);
                shopDetailInfoInvoiceContent.setText(HtmlColorUtils.fromHtmlCompat(result.getInvoice()));
                showBaseInfo = true;
            } else {
                shopDetailInfoInvoiceLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(result.getDeliveryInstruction())) {
                shopDetailInfoLogisticsLayout.setVisibility(View.VISIBLE);
                shopDetailInfoLogisticsContent.setText(HtmlColorUtils.fromHtmlCompat(result.getDeliveryInstruction()));
                showBaseInfo = true;
            } else {
                shopDetailInfoLogisticsLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(result.getAfterSale())) {
                shopDetailInfoAfterSaleLayout.setVisibility(View.VISIBLE);
                shopDetailInfoAfterSaleContent.setText(HtmlColorUtils.fromHtmlCompat(result.getAfterSale()));
                showBaseInfo = true;
            } else {
                shopDetailInfoAfterSaleLayout.setVisibility(View.GONE);
            }

            if (!showBaseInfo) {
                shopDetailBaseInfoView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_detail_qualification;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Scrolls vertically to the target's top edge measured inside the scroll view; x is collected
     * but not used.
     */
    private void scrollToView(View view) {
        Point offset = new Point();
        //计算出来view相对于scrollView的y（Top）
        accumulateOffset(scrollView, view.getParent(), view, offset);
        //平滑的滑动到该位置
        scrollView.smoothScrollTo(0, offset.y);
    }

    /**
     * 计算view相对于ScrollView的Top
     *
     * @param scrollView ScrollView
     * @param parent     view的Parent层View
     * @param targetView 需要跳转到的view
     * @param offset     距离顶部的偏移量
     */
    private void accumulateOffset(ViewGroup scrollView, ViewParent parent, View targetView, Point offset) {
        // Each ancestor up to the scroll view is treated as a ViewGroup, so the target must lie
        // inside the scroll view.
        ViewGroup group = (ViewGroup) parent;
        //targetView.getTop()是相对于Parent(即group)的偏移量，下面依次将offset的x，y值赋成相对于scrollView的偏移量
        offset.x += targetView.getLeft();
        // getTop is relative to the direct parent, so the parent offsets are summed while walking
        // up. For example, a view at top 40 inside a block at top 120 inside llContent at top 0
        // gives y = 160.
        offset.y += targetView.getTop();

        //如果Parent就是scrollView，则终止累加
        if (group.equals(scrollView)) {
            return;
        }
        // Recurses with the parent as the new target, so its offset inside its own parent is added
        // next.
        accumulateOffset(scrollView, group.getParent(), group, offset);
    }
}
