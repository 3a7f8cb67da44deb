/*
 * Unchecked route error that RouteMap.open throws after notifying the interceptor, when no
 * non-null module is registered for the path.
 */
package com.zenlavel.android.route;

public class RouteNotFoundException extends RouteException {

    public RouteNotFoundException() {
    }

    public RouteNotFoundException(String detailMessage) {
        super(detailMessage);
    }

    public RouteNotFoundException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public RouteNotFoundException(Throwable throwable) {
        super(throwable);
    }

}
