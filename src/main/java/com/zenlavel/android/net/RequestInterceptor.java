/*
 * One step of MiddlewareInterceptor's request stage: it returns the request to pass on, or throws
 * RequestError to stop the call.
 */
package com.zenlavel.android.net;

public interface RequestInterceptor {

	Request handle(Request request) throws RequestError;
}
