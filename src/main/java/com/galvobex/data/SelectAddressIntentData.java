package com.galvobex.data;

import com.galvobex.bean.AddressTempBean;

import java.io.Serializable;
import java.util.List;

/**
 * Carried through Intent extras via Serializable, so AddressTempBean must also be Serializable.
 */
public class SelectAddressIntentData implements Serializable{
    public AddressTempBean selectAddress;
    public List<AddressTempBean> addressList;
}
