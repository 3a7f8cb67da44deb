/*
 * Declares the address endpoints as POSTs that return ApiCall wrappers of address value objects.
 * The three keyed lookups send their keys as URL-encoded form fields. The province list takes no
 * argument, so it carries no @FormUrlEncoded, which Retrofit only accepts with at least one field.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.ta.TAddressCityList;
import com.galvobex.api.vo.ta.TAddressCountryList;
import com.galvobex.api.vo.ta.TAddressData;
import com.galvobex.api.vo.ta.TAddressProvinceList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddressService {
    //获取所有的省
    @POST("/ycapp/provinces")
    ApiCall<TAddressProvinceList> getProvinces();
    //获取对应省下所有地级市
    @FormUrlEncoded
    @POST("/ycapp/citys")
    ApiCall<TAddressCityList> getCities(@Field("provinceCode") String provinceCode);
    //获取对应地级市下所有县
    @FormUrlEncoded
    @POST("/ycapp/countrys")
    ApiCall<TAddressCountryList> getCountries(@Field("cityCode") String cityCode);
    //根据code或name获取相关联的地址code/名
    @FormUrlEncoded
    @POST("/ycapp/addressCodeOrName")
    ApiCall<TAddressData> getAddressData(@Field("provinceCodeOrName") String provinceCodeOrName, @Field("cityCodeOrName") String cityCodeOrName,
                                         @Field("countryCodeOrName") String countryCodeOrName);
}
