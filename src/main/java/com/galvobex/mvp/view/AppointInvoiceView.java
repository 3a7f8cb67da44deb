package com.galvobex.mvp.view;

/**
 * 选择发票页，回调与 InvoiceView 相同。
 */
public interface AppointInvoiceView extends InvoiceView {
}
