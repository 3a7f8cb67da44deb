/*
 * Stand-in for the APM SDK's BitmapFactory wrapper (com.networkbench, not served): makes the BitmapFactory
 * call and returns its result.
 */
package com.networkbench.agent.impl.instrumentation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class NBSBitmapFactoryInstrumentation {
    public static Bitmap decodeResource(Resources res, int id) {
        return BitmapFactory.decodeResource(res, id);
    }
}
