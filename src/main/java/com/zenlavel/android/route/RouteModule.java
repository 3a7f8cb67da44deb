/*
 * Action run for a registered path, receiving the context built by Router.
 */
package com.zenlavel.android.route;

public interface RouteModule {
    void run(RouteContext context);
}
