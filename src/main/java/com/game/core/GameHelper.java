/*
 * Bridges native game code to Android through two static dispatchers, sdkCallFunc and callFunc.
 * Each takes a function name plus a fixed set of arguments, picks a branch by comparing the name,
 * and returns an int or a String. Both depend on init having stored the running activity first,
 * since most branches cast it to GameActivity or use it to reach system services. Failures inside
 * a branch are logged and turned into -1 or "error". callLuaFunction passes calls the other way
 * into native code, and speechRecognize hands recorded bytes to the Speech singleton.
 */
package com.game.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Log;

import com.game.sdk.TapDBSdk;

public class GameHelper {
    /**
     * getInstance creates the object on first call; all state the dispatchers use is static, so
     * the instance carries none.
     */
    private static GameHelper instance = null;
    /**
     * Set by init, which GameActivity.onCreate calls. It stays null until then, and any branch
     * that uses it throws, which the dispatchers catch.
     */
    private static Activity sActivity = null;
    private static String TAG = "cocos2dx";

    public static GameHelper getInstance() {
        if (instance == null) {
            instance = new GameHelper();
        }
        return instance;
    }

    public static void init(Activity activity) {
        sActivity = activity;
    }

    /**
     * Implemented in a loaded native library; callLuaFunction is its Java-facing wrapper.
     */
    private static native void nativeCallLuaFunc(String func, int msgId, String bundle);

    public static void callLuaFunction(String func, int msgId, String bundle) {
        nativeCallLuaFunc(func, msgId, bundle);
    }

    // 返回是整型的
    public static int sdkCallFunc(String func, String arg1, int arg2, float arg3, String arg4) {
        int ret = -1;

        Log.d(TAG, "== sdkCallFunc ==" + func + ",arg1:" + arg1 + ",arg2:" + arg2 + ",arg3:" + arg3 + ",arg4:" + arg4);
        try {
            if (func.equals("login")) {
                ((GameActivity) sActivity).login();
            } else if (func.equals("sdkInit")) {
                ((GameActivity) sActivity).sdkInit();
            } else if (func.equals("switchAccount")) {
                ((GameActivity) sActivity).switchAccount();
            } else if (func.equals("isSwitchAccount")) {
                // Returns directly rather than through ret, so true gives 1 and false gives 0.
                return ((GameActivity) sActivity).isSwitchAccount() ? 1 : 0;
            } else if (func.equals("isShowAccountCenter")) {
                return ((GameActivity) sActivity).isShowAccountCenter() ? 1 : 0;
            } else if (func.equals("showAccountCenter")) {
                ((GameActivity) sActivity).showAccountCenter();
            } else if (func.equals("exit")) {
                ((GameActivity) sActivity).exit();
            } else if (func.equals("sdkexit")) {
                ((GameActivity) sActivity).sdkexit();
            } else if (func.equals("submitExtraData")) {
                ((GameActivity) sActivity).submitExtraData(arg1);
            } else if (func.equals("pay")) {
                ((GameActivity) sActivity).pay(arg1);
            } else if (func.equals("TrackingIO_event")) {
                ((GameActivity) sActivity).trackingIOEvent(arg1, arg4);
            } else if (func.equals("freeSpace")) {
                // The long from ApiForCocos2d is narrowed to int, so a value above 2147483647
                // wraps around instead of being capped.
                ret = (int) ApiForCocos2d.getInstance().freeSpace();
            } else if (func.equals("totalSpace")) {
                ret = (int) ApiForCocos2d.getInstance().totalSpace();
            } else if (func.equals("wifiState")) {
                // The raw WifiManager state constant is passed through unchanged.
                ret = ((GameActivity) sActivity).getWifiManager().getWifiState();
            } else if (func.equals("signalStrength")) {
                ret = GameActivity.getSignalStrength();
            } else if (func.equals("batteryLevel")) {
                ret = GameActivity.getBatteryLevel();
            } else if (func.equals("speechInit")) {
                Speech.getInstance().init(sActivity);
            } else if (func.equals("speechRecognize")) {
                Speech.getInstance().speechRecognizeFile(arg4, arg1);
            } else if (func.equals("audioInit")) {
                // arg2 and arg1 go to init in that order, and the boolean result becomes 1 or 0.
                ret = AudioRecorder.getInstance().init(arg2, arg1) ? 1 : 0;
            } else if (func.equals("audioStart")) {
                ret = AudioRecorder.getInstance().start() ? 1 : 0;
            } else if (func.equals("audioStop")) {
                AudioRecorder.getInstance().stop();
            } else if (func.equals("audioSetVolume")) {
                AudioRecorder.getInstance().setVolume(arg2);
            } else if (func.equals("audioGetVolume")) {
                ret = AudioRecorder.getInstance().getVolume();
            } else if (func.equals("audioIsRecording")) {
                ret = AudioRecorder.getInstance().isRecording() ? 1 : 0;
            } else if (arg2 == 1 && func.equals("webcam")) {
                WebcamActivity.startService(sActivity, "TakePhoto", arg1, arg4, "png");
            } else if (arg2 == 2 && func.equals("webcam")) {
                WebcamActivity.startService(sActivity, "OpenPhotoGallery", arg1, arg4, "png");
            } else if (arg2 == 3 && func.equals("webcam")) {
                WebcamActivity.startService(sActivity, "TakePhoto", arg1, arg4, "jpg");
            } else if (arg2 == 4 && func.equals("webcam")) {
                WebcamActivity.startService(sActivity, "OpenPhotoGallery", arg1, arg4, "jpg");
            } else if (func.equals("openUrl")) {
                // arg1 is opened as a URI by whatever app handles ACTION_VIEW; if none does,
                // startActivity throws, the catch logs it, and the result is -1.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(arg1));
                sActivity.startActivity(intent);
            } else if (func.equals("initTapDB")) {
                TapDBSdk.getInstance().initTapDB(arg1);
            } else if (func.equals("setUser")) {
                TapDBSdk.getInstance().setUser(arg1);
            } else if (func.equals("setName")) {
                TapDBSdk.getInstance().setName(arg1);
            } else if (func.equals("clearUser")) {
                TapDBSdk.getInstance().clearUser();
            } else if (func.equals("setServer")) {
                TapDBSdk.getInstance().setServer(arg1);
            } else if (func.equals("setLevel")) {
                TapDBSdk.getInstance().setLevel(arg1);
            } else if (func.equals("onCharge")) {
                TapDBSdk.getInstance().onCharge(arg1);
            } else if (func.equals("trackEvent")) {
                TapDBSdk.getInstance().trackEvent(arg1);
            } else {
                Log.i(TAG, "sdkCallFunc_todo==" + func);
            }
        } catch (Exception e) {
            Log.i(TAG, "Exception====" + func);
        }
        return ret;
    }

    // 返回是字符串的
    public static String callFunc(String func, String arg1, int arg2, float arg3, String arg4) {
        // Unlike sdkCallFunc, an unrecognised name is not an error here: it is forwarded to
        // GameActivity.callFunc, whose default returns the empty string. Any exception, including
        // a missing activity, makes the result "error".
        String ret = "error";
        Log.d("gamecore", "== callFunc ==" + func + ",arg1:" + arg1 + ",arg2:" + arg2 + ",arg3:" + arg3 + ",arg4:" + arg4);
        try {
            if (func.equals("idfa")) {
                TelephonyManager tel_mgr = (TelephonyManager) sActivity.getSystemService(Context.TELEPHONY_SERVICE);
                try {
                    ret = tel_mgr.getDeviceId();
                } catch (SecurityException e) {
                    // Android 10 and later, or no phone state permission: no device id.
                    ret = null;
                }
                // ANDROID_ID is used when there is no device id, or it is empty.
                if (ret == null || ret.equals("")) {
                    ret = Settings.Secure.getString(sActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } else if (func.equals("getuiId")) {
                ret = "";
            } else if (func.equals("getDeviceName")) {
                // Worked: brand "x", device "y" and model "Z1" give "x_y(Z1)".
                ret = "";
                ret += Build.BRAND;
                ret += "_";
                ret += Build.DEVICE;

                ret += "(";
                ret += Build.MODEL;
                ret += ")";
            } else if (func.equals("ip")) {
                ret = Formatter.formatIpAddress(((GameActivity) sActivity).getWifiManager().getConnectionInfo().getIpAddress());
            } else if (func.equals("app_name")) {
                ret = ((GameActivity) sActivity).getApplicationName();
            } else if (func.equals("package_name")) {
                ret = sActivity.getPackageName();
            } else if (func.equals("package_version")) {
                // If the package lookup throws, here or for pkg_ver_code, the catch turns the
                // result into "error".
                ret = sActivity.getPackageManager().getPackageInfo(sActivity.getPackageName(), 0).versionName;
            } else if (func.equals("system_version")) {
                ret = "android_" + Build.VERSION.RELEASE;
            } else if (func.equals("pkg_ver_code")) {
                ret = String.valueOf(sActivity.getPackageManager().getPackageInfo(sActivity.getPackageName(), 0).versionCode);
                Log.i(TAG, "verCode = " + ret);
            } else if (func.equals("getCurArea")) {
                // "CN" stays only if reading the locale throws; an empty country from the locale
                // is returned as it is.
                ret = "CN";
                try {
                    ret = sActivity.getResources().getConfiguration().locale.getCountry();
                } catch (Exception e) {
                    Log.i(TAG, "getCurArea fail!");
                }
            } else if (func.equals("getSysLanguage")) {
                // "zh" is likewise only the fallback for a throw.
                ret = "zh";
                try {
                    ret = sActivity.getResources().getConfiguration().locale.getLanguage();
                } catch (Exception e) {
                    Log.i(TAG, "getSysLanguage fail!");
                }
            } else if (func.equals("carrier_name")) {
                TelephonyManager tel_mgr = (TelephonyManager) sActivity.getSystemService(Context.TELEPHONY_SERVICE);
                // The subscriber id is matched by prefix. Null or empty gives the no-card label,
                // four prefixes map to three fixed labels because two of them share one, and
                // anything else keeps the catch-all label set first. A SecurityException from
                // getSubscriberId reaches the outer catch and gives "error".
                String l_strIMSI = tel_mgr.getSubscriberId();
                ret = "其它";
                if (l_strIMSI == null || l_strIMSI.equals("")) {
                    ret = "无卡";
                } else if (l_strIMSI.startsWith("46000") || l_strIMSI.startsWith("46002")) {
                    ret = "中国移动";
                } else if (l_strIMSI.startsWith("46001")) {
                    ret = "中国联通";
                } else if (l_strIMSI.startsWith("46003")) {
                    ret = "中国电信";
                }
            } else if (func.equals("channel")) {
                ret = ((GameActivity) sActivity).getChannel();
            } else if (func.equals("gameCode")) {
                ret = ((GameActivity) sActivity).getGameCode();
            } else if (func.equals("getAES256Encode")) {
                // Encoding, decoding and hashing are delegated to TapDBSdk, with arg1 as the
                // input.
                ret = TapDBSdk.getInstance().getAES256Encode(arg1);
            } else if (func.equals("getAES256Decode")) {
                ret = TapDBSdk.getInstance().getAES256Decode(arg1);
            } else if (func.equals("getSHA256")) {
                ret = TapDBSdk.getInstance().getSHA256(arg1);
            } else if (func.equals("sub_channel")) {
                ret = "";
            } else if (func.equals("bindPhone")) {  // for bindPhone
                ((GameActivity) sActivity).bindPhone(arg1, arg4);
                ret = "";
            } else if (func.equals("getBindPhone")) {  // for bindPhone
                ret = ((GameActivity) sActivity).getBindPhone();
            } else { // 子类的, 有sdk的
                ret = ((GameActivity) sActivity).callFunc(func, arg1, arg2, arg3, arg4);
            }
        } catch (Exception e) {
            Log.i(TAG, "Exception===" + func);
            ret = "error";
        }
        return ret;
    }

    /**
     * len is only logged; the whole data array goes to Speech, whatever len says.
     */
    public static void speechRecognize(String id, byte[] data, int len) {
        Log.v(TAG, id + "==" + data.length + "===" + len);
        Speech.getInstance().speechRecognize(id, data);
    }
}
