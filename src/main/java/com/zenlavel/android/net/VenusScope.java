/*
 * Runtime-retained marker annotation placed on six of VenusModule's provider methods.
 */
package com.zenlavel.android.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@interface VenusScope {
}
