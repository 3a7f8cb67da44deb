/*
 * Screen contract that receives AssociationData besides BaseView's generic callbacks.
 */
package com.galvobex.mvp.view;

import com.galvobex.data.AssociationData;

public interface AssociationView extends BaseView {
    void showAssociation(AssociationData data);
}
