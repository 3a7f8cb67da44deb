/*
 * Holds a Venus-created PlaceholderService but exposes no calls.
 */
package com.galvobex.api;

import com.zenlavel.android.net.Venus;

public class PlaceholderApi {
    private PlaceholderService service = Venus.create(PlaceholderService.class);
}
