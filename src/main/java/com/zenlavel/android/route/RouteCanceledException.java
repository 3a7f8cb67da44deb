/*
 * Unchecked route error that RouteMap.open throws when the interceptor's shouldOpen returns false,
 * before the path is looked up.
 */
package com.zenlavel.android.route;

public class RouteCanceledException extends RouteException {

    public RouteCanceledException() {
    }

    public RouteCanceledException(String detailMessage) {
        super(detailMessage);
    }

    public RouteCanceledException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public RouteCanceledException(Throwable throwable) {
        super(throwable);
    }

}
