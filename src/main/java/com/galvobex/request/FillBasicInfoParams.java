/*
 * Collects everything a registration form gathers for a business in one Serializable holder that
 * screens can pass around: scope selections, a proof type with attachments, the enterprise and
 * retail info beans, delivery areas, hospital addresses, a receiving address, an invite code and a
 * user name. checkParams is the single validation entry. It walks its checks in a fixed order and
 * returns the first user-facing error message, or CHECK_DATA_SUCCESS when all pass. Validation
 * also changes state: it may null out enterpriseRetail and overwrite the enterprise's order
 * amount, so values read after a check can differ from what the form set. The nested Enterprise
 * and DeliveryAreas classes are plain field holders, and Enterprise carries its own four-field
 * check.
 */
package com.galvobex.request;

import android.content.Context;
import android.text.TextUtils;

import com.galvobex.R;
import com.galvobex.bean.AddressTempBean;
import com.galvobex.bean.DeliveryBean;
import com.galvobex.bean.DrugScopeBean;
import com.galvobex.bean.EnterpriseBean;
import com.galvobex.bean.EnterpriseRetail;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every list and bean field starts non-null except receivingAddress, which stays null until a
 * screen sets it; checkReceivingAddress reports that case as a missing-address error. Setters
 * store whatever they are given, including null.
 */
public class FillBasicInfoParams implements Serializable {

    /**
     * Sentinel result shared by every check in this file: callers compare it with equals, and any
     * other returned string is a message meant to be shown to the user.
     */
    public static final String CHECK_DATA_SUCCESS = "check_success";

    /**
     * 经营范围
     */
    private List<DrugScopeBean> checkedList = new ArrayList<>();

    /**
     * 类型
     */
    private TypeData typeData = new TypeData();

    /**
     * 基本信息
     */
    private EnterpriseBean enterprise = new EnterpriseBean();

    //物流配送
    private List<DeliveryBean> deliveryAreas = new ArrayList<>();
    //邀请码
    private String inviteCode = "";
    // 医院多地址
    private List<AddressTempBean> address = new ArrayList<>();

    //收货信息
    private AddressTempBean receivingAddress;
    //零售 基础信息
    private EnterpriseRetail enterpriseRetail = new EnterpriseRetail();

    private String userName = "";

    /**
     * Returns false for null or empty input; otherwise the whole string must match one of two
     * forms, because String.matches anchors the full input.
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)){
            return false;
        }
        // The first branch takes 11-digit mobile numbers whose second digit is 3 to 9, so
        // "13812345678" passes and "12812345678" fails. The second takes a 0, then 2 or 3 digits,
        // an optional dash and 7 or 8 digits, such as "010-12345678" or "075512345678".
        String telRegex = "^(1[3-9])\\d{9}$|^0\\d{2,3}-?\\d{7,8}";
        return mobiles.matches(telRegex);
    }

    public AddressTempBean getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(AddressTempBean receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public EnterpriseRetail getEnterpriseRetail() {
        // checkParams sets enterpriseRetail to null for enterprises that are not wholesale-retail,
        // so this getter rebuilds an empty instance rather than handing callers null.
        if (enterpriseRetail == null) enterpriseRetail = new EnterpriseRetail();
        return enterpriseRetail;
    }

    public void setEnterpriseRetail(EnterpriseRetail enterpriseRetail) {
        this.enterpriseRetail = enterpriseRetail;
    }

    /**
     * Each step overwrites result and returns early when it is not the success sentinel, so the
     * user sees only the first failing rule. The order is: enterprise bean check, retail check,
     * receiving address, registered address, legal person for role "3", business scope, then bank
     * info for roles other than "1".
     */
    public String checkParams(Context context, String assetsJson) {
        //1.审查基础信息
        String result = enterprise.check(context);
        if (!result.equals(CHECK_DATA_SUCCESS)) { // 检查有错误信息
            return result;
        }
        // Only an is_wholesale_retail value of exactly 1 validates the retail info. Any other
        // value discards it by setting the field to null, and a later getEnterpriseRetail call
        // then yields a fresh empty bean.
        if (enterprise.getIs_wholesale_retail() == 1){
           result  = enterpriseRetail.check();
        }else {
            enterpriseRetail = null;
        }
        if (!result.equals(CHECK_DATA_SUCCESS)) { // 检查有错误信息
            return result;
        }
        //检查收货信息
        result = checkReceivingAddress();
        // Receiving-address rules run before the registered-address and role-specific rules, so an
        // incomplete address is reported first.
        if (!result.equals(CHECK_DATA_SUCCESS)) { // 检查有错误信息
            return result;
        }

        // Trimming means an address made only of spaces, such as "  ", is rejected here as
        // missing.
        if (enterprise.getRegisteredAddress() == null || TextUtils.isEmpty(enterprise.getRegisteredAddress().trim())) {

            return context.getString(R.string.fill_basic_info_tip_register_address);
        }
        // Role type "3" also requires a non-blank legal person name; this message is a literal
        // string rather than a string resource.
        if ("3".equals(enterprise.getRoleType())){//医疗机构必填法定代表人或负责人姓名
            if ((enterprise.getLegalPersonname() == null || TextUtils.isEmpty(enterprise.getLegalPersonname().trim()))){
                return "您还没有填写企业法人信息";
            }
        }
        //检查经营范围
        if (!result.equals(CHECK_DATA_SUCCESS)) { // 检查有错误信息
            return result;
        }
        // Role type "2" may submit with no business scope selected. Any other role, including
        // values outside "1" to "3", needs at least one entry in checkedList.
        if (!"2".equals(enterprise.getRoleType()) && ListUtils.size(checkedList) == 0) {
            return context.getString(R.string.fill_basic_info_tip_sallrange);
        }
        // Roles other than "1" must give both a bank code and a bank name; an empty string for
        // either one fails.
        if (!"1".equals(enterprise.getRoleType())) {
            if (TextUtils.isEmpty(enterprise.getBankCode()) || TextUtils.isEmpty(enterprise.getBankName())) {
                return context.getString(R.string.fill_basic_info_tip_bank_info);
            }

            // The amount becomes "0" when it is empty or when no delivery area was chosen. In the
            // second case a filled amount is replaced too: "5000" with an empty deliveryAreas list
            // is sent as "0". This edits the enterprise bean and never fails validation.
            if (TextUtils.isEmpty(enterprise.getOrderSAmount()) || ListUtils.size(deliveryAreas) == 0) {
                // 月均配送总金额填写为空时，按0传给服务器
                enterprise.setOrderSAmount("0");
            }
        }
        // Every earlier failure has already returned, so the value here is CHECK_DATA_SUCCESS.
        return result;
    }

    /**
     * Checks the receiving address field by field in form order and returns the first message. It
     * returns the success sentinel only when every field is filled and both phone numbers pass
     * isMobileNO.
     */
    private String checkReceivingAddress (){
        if (receivingAddress == null ){
            return "您还没有填写收货信息";
        }

        if (StringUtils.isBlank(receivingAddress.getReceiverName())) { // 联系人姓名
            return "您还没有填写完收货人信息！";
        }
        // A null or empty contact phone also lands here, because isMobileNO returns false for it,
        // so blank and malformed numbers share one message.
        if (!isMobileNO(receivingAddress.getContactPhone())) {
            return "您的联系方式格式有误，请输1开头手机号或区号0开头固定电话！";
        }
        // 所在地区
        if (StringUtils.isBlank(receivingAddress.getProvinceName()) || "-1".equals(receivingAddress.getProvinceCode())) { // 所在地区
            // A province code of "-1" counts as no region chosen, even when a province name is
            // present.
            return "您还没有填写完所在地区信息！";
        }
        if (StringUtils.isBlank(receivingAddress.getAddressDetail())) {
            return "您还没有填写完详细地址信息！";
        }
        if (StringUtils.isBlank(receivingAddress.getPrint_address())) {
            return "您还没有填写完打印地址信息！";
        }
        if (StringUtils.isBlank(receivingAddress.getPurchaser())) {
            return "您还没有填写完采购员信息！";
        }
        // The purchaser phone is tested for blankness first, so an empty value gets the "not
        // filled" message instead of the format message from the next check.
        if (StringUtils.isBlank(receivingAddress.getPurchaser_phone())) {
            return "您还没有填写完联系方式信息！";
        }
        if (!isMobileNO(receivingAddress.getPurchaser_phone())) {
            return "您的采购员联系方式格式有误，请输1开头手机号或区号0开头固定电话！";
        }
        return CHECK_DATA_SUCCESS;
    }


    public List<DrugScopeBean> getCheckedList() {
        return checkedList;
    }

    public void setCheckedList(List<DrugScopeBean> checkedList) {
        this.checkedList = checkedList;
    }

    public TypeData getTypeData() {
        return typeData;
    }

    public void setTypeData(TypeData typeData) {
        this.typeData = typeData;
    }

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }

    public List<DeliveryBean> getDeliveryAreas() {
        return deliveryAreas;
    }

    public void setDeliveryAreas(List<DeliveryBean> deliveryAreas) {
        this.deliveryAreas = deliveryAreas;
    }

    public List<AddressTempBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressTempBean> address) {
        this.address = address;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Proof type chosen by the user, together with its uploaded files; attachment starts as an
     * empty list.
     */
    public static class TypeData implements Serializable {
        //相关证明类型ID
        private String typeId;
        private List<Attachment> attachment = new ArrayList<>();

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public List<Attachment> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<Attachment> attachment) {
            this.attachment = attachment;
        }


    }

    /**
     * One uploaded file. fileId and fileName start with fixed defaults, so they are non-empty
     * before any upload result is copied in, while url stays null until set.
     */
    public static class Attachment implements Serializable {
        //文件ID 上传照片接口返回来的
        private String fileId = "SWFUpload_0_0";
        //文件名称 默认1.JPG 这个字段不能为空
        private String fileName = "1.jpg";
        //上传照片接口返回来的
        private String url;

        /**
         * Separate from the enclosing TypeData's typeId; nothing in this file links the two.
         */
        private String typeId;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Field holder whose getters use lower-cased names such as getRoletype and getEnterprisename.
     * checkParams validates the EnterpriseBean field, not this class.
     */
    public static class Enterprise {

        //经营范围
        private String roleType;
        //企业名称
        private String enterpriseName;
        //企业法人
        private String legalPersonname;
        //省
        private String province;
        //市
        private String city;
        //区/县
        private String district;

        private String provinceName;

        private String cityName;

        private String districtName;
        //企业注册地址
        private String registeredAddress;
        //企业联系电话
        private String enterpriseCellphone;
        //企业联系人
        private String contactsName;
        //企业传真号码
        private String enterpriseFax;
        //企业固定电话
        private String enterpriseTelephone;
        //邮政编码
        private String enterprisePostcode;
        //开户行名称
        private String bankName;
        //银行行号
        private String bankCode;
        //开户帐号 客户输入Id 一定要转成tring
        private String accountName;
        //创建用户
        private String createUser;
        //创建时间
        private String createTime = "";
        //更新时间
        private String updateTime = "";
        //更新用户
        private String updateUser;
        //周配送药品平均金额
        private String orderSAmount;
        //是否启用
        private String isUse;
        private String isCheck;
        //是否三证合一
        private String is3merge1;

        public String getRoletype() {
            return roleType;
        }

        public void setRoletype(String roleType) {
            this.roleType = roleType;
        }

        public String getEnterprisename() {
            return enterpriseName;
        }

        public void setEnterprisename(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getLegalpersonname() {
            return legalPersonname;
        }

        public void setLegalpersonname(String legalPersonname) {
            this.legalPersonname = legalPersonname;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getProvincename() {
            return provinceName;
        }

        public void setProvincename(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityname() {
            return cityName;
        }

        public void setCityname(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictname() {
            return districtName;
        }

        public void setDistrictname(String districtName) {
            this.districtName = districtName;
        }

        public String getRegisteredaddress() {
            return registeredAddress;
        }

        public void setRegisteredaddress(String registeredAddress) {
            this.registeredAddress = registeredAddress;
        }

        public String getEnterprisecellphone() {
            return enterpriseCellphone;
        }

        public void setEnterprisecellphone(String enterpriseCellphone) {
            this.enterpriseCellphone = enterpriseCellphone;
        }

        public String getContactsname() {
            return contactsName;
        }

        public void setContactsname(String contactsName) {
            this.contactsName = contactsName;
        }

        public String getEnterprisefax() {
            return enterpriseFax;
        }

        public void setEnterprisefax(String enterpriseFax) {
            this.enterpriseFax = enterpriseFax;
        }

        public String getEnterprisetelephone() {
            return enterpriseTelephone;
        }

        public void setEnterprisetelephone(String enterpriseTelephone) {
            this.enterpriseTelephone = enterpriseTelephone;
        }

        public String getEnterprisepostcode() {
            return enterprisePostcode;
        }

        public void setEnterprisepostcode(String enterprisePostcode) {
            this.enterprisePostcode = enterprisePostcode;
        }

        public String getBankname() {
            return bankName;
        }

        public void setBankname(String bankName) {
            this.bankName = bankName;
        }

        public String getBankcode() {
            return bankCode;
        }

        public void setBankcode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getAccountname() {
            return accountName;
        }

        public void setAccountname(String accountName) {
            this.accountName = accountName;
        }

        public String getCreateuser() {
            return createUser;
        }

        public void setCreateuser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreatetime() {
            return createTime;
        }

        public void setCreatetime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdatetime() {
            return updateTime;
        }

        public void setUpdatetime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateuser() {
            return updateUser;
        }

        public void setUpdateuser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getOrdersamount() {
            return orderSAmount;
        }

        public void setOrdersamount(String orderSAmount) {
            this.orderSAmount = orderSAmount;
        }

        public String getIsuse() {
            return isUse;
        }

        public void setIsuse(String isUse) {
            this.isUse = isUse;
        }

        public String getIscheck() {
            return isCheck;
        }

        public void setIscheck(String isCheck) {
            this.isCheck = isCheck;
        }

        public String getIs3merge1() {
            return is3merge1;
        }

        public void setIs3merge1(String is3merge1) {
            this.is3merge1 = is3merge1;
        }

        /**
         * Checks four required fields in a fixed order (role type, enterprise name, legal person,
         * registered address). It returns the string resource message for the first one that is
         * null or empty, else CHECK_DATA_SUCCESS. Unlike checkParams it does not trim, so a value
         * of only spaces passes.
         */
        public String check(Context context) {
            // 经营范围必填
            if (TextUtils.isEmpty(roleType)) {
                return context.getString(R.string.fill_basic_info_tip_roll_type);
            }
            // 企业名称必填
            if (TextUtils.isEmpty(enterpriseName)) {
                return context.getString(R.string.fill_basic_info_tip_enterprise_name);
            }

            // 企业法人
            if (TextUtils.isEmpty(legalPersonname)) {
                return context.getString(R.string.fill_basic_info_tip_legal_person);
            }

            // 注册地址
            if (TextUtils.isEmpty(registeredAddress)) {
                return context.getString(R.string.fill_basic_info_tip_register_address);
            }

            return CHECK_DATA_SUCCESS;
        }
    }

    /**
     * Region codes and names for one delivery area. Every field starts as an empty string, so
     * getters return "" rather than null unless a setter stores null.
     */
    public static class DeliveryAreas {
        private String province = "";
        private String city = "";
        private String district = "";
        private String provinceName = "";
        private String cityName = "";
        private String districtName = "";

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getProvincename() {
            return provinceName;
        }

        public void setProvincename(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityname() {
            return cityName;
        }

        public void setCityname(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictname() {
            return districtName;
        }

        public void setDistrictname(String districtName) {
            this.districtName = districtName;
        }
    }
}
