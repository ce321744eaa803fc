/*
 * Tests the string answers of GameHelper.callFunc and the TapDB calls made through sdkCallFunc.
 * Arguments that carry several values are passed as JSON in arg1. The TapDB calls are checked by
 * the lines they log under the TapDB tag, in call order. Device, locale, telephony and Wi-Fi
 * values are set through Robolectric before each read.
 */
package com.game.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.game.GameHarness;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class GameHelperCallFuncTest extends GameHarness {

    private static String call(String func, String arg1) {
        return GameHelper.callFunc(func, arg1, 0, 0f, "");
    }

    private static int sdk(String func, String arg1) {
        return GameHelper.sdkCallFunc(func, arg1, 0, 0f, "");
    }

    @Test
    public void tapDbCallsReachTapDb() {
        sdk("initTapDB", "{\"appId\":\"a1\",\"channel\":\"c1\",\"appVersion\":\"1.0\"}");
        sdk("setUser", "u1");
        sdk("setName", "n1");
        sdk("setServer", "s1");
        sdk("setLevel", "12");
        sdk("clearUser", "");
        sdk("onCharge", "{\"orderId\":\"o1\",\"product\":\"p\",\"amount\":\"100\",\"currencyType\":\"CNY\",\"payment\":\"ali\"}");
        sdk("trackEvent", "{\"eventName\":\"e\",\"properties\":{\"k\":\"v\"}}");
        // A level that is not a number answers -1 and logs nothing, so the expected list ends
        // without it.
        assertEquals(-1, sdk("setLevel", "x"));
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TapDB")) log.add(item.msg);
        // Each call logs one line with its JSON fields flattened to name=value pairs, while
        // trackEvent keeps its properties as JSON.
        assertEquals(List.of("init appId=a1 channel=c1 version=1.0", "setUser u1", "setName n1", "setServer s1",
                "setLevel 12", "clearUser", "onCharge orderId=o1 product=p amount=100 currencyType=CNY payment=ali",
                "trackEvent e {\"k\":\"v\"}"), log);
    }

    @Test
    public void appAndSystemInfo() {
        // Brand and device are joined by an underscore, with the model in parentheses.
        assertEquals(Build.BRAND + "_" + Build.DEVICE + "(" + Build.MODEL + ")", call("getDeviceName", ""));
        assertEquals("com.game.app.xigu.android", call("package_name", ""));
        assertEquals("Game", call("app_name", ""));
        assertEquals("1.0", call("package_version", ""));
        assertEquals("1", call("pkg_ver_code", ""));
        assertEquals("android_" + Build.VERSION.RELEASE, call("system_version", ""));
        assertEquals("app_xigu_android", call("channel", ""));
        // Switching the locale to French in France shows that the area comes from the country and
        // the language from the language code.
        RuntimeEnvironment.setQualifiers("fr-rFR");
        assertEquals("FR", call("getCurArea", ""));
        assertEquals("fr", call("getSysLanguage", ""));
        // Unused or unknown names answer "" rather than null.
        for (String func : new String[]{"gameCode", "getuiId", "sub_channel", "bindPhone", "getBindPhone", "noSuchFunc"}) {
            assertEquals(func, "", call(func, ""));
        }
    }

    @Test
    public void telephonyAndWifiInfo() throws Exception {
        TelephonyManager telephony = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
        // A set subscriber ID yields a carrier name, and null yields the no-SIM text.
        shadowOf(telephony).setSubscriberId("460001234567890");
        assertEquals("中国移动", call("carrier_name", ""));
        shadowOf(telephony).setSubscriberId(null);
        assertEquals("无卡", call("carrier_name", ""));
        shadowOf(telephony).setDeviceId("861234");
        assertEquals("861234", call("idfa", ""));
        // An empty device ID falls back to ANDROID_ID, and so does a set one once the
        // read-phone-state permission is gone.
        shadowOf(telephony).setDeviceId("");
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1d");
        assertEquals("a1d", call("idfa", ""));
        shadowOf(telephony).setDeviceId("861234");
        shadowOf(telephony).setReadPhoneStatePermission(false);
        assertEquals("a1d", call("idfa", ""));

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 1, 2}));
        shadowOf(game.getWifiManager()).setConnectionInfo(info);
        // The address comes back in dotted decimal form.
        assertEquals("192.168.1.2", call("ip", ""));
    }

    @Test
    public void aesRoundTripAndSha256() throws Exception {
        // Key and IV are 16 characters each; decoding the encoded text with them gives back the
        // original, Chinese characters included.
        JSONObject req = new JSONObject().put("sSrc", "hello 世界").put("sKey", "0123456789abcdef")
                .put("ivParameter", "fedcba9876543210");
        String encoded = call("getAES256Encode", req.toString());
        assertEquals("hello 世界", call("getAES256Decode", req.put("sSrc", encoded).toString()));
        // A five-character key answers "" instead of failing.
        assertEquals("", call("getAES256Encode", req.put("sKey", "short").toString()));
        // Digests come back as lowercase hex.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", call("getSHA256", "abc"));
        assertEquals("0d56d5ce616422904a584cf3735a45ae611817d96c4717b17369ef6778025848", call("getSHA256", "abc26"));
    }
}
