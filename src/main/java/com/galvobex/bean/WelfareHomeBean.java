/*
 * Holds one home-screen payload as a tree of plain data objects: a top-level holder with five
 * sub-objects, four of whose types are the static nested classes declared below. None of the
 * classes has logic beyond getters and setters. Values come in by Gson reflection on the fields or
 * through the setters, and go out through the getters. No constructor sets anything, so an
 * unfilled instance holds null for objects and strings and 0 for numbers. Every class declared
 * here implements Serializable, so the nested holders can travel with the top-level object through
 * Java serialization.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 描述：bd-首页相关信息
 */

public class WelfareHomeBean implements Serializable {

    @Expose
    private WelfareBaseBean shopStoreInfo;//门店信息
    /**
     * The field name starts with two capitals, so under Gson's default naming the JSON key must be
     * exactly BDInfo. Renaming the field to bdInfo would change the key it reads and writes, while
     * renaming the getter or setter would not.
     */
    @Expose
    private BDInfoBean BDInfo;
    @Expose
    private UserInfoBean userInfo;
    @Expose
    private MainLocalInfoBean mainLocalInfo;
    @Expose
    private EnterPriseInfoBean enterPriseInfo;


    /**
     * Gson sets and reads fields directly, not through these accessors, so any logic added to a
     * getter or setter will not run while parsing or writing JSON.
     */
    public WelfareBaseBean getShopStoreInfo() {
        return shopStoreInfo;
    }

    public void setShopStoreInfo(WelfareBaseBean shopStoreInfo) {
        this.shopStoreInfo = shopStoreInfo;
    }


    public BDInfoBean getBDInfo() {
        return BDInfo;
    }

    public void setBDInfo(BDInfoBean BDInfo) {
        this.BDInfo = BDInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public MainLocalInfoBean getMainLocalInfo() {
        return mainLocalInfo;
    }

    public void setMainLocalInfo(MainLocalInfoBean mainLocalInfo) {
        this.mainLocalInfo = mainLocalInfo;
    }

    public EnterPriseInfoBean getEnterPriseInfo() {
        return enterPriseInfo;
    }

    public void setEnterPriseInfo(EnterPriseInfoBean enterPriseInfo) {
        this.enterPriseInfo = enterPriseInfo;
    }

    /**
     * Holder for the BDInfo object. It mixes snake_case keys such as sales_type and child_user_id
     * with camelCase keys such as parentIds and secondType, and under default naming each spelling
     * must match the incoming JSON exactly.
     */
    public static class BDInfoBean implements Serializable {
        @Expose
        private int sales_type;
        @Expose
        private int parent_id;
        /**
         * mobile and status also exist in UserInfoBean. The two pairs are independent fields
         * filled from different JSON objects, so their values may differ.
         */
        @Expose
        private String mobile;
        @Expose
        private String name;
        /**
         * parentIds is a String while parent_id is an int. They are separate fields under separate
         * keys, and nothing here keeps them consistent with each other.
         */
        @Expose
        private String parentIds;
        @Expose
        private int child_user_id;
        @Expose
        private String remark;
        @Expose
        private int type;
        @Expose
        private int secondType;
        @Expose
        private String email;
        /**
         * Like every int field in this file, status stays 0 when its key is missing or JSON null,
         * so an absent value cannot be told apart from an explicit 0.
         */
        @Expose
        private int status;

        /**
         * Accessor names copy the field spelling, so bean introspection sees getSales_type as a
         * property named sales_type, not salesType.
         */
        public int getSales_type() {
            return sales_type;
        }

        public void setSales_type(int sales_type) {
            this.sales_type = sales_type;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentIds() {
            return parentIds;
        }

        public void setParentIds(String parentIds) {
            this.parentIds = parentIds;
        }

        public int getChild_user_id() {
            return child_user_id;
        }

        public void setChild_user_id(int child_user_id) {
            this.child_user_id = child_user_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSecondType() {
            return secondType;
        }

        public void setSecondType(int secondType) {
            this.secondType = secondType;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Holder for the userInfo object. The three time fields are long, so a value such as
     * 1700000000000, which is beyond the int range, still parses; an int field given such a number
     * makes Gson fail the whole parse.
     */
    public static class UserInfoBean implements Serializable {
        @Expose
        private long create_time;
        @Expose
        private int enter_count;
        /**
         * enterprise_id is an int, but MainLocalInfoBean and EnterPriseInfoBean hold enterpriseId
         * as a String. Comparing them needs a conversion: 42 here matches "42" there only after
         * String.valueOf or Integer.parseInt.
         */
        @Expose
        private int enterprise_id;
        @Expose
        private int id;
        /**
         * The IP fields are plain Strings with no format check, and stay null when their keys are
         * absent.
         */
        @Expose
        private String last_login_ip;
        @Expose
        private long last_login_time;
        @Expose
        private String mobile;
        @Expose
        private String register_ip;
        @Expose
        private int role_id;
        @Expose
        private int status;
        /**
         * systemType and userType use camelCase keys among snake_case ones, so the JSON mixes both
         * spellings for this object.
         */
        @Expose
        private int systemType;
        @Expose
        private long update_time;
        @Expose
        private int userType;
        @Expose
        private String username;

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getEnter_count() {
            return enter_count;
        }

        public void setEnter_count(int enter_count) {
            this.enter_count = enter_count;
        }

        public long getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(long last_login_time) {
            this.last_login_time = last_login_time;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getEnterprise_id() {
            return enterprise_id;
        }

        public void setEnterprise_id(int enterprise_id) {
            this.enterprise_id = enterprise_id;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public int getRole_id() {
            return role_id;
        }

        public void setRole_id(int role_id) {
            this.role_id = role_id;
        }

        public String getLast_login_ip() {
            return last_login_ip;
        }

        public void setLast_login_ip(String last_login_ip) {
            this.last_login_ip = last_login_ip;
        }

        public int getSystemType() {
            return systemType;
        }

        public void setSystemType(int systemType) {
            this.systemType = systemType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRegister_ip() {
            return register_ip;
        }

        public void setRegister_ip(String register_ip) {
            this.register_ip = register_ip;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Holder for mainLocalInfo. All three fields are Strings, and Gson's string reading also
     * accepts JSON numbers as their text, so an id sent as 123 is stored as "123".
     */
    public static class MainLocalInfoBean implements Serializable {
        @Expose
        private String enterpriseId;
        @Expose
        private String enterpriseName;
        @Expose
        private String virtualId;

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        /**
         * This is the only getter in the file with a null guard. When virtualId was never set or
         * arrived as JSON null, callers get "" and can call isEmpty() without a null test, whereas
         * getEnterpriseId and getEnterpriseName still return null in the same case.
         */
        public String getVirtualId() {
            return virtualId == null ? "" : virtualId;
        }

        /**
         * Stores null as given. The empty-string substitution happens only on read, so the field
         * itself stays null, and a default Gson instance writes no virtualId key for it.
         */
        public void setVirtualId(String virtualId) {
            this.virtualId = virtualId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }
    }

    /**
     * Holder for enterpriseInfo. Numeric-looking flags are ints, amounts are Strings and times are
     * longs. The accessor pairs follow a different order from the field list, so find a field's
     * accessors by name, not by position.
     */
    public static class EnterPriseInfoBean implements Serializable {
        @Expose
        private String accountName;
        @Expose
        private String bankCode;
        @Expose
        private String bankName;

        /**
         * checkInTime, createTime and updateTime are long, so large values up to the long range
         * parse. A missing key leaves each at 0.
         */
        @Expose
        private long checkInTime;
        /**
         * city, district and province each have a separate ...Name field. Both halves of each pair
         * are set independently, and nothing here derives one from the other.
         */
        @Expose
        private String city;
        @Expose
        private String cityName;
        @Expose
        private String contactsName;
        @Expose
        private long createTime;
        @Expose
        private String createUser;
        @Expose
        private String district;
        @Expose
        private String districtName;
        @Expose
        private String enterpriseCellphone;
        @Expose
        private String enterpriseCode;
        @Expose
        private String enterpriseFax;
        @Expose
        private String enterpriseId;
        @Expose
        private String enterpriseName;
        @Expose
        private String enterprisePostcode;
        @Expose
        private String enterpriseTelephone;
        /**
         * has_license and the is... flags are ints, not booleans. A JSON true or false sent for
         * them makes Gson's parse fail, and the code here gives no meaning to any particular
         * value.
         */
        @Expose
        private int has_license;
        @Expose
        private int id;
        @Expose
        private int is3merge1;
        @Expose
        private int isAudit;
        @Expose
        private int isCheck;
        @Expose
        private int isPermission;
        @Expose
        private int isUse;
        @Expose
        private int isYwCustomer;
        @Expose
        private int is_wholesale_retail;
        @Expose
        private String legalPersonname;
        /**
         * The two amounts are kept as Strings, so Gson stores the text exactly as sent: the JSON
         * number 12.50 becomes "12.50" with its trailing zero. Any arithmetic needs parsing first
         * and must handle null when the key is absent.
         */
        @Expose
        private String orderSAmount;
        @Expose
        private String orderSAmountOut;
        @Expose
        private String province;
        @Expose
        private String provinceName;
        @Expose
        private String registeredAddress;
        /**
         * roleType (String) and roleTypeValue (int) are separate fields under separate keys, and
         * neither is computed from the other.
         */
        @Expose
        private String roleType;
        @Expose
        private int roleTypeValue;
        /**
         * shopNum and shopStatus read as 0 when missing, the same as an explicit 0 from the JSON.
         */
        @Expose
        private int shopNum;
        @Expose
        private int shopStatus;
        @Expose
        private long updateTime;
        @Expose
        private String updateUser;

        public int getIsUse() {
            return isUse;
        }

        public void setIsUse(int isUse) {
            this.isUse = isUse;
        }

        public String getOrderSAmountOut() {
            return orderSAmountOut;
        }

        public void setOrderSAmountOut(String orderSAmountOut) {
            this.orderSAmountOut = orderSAmountOut;
        }

        public int getShopNum() {
            return shopNum;
        }

        public void setShopNum(int shopNum) {
            this.shopNum = shopNum;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getIsPermission() {
            return isPermission;
        }

        public void setIsPermission(int isPermission) {
            this.isPermission = isPermission;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public int getIsYwCustomer() {
            return isYwCustomer;
        }

        public void setIsYwCustomer(int isYwCustomer) {
            this.isYwCustomer = isYwCustomer;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public String getContactsName() {
            return contactsName;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public String getRegisteredAddress() {
            return registeredAddress;
        }

        public void setRegisteredAddress(String registeredAddress) {
            this.registeredAddress = registeredAddress;
        }

        public int getShopStatus() {
            return shopStatus;
        }

        public void setShopStatus(int shopStatus) {
            this.shopStatus = shopStatus;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getEnterpriseTelephone() {
            return enterpriseTelephone;
        }

        public void setEnterpriseTelephone(String enterpriseTelephone) {
            this.enterpriseTelephone = enterpriseTelephone;
        }

        public int getIs3merge1() {
            return is3merge1;
        }

        public void setIs3merge1(int is3merge1) {
            this.is3merge1 = is3merge1;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLegalPersonname() {
            return legalPersonname;
        }

        public void setLegalPersonname(String legalPersonname) {
            this.legalPersonname = legalPersonname;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }


        public String getEnterpriseCode() {
            return enterpriseCode;
        }

        public void setEnterpriseCode(String enterpriseCode) {
            this.enterpriseCode = enterpriseCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getOrderSAmount() {
            return orderSAmount;
        }

        public void setOrderSAmount(String orderSAmount) {
            this.orderSAmount = orderSAmount;
        }

        public int getHas_license() {
            return has_license;
        }

        public void setHas_license(int has_license) {
            this.has_license = has_license;
        }

        public long getCheckInTime() {
            return checkInTime;
        }

        public void setCheckInTime(long checkInTime) {
            this.checkInTime = checkInTime;
        }

        public int getIsAudit() {
            return isAudit;
        }

        public void setIsAudit(int isAudit) {
            this.isAudit = isAudit;
        }

        public String getEnterpriseFax() {
            return enterpriseFax;
        }

        public void setEnterpriseFax(String enterpriseFax) {
            this.enterpriseFax = enterpriseFax;
        }

        public int getIs_wholesale_retail() {
            return is_wholesale_retail;
        }

        public void setIs_wholesale_retail(int is_wholesale_retail) {
            this.is_wholesale_retail = is_wholesale_retail;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getRoleTypeValue() {
            return roleTypeValue;
        }

        public void setRoleTypeValue(int roleTypeValue) {
            this.roleTypeValue = roleTypeValue;
        }

        public String getEnterpriseCellphone() {
            return enterpriseCellphone;
        }

        public void setEnterpriseCellphone(String enterpriseCellphone) {
            this.enterpriseCellphone = enterpriseCellphone;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        /**
         * Returns null when enterpriseId was never set, unlike MainLocalInfoBean.getVirtualId,
         * which substitutes "".
         */
        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * The postcode is a String, so a value sent as the JSON string "010000" keeps its leading
         * zero, which an int field would lose.
         */
        public String getEnterprisePostcode() {
            return enterprisePostcode;
        }

        public void setEnterprisePostcode(String enterprisePostcode) {
            this.enterprisePostcode = enterprisePostcode;
        }
    }
}
