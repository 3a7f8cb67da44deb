/*
 * Serializable Gson wrapper holding one TAddressInfo in its data field; getData returns null when
 * that was never set.
 */
package com.galvobex.api.vo.ta;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TAddressData implements Serializable{

    @Expose
    private TAddressInfo data;

    public TAddressInfo getData() {
        return data;
    }

    public void setData(TAddressInfo data) {
        this.data = data;
    }
}
