/*
 * Stand-in for the TapDB analytics service (served only as an AAR of another API): each call that
 * TapDBSdk makes logs what it was given under the tag "TapDB".
 */
package com.tds.tapdb.sdk;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

public class TapDB {
    private static final String TAG = "TapDB";

    public static void init(Activity activity, String appId, String channel, String version) {
        Log.i(TAG, "init appId=" + appId + " channel=" + channel + " version=" + version);
    }

    public static void setUser(String userId) {
        Log.i(TAG, "setUser " + userId);
    }

    public static void clearUser() {
        Log.i(TAG, "clearUser");
    }

    public static void setName(String name) {
        Log.i(TAG, "setName " + name);
    }

    public static void setLevel(int level) {
        Log.i(TAG, "setLevel " + level);
    }

    public static void setServer(String server) {
        Log.i(TAG, "setServer " + server);
    }

    public static void onCharge(String orderId, String product, long amount, String currencyType, String payment) {
        Log.i(TAG, "onCharge orderId=" + orderId + " product=" + product + " amount=" + amount
                + " currencyType=" + currencyType + " payment=" + payment);
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        Log.i(TAG, "trackEvent " + eventName + " " + properties);
    }
}
