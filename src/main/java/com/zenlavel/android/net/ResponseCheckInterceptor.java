/*
 * OkHttp interceptor that checks each response at two levels. A non-200 status throws
 * HttpCodeError, and a parsed VenusResponse that is not successful goes to the ErrorHandler chain.
 * On success, the body is replaced by the response's data field. If a handler reports the error
 * handled, the call repeats once with a freshly encrypted request, and a second failure throws
 * ServiceError.
 */
package com.zenlavel.android.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.ResponseBody;

class ResponseCheckInterceptor implements Interceptor {

	private DataParser<VenusResponse, String> parser;

	private ErrorHandler errorHandler;

	private RequestEncrypt requestEncrypt;

	ResponseCheckInterceptor(DataParser<VenusResponse, String> parser, ErrorHandler errorHandler,
							 RequestEncrypt encrypt) {
		this.parser = parser;
		this.errorHandler = errorHandler;
		this.requestEncrypt = encrypt;
	}

	@Override
	public okhttp3.Response intercept(Chain chain) throws IOException {
		try {
			// false marks the first attempt, which is the only attempt that may consult the error
			// handlers.
			return process(false, chain);
		} catch (IOException e) {
			throw e;
		} catch (Throwable e) {
			throw new IOException(e);
		}
	}

	private okhttp3.Response process(boolean retry, Chain chain) throws IOException {
		// 有时间应该把数据加密拆分一下
		okhttp3.Response okResponse;
		if (retry) {
			// The retry sends the request through RequestEncrypt again before proceeding.
			okResponse = chain.proceed(requestEncrypt.encrypt(chain.request()));
		} else {
			okResponse = chain.proceed(chain.request());
		}
		if (okResponse.code() != 200) {
			throw new HttpCodeError(okResponse.code(), okResponse.body().string());
		}
		// The body can be read only once, so a successful response gets a new body built from the
		// parsed data.
		String rawData = okResponse.body().string();

		VenusResponse venusResponse;
		try {
			venusResponse = parser.parse(rawData);
		} catch (Exception e) {
			throw new IOException(e);
		}

		if (venusResponse.isSuccess()) {
			return okResponse.newBuilder()
							 .body(ResponseBody.create(okResponse.body().contentType(), venusResponse.getData()))
							 .build();
		}

		if (retry) {
			// Limits retries to one: a failure on the retried call is never handed back to the
			// error handlers.
			throw new ServiceError(venusResponse);
		}

		// 重试并做加密。
		if (errorHandler.handle(venusResponse)) {
			return process(true, chain);
		}
		throw new ServiceError(venusResponse);
	}
}
