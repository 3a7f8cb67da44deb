/*
 * Root of every view interface here, with one hook for a raw ResultData and one for failures.
 */
package com.galvobex.mvp.view;

import com.galvobex.data.ResultData;

public interface BaseView {
    void onResult(ResultData data);

    void onFailure(Throwable throwable);

}
