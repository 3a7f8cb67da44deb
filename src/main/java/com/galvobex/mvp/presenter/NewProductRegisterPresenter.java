/*
 * Drives the new-product registration screens: a page of registrations, one registration's detail,
 * a supplier's service types, and submitting a new registration. Each method starts one
 * NewProductRegisterApi request and forwards the cast result, or the error code and message, to
 * the view, but only while the inherited view is non-null. Error callbacks do not pass the
 * Throwable on to the view, and each method reports failure through its own view method.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.NewProductRegisterApi;
import com.galvobex.api.vo.newproductregister.NewProductRegisterData;
import com.galvobex.api.vo.newproductregister.NewProductRegisterListData;
import com.galvobex.bean.WorkServiceTypeBean;

public class NewProductRegisterPresenter extends BasePresenter<ResultView.ProductRegisterView> {
    public NewProductRegisterPresenter(ResultView.ProductRegisterView pView) {
        view = pView;
    }

    /**
     * page and size go to the API unchanged; the list reaches showProductRegisterList and failures
     * reach showRegisterError.
     */
    public void loadRegisterList(int page, int size) {
        new NewProductRegisterApi().getNewProductRegisterList(page, size, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleRegisterList((NewProductRegisterListData) data);
            }

            public void handleRegisterList(@NonNull NewProductRegisterListData pNewsList) {
                if (view != null) {
                    view.showProductRegisterList(pNewsList);
                }
            }

            @Override
            public void onError(String pCode, String pError, @NonNull Throwable pThrowable) {
                if (view != null) {
                    view.showRegisterError(pCode, pError);
                }
            }

        });
    }

    /**
     * Detail failures are passed to showRegisterReviewed with their code and message.
     */
    public void loadRegisterDetail(String registerCode) {
        new NewProductRegisterApi().getNewProductRegisterDetail(registerCode, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleRegisterDetail((NewProductRegisterData) data);
            }

            public void handleRegisterDetail(@NonNull NewProductRegisterData data) {
                if (view != null) {
                    view.showProductRegister(data);
                }
            }

            @Override
            public void onError(String pCode, String pError, @NonNull Throwable pThrowable) {
                if (view != null) {
                    view.showRegisterReviewed(pCode, pError);
                }
            }

        });
    }

    /**
     * Service type failures are passed to showRegisterSubmitted with their code and message.
     */
    public void loadServiceTypes(String supplyId) {
        new NewProductRegisterApi().getWorkServiceType(supplyId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleServiceTypes((WorkServiceTypeBean) data);
            }

            public void handleServiceTypes(@NonNull WorkServiceTypeBean data) {
                if (view != null) {
                    view.showWorkServiceTypes(data);
                }
            }


            @Override
            public void onError(String pCode, String pError, @NonNull Throwable pThrowable) {
                if (view != null) {
                    view.showRegisterSubmitted(pCode, pError);
                }
            }

        });
    }

    /**
     * All six strings are forwarded as given; the reply must arrive as a String message for
     * showRegisterMessage, and failures go to showRegisterCanceled.
     */
    public void submitRegister(String data, String templateId, String province, String provinceId, String supplierId, String applyRemark) {
        new NewProductRegisterApi().registerNewProduct(data, templateId, province, provinceId, supplierId, applyRemark, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                // Inside onSuccess, data is the listener's parameter, which shadows the method's
                // data argument, so it is the server reply and not the submitted payload.
                handleSubmitResult((String) data);
            }

            public void handleSubmitResult(@NonNull String msg) {
                if (view != null) {
                    view.showRegisterMessage(msg);
                }
            }

            @Override
            public void onError(String pCode, String pError, @NonNull Throwable pThrowable) {
                if (view != null) {
                    view.showRegisterCanceled(pCode, pError);
                }
            }
        });
    }
}
