/*
 * Runs the game's main screen on top of the cocos2dx activity: onCreate sets up audio recording,
 * the message handler and the XiGuSdk and TapDBSdk singletons. It then starts listening for
 * battery broadcasts and signal-strength updates, and keeps the latest readings in static fields.
 * GameHelper's static dispatchers cast their stored activity to this class and call its getters
 * and its account, payment and tracking hooks, which return fixed defaults here. handleXiGuSdk
 * turns a CallInfo whose bundle holds JSON into an XiGuSdk call and replies through
 * messageHandler.callbackToLuaExt with the call's msgID. Pause, resume, stop and destroy are
 * forwarded to XiGuSdk, and onDestroy undoes the listeners that onCreate registered.
 */
package com.game.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.game.sdk.CallInfo;
import com.game.sdk.MessageHandler;
import com.game.sdk.SdkCallback;
import com.game.sdk.TapDBSdk;
import com.game.sdk.XiGuSdk;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class GameActivity extends Cocos2dxActivity {

    private static String TAG = "GameActivity";
    private TelephonyManager m_tel_mgr;
    private WifiManager m_wifiManager;
    private MessageHandler messageHandler;

    private static int m_signal_strength;

    /**
     * GameHelper.init runs before super.onCreate, so GameHelper's static dispatchers already hold
     * this activity while the base class sets up. The listener and receiver created below are
     * released again in onDestroy, which expects both to be non-null.
     */
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "===================onCreate()=======start====");
        GameHelper.init(this);
        super.onCreate(savedInstanceState);

        AudioRecorder.getInstance().setCurrentActivity(this);

        messageHandler = new MessageHandler(this);
        TapDBSdk.initActivity(this);

        XiGuSdk.getInstance().initSdk(this);

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registration rather than waiting for the next change.
        m_batteryReceiver = new BatteryBroadcastReceiver();
        registerReceiver(m_batteryReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        m_myListener = new MyPhoneStateListener();
        m_tel_mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Until the first update arrives, getSignalStrength returns 0, the static default.
        m_tel_mgr.listen(m_myListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        m_wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        Log.d(TAG, "===================onCreate()=======end====");
    }

    @Override
    protected void onLoadNativeLibraries() {
        // The three libraries load before the base class loads its own; a failure is printed and
        // the base loading still goes ahead.
        try {
            System.loadLibrary("baseapi");
            System.loadLibrary("msc");
            System.loadLibrary("Bugly");
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onLoadNativeLibraries();
    }

    /**
     * Returns the manifest meta-data of this package, or null when the lookup throws or the
     * application declares none.
     */
    public Bundle getBundle() {
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            return appInfo.metaData;
        } catch (Exception e) {
            return null;
        }
    }

    private MyPhoneStateListener m_myListener;
    private BatteryBroadcastReceiver m_batteryReceiver;

    /**
     * Reads the value MyPhoneStateListener last stored; because it is static, GameHelper can read
     * it without an activity reference.
     */
    public static int getSignalStrength(){
        return m_signal_strength;
    }

    public WifiManager getWifiManager() {
        return m_wifiManager;
    }

    private static int m_battery_level;

    /**
     * Percentage from the last battery broadcast, or 0 before the first one.
     */
    public static int getBatteryLevel() { return m_battery_level; }

    /**
     * Keeps only the GSM reading of each update in the shared static field; the other readings in
     * SignalStrength are ignored.
     */
    private class MyPhoneStateListener extends PhoneStateListener {
        /* Get the Signal strength from the provider, each time there is an update */
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            m_signal_strength = signalStrength.getGsmSignalStrength();
        }
    }

    class BatteryBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                // Stores the level as a percentage of the device's scale, or 0 when "level" is absent.
                int scale = intent.getIntExtra("scale", 100);
                // Worked: level 37 on a scale of 50 gives 3700 / 50 = 74; multiplying before
                // dividing keeps integer division from rounding every fraction down to 0.
                m_battery_level = intent.getIntExtra("level", 0) * 100 / scale;
            }
        }
    }

    /**
     * Looks up the label the package manager shows for this app; if the lookup throws, the empty
     * string is returned.
     */
    public String getApplicationName() {
        String appName = "";
        try {
            PackageManager pm = getApplicationContext().getPackageManager();
            ApplicationInfo app = pm.getApplicationInfo(getPackageName(), 0);
            appName = (String) pm.getApplicationLabel(app);
        } catch (Exception e) {
        }
        return appName;
    }

    // 返回pkg 第三段+第四段+第五段
    public String getChannel() {
        // Worked: a package a.b.c.d.e.f gives "c_d_e". With fewer than five segments, tmp[4]
        // throws, and GameHelper.callFunc catches that and returns "error".
        String pkg = getApplication().getPackageName();

        String[] tmp = pkg.split("\\.");

        String ret = "";

        ret += tmp[2];
        ret += "_";
        ret += tmp[3];
        ret += "_";
        ret += tmp[4];

        return ret;
    }

    /**
     * Default account, payment and tracking hooks: each does nothing or returns false or the empty
     * string. GameHelper's sdkCallFunc and callFunc reach them by name.
     */
    public void login(){};

    public void sdkInit(){
    };

    public void switchAccount(){
    };

    public boolean isSwitchAccount() {
        return false;
    };

    public boolean isShowAccountCenter() {
        return false;
    };

    public void showAccountCenter() {
    };

    public void bindPhone(String num, String code){};

    public String getBindPhone(){
        return "";
    }

    public void exit(){};

    public void sdkexit() {
    };

    public void submitExtraData(String sdata) {
    };

    public void pay(String sdata) {}

    public String getGameCode() {
        return "";
    }

    /**
     * Fallback for names GameHelper.callFunc doesn't recognise; returning the empty string means
     * an unknown name reaches the caller as "" rather than "error".
     */
    public String callFunc(String func, String arg1, int arg2, float f, String arg3) {
        return "";
    }

    // 打点机制
    public void trackingIOEvent(String eventName, String eventparamData) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what onCreate registered, so the destroyed activity is not kept.
        unregisterReceiver(m_batteryReceiver);
        m_tel_mgr.listen(m_myListener, PhoneStateListener.LISTEN_NONE);
        XiGuSdk.getInstance().onDestroy();
    }

    /**
     * Pause, resume and stop are forwarded to the XiGuSdk singleton after the base class handles
     * them; onStart, onRestart and the other overrides below only call the base class.
     */
    @Override
    public void onPause() {
        super.onPause();
        XiGuSdk.getInstance().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        XiGuSdk.getInstance().onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        XiGuSdk.getInstance().onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Reads the "func" field of call.bundle and calls the matching XiGuSdk method. Every reply
     * goes through messageHandler.callbackToLuaExt with call.msgID, so the caller can pair it with
     * its request. A func name that matches no branch gets no reply.
     */
    public void handleXiGuSdk (final CallInfo call){
        JSONObject data = null;
        try {
            data = new JSONObject(call.bundle);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        String func = data.optString("func");
        // Repeats the initSdk call that onCreate already made.
        if(func.equals("initSdk")){
            XiGuSdk.getInstance().initSdk(this);
        }else if(func.equals("isLogin")) {
            // Replies "0" when logged in and "-1" otherwise.
            String isLogin = XiGuSdk.getInstance().isLogin() ? "0" : "-1";
            messageHandler.callbackToLuaExt(call.msgID, isLogin);
        }else if(func.equals("startlogin")) {
            System.out.println("+++++++++++++++++++++++++ startlogin, msgID:" + call.msgID);
            // The reply is sent only from inside the callback, at whatever time XiGuSdk invokes
            // it.
            XiGuSdk.getInstance().startlogin(new SdkCallback() {
                @Override
                public void callback(JSONObject data) {
                    System.out.println("+++++++++++++++++++++++++ startlogin callback +++++++++++++++++++++++++++++++++++");
                    String str = data.toString();
                    // JSON's escaped slashes are unescaped before the text goes to Lua, so
                    // {"u":"a\/b"} becomes {"u":"a/b"}; other escapes stay.
                    str = str.replace("\\/", "/");
                    System.out.println("+++++++++++++++++++++++++ startlogin, str:" + str);
                    messageHandler.callbackToLuaExt(call.msgID,str);
                }
            });
        }else if(func.equals("uploadRoleInfo")) {
            // The whole parsed request, func field included, is handed to XiGuSdk as the role
            // data.
            XiGuSdk.getInstance().uploadRoleInfo(data, new SdkCallback() {
                @Override
                public void callback(JSONObject data) {
                    System.out.println("+++++++++++++++++++++++++ uploadRoleInfo callback +++++++++++++++++++++++++++++++++++");
                    String str = data.toString();
                    str = str.replace("\\/", "/");
                    messageHandler.callbackToLuaExt(call.msgID,str);
                }
            });
        }else if(func.equals("xiguPay")) {
            // As with uploadRoleInfo, the full parsed object is passed on as the payment data.
            XiGuSdk.getInstance().xiguPay(data, new SdkCallback() {
                @Override
                public void callback(JSONObject data) {
                    System.out.println("+++++++++++++++++++++++++ xiguPay callback +++++++++++++++++++++++++++++++++++");
                    String str = data.toString();
                    str = str.replace("\\/", "/");
                    messageHandler.callbackToLuaExt(call.msgID,str);
                }
            });
        } else if(func.equals("xiguLogout")) {
            XiGuSdk.getInstance().xiguLogout(new SdkCallback() {
                @Override
                public void callback(JSONObject data) {
                    System.out.println("+++++++++++++++++++++++++ xiguLogout callback +++++++++++++++++++++++++++++++++++");
                    String str = data.toString();
                    str = str.replace("\\/", "/");
                    messageHandler.callbackToLuaExt(call.msgID,str);
                }
            });
        } else if(func.equals("exitApp")) {
            XiGuSdk.getInstance().exitApp(new SdkCallback() {
                @Override
                public void callback(JSONObject data) {
                    System.out.println("+++++++++++++++++++++++++ exitApp callback +++++++++++++++++++++++++++++++++++");
                    String str = data.toString();
                    str = str.replace("\\/", "/");
                    messageHandler.callbackToLuaExt(call.msgID,str);
                }
            });
        } else if(func.equals("setLogoutCallback")) {
            // The registering request's msgID is captured, so any later logout reply is tagged
            // with it.
            XiGuSdk.getInstance().setLogoutCallback(new SdkCallback() {
                @Override
                public void callback(JSONObject data) {
                    System.out.println("+++++++++++++++++++++++++ logout callback +++++++++++++++++++++++++++++++++++");
                    String str = data.toString();
                    str = str.replace("\\/", "/");
                    messageHandler.callbackToLuaExt(call.msgID,str);
                }
            });
        }
    }
}
