/*
 * Callback with two paths: a RollTypeBean result or a plain String message.
 */
package com.galvobex.callback;

import com.galvobex.bean.RollTypeBean;

public interface RollTypeListener {


    void onRollType(RollTypeBean rollTypeBean);

    void onMessage(String message);

}
