/*
 * Base unchecked exception for routing, so RouteMap.open can throw its subclasses without callers
 * declaring them.
 */
package com.zenlavel.android.route;

public class RouteException extends RuntimeException {

    public RouteException() {
    }

    public RouteException(String detailMessage) {
        super(detailMessage);
    }

    public RouteException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public RouteException(Throwable throwable) {
        super(throwable);
    }
}
