/*
 * Callback that hands one DrugScopeBean to its listener.
 */
package com.galvobex.callback;

import com.galvobex.bean.DrugScopeBean;

public interface DrugScopeListener {
    void onDrugScope(DrugScopeBean drugScopeBean);
}
