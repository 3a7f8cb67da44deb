/*
 * Declares no endpoints, so a created instance offers no calls.
 */
package com.galvobex.api;

public interface PlaceholderService {
}
