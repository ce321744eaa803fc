package com.game.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.game.core.GameActivity;
import com.game.core.GameHelper;

/**
 * Lua's calls into the channel SDK: callFromLua posts them to the main thread, where "XiGuSdk" calls
 * go to GameActivity.handleXiGuSdk; answers go back to Lua's "callbackToLuaExt" with the caller's
 * msgID.
 */
public class MessageHandler extends Handler {
    private static MessageHandler instance = null;
    private GameActivity activity;

    public MessageHandler(GameActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
        instance = this;
    }

    // Lua 调用入口
    public static void callFromLua(String funcName, int msgID, String bundle) {
        CallInfo call = new CallInfo();
        call.funcName = funcName;
        call.msgID = msgID;
        call.bundle = bundle;
        instance.sendMessage(instance.obtainMessage(0, call));
    }

    @Override
    public void handleMessage(Message msg) {
        CallInfo call = (CallInfo) msg.obj;
        if ("XiGuSdk".equals(call.funcName)) {
            activity.handleXiGuSdk(call);
        }
    }

    public void callbackToLuaExt(int msgID, String bundle) {
        GameHelper.callLuaFunction("callbackToLuaExt", msgID, bundle);
    }
}
