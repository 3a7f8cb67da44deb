/*
 * Error handler that refreshes the key through VenusApi when its code matches.
 */
package com.zenlavel.android.net;

class SignatureErrorHandler extends ErrorHandler {

	private VenusApi api;

	public SignatureErrorHandler(String errorCode, VenusApi api) {
		super(errorCode);
		this.api = api;
	}

	@Override protected boolean process(VenusResponse response) {
		try {
			api.updateKey();
		} catch (Exception e) {
			// ignore it
		}
		// Returns true even when updateKey fails or throws, so ResponseCheckInterceptor still
		// retries once.
		return true;
	}
}
