package com.galvobex.utils;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.galvobex.bean.AddressOptBean;
import com.galvobex.db.address.dbbean.AddressBean;
import com.galvobex.db.address.dbmanager.AddressDbManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 把定位得到的省、市、区县名称对应到地址库中的编码
 */
public class AddressParser {

    /**
     * @return 键为 "province"、"city"、"district" 的地址；任一级在地址库中找不到时返回 null
     */
    public static Map<String, AddressOptBean> parse(ReverseGeoCodeResult.AddressComponent addressDetail) {
        if (addressDetail == null) {
            return null;
        }
        return resolve(addressDetail.province, addressDetail.city, addressDetail.district);
    }

    public static Map<String, AddressOptBean> parseLocation(BDLocation location) {
        if (location == null) {
            return null;
        }
        return resolve(location.getProvince(), location.getCity(), location.getDistrict());
    }

    static Map<String, AddressOptBean> resolve(String province, String city, String district) {
        AddressDbManager manager = new AddressDbManager();
        AddressBean provinceBean = findByName(manager.queryAddressBeanList(AddressRepository.ROOT_CODE, 1), province);
        if (provinceBean == null) {
            return null;
        }
        AddressBean cityBean = findByName(manager.queryAddressBeanList(provinceBean.code, 2), city);
        if (cityBean == null) {
            return null;
        }
        AddressBean districtBean = findByName(manager.queryAddressBeanList(cityBean.code, 3), district);
        if (districtBean == null) {
            return null;
        }
        Map<String, AddressOptBean> result = new HashMap<>();
        result.put("province", new AddressOptBean(provinceBean.code, provinceBean.name));
        result.put("city", new AddressOptBean(cityBean.code, cityBean.name));
        result.put("district", new AddressOptBean(districtBean.code, districtBean.name));
        return result;
    }

    /**
     * 名称相同或一方包含另一方即视为同一地址（如 "浙江省" 与 "浙江"）
     */
    private static AddressBean findByName(List<AddressBean> beans, String name) {
        if (beans == null || StringUtils.isBlank(name)) {
            return null;
        }
        for (AddressBean bean : beans) {
            if (bean.name != null && (bean.name.contains(name) || name.contains(bean.name))) {
                return bean;
            }
        }
        return null;
    }
}
