/*
 * Hooks that can veto an open and observe its success, failure or missing path.
 */
package com.zenlavel.android.route;

public interface Interceptor {
    boolean shouldOpen(String path, RouteContext context);

    void openSuccess(String path, RouteContext context);

    void openFailed(String path, RouteContext context, Throwable e);

    void notFound(String path);
}
