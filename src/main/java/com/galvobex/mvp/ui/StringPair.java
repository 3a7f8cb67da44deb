/*
 * Holds two string values that are set only through setters, and is Serializable so a pair can be
 * stored or passed in serialized form.
 */
package com.galvobex.mvp.ui;

import java.io.Serializable;

public class StringPair implements Serializable {

    private String firstValue;
    private String secondValue;

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }
}
