/*
 * Fetches address records changed since a given version, one page at a time, by wrapping
 * AddressVersionService with a fixed set of levels and a fixed page size.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.AddressVersionBean;

import java.math.BigInteger;

/**
 * @Description 地址版本
 */

public class AddressVersionApi {
    private AddressVersionService addressVersionService;

    public AddressVersionApi(){
        addressVersionService = Venus.create(AddressVersionService.class);
    }

    public void getUpdatedAddresses(int pageNum, BigInteger version, @NonNull ApiListener<AddressVersionBean> listener){
        // The levels string "1,2,3,4" and a page size of 500 are fixed here, so callers move
        // through the results by pageNum alone.
        addressVersionService.getUpdatedAddress("1,2,3,4", pageNum, 500, version).enqueue(listener);
    }
}
