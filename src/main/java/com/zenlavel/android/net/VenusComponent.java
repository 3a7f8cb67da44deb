/*
 * Dependency component scoped by VenusScope. It exposes the application Context and Gson and can
 * inject into a Venus.
 */
package com.zenlavel.android.net;

import android.content.Context;

import com.google.gson.Gson;

@VenusScope
interface VenusComponent {

    Context appContext();

    Gson gson();

    void inject(Venus venus);
}
