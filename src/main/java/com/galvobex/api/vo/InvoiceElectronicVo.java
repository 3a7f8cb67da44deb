/*
 * Wraps one exposed flag, keyed isElectronic in JSON because Gson uses the field name, not the
 * accessor names.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InvoiceElectronicVo implements Serializable {

    @Expose
    private boolean isElectronic;

    public boolean isElectronic() {
        return isElectronic;
    }

    public void setElectronic(boolean electronic) {
        isElectronic = electronic;
    }
}
