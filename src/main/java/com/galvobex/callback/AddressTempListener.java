/*
 * Callback for add, update and remove events on one AddressTempBean.
 */
package com.galvobex.callback;

import com.galvobex.bean.AddressTempBean;

public interface AddressTempListener {
    void onAdd(AddressTempBean address);

    void onUpdate(AddressTempBean address);

    void onRemove(AddressTempBean address);
}
