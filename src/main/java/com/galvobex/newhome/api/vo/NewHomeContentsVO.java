/*
 * Collects every kind of home-page content one JSON object may carry: banners, notices,
 * navigation, sales reports, product and shop lists, a bargain floor, opening ads, and a
 * background with a jump target. Fields absent from the JSON stay null, except jumpType, which
 * stays 0.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;
import com.galvobex.api.vo.AdvertisementVO;

import java.util.List;

public class NewHomeContentsVO {

    @Expose
    public String title;

    @Expose
    public String floorname;

    @Expose
    public List<HotCategoryVO> hotCategory;

    /**
     * With Gson's default naming, the key must be spelled Navigation, capital N included, to fill
     * this list.
     */
    @Expose
    public List<NavigationVO> Navigation;

    @Expose
    public List<NewHomeBannerBean> banners;

    @Expose
    public List<YcNoticeVO> ycNotice;

    @Expose
    public List<String> salesDynamics;

    @Expose
    public List<ReXiaoBangVO> reportData;

    //厂商推荐
    @Expose
    public RecommendBrandBean brandBean;

    @Expose
    public List<OneThreeVO> yiqi;

    @Expose
    public List<ZuijinProductInfosVo> productInfos;

    @Expose
    public List<HotSellingProductBean> chartCatagoryList;

    @Expose
    public List<ConsumerFavouriteVo> data;

    @Expose
    public List<GongYinShangShopList> shopList;

    @Expose
    public NewHomeBargainPriceRecommend recommend;

    @Expose
    public List<AdvertisementVO> openingAd;

    @Expose
    public  List<XinRenZhuanXiangVO> indexMobileProductVos;

    @Expose
    public GongYinShangMasterShop masterShop;

    //背景图片
    @Expose
    public String imgPath;

    /**
     * This is an int like NewHomeBannerBean's jumpType, so a missing value reads as 0.
     */
    @Expose
    public int jumpType;

    @Expose
    public String jumpInfo;

    @Expose
    public String jumpExpandOne;//零售商信息
    @Expose
    public String jumpExpandTwo;
    @Expose
    public String jumpExpandThree;

    @Expose
    public String name;
}
