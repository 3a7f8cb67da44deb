/*
 * Turns an OkHttp request into one whose parameters are merged with the global user parameters
 * from Venus and passed through the map encryptor given at construction. It then adds fixed client
 * headers and the global user headers before converting back.
 */
package com.zenlavel.android.net;

import android.support.annotation.NonNull;

import com.zenlavel.android.common.MoreObjects;
import com.zenlavel.android.common.Preconditions;
import com.zenlavel.android.core.ClientInfo;
import com.zenlavel.android.core.GlobalUser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class RequestEncrypt implements Encrypt<okhttp3.Request, okhttp3.Request> {

	private Encrypt<Map<String, String>, Map<String, String>> encryptor;

	/**
	 * A null encryptor is rejected here, so encrypt never has to check it.
	 */
	public RequestEncrypt(Encrypt<Map<String, String>, Map<String, String>> encryptor) {
		Preconditions.checkNotNull(encryptor);
		this.encryptor = encryptor;
	}

	@Override
	public okhttp3.Request encrypt(@NonNull okhttp3.Request request) throws IOException {

		Request realRequest = new Request.Builder(request).build();
		Request.Builder builder = realRequest.newBuilder();
		// 追加的参数
		Map<String, String> params = realRequest.params();
		Map<String, String> userParams = Venus.getUserParams();
		// 追加由外部 Venus.setUserParamsProvider 设置的参数
		Map<String, String> copyParams = new HashMap<>(userParams);
		copyParams.putAll(params);

		// 加密
		Map<String, String> result = encryptor.encrypt(copyParams);
		builder.setParams(result);

		addCommonHeaders(builder);
		addUserHeaders(builder);

		return builder.build().toOkhttpRequest();
	}

	private void addCommonHeaders(Request.Builder builder) {
		ClientInfo clientInfo = ClientInfo.getInstance();
		GlobalUser global = GlobalUser.sharedInstance();
		// firstNonNull with an empty string keeps each header value non-null when the client or
		// user has no value yet.
		builder.header("clientInfo", MoreObjects.firstNonNull(clientInfo.toString(), ""));
		builder.header("userToken", MoreObjects.firstNonNull(global.getToken(), ""));
		builder.header("provinceId", MoreObjects.firstNonNull(global.getProvinceId(), ""));
	}

	private void addUserHeaders(Request.Builder builder) {
		for (Map.Entry<String, String> entry : Venus.getUserHeaders().entrySet()) {
			builder.header(entry.getKey(), entry.getValue());
		}
	}
}
