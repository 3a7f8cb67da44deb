/*
 * Marker cause that RequestError maps to NETWORK_NOT_AVAILABLE_ERROR and detects in
 * isNetworkNotAvailableError.
 */
package com.zenlavel.android.net;

class NetworkNotAvailableError extends RuntimeException {

}
