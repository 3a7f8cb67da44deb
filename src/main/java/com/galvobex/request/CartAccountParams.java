/*
 * Serializable request holding a single int flag. The flag is given at construction and can later
 * be replaced through its setter, and there is no no-argument constructor.
 */
package com.galvobex.request;

import java.io.Serializable;

public class CartAccountParams implements Serializable {

    private int numDetailFlag;
    public int getNumDetailFlag() {
        return numDetailFlag;
    }

    public void setNumDetailFlag(int numDetailFlag) {
        this.numDetailFlag = numDetailFlag;
    }


    public CartAccountParams(int numDetailFlag) {

        this.numDetailFlag = numDetailFlag;
    }
}
