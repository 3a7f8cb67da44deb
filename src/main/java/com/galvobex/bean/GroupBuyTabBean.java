/*
 * Holds two lists of category entries, secondCategory and extCategory, whose elements are the
 * nested SecondCategoryBean and ExtCategoryBean. The two nested classes have the same fields and
 * methods: an exposed product count, a category code and a category name, plus a check flag that
 * is not exposed. The getters return the lists as stored, so either may be null when its key is
 * absent.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class GroupBuyTabBean {

    /**
     * The two lists use distinct element types even though the elements share a shape, so code
     * written for one kind cannot take the other without conversion.
     */
    @Expose
    private List<SecondCategoryBean> secondCategory;
    @Expose
    private List<ExtCategoryBean> extCategory;

    public List<SecondCategoryBean> getSecondCategory() {
        return secondCategory;
    }

    public void setSecondCategory(List<SecondCategoryBean> secondCategory) {
        this.secondCategory = secondCategory;
    }

    public List<ExtCategoryBean> getExtCategory() {
        return extCategory;
    }

    public void setExtCategory(List<ExtCategoryBean> extCategory) {
        this.extCategory = extCategory;
    }

    public static class SecondCategoryBean {
        private boolean check;
        /**
         * productNum : 226
         * secondCategory : 301010100
         * secondCategoryName : 中成药
         */

        @Expose
        private int productNum;
        /**
         * Kept as a String even though the sample value is all digits, so compare codes with
         * equals, not ==.
         */
        @Expose
        private String secondCategory;
        @Expose
        private String secondCategoryName;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public String getSecondCategory() {
            return secondCategory;
        }

        public void setSecondCategory(String secondCategory) {
            this.secondCategory = secondCategory;
        }

        public String getSecondCategoryName() {
            return secondCategoryName;
        }

        public void setSecondCategoryName(String secondCategoryName) {
            this.secondCategoryName = secondCategoryName;
        }
    }

    /**
     * Has the same fields and rules as SecondCategoryBean, including the unexposed check flag, and
     * reads the same JSON keys, secondCategory and secondCategoryName.
     */
    public static class ExtCategoryBean {
        private boolean check;
        /**
         * productNum : 226
         * secondCategory : 301010100
         * secondCategoryName : 中成药
         */

        @Expose
        private int productNum;
        @Expose
        private String secondCategory;
        @Expose
        private String secondCategoryName;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public String getSecondCategory() {
            return secondCategory;
        }

        public void setSecondCategory(String secondCategory) {
            this.secondCategory = secondCategory;
        }

        public String getSecondCategoryName() {
            return secondCategoryName;
        }

        public void setSecondCategoryName(String secondCategoryName) {
            this.secondCategoryName = secondCategoryName;
        }
    }
}
