/*
 * Interface exposing the application Context to whatever component implements it.
 */
package com.zenlavel.android.core;

import android.content.Context;

public interface AppComponent {
    Context getAppContext();
}
