/*
 * Models one product group in the cart: its id and name, check and invalid flags, a nested
 * ComboDto with the combo settings, and the CartProductBean items. getComboDto creates the
 * ComboDto lazily, so reading it never yields null. shoppingItemList has no @Expose, so a Gson
 * instance that requires the annotation leaves it out of both reading and writing.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CartRegularSeriesBean implements Serializable {
    @Expose
    private int checkStatus;

    @Expose
    private boolean invalid;

    @Expose
    private long productGroupId;
    @Expose
    private String productGroupName;

    @Expose
    private ComboDto comboDto;

    private List<CartProductBean> shoppingItemList;

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public long getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(long productGroupId) {
        this.productGroupId = productGroupId;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    /**
     * On a bean without a combo, the first call builds a default ComboDto and stores it, so this
     * getter changes state. Later calls return that same object, and a later serialization
     * includes it. For example, a fresh bean yields comboRule 2, comboType 14, comboNum 0,
     * comboMaxNum 0 and a null comboAmount and comboId.
     */
    public ComboDto getComboDto() {
        if (null == comboDto)
            comboDto = new ComboDto();

        return comboDto;
    }

    public void setComboDto(ComboDto comboDto) {
        this.comboDto = comboDto;
    }

    public List<CartProductBean> getShoppingItemList() {
        return shoppingItemList;
    }

    public void setShoppingItemList(List<CartProductBean> shoppingItemList) {
        this.shoppingItemList = shoppingItemList;
    }


    /**
     * Holds the combo settings attached to a group. comboAmount is a BigDecimal, so amounts keep
     * their exact decimal digits rather than binary floating-point approximations.
     */
    public static class ComboDto implements Serializable {
        @Expose
        private BigDecimal comboAmount;
        @Expose
        private String comboId;
        @Expose
        private int comboMaxNum;
        @Expose
        private String comboName;
        @Expose
        private int comboNum;
        @Expose
        private int comboRule;
        @Expose
        private int comboType;

        /**
         * This constructor presets comboRule and comboType. When Gson builds the object through
         * this no-arg constructor, it overwrites those two only for keys present in the JSON, so
         * absent keys keep these presets instead of 0.
         */
        public ComboDto() {
            comboRule = 2;
            comboType = 14;
        }

        public BigDecimal getComboAmount() {
            return comboAmount;
        }

        public void setComboAmount(BigDecimal comboAmount) {
            this.comboAmount = comboAmount;
        }

        public String getComboId() {
            return comboId;
        }

        public void setComboId(String comboId) {
            this.comboId = comboId;
        }

        public int getComboMaxNum() {
            return comboMaxNum;
        }

        public void setComboMaxNum(int comboMaxNum) {
            this.comboMaxNum = comboMaxNum;
        }

        public String getComboName() {
            return comboName;
        }

        public void setComboName(String comboName) {
            this.comboName = comboName;
        }

        public int getComboNum() {
            return comboNum;
        }

        public void setComboNum(int comboNum) {
            this.comboNum = comboNum;
        }

        public int getComboRule() {
            return comboRule;
        }

        public void setComboRule(int comboRule) {
            this.comboRule = comboRule;
        }

        public int getComboType() {
            return comboType;
        }

        public void setComboType(int comboType) {
            this.comboType = comboType;
        }


    }
}
