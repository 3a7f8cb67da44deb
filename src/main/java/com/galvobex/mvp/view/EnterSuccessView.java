package com.galvobex.mvp.view;

/**
 * 入驻成功页：审核状态和快捷注册信息，回调与 AuditStatusView 相同。
 */
public interface EnterSuccessView extends AuditStatusView {
}
