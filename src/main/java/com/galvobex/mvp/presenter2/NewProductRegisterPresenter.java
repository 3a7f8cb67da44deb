/*
 * Handles product registration for a ProductRegisterView: listing, loading service types and
 * details, and submitting a registration. Each of these is forwarded to a model class with the
 * same simple name from com.galvobex.mvp.presenter. Every request method first recreates that
 * model when it is null, and every ResultView callback checks that the view is attached before
 * forwarding. Several callbacks go to view methods with other names, so follow the mapping by code
 * rather than by name.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.api.vo.newproductregister.NewProductRegisterData;
import com.galvobex.api.vo.newproductregister.NewProductRegisterListData;
import com.galvobex.bean.WorkServiceTypeBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.ProductRegisterView;

public class NewProductRegisterPresenter extends BasePresenter<ProductRegisterView,
        com.galvobex.mvp.presenter.NewProductRegisterPresenter> implements ResultView.ProductRegisterView {

    public NewProductRegisterPresenter(com.galvobex.mvp.view.ProductRegisterView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.NewProductRegisterPresenter(this);
    }

    @Override
    public void showProductRegisterList(NewProductRegisterListData row) {
        if (view != null) {
            view.showRegisterList(row);
        }
    }

    @Override
    public void showRegisterError(String path, String from) {
        if (view != null) {
            view.showRegisterError(path, from);
        }
    }

    @Override
    public void showWorkServiceTypes(WorkServiceTypeBean row) {
        if (view != null) {
            view.showServiceType(row);
        }
    }

    @Override
    public void showProductRegister(NewProductRegisterData row) {
        if (view != null) {
            view.showRegister(row);
        }
    }

    /**
     * The submitted, reviewed and canceled notices reach error-named view methods. Submitted goes
     * to showRegisterSaveError, while reviewed and canceled share showRegisterActionError with the
     * same path and from arguments.
     */
    @Override
    public void showRegisterSubmitted(String path, String from) {
        if (view != null) {
            view.showRegisterSaveError(path, from);
        }
    }

    @Override
    public void showRegisterReviewed(String path, String from) {
        if (view != null) {
            view.showRegisterActionError(path, from);
        }
    }

    @Override
    public void showRegisterCanceled(String path, String from) {
        if (view != null) {
            view.showRegisterActionError(path, from);
        }
    }

    @Override
    public void showRegisterMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void requestRegisterList(int page) {
        // This re-creation matches the constructor, so the request still reaches a model when
        // model is null.
        if (model == null) {
            model = new com.galvobex.mvp.presenter.NewProductRegisterPresenter(this);
        }
        // The page size is fixed at 10 and page is passed as given; for example,
        // requestRegisterList(3) asks for loadRegisterList(3, 10).
        model.loadRegisterList(page, 10);
    }

    public void requestServiceType(String registerId) {
        if (model == null) {
            model = new com.galvobex.mvp.presenter.NewProductRegisterPresenter(this);
        }
        model.loadServiceTypes(registerId);
    }

    public void requestRegisterDetail(String registerId) {
        if (model == null) {
            model = new com.galvobex.mvp.presenter.NewProductRegisterPresenter(this);
        }
        model.loadRegisterDetail(registerId);
    }

    public void submitRegister(String category,
                       String productName,
                       String spec,
                       String equipmentName,
                       String equipmentSpec,
                       String name) {
        if (model == null) {
            model = new com.galvobex.mvp.presenter.NewProductRegisterPresenter(this);
        }
        // The six fields go to the model in this order. All are Strings, so a reordering would
        // compile without any warning.
        model.submitRegister(category, productName, spec, equipmentName, equipmentSpec, name);
    }

    @Override
    public void onError2(Throwable e) {

    }

    @Override
    public void onSuccess3(ResultData data) {

    }
}
