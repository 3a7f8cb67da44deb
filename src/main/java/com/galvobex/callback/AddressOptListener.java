/*
 * Callback that hands an AddressOptBean from an address operation to its listener.
 */
package com.galvobex.callback;

import com.galvobex.bean.AddressOptBean;

public interface AddressOptListener {
    void onAddressOpt(AddressOptBean addressOptBean);
}
