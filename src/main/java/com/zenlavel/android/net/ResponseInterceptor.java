/*
 * One step of MiddlewareInterceptor's response stage: given the request and the current response,
 * it returns the response to pass on.
 */
package com.zenlavel.android.net;

public interface ResponseInterceptor {

	Response handle(Request request, Response response);
}
