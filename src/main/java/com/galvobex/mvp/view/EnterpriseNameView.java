package com.galvobex.mvp.view;

/**
 * 企业名称联想页，回调与 EnterpriseThinkView 相同。
 */
public interface EnterpriseNameView extends EnterpriseThinkView {
}
