package com.galvobex.listener;

import com.galvobex.bean.AddressTempBean;
import com.galvobex.callback.AddressTempListener;

/**
 * 收货地址的保存、编辑、删除。DeliveryAddressAdapter 按 AddressTempListener 回调：
 * 选中一行为保存，编辑为编辑，删除为删除。
 */
public interface AddressActionListener extends AddressTempListener {
    void saveAddress(AddressTempBean addressBean);

    void editAddress(AddressTempBean addressBean);

    void deleteAddress(AddressTempBean address);

    @Override
    default void onAdd(AddressTempBean address) {
        saveAddress(address);
    }

    @Override
    default void onUpdate(AddressTempBean address) {
        editAddress(address);
    }

    @Override
    default void onRemove(AddressTempBean address) {
        deleteAddress(address);
    }
}
