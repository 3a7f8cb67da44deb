/*
 * IOException that carries the failed Request and a category code chosen from the type of its
 * cause. The accessors read from the cause: serviceCode and serviceTips read the VenusResponse of
 * a ServiceError, and httpCode reads the status of an HttpCodeError. getMessage joins all of these
 * with the request text.
 */
package com.zenlavel.android.net;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RequestError extends IOException {

	/**
	 * Limits code() values to the four constants at compile time; the annotation is dropped after
	 * compilation.
	 */
	@IntDef({COMMON_ERROR, NETWORK_NOT_AVAILABLE_ERROR, HTTP_CODE_ERROR, SERVICE_ERROR})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Type {

	}

	public static final int COMMON_ERROR = 1;

	public static final int NETWORK_NOT_AVAILABLE_ERROR = 2;

	public static final int HTTP_CODE_ERROR = 4;

	public static final int SERVICE_ERROR = 8;

	private final int code;
	private final Request request;

	public RequestError(Request request, Throwable cause) {
		super(cause);
		// The first matching cause type wins, and any other cause, including null, gives
		// COMMON_ERROR.
		if (cause instanceof ServiceError) {
			code = SERVICE_ERROR;
		} else if (cause instanceof HttpCodeError) {
			code = HTTP_CODE_ERROR;
		} else if (cause instanceof NetworkNotAvailableError) {
			code = NETWORK_NOT_AVAILABLE_ERROR;
		} else {
			code = COMMON_ERROR;
		}
		this.request = request;
	}

	public RequestError(Request request, String detailMessage) {
		super(detailMessage);
		// A message-only error has no cause, so serviceCode is empty and httpCode is 0.
		this.code = COMMON_ERROR;
		this.request = request;
	}

	public int code() {
		return this.code;
	}

	@Override public String getMessage() {
		String requestString = "";
		if (request() != null) {
			requestString = request().toString();
		}
		return "code: " + code()
				+ "\nserviceCode: " + serviceCode()
				+ "\nhttpCode: " + httpCode()
				+ "\nmessage: " + super.getMessage()
				+ "\n" + requestString;
	}

	public int httpCode() {
		// A service-level failure means the HTTP exchange itself succeeded. For example, a
		// ServiceError with return code "1001" gives httpCode 200, while an unrelated cause gives
		// 0.
		if (getCause() instanceof HttpCodeError) {
			return ((HttpCodeError) getCause()).getCode();
		} else if (!serviceCode().isEmpty()) {
			return 200;
		}
		return 0;
	}

	public
	@NonNull String serviceCode() {
		if (getCause() instanceof ServiceError) {
			return ((ServiceError) getCause()).getResponse().getRtnCode();
		}
		return "";
	}

	@NonNull public String serviceTips() {
		String tips = "";
		if (getCause() instanceof ServiceError) {
			tips = ((ServiceError) getCause()).getResponse().getRtnTip();
		}
		// A null tip becomes an empty string, keeping the @NonNull contract.
		return tips == null ? "" : tips;
	}

	public boolean isNetworkNotAvailableError() {
		return getCause() instanceof NetworkNotAvailableError;
	}

	public Request request() {
		return request;
	}
}
