/*
 * Groups the sections of one response as public Gson-exposed fields, read directly without
 * getters: four lists plus four single objects, three of which share MpAreaChoiceBean.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;
import com.galvobex.newhome.api.vo.NewHomeBannerBean;

import java.util.List;

public class MpContentsVO {
    @Expose
    public List<NewHomeBannerBean> banners;
    @Expose
    public List<MpNavigationBean> MpNavigation;
    @Expose
    public List<MpMajorActivityBean> majorActivity;
    @Expose
    public MpAreaChoiceBean recommendedArea;
    @Expose
    public MPSecondKillBean secondSaleArea;
    @Expose
    public MpAreaChoiceBean clinicArea;
    @Expose
    public MpAreaChoiceBean areaChoice;
    @Expose
    public List<MpHighQualityShopBean> HighQualityShops;
}
