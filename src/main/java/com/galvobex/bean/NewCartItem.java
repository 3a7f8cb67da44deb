/*
 * Models one row of a shopping-cart list. The Type enum selects the kind of row, and the row
 * points at the supplier group, product group and product from NewCartVO that it draws its data
 * from. Layout flags for margin, dividers, rounded backgrounds and visibility start at fixed
 * defaults and are changed through setters. Each of the two argument constructors covers one row
 * shape, and any field a constructor does not take keeps its default.
 */
package com.galvobex.bean;

import com.galvobex.api.vo.NewCartVO;

public class NewCartItem {

    /**
     * 类型
     */
    public enum Type {
        SUPPLY,                  // 供应商
        SUPPLY_EXPAND,           // 供应商展开
        SUPPLY_EXPAND_MP,        // 装展开(mp)
        PRODUCT,                 // 商品
        SERIES_MATCH,            // 搭配购
        SERIES_REGULAR,          // 周期购
        SERIES_MATCH_PRODUCT,    // 搭配购商品
        SERIES_REGULAR_PRODUCT,  // 周期购商品
        SERIES_BOTTOM,           // 底部
        PROMOTION_MJ,            // 满减
        PROMOTION_MANZHE,        // 满折
        SUPPLY_TOTAL_MONEY,      // 单供应商金额信息(mp)
        EMPTY,                   // 占位布局
    }

    /**
     * 顶部样式
     */
    private boolean showMarginTop = false;

    /**
     * 分割线展现
     */
    private boolean showDivider = false;

    /**
     * 是否展示
     */
    private boolean visiable = true;

    /**
     * 供应商是否整体无效
     */
    private boolean disableSupply = false;

    /**
     * 展现类型
     */
    private int shapeType = -1;

    /**
     * 满减满折活动/ 搭配购/ 周期购 标签
     */
    private String supplyName;

    /**
     * Set only by the second constructor or by setSupplyPosition; otherwise it stays 0.
     */
    private int supplyPosition;

    /**
     * 显示单品活动
     */
    private boolean showProductDivider = false;

    /**
     * 是否有效
     */
    private boolean isActivity;

    /**
     * 企业id
     */
    private String enterpriseId;

    /**
     * 展示类型
     */
    private NewCartItem.Type type;

    /**
     * 位置
     */
    private int position;

    /**
     * 供应商
     */
    private NewCartVO.NewCartSupplyGroup supply;

    /**
     * 搭配购, 周期购 组信息
     */
    private NewCartVO.NewCartProductGroup group;

    /**
     * 商品信息
     */
    private NewCartVO.NewCartProduct product;

    /**
     * 供应商底部 顶部圆角, 底部圆角
     */
    private boolean supplyBottomRoundBg = false;

    /**
     * 供应商底部 是否画分割线
     */
    private boolean supplyBottomDivider = false;

    /**
     * Leaves every field at its default: visible true, shapeType -1, other flags false, and type
     * and data references null.
     */
    public NewCartItem() {
    }

    /**
     * Builds a row that uses the supplier-bottom flags. supplyName stays null, so getSupplyName
     * returns "", and supplyPosition stays 0.
     */
    public NewCartItem(int position, boolean visiable, boolean supplyBottomRoundBg, boolean supplyBottomDivider,
                       String enterpriseId, Type type, NewCartVO.NewCartSupplyGroup supply,
                       NewCartVO.NewCartProductGroup group, NewCartVO.NewCartProduct product) {
        this.position = position;
        this.visiable = visiable;
        this.supplyBottomRoundBg = supplyBottomRoundBg;
        this.supplyBottomDivider = supplyBottomDivider;
        this.enterpriseId = enterpriseId;
        this.type = type;
        this.supply = supply;
        this.group = group;
        this.product = product;
    }

    /**
     * Builds a labelled row that carries supplyName and supplyPosition. supplyBottomRoundBg and
     * supplyBottomDivider keep their false defaults here.
     */
    public NewCartItem(String supplyName, int supplyPosition, int position, boolean visiable, String enterpriseId, Type type,
                       NewCartVO.NewCartSupplyGroup supply, NewCartVO.NewCartProductGroup group, NewCartVO.NewCartProduct product) {
        this.supplyName = supplyName;
        this.supplyPosition = supplyPosition;
        this.position = position;
        this.visiable = visiable;
        this.enterpriseId = enterpriseId;
        this.type = type;
        this.supply = supply;
        this.group = group;
        this.product = product;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public NewCartVO.NewCartSupplyGroup getSupply() {
        return supply;
    }

    public void setSupply(NewCartVO.NewCartSupplyGroup supply) {
        this.supply = supply;
    }

    public NewCartVO.NewCartProductGroup getGroup() {
        return group;
    }

    public void setGroup(NewCartVO.NewCartProductGroup group) {
        this.group = group;
    }

    public NewCartVO.NewCartProduct getProduct() {
        return product;
    }

    public void setProduct(NewCartVO.NewCartProduct product) {
        this.product = product;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isVisiable() {
        // True by default, so a row hides only after setVisiable(false) or a constructor argument
        // of false.
        return visiable;
    }

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
    }

    public boolean isSupplyBottomRoundBg() {
        return supplyBottomRoundBg;
    }

    public void setSupplyBottomRoundBg(boolean supplyBottomRoundBg) {
        this.supplyBottomRoundBg = supplyBottomRoundBg;
    }

    public boolean isSupplyBottomDivider() {
        return supplyBottomDivider;
    }

    public void setSupplyBottomDivider(boolean supplyBottomDivider) {
        this.supplyBottomDivider = supplyBottomDivider;
    }

    public int getShapeType() {
        // Returns -1 until setShapeType is called, because the field starts at -1. A value of -1
        // can therefore be told apart from any shape that has been set.
        return shapeType;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        // The setter is named setActivity, but it writes the isActivity field, matching the
        // isActivity() getter.
        isActivity = activity;
    }

    public boolean isShowProductDivider() {
        return showProductDivider;
    }

    public void setShowProductDivider(boolean showProductDivider) {
        this.showProductDivider = showProductDivider;
    }

    public boolean isShowMarginTop() {
        return showMarginTop;
    }

    public void setShowMarginTop(boolean showMarginTop) {
        this.showMarginTop = showMarginTop;
    }

    public String getEnterpriseId() {
        // Returns "" for a null id, so string comparisons and map keys built from it never receive
        // null.
        return enterpriseId == null ? "" : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isDisableSupply() {
        return disableSupply;
    }

    public void setDisableSupply(boolean disableSupply) {
        this.disableSupply = disableSupply;
    }

    public String getSupplyName() {
        // Returns "" when no label was given, as for rows built with the first constructor.
        return supplyName == null? "" : supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public int getSupplyPosition() {
        return supplyPosition;
    }

    public void setSupplyPosition(int supplyPosition) {
        this.supplyPosition = supplyPosition;
    }
}
