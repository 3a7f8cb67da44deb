/*
 * Receives version update details beyond BaseView's generic callbacks.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.VersionUpdateBean;

public interface VersionUpdateView extends BaseView {
    void showVersionUpdate(VersionUpdateBean data);
}
