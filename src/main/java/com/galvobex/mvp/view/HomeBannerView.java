/*
 * Callbacks for a home banner area: the banner images, banner products wrapped in ResultData, a
 * message, and three error channels for save, general and load failures.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.NewHomeBannerImgBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ResultData;

import java.util.List;

public interface HomeBannerView extends BaseView {
    void showBanner(NewHomeBannerImgBean data);

    void showBannerProducts(ResultData<List<ProductData>> data);

    void showMessage(String string);

    void showBannerSaveError(String code, String msg, Throwable throwable);

    void showBannerError(String code, String msg, Throwable throwable);

    void showBannerLoadError(String code, String msg, Throwable throwable);

}
