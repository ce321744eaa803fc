/*
 * Posts token, userId, accountType and playTime to anti_addiction/check and splits the answer.
 * Code 0 goes to the success callback; any other code, including -1 for a request that failed on
 * the way, goes to the failure callback with its message.
 */
package com.galvolin.network;

import org.json.JSONObject;

/** Asks the SDK server whether the user may go on playing. */
public abstract class CheckAntiAddictionRequest extends ServerRequest {

    public CheckAntiAddictionRequest(String token, String userId, String accountType, String playTime) {
        super("anti_addiction/check", "token", token, "userId", userId, "accountType", accountType, "playTime", playTime);
    }

    @Override
    protected void onAnswer(int code, String message, JSONObject answer) {
        if (code == 0) {
            onCheckAntiAddictionSuccess();
        } else {
            onCheckAntiAddictionFailed(code, message);
        }
    }

    protected abstract void onCheckAntiAddictionSuccess();

    protected abstract void onCheckAntiAddictionFailed(int resultCode, String message);
}
