package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.mvp.view.QualificationView;

/**
 * 编辑资质：加载企业信息、提交审核，同 presenter2 的 EnterprisePresenter。
 */
public class QualificationPresenter extends com.galvobex.mvp.presenter2.EnterprisePresenter {

    public QualificationPresenter(QualificationView view, Context context) {
        super(view, context);
    }

    /**
     * 提交审核；页面只给出“三证合一”标志，第二个标志按 "0" 提交
     */
    public void submitAudit(String is3merge1) {
        saveEnterprise(is3merge1, "0");
    }
}
