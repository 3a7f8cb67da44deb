/*
 * Declares onPut and onRemove callbacks, each given a Context and two strings.
 */
package com.xiaomi.push;

import android.content.Context;

public interface EventListener {
	void onPut(Context context, String str, String str2);

	void onRemove(Context context, String str, String str2);
}
