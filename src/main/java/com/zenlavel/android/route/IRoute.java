/*
 * Contract for checking and opening a route identified by a path string.
 */
package com.zenlavel.android.route;

interface IRoute {
    boolean canOpen(String path);

    void open(String path, RouteContext context);
}
