package com.galvobex.utils;

import com.galvobex.bean.AddressOptBean;
import com.galvobex.db.address.dbbean.AddressBean;
import com.galvobex.db.address.dbmanager.AddressDbManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 从地址库读取省、市、区县
 */
public class AddressRepository {

    /**
     * 省级的上级编码
     */
    public static final String ROOT_CODE = "0";

    private static final int MAX_LEVEL = 3;

    /**
     * 按上级编码分组的地址：键 "0" 下为省，省编码下为市，市编码下为区县
     */
    public static Map<String, List<AddressOptBean>> loadAddressMap() {
        Map<String, List<AddressOptBean>> addressMap = new HashMap<>();
        loadChildren(new AddressDbManager(), addressMap, ROOT_CODE, 1);
        return addressMap;
    }

    private static void loadChildren(AddressDbManager manager, Map<String, List<AddressOptBean>> addressMap,
                                     String parentCode, int level) {
        List<AddressOptBean> children = new ArrayList<>();
        List<AddressBean> beans = manager.queryAddressBeanList(parentCode, level);
        if (beans != null) {
            for (AddressBean bean : beans) {
                children.add(new AddressOptBean(bean.code, bean.name));
                if (level < MAX_LEVEL) {
                    loadChildren(manager, addressMap, bean.code, level + 1);
                }
            }
        }
        addressMap.put(parentCode, children);
    }
}
