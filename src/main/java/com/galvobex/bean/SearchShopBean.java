/*
 * Holds a shop-search response as Gson maps it from JSON. The outer object is a status/data/msg
 * envelope. Its DataBean carries the store and enterprise names, a logo and several threshold
 * strings. A ShopAdListBean inside DataBean wraps a banners array, with one BannersBean per array
 * element. Every field carries @Expose, so the whole tree is read and written whether or not Gson
 * is built with excludeFieldsWithoutExposeAnnotation(). No class here holds logic: getters return
 * fields as stored and setters replace them without checks, so callers must handle null at each
 * level.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SearchShopBean {

    /**
     * status is a primitive int, so JSON that lacks the key, or sends null for it, leaves 0. That
     * is the same value an explicit 0 gives, and code branching on it cannot tell the cases apart.
     */
    @Expose
    private int status;
    /**
     * data stays null when the key is missing or null, so a chain such as getData().getStoreName()
     * needs a null check first. status and msg are still filled in that case.
     */
    @Expose
    private DataBean data;
    /**
     * msg is kept exactly as sent, with no trimming or default, so it is null when the key is
     * absent.
     */
    @Expose
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Static, so Gson can build it with the implicit no-argument constructor and no enclosing
     * SearchShopBean. Gson fills fields by reflection, not through these setters, so any logic
     * later put in a setter is skipped during parsing.
     */
    public static class DataBean {

        /**
         * sendThreshold and the inner, outer and free-shipping thresholds are Strings, not
         * numbers. Gson's string reading also accepts a JSON number and keeps its text, so 99
         * arrives as "99". Callers must parse before comparing, for example new
         * BigDecimal(getSendThreshold()), and guard against null first.
         */
        @Expose
        private String sendThreshold;
        /**
         * This is a single object wrapping the array, so the expected JSON shape is "shopAdList":
         * {"banners": [...]}. A bare array under shopAdList makes Gson fail with a syntax error
         * instead of producing an empty list.
         */
        @Expose
        private ShopAdListBean shopAdList;
        @Expose
        private String storeName;
        @Expose
        private String enterpriseName;
        @Expose
        private String enterpriseId;
        @Expose
        private String logoPic;
        @Expose
        private String innerSendThreshold;
        @Expose
        private String outerSendThreshold;
        /**
         * isSelfShop is an int, so Gson rejects JSON true or false here and throws rather than
         * mapping them to 1 or 0. A missing key reads as 0.
         */
        @Expose
        private int isSelfShop;
        @Expose
        private String freeShippingThreshold;

        public String getFreeShippingThreshold() {
            return freeShippingThreshold;
        }

        public void setFreeShippingThreshold(String freeShippingThreshold) {
            this.freeShippingThreshold = freeShippingThreshold;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getLogoPic() {
            return logoPic;
        }

        public void setLogoPic(String logoPic) {
            this.logoPic = logoPic;
        }

        public String getInnerSendThreshold() {
            return innerSendThreshold;
        }

        public void setInnerSendThreshold(String innerSendThreshold) {
            this.innerSendThreshold = innerSendThreshold;
        }

        public String getOuterSendThreshold() {
            return outerSendThreshold;
        }

        public void setOuterSendThreshold(String outerSendThreshold) {
            this.outerSendThreshold = outerSendThreshold;
        }

        public int getIsSelfShop() {
            return isSelfShop;
        }

        public void setIsSelfShop(int isSelfShop) {
            this.isSelfShop = isSelfShop;
        }


        public String getSendThreshold() {
            return sendThreshold;
        }

        public void setSendThreshold(String sendThreshold) {
            this.sendThreshold = sendThreshold;
        }

        public ShopAdListBean getShopAdList() {
            return shopAdList;
        }

        public void setShopAdList(ShopAdListBean shopAdList) {
            this.shopAdList = shopAdList;
        }


        /**
         * Only wraps the banners list. There is no size or order logic here; any ordering comes
         * from the JSON array order or from the caller.
         */
        public static class ShopAdListBean {

            /**
             * banners is null when the key is missing, and an empty list when the JSON has []. A
             * loop over getBanners() therefore needs a null check but no separate size check.
             */
            @Expose
            private List<BannersBean> banners;


            /**
             * Returns the same List instance Gson created, so sorting or removing items through it
             * changes what every other holder of this bean sees.
             */
            public List<BannersBean> getBanners() {
                return banners;
            }

            public void setBanners(List<BannersBean> banners) {
                this.banners = banners;
            }


            /**
             * Mirrors one element of the banners array, field for field. The Object-typed fields
             * take whatever JSON value appears. With Gson's default handling a number becomes a
             * Double, an array a List, an object a map, and text a String. For example, an
             * upTimeMillis of 1500 comes back as the Double 1500.0, not as a long.
             */
            public static class BannersBean {

                /**
                 * newOrder, posIndex, segment, type and the other int fields default to 0 when
                 * absent. Any ascending sort on posIndex would therefore put banners lacking the
                 * key first.
                 */
                @Expose
                private int newOrder;
                /**
                 * downTime, upTime, holdTime, createTime and updateTime are plain Strings. No
                 * parsing happens here, so their format is whatever the JSON carries, and a date
                 * comparison must first parse them in that format.
                 */
                @Expose
                private String downTime;
                @Expose
                private String title;
                @Expose
                private String iconImgPath;
                /**
                 * skipFlag and showNum are Strings, so a check compares text, such as
                 * "1".equals(getSkipFlag()). A JSON number 1 under these keys also arrives as "1",
                 * while 1.0 would arrive as "1.0" and fail that test.
                 */
                @Expose
                private String skipFlag;
                @Expose
                private String showNum;
                /**
                 * downTimeMillis, upTimeMillis and sysTimeMillis are Object, so reading one as a
                 * time takes a cast, for example ((Number) getUpTimeMillis()).longValue(). A JSON
                 * null leaves the field null, so the cast needs a null guard, and a string value
                 * would fail the cast.
                 */
                @Expose
                private Object downTimeMillis;
                /**
                 * iconImgDTOList is Object. A JSON array here becomes a List of maps keyed by the
                 * element's property names, not typed objects.
                 */
                @Expose
                private Object iconImgDTOList;
                @Expose
                private String jumpInfoMore;
                /**
                 * oftenViewFlag, oftenBuyFlag, hotsaleFlag, floorColor and floorStyle are ints
                 * that read 0 when missing. countDownFlag, newToolFlag and originalPriceFlag are
                 * Object and read null when missing, so the two groups need different "not set"
                 * checks.
                 */
                @Expose
                private int oftenViewFlag;
                @Expose
                private int type;
                @Expose
                private int posIndex;
                /**
                 * jumpInfo, jumpInfoMore and jumpExpandOne, Two and Three are independent Strings.
                 * jumpType is a separate int, and nothing in this class ties a jumpType value to
                 * which of these strings is filled.
                 */
                @Expose
                private String jumpInfo;
                @Expose
                private String createUser;
                @Expose
                private String createTime;
                @Expose
                private Object newToolFlag;
                @Expose
                private String holdTime;
                @Expose
                private String url;
                @Expose
                private int oftenBuyFlag;
                @Expose
                private String jumpExpandThree;
                @Expose
                private Object originalPriceFlag;
                @Expose
                private String upTime;
                @Expose
                private String updateUser;
                @Expose
                private String name;
                @Expose
                private int segment;
                @Expose
                private Object showSequence;
                @Expose
                private String siteCode;
                @Expose
                private int jumpType;
                @Expose
                private String imgPath;
                @Expose
                private int floorColor;
                @Expose
                private String updateTime;
                @Expose
                private int hotsaleFlag;
                @Expose
                private int floorStyle;
                @Expose
                private String indexFloor;
                /**
                 * Typed String, so Gson expects a JSON string or number under this key. A JSON
                 * array here makes parsing of the whole response fail.
                 */
                @Expose
                private String enterpriseTypeList;
                @Expose
                private String jumpExpandOne;
                /**
                 * allin, hasMore and promotionId are Object, so their Java type depends on the
                 * JSON sent. A numeric promotionId of 42 reads back as the Double 42.0, and its
                 * toString() gives "42.0", not "42".
                 */
                @Expose
                private Object allin;
                @Expose
                private Object hasMore;
                @Expose
                private Object promotionId;
                @Expose
                private String jumpExpandTwo;
                /**
                 * id and indexMobileId are int. A JSON value outside the int range, such as
                 * 3000000000, makes Gson throw during parsing instead of truncating it.
                 */
                @Expose
                private int id;
                @Expose
                private Object countDownFlag;
                @Expose
                private Object upTimeMillis;
                /**
                 * floorProductDtos is Object, so an array arrives as a List of maps. Each element
                 * is read by key, and numbers inside come back as Double.
                 */
                @Expose
                private Object floorProductDtos;
                @Expose
                private int indexMobileId;
                @Expose
                private Object sysTimeMillis;
                @Expose
                private int bizType;


                public int getNewOrder() {
                    return newOrder;
                }

                public void setNewOrder(int newOrder) {
                    this.newOrder = newOrder;
                }

                public String getDownTime() {
                    return downTime;
                }

                public void setDownTime(String downTime) {
                    this.downTime = downTime;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getIconImgPath() {
                    return iconImgPath;
                }

                public void setIconImgPath(String iconImgPath) {
                    this.iconImgPath = iconImgPath;
                }

                public String getSkipFlag() {
                    return skipFlag;
                }

                public void setSkipFlag(String skipFlag) {
                    this.skipFlag = skipFlag;
                }

                public String getShowNum() {
                    return showNum;
                }

                public void setShowNum(String showNum) {
                    this.showNum = showNum;
                }

                /**
                 * Like every Object getter here, this hands back the raw parsed value with no
                 * conversion. Converting is up to the caller, each time it reads the value.
                 */
                public Object getDownTimeMillis() {
                    return downTimeMillis;
                }

                public void setDownTimeMillis(Object downTimeMillis) {
                    this.downTimeMillis = downTimeMillis;
                }

                public Object getIconImgDTOList() {
                    return iconImgDTOList;
                }

                public void setIconImgDTOList(Object iconImgDTOList) {
                    this.iconImgDTOList = iconImgDTOList;
                }

                public String getJumpInfoMore() {
                    return jumpInfoMore;
                }

                public void setJumpInfoMore(String jumpInfoMore) {
                    this.jumpInfoMore = jumpInfoMore;
                }

                public int getOftenViewFlag() {
                    return oftenViewFlag;
                }

                public void setOftenViewFlag(int oftenViewFlag) {
                    this.oftenViewFlag = oftenViewFlag;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getPosIndex() {
                    return posIndex;
                }

                public void setPosIndex(int posIndex) {
                    this.posIndex = posIndex;
                }

                public String getJumpInfo() {
                    return jumpInfo;
                }

                public void setJumpInfo(String jumpInfo) {
                    this.jumpInfo = jumpInfo;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public Object getNewToolFlag() {
                    return newToolFlag;
                }

                public void setNewToolFlag(Object newToolFlag) {
                    this.newToolFlag = newToolFlag;
                }

                public String getHoldTime() {
                    return holdTime;
                }

                public void setHoldTime(String holdTime) {
                    this.holdTime = holdTime;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getOftenBuyFlag() {
                    return oftenBuyFlag;
                }

                public void setOftenBuyFlag(int oftenBuyFlag) {
                    this.oftenBuyFlag = oftenBuyFlag;
                }

                public String getJumpExpandThree() {
                    return jumpExpandThree;
                }

                public void setJumpExpandThree(String jumpExpandThree) {
                    this.jumpExpandThree = jumpExpandThree;
                }

                public Object getOriginalPriceFlag() {
                    return originalPriceFlag;
                }

                public void setOriginalPriceFlag(Object originalPriceFlag) {
                    this.originalPriceFlag = originalPriceFlag;
                }

                public String getUpTime() {
                    return upTime;
                }

                public void setUpTime(String upTime) {
                    this.upTime = upTime;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getSegment() {
                    return segment;
                }

                public void setSegment(int segment) {
                    this.segment = segment;
                }

                public Object getShowSequence() {
                    return showSequence;
                }

                public void setShowSequence(Object showSequence) {
                    this.showSequence = showSequence;
                }

                public String getSiteCode() {
                    return siteCode;
                }

                public void setSiteCode(String siteCode) {
                    this.siteCode = siteCode;
                }

                public int getJumpType() {
                    return jumpType;
                }

                public void setJumpType(int jumpType) {
                    this.jumpType = jumpType;
                }

                public String getImgPath() {
                    return imgPath;
                }

                public void setImgPath(String imgPath) {
                    this.imgPath = imgPath;
                }

                public int getFloorColor() {
                    return floorColor;
                }

                public void setFloorColor(int floorColor) {
                    this.floorColor = floorColor;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public int getHotsaleFlag() {
                    return hotsaleFlag;
                }

                public void setHotsaleFlag(int hotsaleFlag) {
                    this.hotsaleFlag = hotsaleFlag;
                }

                public int getFloorStyle() {
                    return floorStyle;
                }

                public void setFloorStyle(int floorStyle) {
                    this.floorStyle = floorStyle;
                }

                public String getIndexFloor() {
                    return indexFloor;
                }

                public void setIndexFloor(String indexFloor) {
                    this.indexFloor = indexFloor;
                }

                public String getEnterpriseTypeList() {
                    return enterpriseTypeList;
                }

                public void setEnterpriseTypeList(String enterpriseTypeList) {
                    this.enterpriseTypeList = enterpriseTypeList;
                }

                public String getJumpExpandOne() {
                    return jumpExpandOne;
                }

                public void setJumpExpandOne(String jumpExpandOne) {
                    this.jumpExpandOne = jumpExpandOne;
                }

                public Object getAllin() {
                    return allin;
                }

                public void setAllin(Object allin) {
                    this.allin = allin;
                }

                public Object getHasMore() {
                    return hasMore;
                }

                public void setHasMore(Object hasMore) {
                    this.hasMore = hasMore;
                }

                public Object getPromotionId() {
                    return promotionId;
                }

                public void setPromotionId(Object promotionId) {
                    this.promotionId = promotionId;
                }

                public String getJumpExpandTwo() {
                    return jumpExpandTwo;
                }

                public void setJumpExpandTwo(String jumpExpandTwo) {
                    this.jumpExpandTwo = jumpExpandTwo;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getCountDownFlag() {
                    return countDownFlag;
                }

                public void setCountDownFlag(Object countDownFlag) {
                    this.countDownFlag = countDownFlag;
                }

                public Object getUpTimeMillis() {
                    return upTimeMillis;
                }

                public void setUpTimeMillis(Object upTimeMillis) {
                    this.upTimeMillis = upTimeMillis;
                }

                public Object getFloorProductDtos() {
                    return floorProductDtos;
                }

                public void setFloorProductDtos(Object floorProductDtos) {
                    this.floorProductDtos = floorProductDtos;
                }

                public int getIndexMobileId() {
                    return indexMobileId;
                }

                public void setIndexMobileId(int indexMobileId) {
                    this.indexMobileId = indexMobileId;
                }

                public Object getSysTimeMillis() {
                    return sysTimeMillis;
                }

                public void setSysTimeMillis(Object sysTimeMillis) {
                    this.sysTimeMillis = sysTimeMillis;
                }

                public int getBizType() {
                    return bizType;
                }

                public void setBizType(int bizType) {
                    this.bizType = bizType;
                }


            }
        }
    }
}
