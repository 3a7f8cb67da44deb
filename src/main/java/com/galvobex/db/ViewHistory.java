package com.galvobex.db;

/**
 * Entity mapped to table "VIEW_HISTORY": where a shop's product list was left, per user and shop.
 */
public class ViewHistory {

    private Long id;
    private String version;
    private String userId;
    private String enterpriseId;
    private String time;
    private Integer page;
    private Integer pageCount;
    private Integer position;
    private Integer offset;
    private Integer lastPosition;
    private String productVOS;
    private Integer sum;
    private Boolean isDefault;
    private Boolean needClear;

    public ViewHistory() {
    }

    public ViewHistory(Long id, String version, String userId, String enterpriseId, String time, Integer page, Integer pageCount, Integer position, Integer offset, Integer lastPosition, String productVOS, Integer sum, Boolean isDefault, Boolean needClear) {
        this.id = id;
        this.version = version;
        this.userId = userId;
        this.enterpriseId = enterpriseId;
        this.time = time;
        this.page = page;
        this.pageCount = pageCount;
        this.position = position;
        this.offset = offset;
        this.lastPosition = lastPosition;
        this.productVOS = productVOS;
        this.sum = sum;
        this.isDefault = isDefault;
        this.needClear = needClear;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(Integer lastPosition) {
        this.lastPosition = lastPosition;
    }

    public String getProductVOS() {
        return productVOS;
    }

    public void setProductVOS(String productVOS) {
        this.productVOS = productVOS;
    }

    public Integer getSum() {
        return sum;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Boolean getNeedClear() {
        return needClear;
    }

    public void setNeedClear(Boolean needClear) {
        this.needClear = needClear;
    }
}
