/*
 * Failure raised when the server answers but its VenusResponse reports an error. The response is
 * kept so RequestError can read its return code and tip.
 */
package com.zenlavel.android.net;

import java.io.IOException;

public class ServiceError extends IOException {
	private final VenusResponse response;

	public ServiceError(VenusResponse response) {
		super(response.toString());
		this.response = response;
	}

	public VenusResponse getResponse() {
		return response;
	}
}
