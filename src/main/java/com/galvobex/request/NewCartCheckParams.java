/*
 * Request body that selects or clears cart entries: a source flag, a check status and the list of
 * cart ids it applies to. Unlike the other request classes here it is not Serializable. The
 * no-argument constructor leaves the id list null.
 */
package com.galvobex.request;

import java.util.List;

/**
 * 改变状态
 */
public class NewCartCheckParams {

    //0非立即购!=0立即购
    private int fromWhere;

    /**
     * 购物车状态(0:取消选中；1:选中)
     */
    private int checkStatus;

    /**
     * 购物车id集合
     */
    private List<String> shoppingCartIdList;

    public NewCartCheckParams() {
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * up in this request.
     */
    public NewCartCheckParams(int fromWhere, int checkStatus, List<String> shoppingCartIdList) {
        this.fromWhere = fromWhere;
        this.checkStatus = checkStatus;
        this.shoppingCartIdList = shoppingCartIdList;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public List<String> getShoppingCartIdList() {
        return shoppingCartIdList;
    }

    public void setShoppingCartIdList(List<String> shoppingCartIdList) {
        this.shoppingCartIdList = shoppingCartIdList;
    }

    public int getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(int fromWhere) {
        this.fromWhere = fromWhere;
    }
}
