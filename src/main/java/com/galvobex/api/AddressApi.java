/*
 * Wraps the address lookups for a province, then city, then county picker. Each method builds its
 * call on a Venus-created AddressService and hands the caller's listener to enqueue, which
 * receives the typed list or data. A province code feeds getCities, and a city code feeds
 * getCountries.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.ta.TAddressCityList;
import com.galvobex.api.vo.ta.TAddressCountryList;
import com.galvobex.api.vo.ta.TAddressData;
import com.galvobex.api.vo.ta.TAddressProvinceList;

public class AddressApi {
    private AddressService service = Venus.create(AddressService.class);

    /**
     * 获取所有的省
     */
    public void getProvinces(@NonNull ApiListener<TAddressProvinceList> listener){
        service.getProvinces().enqueue(listener);
    }
    /**
     *  获取对应省下所有地级市
     */
    public void getCities(String provinceCode, @NonNull ApiListener<TAddressCityList> listener){
        service.getCities(provinceCode).enqueue(listener);
    }
    /**
     * 获取对应地级市下所有县
     */
    public void getCountries(String cityCode, @NonNull ApiListener<TAddressCountryList> listener){
        service.getCountries(cityCode).enqueue(listener);
    }
    /**
     * 根据code或name获取相关联的地址code/名
     */
    public void getAddressData(String provinceCode, String cityCode, String countryCode, @NonNull ApiListener<TAddressData> listener){
        // The three arguments go out as code-or-name form fields. Retrofit leaves any null
        // argument out of the form body instead of sending it empty.
        service.getAddressData(provinceCode, cityCode, countryCode).enqueue(listener);
    }

}
