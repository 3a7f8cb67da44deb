/*
 * Navigation contract: open a module by its string name, step back, or return home.
 */
package com.zenlavel.android.core.view;

public interface NavigatorView {

    void startModule(String module);

    void goBack();

    void goHome();
}
