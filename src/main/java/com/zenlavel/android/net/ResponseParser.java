/*
 * Parses a JSON response body into a VenusResponse with the injected Gson, calling through
 * NBSGsonInstrumentation.fromJson when the Gson is non-null, and rethrows any exception as
 * DataParserException.
 */
package com.zenlavel.android.net;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ResponseParser implements DataParser<VenusResponse, String> {

	private Gson gson;

	ResponseParser(Gson gson) {
		this.gson = gson;
	}

	@Override
	public VenusResponse parse(String data) throws DataParserException {
		try {
			Gson gson = this.gson;
			return !(gson instanceof Gson) ? gson.fromJson(data, VenusResponse.class)
					: NBSGsonInstrumentation.fromJson(gson, data, VenusResponse.class);
		} catch (Exception e) {
			throw new DataParserException(e);
		}
	}
}
