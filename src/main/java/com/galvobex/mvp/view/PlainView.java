/*
 * Adds nothing to BaseView, for screens that need only its result and failure hooks.
 */
package com.galvobex.mvp.view;

public interface PlainView extends BaseView {
}
