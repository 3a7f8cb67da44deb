/*
 * Supplies a key-value map on demand; Venus calls provide on every read and skips a null result.
 */
package com.zenlavel.android.net;

import java.util.Map;

public interface ParamsProvider {

	Map<String, String> provide();
}
