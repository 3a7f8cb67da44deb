package com.galvobex.listener;

import com.galvobex.bean.AddressTempBean;

/**
 * 收货地址的保存、编辑、删除
 */
public interface AddressActionListener {
    void saveAddress(AddressTempBean addressBean);

    void editAddress(AddressTempBean addressBean);

    void deleteAddress(AddressTempBean address);
}
