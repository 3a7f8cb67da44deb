/*
 * Relays league data from a RootPresenter model to an AssociationView: results arriving in
 * onSuccess3 and onError2 go straight to the view as the unwrapped data or the throwable.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.data.AssociationData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.presenter.RootPresenter;
import com.galvobex.mvp.view.AssociationView;

/**
 * 功能:商盟Presenter
 */

public class AssociationPresenter extends BasePresenter<AssociationView, RootPresenter>
        implements ResultView<ResultData<AssociationData>> {

    public AssociationPresenter(AssociationView view, Context context) {
        super(view, context);
        model = new RootPresenter(this);
    }

    @Override
    public void onSuccess3(ResultData<AssociationData> result) {
        // Needs a non-null result and view; getData() is passed on as is, even when null.
        view.showAssociation(result.getData());
    }

    @Override
    public void onError2(Throwable throwable) {
        view.onFailure(throwable);
    }
}
