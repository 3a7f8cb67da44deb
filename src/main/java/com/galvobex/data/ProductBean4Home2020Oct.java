/*
 * Wraps one ProductData4Home2020Oct under the exposed field data, which Gson fills or writes
 * through getData and setData.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class ProductBean4Home2020Oct {
    @Expose
    private ProductData4Home2020Oct data;

    public ProductData4Home2020Oct getData() {
        return data;
    }

    public void setData(ProductData4Home2020Oct data) {
        this.data = data;
    }
}
