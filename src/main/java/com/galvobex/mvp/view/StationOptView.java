package com.galvobex.mvp.view;

/**
 * 选择服务站页，回调与 StationView 相同。
 */
public interface StationOptView extends StationView {
}
