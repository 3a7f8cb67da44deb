package com.galvobex.mvp.view;

/**
 * 编辑资质页：企业信息和提交审核，回调与 EnterpriseDataView 相同。
 */
public interface QualificationView extends EnterpriseDataView {
}
