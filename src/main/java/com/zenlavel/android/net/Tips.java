/*
 * Converts a RequestError into a message; Venus holds one instance globally through setTips and
 * getTips.
 */
package com.zenlavel.android.net;

public interface Tips {

	String tips(RequestError error);
}
