/*
 * Holds every section a home floor may carry: banner, notice and navigation lists, single and
 * listed zone recommendations, hot search words and three more single recommendations. Android can
 * pass it as a Parcelable. writeToParcel and the parcel constructor handle the twelve fields in
 * one shared order that differs from the declaration order. Some getters turn null lists into new
 * empty lists while others return the field as stored, so callers must null-check the latter.
 */
package com.galvobex.newhome.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.galvobex.api.vo.NewHomeFloorBannerBean;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFloorContents implements Parcelable {

    /*
     *   banners
     * */

    @Expose
    private ArrayList<NewHomeFloorBannerBean> banners;


    /*
     *  采购员公告
     * */
    @Expose
    private ArrayList<NewHomeFloorBannerBean> ycNotice;

    /*
     *  品类导航
     * */
    @Expose
    private ArrayList<NewHomeFloorBannerBean> Navigation;

    /*
     *  专区推荐
     * */
    @Expose
    private NewHomeFloorRecommend recommend;

    /*
     *  专区推荐
     * */
    @Expose
    private List<NewHomeFloorRecommend> recommendList;

    /*
    *  专区推荐 媒介
    * */
    @Expose
    private List<NewHomeFloorRecommend> recommendDinnerList;

    /*
     *  热搜
     * */
    @Expose
    private List<String> hotSearch;

    /*
    *  新特商品
    * */
    @Expose
    private ArrayList<NewHomeFloorBannerBean> notice;


    /**
     * 奇思妙想中间的导航
     */
    @Expose
    private ArrayList<NewHomeFloorBannerBean> MpNavigation;

    /**
     * 精品商品
     */
    @Expose
    private NewHomeFloorRecommend selectedProducts;


    /**
     * 中通运费
     */
    @Expose
    private NewHomeFloorRecommend zhongtong;

    /**
     * 精选店铺
     */
    @Expose
    private NewHomeFloorRecommend HighQualityShops;

    public NewHomeFloorContents() {
    }

    /**
     * Android uses createFromParcel to rebuild contents from a parcel, for instance when
     * NewHomeFloorBean reads its nested contents, and newArray to size typed arrays.
     */
    public static final Parcelable.Creator<NewHomeFloorContents> CREATOR = new Parcelable.Creator<NewHomeFloorContents>() {

        @Override
        public NewHomeFloorContents createFromParcel(Parcel source) {
            return new NewHomeFloorContents(source);
        }

        @Override
        public NewHomeFloorContents[] newArray(int size) {
            return new NewHomeFloorContents[size];
        }
    };

    /**
     * recommend is read first and the three single recommendations last because writeToParcel
     * writes them in that order. Changing one side without the other misplaces every following
     * value.
     */
    protected NewHomeFloorContents(Parcel in) {
        this.recommend = in.readParcelable(NewHomeFloorRecommend.class.getClassLoader());
        // A list written as null comes back as null, and an empty one comes back as an empty list.
        this.banners = in.createTypedArrayList(NewHomeFloorBannerBean.CREATOR);
        this.ycNotice = in.createTypedArrayList(NewHomeFloorBannerBean.CREATOR);
        this.Navigation = in.createTypedArrayList(NewHomeFloorBannerBean.CREATOR);
        this.recommendList = in.createTypedArrayList(NewHomeFloorRecommend.CREATOR);
        this.recommendDinnerList = in.createTypedArrayList(NewHomeFloorRecommend.CREATOR);
        // This pairs with writeStringList: each word is restored as a String, and a null list
        // stays null.
        this.hotSearch = in.createStringArrayList();
        this.notice = in.createTypedArrayList(NewHomeFloorBannerBean.CREATOR);
        this.MpNavigation = in.createTypedArrayList(NewHomeFloorBannerBean.CREATOR);
        this.selectedProducts = in.readParcelable(NewHomeFloorRecommend.class.getClassLoader());
        this.zhongtong = in.readParcelable(NewHomeFloorRecommend.class.getClassLoader());
        this.HighQualityShops = in.readParcelable(NewHomeFloorRecommend.class.getClassLoader());
    }

    /**
     * Returns a fresh empty list when there are no hot search words, so changes to that list are
     * not kept; call setHotSearch to store words.
     */
    public List<String> getHotSearch() {
        return hotSearch == null ? new ArrayList<String>() : hotSearch;
    }

    public void setHotSearch(List<String> hotSearch) {
        this.hotSearch = hotSearch;
    }

    /**
     * Returns the field as stored, which is null when the JSON had no ycNotice, unlike
     * getHotSearch.
     */
    public ArrayList<NewHomeFloorBannerBean> getYcNotice() {
        return ycNotice;
    }

    public void setYcNotice(ArrayList<NewHomeFloorBannerBean> ycNotice) {
        this.ycNotice = ycNotice;
    }

    /**
     * A null list yields a new empty list on every call, so callers can iterate without a null
     * check.
     */
    public List<NewHomeFloorRecommend> getRecommendList() {
        return recommendList == null ? new ArrayList<NewHomeFloorRecommend>() : recommendList;
    }

    public void setRecommendList(List<NewHomeFloorRecommend> recommendList) {
        this.recommendList = recommendList;
    }

    public List<NewHomeFloorRecommend> getRecommendDinnerList() {
        return recommendDinnerList == null ? new ArrayList<NewHomeFloorRecommend>() : recommendDinnerList;
    }

    public void setRecommendDinnerList(List<NewHomeFloorRecommend> recommendDinnerList) {
        this.recommendDinnerList = recommendDinnerList;
    }

    /**
     * Gson's default naming needs the JSON key Navigation, capital N, to fill this field; the
     * getter may return null.
     */
    public ArrayList<NewHomeFloorBannerBean> getNavigation() {
        return Navigation;
    }

    public void setNavigation(ArrayList<NewHomeFloorBannerBean> navigation) {
        Navigation = navigation;
    }

    /**
     * Declared as List while setBanners takes an ArrayList; the field itself may be null.
     */
    public List<NewHomeFloorBannerBean> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<NewHomeFloorBannerBean> banners) {
        this.banners = banners;
    }

    public NewHomeFloorRecommend getRecommend() {
        return recommend;
    }

    public void setRecommend(NewHomeFloorRecommend recommend) {
        this.recommend = recommend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the object, or a null marker, so the
        // reader at recommend can rebuild it or return null.
        dest.writeParcelable(this.recommend, flags);
        dest.writeTypedList(this.banners);
        dest.writeTypedList(this.ycNotice);
        dest.writeTypedList(this.Navigation);
        dest.writeTypedList(this.recommendList);
        dest.writeTypedList(this.recommendDinnerList);
        // Writes the words as strings; a null list is marked so that it reads back as null.
        dest.writeStringList(this.hotSearch);
        dest.writeTypedList(this.notice);
        dest.writeTypedList(this.MpNavigation);
        dest.writeParcelable(this.selectedProducts, flags);
        dest.writeParcelable(this.zhongtong, flags);
        dest.writeParcelable(this.HighQualityShops, flags);
    }

    /**
     * Like the other single recommendations, this is null when the JSON lacks it or a null was
     * parceled.
     */
    public NewHomeFloorRecommend getHighQualityShops() {
        return HighQualityShops;
    }

    public void setHighQualityShops(NewHomeFloorRecommend highQualityShops) {
        HighQualityShops = highQualityShops;
    }

    public NewHomeFloorRecommend getZhongtong() {
        return zhongtong;
    }

    public void setZhongtong(NewHomeFloorRecommend zhongtong) {
        this.zhongtong = zhongtong;
    }

    public NewHomeFloorRecommend getSelectedProducts() {
        return selectedProducts;
    }

    public void setSelectedProducts(NewHomeFloorRecommend selectedProducts) {
        this.selectedProducts = selectedProducts;
    }

    /**
     * Returned as stored, so it is null whenever no notice list was provided.
     */
    public ArrayList<NewHomeFloorBannerBean> getNotice() {
        return notice;
    }

    public void setNotice(ArrayList<NewHomeFloorBannerBean> notice) {
        this.notice = notice;
    }

    /**
     * Returned as stored and may be null; the field name begins with capital M, which the JSON key
     * must match under Gson's default naming.
     */
    public ArrayList<NewHomeFloorBannerBean> getMpNavigation() {
        return MpNavigation;
    }

    public void setMpNavigation(ArrayList<NewHomeFloorBannerBean> mpNavigation) {
        MpNavigation = mpNavigation;
    }
}
