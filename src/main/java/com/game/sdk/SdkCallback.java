/*
 * Single-method interface through which XiGuSdk returns each result to game code as a JSONObject.
 */
package com.game.sdk;

import org.json.JSONObject;

public interface SdkCallback {

    public void callback(JSONObject json);
}
