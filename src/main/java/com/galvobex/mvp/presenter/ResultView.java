/*
 * Declares the callbacks presenters use to hand request results to screens. The generic base pairs
 * onSuccess3, whose parameter type is fixed by T, with onError2 for a bare Throwable. Each nested
 * interface, implicitly public and static, adds show methods for one screen's payloads and
 * failures. Extending with a type argument narrows what onSuccess3 receives, while a raw extends
 * leaves it as plain ResultData. A presenter holds one of these as its view and picks which method
 * to call, so the method chosen, not the payload type, is often all that tells two outcomes apart.
 */
package com.galvobex.mvp.presenter;

import com.galvobex.api.vo.DinnerPromotionDto;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.api.vo.newproductregister.NewProductRegisterData;
import com.galvobex.api.vo.newproductregister.NewProductRegisterListData;
import com.galvobex.api.vo.shop.detail.ShopDetailInfoVO;
import com.galvobex.bean.AddressTempBean;
import com.galvobex.bean.AfterSalesDetailBean;
import com.galvobex.bean.AfterSalesHistoryBean;
import com.galvobex.bean.AfterSalesTypeBean;
import com.galvobex.bean.AfterSalesWholeBean;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.CancelOrderBean;
import com.galvobex.bean.CarrierBean;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CheckQualificationBean;
import com.galvobex.bean.CouponBean;
import com.galvobex.bean.HomeRecommendBean;
import com.galvobex.bean.HomeRecommendListBean;
import com.galvobex.bean.IndexMobileFloor;
import com.galvobex.bean.InvoiceBankBean;
import com.galvobex.bean.LogisticsBean;
import com.galvobex.bean.MessageBean;
import com.galvobex.bean.MyRebateBean;
import com.galvobex.bean.NewBaseInfoBean;
import com.galvobex.bean.NewHomeBannerImgBean;
import com.galvobex.bean.NewMyBateBean;
import com.galvobex.bean.NewShopDetailAllProductData;
import com.galvobex.bean.NewShopProductTypeBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.bean.PayTypeInfoBean;
import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.bean.RebateRecordBean;
import com.galvobex.bean.ReturnBankBean;
import com.galvobex.bean.SearchShopHistoryBean;
import com.galvobex.bean.ShangHaiPayBean;
import com.galvobex.bean.ShopRecommendLsitBean;
import com.galvobex.bean.ThirdLogisticsBean;
import com.galvobex.bean.UserBean;
import com.galvobex.bean.WelfareBankBean;
import com.galvobex.bean.WelfareHomeBean;
import com.galvobex.bean.WorkServiceTypeBean;
import com.galvobex.data.ChildOrderIdData;
import com.galvobex.data.ComplaintDetailData;
import com.galvobex.data.ComplaintDetialBean;
import com.galvobex.data.ConfirmOrderData;
import com.galvobex.data.CouponDto;
import com.galvobex.data.CouponListData;
import com.galvobex.data.DiscountProductData;
import com.galvobex.data.EnterpriseData;
import com.galvobex.data.EnterpriseInfoData;
import com.galvobex.data.ExpressData;
import com.galvobex.data.ExpressLogData;
import com.galvobex.data.HomeData;
import com.galvobex.data.HomeProductData;
import com.galvobex.data.InvoiceData;
import com.galvobex.data.LoginData;
import com.galvobex.data.MyAssetData;
import com.galvobex.data.OrderListData;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ProductDetailData;
import com.galvobex.data.ReasonData;
import com.galvobex.data.ResultData;
import com.galvobex.data.ReturnDetialData;
import com.galvobex.data.ReturnListData;
import com.galvobex.data.ReturnLogisticsData;
import com.galvobex.data.RmaCountsData;
import com.galvobex.data.ShopData;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.data.productdetail.ProductDetailBean;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;
import com.galvobex.request.PurchaseParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：接口数据访问结果处理类
 */

public interface ResultView<T extends ResultData> {

    /**
     * Receives the whole response wrapper. CategoryPresenter, typed on
     * ResultData<List<CategoryData>>, calls it on the Android main thread with the list result. It
     * sends its Rx failures to onError2 below, which also gets ComplaintPresenter's cancel and
     * update failures without code or message.
     */
    void onSuccess3(T t);
    /**
     * 处理各种数据处理异常
     * @param throwable 网络请求异常
     */
    void onError2(Throwable throwable);

    /**
     * The only view typed on HomeData itself rather than a ResultData wrapper, so onSuccess3
     * receives a HomeData; the bound on T means HomeData must be a ResultData subtype for this to
     * compile.
     */
    interface HomeView extends ResultView<HomeData>{
        void showHomeProducts(HomeProductData productData);
        /**
         * Shares ResultData<CartAccountBean> with both CartAccountView methods, while
         * showHomeStatus below takes a raw ResultData.
         */
        void showHomeCart(ResultData<CartAccountBean> resultData);
        void showHomeStatus(ResultData resultData);
    }


    //购物车详情
    interface CartAccountView extends ResultView{
        /**
         * Raw extends: onSuccess3 takes an unparameterized ResultData here, and the cart payload
         * arrives only through the two methods below, which share one parameter type, so which one
         * is called is what distinguishes them.
         */
        void showCartAccount(ResultData<CartAccountBean> resultData);

        void showCartAccountUpdate(ResultData<CartAccountBean> resultData);
    }
    /**
     * 订单列表
     */
    interface OrderListPageView extends ResultView<ResultData<OrderListData>>{
        /**
         * Each success payload has its own method, and there are five error callbacks with the
         * identical (code, message, throwable) shape; a presenter's choice among them decides how
         * the screen reacts, since the arguments alone do not say which request failed.
         */
        void showOrderPageRefreshed();
        void showOrderPageCartAdded(NewCartAddVO resultData);
        void showOrderPageConfirm(ConfirmOrderData confirmOrderData);
        void showOrderPage(OrderListData orderListData);
        void showOrderPageObject(Object result);
        void showOrderPageMessage(String message);

        void showOrderPageError(String code, String message, Throwable throwable);
        void showOrderPageLoaded();
        void showOrderPageNotice(String message);
        void showOrderPageActionError(String code, String message, Throwable throwable);
        void showOrderPageReceiptError(String code, String message, Throwable throwable);
        void showOrderPageRefundError(String code, String message, Throwable throwable);
        void showOrderPageDeleteError(String code, String message, Throwable throwable);
    }
    /**
     * 订单详情
     */
    interface OrderView extends ResultView<ResultData<OrderBean>>{
        /**
         * Parallels OrderListPageView for a single OrderBean: the same five three-argument error
         * callbacks, but showOrderCanceled in place of the list page's object and loaded
         * callbacks.
         */
        void showOrderRefreshed();
        void showOrderCartAdded(NewCartAddVO resultData);
        void showOrderCanceled(CancelOrderBean cancelOrderBean);
        void showOrderConfirm(ConfirmOrderData confirmOrderData);
        void showOrder(OrderBean orderBean);
        /**
         * showOrderMessage and showOrderNotice both take one string, so the method called is all
         * that separates them.
         */
        void showOrderMessage(String message);

        void showOrderError(String code, String message, Throwable throwable);
        void showOrderNotice(String message);
        void showOrderActionError(String code, String message, Throwable throwable);
        void showOrderReceiptError(String code, String message, Throwable throwable);
        void showOrderRefundError(String code, String message, Throwable throwable);
        void showOrderDeleteError(String code, String message, Throwable throwable);
    }
    interface ActionView extends ResultView{
        /**
         * Minimal contract for a request whose success carries no data: only completion or a coded
         * failure can be reported.
         */
        void showActionDone();

        void showActionError(String code, String message, Throwable throwable);
    }

    interface ProductDetailView extends ResultView<ResultData<ProductDetailData>>{
        /**
         * isBuyNow is the only thing separating the two cases of this one cart-add callback; the
         * detail itself may come through showProductDetail as a ProductDetailBean, a different
         * type from the ProductDetailData inside onSuccess3's ResultData.
         */
        void showDetailCartAdded(NewCartAddVO resultData, boolean isBuyNow);
        void showFavResult(ProductAddFavResultBean resultBean);
        void showProductDetail(ProductDetailBean detailData);
        void showDetailResult(String code, String message);
        void showDetailError(String code, String message, Throwable throwable);
        /**
         * Takes the throwable first and no code, like CouponView's error callbacks and unlike the
         * three-argument ones above.
         */
        void showDetailLoadError(Throwable throwable , String msg);
        void showDetailSubmitted(String code, String message);
        void showDetailCoupons(List<CouponDto> couponList);
    }

    //确认订单
    interface ConfirmOrderView extends ResultView<ResultData<ConfirmOrderData>>{

        /**
         * Refresh carries no payload; showConfirmOrder gets the bare ConfirmOrderData that
         * onSuccess3 receives wrapped in ResultData.
         */
        void showConfirmRefreshed();

        void showConfirmOrder(ConfirmOrderData confirmOrderData);

        /**
         * Same signature as ReturnView.showConfirmError, so a class implementing both interfaces
         * has one method answering both.
         */
        void showConfirmError(String code, String message, Throwable throwable);
    }
    /**
     * 地址列表
     */
    interface AddressView extends ResultView<ResultData<List<AddressTempBean>>>{
        /**
         * 校验访问资格
         */
        void showQualification(CheckQualificationBean checkQualificationBean);
        /**
         * Of the four error callbacks here, only showAddressLoadError lacks code and message, so
         * load failures reach the screen as a bare throwable.
         */
        void showSubmitOrder(SubmitOrderData submitOrderData);
        void showAddressResult(String code, String message);

        void showAddressError(String code, String message
                , Throwable throwable);

        /**
         * Same ResultData<AuditStatusBean> type as UserStatusView.showUserAudit and
         * AccountView.showAuditStatus.
         */
        void showAddressAudit(ResultData<AuditStatusBean> resultData);

        void showAddressSaveError(String code, String message,
                                  Throwable throwable);

        void showAddressLoadError(Throwable throwable);

        void showAddressDeleteError(String code, String message,
                                    Throwable throwable);
    }

    /**
     * showShopPurchase takes the same ResultData<PurchaseParams> as
     * ProductView.showPurchaseParams; showShopResult takes a raw ResultData.
     */
    interface ShopView extends ResultView<ResultData<ShopData>>{
        void showDiscountProducts(DiscountProductData discountProductData);

        void showShopMessage(String message);

        void showShopResult(ResultData resultData);
        void showShopPurchase(ResultData<PurchaseParams> resultData);
    }

    interface ProductView extends ResultView<ResultData<ProductData>>{
        void showProductAdded(NewCartAddVO cartAddVO);
        void showProductError(String code,String message, Throwable throwable);
        /**
         * Takes the same ResultData<ProductData> as onSuccess3, so one payload type has two entry
         * points and the method a presenter calls is what separates them.
         */
        void showProduct(ResultData<ProductData> data);
        void showProductLoadError(String code, String message, Throwable throwable);

        void showHomeProduct(ResultData<ProductData4Home> resultData);

        void showProductResult(ResultData resultData);

        void showPurchaseParams(ResultData<PurchaseParams> resultData);

        /**
         * showProductList and showProductSuggestions share ResultData<List<ProductData>>, as does
         * BannerView.showBannerProducts.
         */
        void showProductList(ResultData<List<ProductData>> resultData);

        void showProductSuggestions(ResultData<List<ProductData>> resultData);
    }

    /**
     * Raw extends, so onSuccess3 takes a plain ResultData; failures are split across three
     * three-argument error callbacks.
     */
    interface BannerView extends ResultView{
        void showBanners(NewHomeBannerImgBean bannerImgBean);
        void showBannerMessage(String message);
        void showBannerError(String code, String message, Throwable throwable);
        void showBannerProducts(ResultData<List<ProductData>> resultData);

        void showBannerProductsError(String code, String message, Throwable throwable);

        void showBannerActionError(String code, String message, Throwable throwable);
    }

    /**
     * Four success methods take HomeRecommendListBean, so only the method called tells a list,
     * page, section or banner result apart; eight three-argument error callbacks likewise separate
     * failures by method.
     */
    interface HomeRecommendView extends ResultView{
        void showRecommend(HomeRecommendBean homeRecommendBean);
        void showRecommendList(HomeRecommendListBean homeRecommendListBean);
        void showCartAdded(NewCartAddVO cartAddVO);

        /**
         * Same NewHomeTotalFloorBean type as ShopDetailView.showShopFloors.
         */
        void showHomeFloors(NewHomeTotalFloorBean resultBeans);

        void showShopRecommend(ShopRecommendLsitBean resultData);

        void showRecommendError(String code, String message, Throwable throwable);

        void showRecommendPage(HomeRecommendListBean homeRecommendListBean);

        void showRecommendPageError(String code, String message, Throwable throwable);

        void showRecommendSection(HomeRecommendListBean recommendSectionBean);

        void showRecommendSectionError(String code, String message, Throwable throwable);

        void showRecommendBanner(HomeRecommendListBean homeRecommendListBean);

        void showRecommendBannerError(String code, String message, Throwable throwable);

        void showRecommendCartError(String code, String message, Throwable throwable);

        void showRecommendFavError(String code, String message, Throwable throwable);

        void showRecommendShopError(String code, String message, Throwable throwable);

        void showRecommendFloorError(String code, String message, Throwable throwable);
    }

    /**
     * A smaller contract on the same ResultData<OrderListData> type as OrderListPageView: one
     * success, one message and one error method.
     */
    interface OrderListView extends ResultView<ResultData<OrderListData>> {
        void showOrderList(OrderListData orderListData);
        void showOrderListMessage(String message);
        void showOrderListError(String code, String message, Throwable throwable);
    }

    /**
     * Raw extends; carrier and third-party logistics results come through separate methods, the
     * latter as a list.
     */
    interface CarrierView extends ResultView {
         void showCarrier(CarrierBean carrierBean);
         void showThirdLogistics(List<ThirdLogisticsBean> thirdLogisticsBeen);
    }

    /**
     * Raw extends with a single payload method.
     */
    interface LogisticsView extends ResultView{
        void showLogistics(LogisticsBean logisticsBean);
    }

    /**
     * 登录接口
     */
    interface LoginResultView extends ResultView<ResultData<LoginData>>{

    }
    /**
     * 登录接口
     */
    interface LoginView extends ResultView<ResultData<LoginData>>{
        /**
         * LoginView adds message and bare-throwable error methods to the ResultData<LoginData>
         * contract, which LoginResultView above keeps without additions, so a class implementing
         * LoginResultView needs only onSuccess3 and onError2.
         */
        void showLoginMessage(String message);
        void showLoginError(Throwable throwable);
    }
    /**
     * 支付类型查询接口
     */
    interface PayTypeView extends ResultView<ResultData<List<PayTypeInfoBean>>>{
        /**
         * onSuccess3 receives the wrapped list while showPayTypes receives it unwrapped;
         * showPayError carries code and message but no throwable.
         */
        void showShangHaiPay(ShangHaiPayBean shangHaiPayBean);
        void showPayTypes(List<PayTypeInfoBean> payTypeInfoBeen);
        void showPayResult(String code, String message);
        void showPayError(String code, String message);
    }

    interface QuickUserResultView extends ResultView{
        /**
         * Raw extends; the saved result arrives as a raw ResultData.
         */
        void showQuickUserSaved(ResultData resultData);
    }

    interface UserStatusView extends ResultView{
        /**
         * showUserInfo takes the same ResultData<QuickUserInfoBean> as
         * QuickUserView.showQuickUserInfo; its error is a bare throwable.
         */
        void showUserInfo(ResultData<QuickUserInfoBean> resultData);

        void showUserStatusError(Throwable throwable);

        void showUserAudit(ResultData<AuditStatusBean> resultData);
    }

    interface QuickUserView extends ResultView{
        /**
         * showQuickUserResult and showQuickUserStatus share the raw ResultData type, so the called
         * method alone separates them.
         */
        void showQuickUserResult(ResultData resultData);
        void showQuickUserError(Throwable throwable);
        void showQuickUserStatus(ResultData resultData);

        void showQuickUserInfo(ResultData<QuickUserInfoBean> quickUserInfoBeanResultData);
    }

    interface EnterpriseInfoView extends ResultView{
        /**
         * 资质信息查询接口
         */
        void showEnterpriseData(ResultData<EnterpriseData> resultData);

        /**
         * showEnterpriseMessages and showEnterpriseNotices share ResultData<MessageBean>, as do
         * EnterpriseUpdateView.showEnterpriseUpdated and MessageView.showMessages.
         */
        void showEnterpriseMessages(ResultData<MessageBean> resultData);

        void showEnterpriseNotices(ResultData<MessageBean> resultData);
    }

    /**
     * 资质信息修改结果
     */
    interface EnterpriseUpdateView extends ResultView{
        void showEnterpriseUpdated(ResultData<MessageBean> resultData);
    }

    interface MessageView extends ResultView<ResultData<MessageBean>>{
        /**
         * showMessages takes the same ResultData<MessageBean> that onSuccess3 receives for this
         * view.
         */
        void showMessages(ResultData<MessageBean> resultData);
    }

    interface AccountView extends ResultView<ResultData<UserBean>>{
        /**
         * Success payloads differ from T: base info is a NewBaseInfoBean and enterprise info an
         * EnterpriseInfoData, not the EnterpriseData of EnterpriseInfoView; only showAccountError
         * carries code and message, while the other two errors are bare throwables.
         */
        void showBaseInfo(NewBaseInfoBean baseInfoBean);
        void showAccountError(String code, String message
                , Throwable throwable);

        void showAuditStatus(ResultData<AuditStatusBean> resultData);

        void showAuditError(Throwable throwable);
        /**
         * 资质信息查询接口
         */
        void showEnterpriseInfo(ResultData<EnterpriseInfoData> resultData);
        void showEnterpriseInfoError(Throwable throwable);
    }

    /**
     * 开票信息
     * 实体类：InvoiceData
     */
    interface InvoiceView extends ResultView<ResultData<InvoiceData>>{
        /**
         * Outcomes other than the invoice and the bank list are plain strings, and
         * showInvoiceError has no throwable or code.
         */
        void showInvoice(InvoiceData invoiceData);

        void showInvoiceMessage(String message);

        void showInvoiceBanks(ArrayList<InvoiceBankBean> invoiceBankBeen);

        void showInvoiceSaved(String message);

        void showInvoiceDeleted(String message);

        void showInvoiceError(String message);
    }

    /**
     * 查询优惠券列表
     * 实体类：CouponListData
     */
    interface CouponListView extends ResultView<ResultData<CouponListData>> {
        /**
         * showCouponList gets the bare CouponListData that onSuccess3 gets wrapped.
         */
        void showCouponList(CouponListData couponListData);
        void showCouponMessage(String message);
    }

    /**
     * 优惠券
     * 实体类：CouponBean
     */
    interface CouponView extends ResultView{
        /**
         * Raw extends; coupon payloads come as a single CouponBean, a CouponBean list or a
         * CouponDto list, and failures go through three (throwable, msg) error callbacks.
         */
        void showCoupon(CouponBean couponData);

        void showCouponError(Throwable throwable, String msg);

        void showCouponBeans(List<CouponBean> couponBeens);

        void showCouponListError(Throwable throwable, String msg);

        void showCouponDtos(List<CouponDto> couponDtos);

        void showCouponSubmitError(Throwable throwable, String msg);
    }
    interface StringResultView extends ResultView<ResultData<String>>{
        /**
         * showStringResult gets the plain String that onSuccess3 gets inside ResultData.
         */
        void showStringResult(String resultData);
    }

    /**
     * Adds nothing, so implementers need only the two base callbacks; T names ArrayList, not List.
     */
    interface DinnerPromotionView extends ResultView<ResultData<ArrayList<DinnerPromotionDto>>>{

    }
    /**
     * 退款/退货
     */
    interface ReturnView extends ResultView{
        /**
         * Raw extends; thirteen three-argument error callbacks separate failures by method, and
         * showReturnStatus and showReturnResult report only a code string.
         */
        void showReturnBank(ReturnBankBean returnBankBean);
        /**
         * 退款/退货单据查询接口
         */
        void showReturnDetail(ReturnDetialData returnDetialData);
        /**
         * 退款/退货单据物流查询接口
         */
        void showReturnLogistics(ReturnLogisticsData returnLogisticsData);
        void showReturnMessage(String message);

        void showReturnError(String code, String message
                , Throwable throwable);
        /**
         * 退款/退货列表查询
         */
        void showReturnList(ArrayList<ReturnListData> returnListData);
        void showReturnNotice(String notice);
        void showReturnActionError(String code, String message
                , Throwable throwable);
        /**
         * 快递信息查询
         */
        void showExpressList(ArrayList<ExpressData> expressBean);
        void showReturnStatus(String code);
        void showReturnStatusError(String code, String message
                , Throwable throwable);
        /**
         * 退款/退货原因查询
         */
        void showReturnReasons(ArrayList<ReasonData> reasonData);
        void showReturnResult(String code);

        void showReturnResultError(String code, String message
                , Throwable throwable);
        /**
         * 获取退货赔付完成的子订单id列表
         */
        void showChildOrderIds(ArrayList<ChildOrderIdData> returnListData);
        void showReturnCountError(String code, String message
                , Throwable throwable);
        /**
         * 获取退款/货未完成列表
         */
        void showRmaCounts(ArrayList<RmaCountsData> rmaCountsList);
        void showLogisticsError(String code, String message
                , Throwable throwable);
        /**
         * 退款/退货单据物流查询接口
         */
        void showExpressLogs(ArrayList<ExpressLogData> expressLogDatas);
        void showUploadError(String code, String message
                , Throwable throwable);

        void showCancelError(String code, String message
                , Throwable throwable);

        void showConfirmError(String code, String message
                , Throwable throwable);

        void showDeleteError(String code, String message
                , Throwable throwable);

        void showSubmitError(String code, String message
                , Throwable throwable);

        void showRefreshError(String code, String message
                , Throwable throwable);

        void showRecallError(String code, String message
                , Throwable throwable);
    }
    /**
     * 投诉
     */
    interface ComplaintView extends ResultView{
        /**
         * ComplaintPresenter maps onto this view: submitComplaint succeeds here and fails through
         * showComplaintReplyError, both detail loads fail through showComplaintError, and cancel
         * and update succeed through showComplaintClosed and showComplaintReplied and fail through
         * the base onError2.
         */
        void showComplaintSubmitted();
        /**
         * 投诉单详情查询
         */
        void showComplaintDetailData(ComplaintDetailData complaintDetailData);
        /**
         * 投诉单详情
         */
        void showComplaintDetail(ComplaintDetialBean complaintDetialBean);
        void showComplaintError(String code, String message
                , Throwable throwable);
        void showComplaintReplied();
        void showComplaintReplyError(String code, String message
                , Throwable throwable);
        void showComplaintClosed();
    }


    interface AfterSalesView extends ResultView{
        void showAfterSalesRefreshed();

        /**
         * The only callback in these interfaces with an int code; showAfterSalesResult and the
         * failure callbacks take String codes.
         */
        void showAfterSalesCode(int code, String message
                );
        void showAfterSalesDetail(AfterSalesDetailBean afterSalesDetailBean);
        void showAfterSalesWhole(AfterSalesWholeBean wholeBean);
        void showWrongShipDetail(AfterSalesWrongShipBean wrongShipBean);
        void showAfterSalesResult(String code, String message);
        void showAfterSalesFailure(String code, String message
                , Throwable throwable);

        /**
         * 售后理由列表
         */
        void showAfterSalesTypes(List<AfterSalesTypeBean> afterSalesTypeBeen);
        void showAfterSalesSubmitted(String code, String message);
        void showAfterSalesSubmitFailure(String code, String message
                , Throwable throwable);
        void showAfterSalesHistory(List<AfterSalesHistoryBean> afterSalesHistoryBeen);
    }


    /**
     * 热门搜索、搜索历史
     * 实体类：SearchShopHistoryBean
     * 查询该供应商的父品类返回值
     * 实体类：IndexMobileFloor
     */
    interface ShopIndexView extends ResultView{
        /**
         * Raw extends; messages and errors arrive as strings only, with no code or throwable.
         */
        void showSearchHistory(SearchShopHistoryBean searchShopHistoryBean);
        void showShopIndexMessage(String message);
        /**
         * 查询该供应商的父品类数据
         */
        void showIndexFloors(List<IndexMobileFloor> indexMobileFloors);
        void showShopIndexError(String message);
    }

    /**
     * 我的返利
     * 实体类：MyRebateBean
     */
    interface RebateView extends ResultView{
        /**
         * 我的返利
         */
        void showMyRebate(MyRebateBean myRebateBean);
        /**
         * 获取新版返利
         */
        void showNewRebate(NewMyBateBean myBateBean);
        /**
         * 返利记录
         */
        void showRebateRecords(RebateRecordBean rebateRecordBean);
        /**
         * 我的资产和积分查询
         */
        void showMyAsset(MyAssetData myAssetData);
    }

    /**
     * Raw extends; each of the four payload methods has a three-argument error callback, and
     * showShopFloors shares NewHomeTotalFloorBean with HomeRecommendView.showHomeFloors.
     */
    interface ShopDetailView extends ResultView{
        /**
         * 商家信息查询
         */
        void showShopDetail(ShopDetailInfoVO shopDetailInfoVO);
        /**
         * 商家全部商品列表
         */
        void showShopProducts(NewShopDetailAllProductData allProductData);

        void showShopError(String code
                , String message, Throwable throwable);

        void showShopProductsError(String code
                , String message, Throwable throwable);
        /**
         * 商家商品分类
         */
        void showShopProductTypes(NewShopProductTypeBean productTypeBean);

        void showShopTypesError(String code
                , String message, Throwable throwable);
        /**
         * 商家楼层数据
         */
        void showShopFloors(NewHomeTotalFloorBean newHomeTotalFloorBean);

        void showShopFloorsError(String code
                , String message, Throwable throwable);
    }

    /**
     * 药品注册接口
     */
    interface ProductRegisterView extends ResultView{
        /**
         * Raw extends; every outcome other than the three payload methods is a message or a code
         * and message pair, none with a throwable.
         */
        void showProductRegister(NewProductRegisterData productRegisterData);
        void showProductRegisterList(NewProductRegisterListData newProductRegisterListData);

        void showWorkServiceTypes(WorkServiceTypeBean serviceTypeBean);

        void showRegisterMessage(String message);
        void showRegisterError(String code, String message);

        void showRegisterSubmitted(String code, String message);

        void showRegisterReviewed(String code, String message);

        void showRegisterCanceled(String code, String message);
    }

    /**
     * 巨星福利接口
     * 实体类：WelfareHomeBean
     */
    interface WelfareView extends ResultView{
        /**
         * 福利额信息查询
         */
        void showWelfareHome(WelfareHomeBean welfareHomeBean);
        /**
         * Welfare outcomes besides the home and bank payloads are strings: a message, or a code
         * and message pair for general, update and delete results, none with a throwable.
         */
        void showWelfareMessage(String message);
        void showWelfareCode(String code, String message);
        /**
         * 巨星福利银行列表查询
         */
        void showWelfareBanks(ArrayList<WelfareBankBean> welfareBankBean);

        void showWelfareUpdate(String code, String message);

        void showWelfareDelete(String code, String message);
    }
}
