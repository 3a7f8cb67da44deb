/*
 * Declares onStart and onStop callbacks, each given a Context.
 */
package com.xiaomi.push;

import android.content.Context;

public interface LifecycleCallback {
	void onStart(Context context);

	void onStop(Context context);
}
