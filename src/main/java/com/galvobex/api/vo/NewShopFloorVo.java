/*
 * Holds one shop floor response and, on first read, derives two lists from it: section titles and
 * a flat product list. Both getters fall through to getMainTitleListData, which fills both lists
 * in one pass. It adds the promotion zone from initSpecialTitle first, then each floor. Each title
 * stores where its section starts in the product list, and each section's first product stores its
 * title's index.
 */
package com.galvobex.api.vo;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 楼层列表vo
 */
public class NewShopFloorVo implements Serializable {
    @Expose
    private List<NewShopFloorInfoVo> floorInfo;
    //楼层头部
    @Expose
    private List<NewShopMainTitleBean> mainTitleList;
    //楼层列表
    @Expose
    private List<NewShopProductVO> productBeanList;
    //特色专区
    @Expose
    private List<ProductPromotionBean> promotionInfo;
    /**
     * Either getter builds both lists; after that, or after a setter, the stored list is returned
     * as is.
     */
    public List<NewShopProductVO> getProductBeanList() {
        if (productBeanList == null) {
            getMainTitleListData();
        }
        return productBeanList;
    }

    public void setProductBeanList(List<NewShopProductVO> productBeanList) {
        this.productBeanList = productBeanList;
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

    public List<NewShopMainTitleBean> getMainTitleList() {
        if (mainTitleList == null) {
            getMainTitleListData();
        }
        return mainTitleList;
    }

    public void setMainTitleList(List<NewShopMainTitleBean> mainTitleList) {
        this.mainTitleList = mainTitleList;
    }

    /**
     * Builds only while both lists are null, so a list set directly blocks the build and leaves
     * the other list null. Example: two promotions and floors of 3 and 1 products give titles 专区
     * at 0, floor 0 at 2 and floor 1 at 5, with positions "0", "1" and "2" on the first promotion
     * and on each floor's first product.
     */
    private void getMainTitleListData() {
        if (mainTitleList == null && productBeanList == null) {
            this.mainTitleList = new ArrayList<>();
            this.productBeanList = new ArrayList<>();
            initSpecialTitle();
            for (int i = 0; floorInfo != null && i < floorInfo.size(); i++) {
                NewShopMainTitleBean mainTitleBean = new NewShopMainTitleBean();
                mainTitleBean.setTitle(floorInfo.get(i).getTheme());
                // Read before this floor's products are added, so it is the index where they
                // begin.
                mainTitleBean.setPosition(ListUtils.size(productBeanList));
                // A leading empty floor keeps the size at 0, so the next title is checked too.
                mainTitleBean.setCheck(ListUtils.size(productBeanList) == 0 ? true : false);
                mainTitleList.add(mainTitleBean);
                for (int j = 0; j < floorInfo.get(i).getProList().size(); j++) {
                    // Every proList element must be a NewShopProductVO, or the assignment throws
                    // ClassCastException.
                    NewShopProductVO shopProductVO = floorInfo.get(i).getProList().get(j);
                    //楼层首个商品记录楼层位置，有专区时加1
                    if (j == 0) {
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

    private void initSpecialTitle() {
        if (ListUtils.isEmpty(promotionInfo)) {
            return;
        }
        NewShopMainTitleBean mainTitleBean = new NewShopMainTitleBean();
        mainTitleBean.setTitle("专区");
        mainTitleBean.setPosition(0);
        mainTitleBean.setCheck(true);
        mainTitleList.add(mainTitleBean);
        for (ProductPromotionBean bannerVO : promotionInfo) {
            //类型为空时默认为2
            if (TextUtils.isEmpty(bannerVO.getType())) {
                // Changes the bean inside promotionInfo itself, so the default stays on that
                // shared object.
                bannerVO.setType("2");
            }
            NewShopProductVO shopProductVO = new NewShopProductVO();
            shopProductVO.setProductPromotionBean(bannerVO);
            shopProductVO.setType(9999);
            if (productBeanList.size() == 0) {
                shopProductVO.setPosition("0");
            }
            productBeanList.add(shopProductVO);
        }
    }
}
