/*
 * Fetches the session key from the server, records its clock offset and decrypted plain key, and
 * stores it through VenusKey.setKey.
 */
package com.zenlavel.android.net;

import android.os.SystemClock;
import android.util.Base64;

import com.zenlavel.android.common.Charsets;
import com.zenlavel.android.core.secure.RSA;

import retrofit2.Call;
import retrofit2.http.GET;

class VenusApi {

	interface VenusService {
		@GET("mobile/getkey") Call<VenusKey> getKey();
	}

	private volatile long lastUpdateKeyTime = 0L;

	/**
	 * Returns true at once if a key exists and was fetched under 1000 ms ago, so bursts of callers
	 * share one fetch; any exception in fetching or decrypting is swallowed and yields false,
	 * leaving the old key in place.
	 */
	synchronized boolean updateKey() {
		if (VenusKey.getKey() != null && (SystemClock.elapsedRealtime() - lastUpdateKeyTime < 1000)) {
			return true;
		}
		try {
			VenusService service = Venus.create(VenusService.class);
			VenusKey key = service.getKey().execute().body();
			// The offset is server time minus local time; e.g. stime 1,000,500 with a local clock
			// of 1,000,000 gives 500.
			key.setDeltaTime(key.getStime() - System.currentTimeMillis());
			key.setPlainKey(decryptCkey(key.getCkey()));
			VenusKey.setKey(key);
			lastUpdateKeyTime = SystemClock.elapsedRealtime();
			return true;
		} catch (Exception ignore) {

		}
		return false;
	}

	private String decryptCkey(String ckey) {
		// A null or empty ckey yields an empty string; a failed decryption throws.
		if (ckey != null && ckey.length() >= 1) {
			byte[] result = Base64.decode(ckey, 0);
			try {
				return new String(RSA.decryptByPrivateKey(result, "YOUR_RSA_PRIVATE_KEY"), Charsets.UTF_8);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return "";
	}


}
