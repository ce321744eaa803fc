/*
 * Tests GameActivity as the launcher starts it, along with the int answers of
 * GameHelper.sdkCallFunc. Lua calls show up as "lua: name(msgID, bundle)" lines in the output that
 * the harness captures. Device values are put in place through Robolectric shadows and then read
 * back through sdk.
 */
package com.game.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.game.GameHarness;

import org.junit.Test;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.util.Collections;

public class GameActivityTest extends GameHarness {

    private static int sdk(String func) {
        // Calls with an empty string, zero and 0f as the other arguments.
        return GameHelper.sdkCallFunc(func, "", 0, 0f, "");
    }

    @Test
    public void theLauncherStartsTheGameAndLuaIsReached() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game.getPackageName());
        assertEquals(GameActivity.class.getName(), game.getPackageManager().resolveActivity(main, 0).activityInfo.name);
        // The second GameActivity log line marks the end of onCreate.
        assertTrue(ShadowLog.getLogsForTag("GameActivity").get(1).msg.contains("onCreate()=======end"));
        assertTrue(ShadowLog.getLogsForTag("MCApi").get(0).msg.contains("init landscape=true"));

        GameHelper.callLuaFunction("onEvent", 3, "{\"k\":\"值\"}");
        assertTrue(lua().contains("lua: onEvent(3, {\"k\":\"值\"})"));
    }

    @Test
    public void deviceStateReachesLua() {
        // Level 1 of scale 2 reads as 50 percent; idle lets the receiver handle the sticky
        // broadcast.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 1).putExtra("scale", 2);
        game.sendStickyBroadcast(battery);
        shadowOf(game.getMainLooper()).idle();
        assertEquals(50, sdk("batteryLevel"));

        TelephonyManager telephony = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
                Collections.singletonList(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-73).build())).build());
        shadowOf(game.getMainLooper()).idle();
        assertEquals(20, sdk("signalStrength"));

        // Robolectric's StatFs uses 4096-byte blocks: 524288 blocks give 2048 MB in total, and 768
        // available blocks give 3 MB free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2 * 256 * 1024, 0, 256 * 3);
        assertEquals(3, sdk("freeSpace"));
        assertEquals(2048, sdk("totalSpace"));

        ((WifiManager) game.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        assertEquals(WifiManager.WIFI_STATE_ENABLED, sdk("wifiState"));
    }

    @Test
    public void channelHooksAnswerTheirDefaults() {
        for (String func : new String[]{"login", "sdkInit", "switchAccount", "showAccountCenter", "exit", "sdkexit",
                "submitExtraData", "pay", "TrackingIO_event", "noSuchFunction"}) {
            // Every listed hook, and a name that matches nothing, answers -1; the name is the
            // assertion message, so a failure says which one.
            assertEquals(func, -1, sdk(func));
        }
        // The two capability queries answer 0.
        assertEquals(0, sdk("isSwitchAccount"));
        assertEquals(0, sdk("isShowAccountCenter"));
    }

    @Test
    public void openUrlStartsAViewIntent() {
        GameHelper.sdkCallFunc("openUrl", "https://game.example/news", 0, 0f, "");
        Intent intent = shadowOf(game).getNextStartedActivity();
        // The URL goes into the VIEW intent's data unchanged.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://game.example/news", intent.getDataString());
    }

    @Test
    public void getBundleHoldsTheManifestMetaData() {
        // getBundle exposes the application meta-data from the manifest.
        assertEquals("cocos2dlua", game.getBundle().getString("android.app.lib_name"));
    }
}
