/*
 * Holds a fixed, ordered set of company-information form rows and the values entered into them.
 * The constructor builds the rows once; each BaseInfoItem carries a row kind (the INFO_TYPE_
 * values), a title, a hint, a value size, a key (the SKIP_ and INPUT_ values) and a required flag.
 * Callers read the rows through getFillForms and write values back by key with setInfoValue and
 * setInfoValue2, which update the first row holding that key. Both classes are Serializable, so
 * the rows and their values can be serialized as one object.
 */
package com.galvobex.data;

import com.galvobex.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FillInfoData implements Serializable {

    public static final int INFO_TYPE_HEADER = 0;//标题
    public static final int INFO_TYPE_SELECTOR = 1;//选择器
    public static final int INFO_TYPE_INPUT = 2;//输入框
    public static final int INFO_TYPE_HEADER_SELECTOR = 3;//title与选择器
    public static final int INFO_TYPE_UPLOAD = 4;//上传图片
    public static final int INFO_TYPE_HEADER_INPUT = 5;//title与输入框
    public static final int INFO_TYPE_SELECTOR_FROM_INPUT = 6;//输入框（可选）
    public static final int INFO_TYPE_RETAIL_SWITCH = 7;//是否零售（可选）
    public static final int INFO_TYPE_RETAIL_INPUT = 8;//选择了零售之后要输入的文字框，也就是零售公司的名字
    public static final int INFO_TYPE_RETAIL_SELECTOR = 9;//也是个选择器，但是可以更换，比如详细地址可以选择街道，但是也可以自己填
    public static final int INFO_TYPE_RETAIL_SELECTOR_FROM_INPUT = 10;//也是个选择器，但是可以更换，比如详细地址可以选择街道，但是也可以自己填

    public static final int INFO_TYPE_LEGAL_REPRESENTATIVE = 11;//联系人，联系电话

    /**
     * Row keys start at 0x100 (256), apart from the row kinds 0 to 11, and 0x10A to 0x10F are
     * unused. setInfoValue and setInfoValue2 find rows by comparing these values, so each key must
     * be distinct among the rows.
     */
    public static final int SKIP_COMPANY_TYPE = 0x100;//公司类型
    public static final int SKIP_REGIST_ADDRESS = 0x101;//注册地址
    public static final int SKIP_OWNER_CER = 0x102;//法人
    public static final int SKIP_SELL_RANGE = 0x103;//经营范围
    public static final int SKIP_DELIVERY_ADDRESS = 0x104;//邮寄地址
    public static final int SKIP_COMPANY_BANK_INFO = 0x105;//银行账户信息
    public static final int SKIP_SELL_SETTING = 0x106;//销售联系人信息
    public static final int INPUT_PHONE_NUMBER = 0x107;//联系方式
    public static final int INPUT_LEGAL_PERSON = 0x108;//法人代表
    public static final int INPUT_PHONE_PERSON = 0x109;//联系人
    public static final int INPUT_AREA = 0x112;//地区
    public static final int INPUT_ENTERPRISE_NAME = 0x110;//企业名称
    public static final int INPUT_INVITATION_CODE = 0x111;//邀请码
    public static final int INPUT_RETAIL_SWITCH = 0x113;//是否零售
    public static final int INPUT_RETAIL_COMPANY_NAME = 0x114;//零售公司名称
    public static final int INPUT_RETAIL_AREA = 0x115;//零售公司所在区域
    public static final int INPUT_RETAIL_ADDRESS = 0x116;//零售详细地址
    public static final int INPUT_RETAIL_SHOP_NUM = 0x117;//零售门店数
    public static final int INPUT_SELLER_PHONE = 0x118;//销售联系人账号


    /**
     * Built once by createForms; getFillForms hands out this same list, so changes made through it
     * change these rows.
     */
    private List<BaseInfoItem> fillForms;

    public FillInfoData() {
        createForms();
    }

    public List<BaseInfoItem> getFillForms() {
        return fillForms;
    }

    /**
     * Adds eleven rows in a fixed order. The five-argument constructor makes a row required, so
     * the eight rows built with it are required, and the three passing false (sales settings,
     * invitation code, salesperson sub-account) are optional. Value sizes are 20 except the
     * company name at 33 and the detailed address at 50.
     */
    private void createForms() {
        fillForms = new ArrayList<>();
        fillForms.add(new BaseInfoItem(INFO_TYPE_SELECTOR_FROM_INPUT,33,"请输入企业名称","企业名称",INPUT_ENTERPRISE_NAME));
        fillForms.add(new BaseInfoItem(INFO_TYPE_SELECTOR,20,"请选择，提交后不可更改","企业类型",SKIP_COMPANY_TYPE));
        fillForms.add(new BaseInfoItem(INFO_TYPE_SELECTOR,20,"请选择","所在地区",INPUT_AREA));
        fillForms.add(new BaseInfoItem(INFO_TYPE_INPUT,50,"请填写详细地址","详细地址",SKIP_REGIST_ADDRESS));

        fillForms.add(new BaseInfoItem(INFO_TYPE_HEADER_SELECTOR,20,"请填写收货信息","收货信息",SKIP_DELIVERY_ADDRESS));

        fillForms.add(new BaseInfoItem(INFO_TYPE_HEADER_SELECTOR,20,"请选择","经营范围",SKIP_SELL_RANGE));
        fillForms.add(new BaseInfoItem(INFO_TYPE_HEADER_SELECTOR,20,"起送金额和销售区域","销售设置",SKIP_SELL_SETTING,false));
        fillForms.add(new BaseInfoItem(INFO_TYPE_HEADER_INPUT,20,"推荐人邀请码，没有则不填","邀请码",INPUT_INVITATION_CODE,false));

        // 批发企业才有的两行：法人代表和银行信息，在最后一行之前（FillBasicInfoActivity 按此位置隐藏和放回）
        fillForms.add(new BaseInfoItem(INFO_TYPE_LEGAL_REPRESENTATIVE,20,"请填写法人代表姓名","法人代表",INPUT_LEGAL_PERSON));
        fillForms.add(new BaseInfoItem(INFO_TYPE_HEADER_SELECTOR,20,"请输入企业银行信息","银行信息",SKIP_COMPANY_BANK_INFO));
        fillForms.add(new BaseInfoItem(INFO_TYPE_HEADER_INPUT,20,"非必填","业务员子账号",INPUT_SELLER_PHONE,false));

    }


    /**
     * Scans the rows in order, sets the value of the first whose key equals skipType, then stops.
     * A key that no row holds changes nothing; for example INPUT_RETAIL_SHOP_NUM and the other
     * retail keys have no row in createForms.
     */
    public void setInfoValue(int skipType, String itemValue) {
        for (BaseInfoItem form : fillForms) {
            if (form.getItemSkipType() == skipType) {
                form.setItemValue(itemValue);
                break;
            }
        }
    }
    /**
     * Same lookup as setInfoValue, but for the second value. setItemValue2 decides by the row's
     * first value, so setInfoValue must run for that key first with a non-empty value; otherwise
     * the second value stays "".
     */
    public void setInfoValue2(int skipType, String itemValue) {
        for (BaseInfoItem form : fillForms) {
            if (form.getItemSkipType() == skipType) {
                form.setItemValue2(itemValue);
                break;
            }
        }
    }

    /**
     * One form row, holding both its display settings and the values entered for it.
     */
    public static class BaseInfoItem implements Serializable{
        private int itemType;//条目类型，如标题、选择器或输入框
        private String itemTitle;//标题
        private String hintText = "";//提示文字
        private String itemValue = "";//值
        private String itemValue2 = "";//第二个值
        /**
         * Stays 0 unless a key-taking constructor or setItemSkipType sets it; 0 matches no key
         * constant, so setInfoValue never finds such a row.
         */
        private int itemSkipType;//点击每一行需要跳转的位置
        private boolean isRequired;//是否必填
        private int valueSize = 20;

        public BaseInfoItem() {

        }

        /**
         * Builds a row without hint or key: hintText keeps "", itemSkipType stays 0 and isRequired
         * stays false.
         */
        public BaseInfoItem(int itemType, int valueSize,String itemTitle) {
            this.itemType = itemType;
            this.valueSize = valueSize;
            this.itemTitle = itemTitle;
        }


        public BaseInfoItem(int itemType,int valueSize,String hintText, String itemTitle, int itemSkipType) {
            this.itemType = itemType;
            this.itemTitle = itemTitle;
            this.valueSize = valueSize;
            this.itemSkipType = itemSkipType;
            this.hintText = hintText;
            isRequired = true;
        }
        public BaseInfoItem(int itemType,int valueSize,String hintText, String itemTitle, int itemSkipType,boolean isRequired) {
            this.itemType = itemType;
            this.itemTitle = itemTitle;
            this.valueSize = valueSize;
            this.itemSkipType = itemSkipType;
            this.hintText = hintText;
            this.isRequired = isRequired;
        }

        public boolean isRequired() {
            return isRequired;
        }

        public void setRequired(boolean required) {
            isRequired = required;
        }

        @Override
        public String toString() {
            return "BaseInfoItem{" +
                    "itemType=" + itemType +
                    ", itemTitle='" + itemTitle + '\'' +
                    ", hintText='" + hintText + '\'' +
                    ", itemValue='" + itemValue + '\'' +
                    ", itemValue2='" + itemValue2 + '\'' +
                    ", itemSkipType=" + itemSkipType +
                    ", isRequired=" + isRequired +
                    ", valueSize=" + valueSize +
                    '}';
        }

        public int getValueSize() {
            return valueSize;
        }

        public void setValueSize(int valueSize) {
            this.valueSize = valueSize;
        }

        public int getItemSkipType() {
            return itemSkipType;
        }

        public void setItemSkipType(int itemSkipType) {
            this.itemSkipType = itemSkipType;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemValue() {
            return itemValue;
        }

        /**
         * Any value that StringUtils.isNotEmpty rejects is stored as "", so a row's value is
         * either accepted text or "".
         */
        public void setItemValue(String itemValue) {
            if (StringUtils.isNotEmpty(itemValue)){
                this.itemValue = itemValue;
            } else {
                this.itemValue = "";
            }
        }

        public String getItemValue2() {
            return itemValue2;
        }

        public void setItemValue2(String itemValue2) {
            // checks the first value field, not the parameter
            if (StringUtils.isNotEmpty(itemValue)){
                this.itemValue2 = itemValue2;
            } else {
                this.itemValue2 = "";
            }
        }

        public String getHintText() {
            return hintText;
        }

        public void setHintText(String hintText) {
            this.hintText = hintText;
        }
    }
}
