package com.galvobex.data;

import com.galvobex.bean.AddressBean;

import java.io.Serializable;
import java.util.List;

/**
 * Carried through Intent extras via Serializable, so AddressBean must also be Serializable.
 */
public class SelectAddressIntentData implements Serializable{
    public AddressBean selectAddress;
    public List<AddressBean> addressList;
}
