package com.galvobex.mvp.view;

/**
 * 设置页：版本检查，回调与 VersionUpdateView 相同。
 */
public interface SettingView extends VersionUpdateView {
}
