/*
 * Thin wrappers that pass tag and message to android.util.Log at debug and error level.
 */
package com.galvolin.utils;

import android.util.Log;

/** The SDK's log. */
public class Debug {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
