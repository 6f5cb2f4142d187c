/*
 * Forwards error messages and their throwable to Android's Log under the caller's tag.
 */
package com.jw.base.utils.log;

import android.util.Log;

public final class Logger {

	private Logger() {
	}

	public static void e(String tag, String message, Throwable throwable) {
		Log.e(tag, message, throwable);
	}
}
