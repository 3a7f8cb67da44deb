/*
 * Plain holder for a product code, a name, two more descriptive strings and three integer counts,
 * filled and read only through setters and getters. It has no Gson annotations and is not
 * Serializable, and it applies no defaults: unset strings read back as null and unset counts as 0.
 */
package com.galvobex.bean;

public class ProductShortBean {

    private String productCode;//编码

    private String productName;//品名

    private String ProductGuige;//规格

    private String ProductFactory;//厂家

    private int productPlan;//采购计划


    private int productHas;//已安排采购


    /**
     * Set on its own; the class computes none of the three counts from the others, so any relation
     * among them is up to the code that fills the bean.
     */
    private int productShort;//剩余不足

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductGuige() {
        return ProductGuige;
    }

    /**
     * The parameter differs from the field ProductGuige only in letter case, so the bare
     * assignment writes the field without needing this.
     */
    public void setProductGuige(String productGuige) {
        ProductGuige = productGuige;
    }

    public String getProductFactory() {
        return ProductFactory;
    }

    public void setProductFactory(String productFactory) {
        ProductFactory = productFactory;
    }

    public int getProductPlan() {
        return productPlan;
    }

    public void setProductPlan(int productPlan) {
        this.productPlan = productPlan;
    }

    public int getProductHas() {
        return productHas;
    }

    public void setProductHas(int productHas) {
        this.productHas = productHas;
    }

    public int getProductShort() {
        return productShort;
    }

    public void setProductShort(int productShort) {
        this.productShort = productShort;
    }
}
