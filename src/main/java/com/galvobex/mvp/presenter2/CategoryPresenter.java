/*
 * Loads the category list through the inner CategoryPresenter model and routes its generic
 * ResultData. Success data goes to the view's category list, any other outcome to its generic
 * result handler, and errors to onFailure.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.data.CategoryData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.CategoryView;

import java.util.List;

/**
 * 分类
 */
public class CategoryPresenter extends BasePresenter<CategoryView, com.galvobex.mvp.presenter.CategoryPresenter>
        implements ResultView<ResultData<List<CategoryData>>>{
    public CategoryPresenter(CategoryView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.CategoryPresenter(this);
    }

    /**
     * The model call's return value is handed to setSubscription rather than discarded.
     */
    public void loadCategories() {
        setSubscription(model.loadCategories());
    }

    @Override
    public void onSuccess3(ResultData<List<CategoryData>> result) {
        // Only status "0" counts as success. "-2", any other code, or a null status hands the
        // whole ResultData to onResult; a null status works because equals is called on the
        // literal.
        if("0".equals(result.getStatusCode())) {
            view.showCategories(result.getData());
        } else {
            view.onResult(result);
        }
    }

    /**
     * Errors reach the view's onFailure.
     */
    @Override
    public void onError2(Throwable e) {
        view.onFailure(e);
    }
}
