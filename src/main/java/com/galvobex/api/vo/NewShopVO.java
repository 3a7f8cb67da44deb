/*
 * Carries the shop home page response: login state, shop data, banners, flags, promotions and
 * floors, plus two lists built from the promotions and floors on first read. getMainTitleList and
 * getProductBeanList both call getMainTitleListData, which fills a title list and a flat product
 * list together, promotion zone first, then each floor. Each title stores the product index where
 * its section starts, and each section's first product stores its title's index.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商城首页vo
 */
public class NewShopVO implements Serializable {
    private static final long serialVersionUID = 7534549398184517369L;
    @Expose
    private boolean isLogin;
    @Expose
    private NewShopBasicVO tShop;
    private List<NewShopMainTitleBean> mainTitleList;
    private List<NewShopProductVO> productBeanList;
    @Expose
    private List<NewShopBannerVO> tShopAdList;
    @Expose
    private String is_check;
    @Expose
    private boolean can_buy;
    @Expose
    private List<ProductPromotionBean> promotionInfo;
    @Expose
    private boolean iszizhi;
    @Expose
    private List<NewShopFloorInfoVo> floorInfo;
    @Expose
    private String xiaoneng_id;
    @Expose
    private boolean isxiaoshou;//是否是销售的账号 true:是 false :不是
    @Expose
    private String roleId;


    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public NewShopBasicVO gettShop() {
        return tShop;
    }

    public void settShop(NewShopBasicVO tShop) {
        this.tShop = tShop;
    }

    /**
     * An absent list yields a fresh empty list that is not stored, so adding to it leaves this
     * object unchanged; getFloorInfo works the same way.
     */
    public List<NewShopBannerVO> gettShopAdList() {
        if (tShopAdList == null) {
            return new ArrayList<>();
        }
        return tShopAdList;
    }

    public void settShopAdList(List<NewShopBannerVO> tShopAdList) {
        this.tShopAdList = tShopAdList;
    }

    public String getIs_check() {
        // Null strings read as empty here and in getXiaoneng_id and getRoleId.
        return is_check == null ? "" : is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public boolean isCan_buy() {
        return can_buy;
    }

    public void setCan_buy(boolean can_buy) {
        this.can_buy = can_buy;
    }

    public boolean iszizhi() {
        return iszizhi;
    }

    public void setIszizhi(boolean iszizhi) {
        this.iszizhi = iszizhi;
    }

    public List<NewShopFloorInfoVo> getFloorInfo() {
        if (floorInfo == null) {
            return new ArrayList<>();
        }
        return floorInfo;
    }

    public void setFloorInfo(List<NewShopFloorInfoVo> floorInfo) {
        this.floorInfo = floorInfo;
    }

    public String getXiaoneng_id() {
        return xiaoneng_id == null ? "" : xiaoneng_id;
    }

    public void setXiaoneng_id(String xiaoneng_id) {
        this.xiaoneng_id = xiaoneng_id;
    }

    public boolean isxiaoshou() {
        return isxiaoshou;
    }

    public void setIsxiaoshou(boolean isxiaoshou) {
        this.isxiaoshou = isxiaoshou;
    }

    public String getRoleId() {
        return roleId == null ? "" : roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * Either getter triggers the build of both lists; afterwards the stored list is returned as
     * is.
     */
    public List<NewShopMainTitleBean> getMainTitleList() {
        if (mainTitleList == null) {
            getMainTitleListData();
        }
        return mainTitleList;
    }

    public void setMainTitleList(List<NewShopMainTitleBean> mainTitleList) {
        this.mainTitleList = mainTitleList;
    }

    public List<NewShopProductVO> getProductBeanList() {
        if (productBeanList == null) {
            getMainTitleListData();
        }
        return productBeanList;
    }

    public void setProductBeanList(List<NewShopProductVO> productBeanList) {
        this.productBeanList = productBeanList;
    }
    /**
     * Builds only while both lists are null; if one was set directly, nothing is built and the
     * other getter returns null. Example: one promotion and floors of 2 and 3 products give titles
     * 专区 at 0, floor 0 at 1 and floor 1 at 3, while the promotion wrapper gets "0", floor 0's
     * first product "1" and floor 1's first product "2".
     */
    private void getMainTitleListData() {
        if (mainTitleList == null && productBeanList == null) {
            this.mainTitleList = new ArrayList<>();
            this.productBeanList = new ArrayList<>();
            //必须先初始化特殊专区
            initSpecialTitle();
            for (int i = 0;floorInfo!=null&&i<floorInfo.size();i++){
                NewShopMainTitleBean mainTitleBean = new NewShopMainTitleBean();
                mainTitleBean.setTitle(floorInfo.get(i).getTheme());
                // Taken before the floor's products are added, so it is the index of the floor's
                // first product. The check goes only where no products come before, and a leading
                // empty floor passes it on to the next title as well.
                mainTitleBean.setPosition(ListUtils.size(productBeanList));
                mainTitleBean.setCheck(ListUtils.size(productBeanList)==0?true:false);
                mainTitleList.add(mainTitleBean);
                for (int j = 0; j < floorInfo.get(i).getProList().size(); j++) {
                    // Every proList element must be a NewShopProductVO, or the assignment throws
                    // ClassCastException.
                    NewShopProductVO shopProductVO = floorInfo.get(i).getProList().get(j);
                    //楼层首个商品记录楼层位置，有特殊专区时加1
                    if (j==0) {
                        // When a special zone precedes the floors, its first product is stored as i + 1,
                        // matching its title's index in mainTitleList.
                        if (!ListUtils.isEmpty(promotionInfo)) {
                            shopProductVO.setPosition(String.valueOf(i + 1));
                        } else {
                            shopProductVO.setPosition(String.valueOf(i));
                        }
                    }
                    productBeanList.add(shopProductVO);
                }
            }
        }
    }

    /**
     * Does nothing without promotions; otherwise it adds the checked zone title at product index 0
     * and wraps each promotion as a type 9999 product. Unlike NewShopFloorVo, it leaves an empty
     * promotion type as it is.
     */
    private void initSpecialTitle() {
        if (ListUtils.isEmpty(promotionInfo)){
            return;
        }
        NewShopMainTitleBean mainTitleBean = new NewShopMainTitleBean();
        mainTitleBean.setTitle("专区");
        mainTitleBean.setPosition(0);
        mainTitleBean.setCheck(true);
        mainTitleList.add(mainTitleBean);
        for (ProductPromotionBean bannerVO:promotionInfo){
            NewShopProductVO shopProductVO = new NewShopProductVO();
            shopProductVO.setProductPromotionBean(bannerVO);
            shopProductVO.setType(9999);
            // Only the first wrapper gets a position, since the list is empty only before it; the
            // rest stay unset.
            if (productBeanList.size() ==0){
                shopProductVO.setPosition("0");
            }
            productBeanList.add(shopProductVO);
        }


    }
}
