/*
 * Uploads qualification certificates through a CertificatePresenter model and shows the outcome on
 * a MessageListView. Every response, success or error, first switches the view to its empty state.
 * A result is then routed by its status code, and an error by the type of its exception.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.MessageBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.CertificatePresenter;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.MessageListView;
import com.galvobex.request.UploadCertificatesParams;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 上传资质信息主presenter
 */
public class UploadCertificatesPresenter extends BasePresenter<MessageListView, CertificatePresenter>
        implements ResultView.MessageView {

    public UploadCertificatesPresenter(MessageListView view, Context context) {
        super(view, context);
        model = new CertificatePresenter(this);
    }

    public void upload(UploadCertificatesParams params, boolean isPharma) {
        // isPharma passes to the model unchanged, which decides what it changes.
        model.uploadCertificates(params, isPharma);
    }

    @Override
    public void onSuccess3(ResultData<MessageBean> result) {
        // The empty state is shown even when result is null, in which case nothing else happens.
        view.showEmptyState();
        if (result != null) {
            // Status "0" shows the message item, "-2" goes to onResult, and any other status shows
            // the server message as an error.
            if ("0".equals(result.getStatusCode())) {
                view.showMessageItem(result.getData());
            } else if ("-2".equals(result.getStatusCode())) {
                view.onResult(result);
            } else {
                view.showMessageError(result.getMessage());
            }
        }
    }

    @Override
    public void showMessages(ResultData<MessageBean> result) {
        // The same routing as onSuccess3, but it uses the read variants of the view methods.
        view.showEmptyState();
        if (result != null) {
            if ("0".equals(result.getStatusCode())) {
                view.showMessageRead(result.getData());
            } else if ("-2".equals(result.getStatusCode())) {
                view.onResult(result);
            } else {
                view.showMessageReadError(result.getMessage());
            }
        }
    }

    @Override
    public void onError2(Throwable e) {
        view.showEmptyState();
        // An unknown host goes to the generic failure handler, a socket timeout shows a fixed
        // timeout text, and anything else shows a fixed error text. A null e fails both instanceof
        // tests and so lands in the last branch.
        if (e != null && e instanceof UnknownHostException) {
            view.onFailure(e);
        } else if (e != null && e instanceof SocketTimeoutException) {
            view.showMessageDeleteError("请求超时");
        } else {
            view.showMessageDeleteError("出错");
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        model = null;
    }
}
