/*
 * Drives the XiGu channel bridge the way Lua does: each test sends a JSON command with a message
 * id through MessageHandler.callFromLua. It then checks the Lua output for callbackToLuaExt with
 * that id and the expected bundle. The stubbed MCApi decides each answer, and tests steer it
 * through setSignedIn, setRealName and setPaid. Its log under the tag "MCApi" shows what the
 * bridge passed on. MCApiFactory hands out one static MCApi, so that state outlives a test, and
 * resetSdk clears it after each one.
 */
package com.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.game.GameHarness;
import com.mchsdk.open.MCApi;
import com.mchsdk.open.MCApiFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class XiGuSdkTest extends GameHarness {
    /**
     * The same object that every MCApiFactory.getMCApi caller gets, so setting it here steers the
     * bridge's calls.
     */
    private final MCApi api = MCApiFactory.getMCApi();

    private String call(int msgID, String json) throws Exception {
        MessageHandler.callFromLua("XiGuSdk", msgID, json);
        return lua();
    }

    private static String ext(int msgID, String bundle) {
        // Example: ext(2, "-1") gives "lua: callbackToLuaExt(2, -1)", the line that a call with id
        // 2 must produce.
        return "lua: callbackToLuaExt(" + msgID + ", " + bundle + ")";
    }

    private static List<String> mcApiLog() {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MCApi")) msgs.add(item.msg);
        return msgs;
    }

    /** The XiGuSdk lines of the real-name callback that end with this birthday. */
    private static long realNameLogs(String birthday) {
        return ShadowLog.getLogsForTag("XiGuSdk").stream().filter(log -> log.msg.startsWith("sdk实名认证回调") && log.msg.endsWith(birthday)).count();
    }

    /**
     * Clears the sign-in (and with it any real name), the payment and the logout callback, so the
     * next test starts with logins failing and payments unpaid.
     */
    @After
    public void resetSdk() {
        api.setSignedIn(null, null, null);
        api.setPaid(false);
        XiGuSdk.getInstance().setLogoutCallback(null);
    }

    @Test
    public void loginAnswersTheAccountAndIsLoginFollowsIt() throws Exception {
        // Before any login isLogin answers -1; after a successful startlogin it answers 0.
        assertTrue(call(1, "{\"func\":\"isLogin\"}").contains(ext(1, "-1")));
        api.setSignedIn("10001", "tok", "player");
        // With no real name the account gives ageStatus 0 and birthday "", and extra_param is ""
        // because the stub always returns that.
        assertTrue(call(2, "{\"func\":\"startlogin\"}").contains(ext(2, "{\"opt\":true,\"ageStatus\":0,\"birthday\":\"\","
                + "\"uid\":\"10001\",\"token\":\"tok\",\"account\":\"player\",\"extra_param\":\"\"}")));
        assertTrue(call(3, "{\"func\":\"isLogin\"}").contains(ext(3, "0")));
        api.setSignedIn(null, null, null);
        // With no account the stub fails the login (-1), which also turns isLogin back to -1.
        assertTrue(call(4, "{\"func\":\"startlogin\"}").contains(ext(4, "{\"opt\":false}")));
        assertTrue(call(5, "{\"func\":\"isLogin\"}").contains(ext(5, "-1")));
    }

    @Test
    public void aVerifiedAdultsLoginReachesTheRealNameCallback() throws Exception {
        api.setSignedIn("10001", "tok", "player");
        api.setRealName(2, "2000-01-01");
        assertTrue(call(1, "{\"func\":\"startlogin\"}").contains(ext(1, "{\"opt\":true,\"ageStatus\":2,\"birthday\":\"2000-01-01\","
                + "\"uid\":\"10001\",\"token\":\"tok\",\"account\":\"player\",\"extra_param\":\"\"}")));
        // Status 2 must log the real-name callback once, while status 1 logs nothing, even though
        // the stub calls the callback for any nonzero status.
        assertEquals(1, realNameLogs("2000-01-01"));
        api.setRealName(1, "2010-01-01");
        assertTrue(call(2, "{\"func\":\"startlogin\"}").contains(ext(2, "{\"opt\":true,\"ageStatus\":1,\"birthday\":\"2010-01-01\","
                + "\"uid\":\"10001\",\"token\":\"tok\",\"account\":\"player\",\"extra_param\":\"\"}")));
        assertEquals(0, realNameLogs("2010-01-01"));
    }

    @Test
    public void roleUploadAndPayAnswerLua() throws Exception {
        assertTrue(call(1, "{\"func\":\"uploadRoleInfo\",\"serId\":\"s1\",\"serName\":\"S\",\"roleName\":\"r\","
                + "\"roleId\":\"9\",\"roleLevel\":\"3\",\"roleCombat\":\"70\"}").contains(ext(1, "{\"opt\":true}")));
        String pay = "{\"func\":\"xiguPay\",\"productName\":\"gem\",\"productDesrc\":\"60 gems\",\"price\":6,"
                + "\"serId\":\"s1\",\"roleId\":\"9\",\"orderId\":\"o42\"}";
        // Unpaid, the stub answers "-1", bridged as opt false. Its log line shows where the JSON
        // keys land: productDesrc becomes productDesc, price becomes amount, serId becomes
        // gameServerId and orderId becomes extendInfo.
        assertTrue(call(2, pay).contains(ext(2, "{\"opt\":false}")));
        List<String> log = mcApiLog();
        String line = log.get(log.size() - 1);
        assertTrue(line, line.startsWith("pay productName=gem productDesc=60 gems amount=6 "));
        assertTrue(line, line.contains("gameServerId=s1 ") && line.contains("roleId=9 ") && line.endsWith("extendInfo=o42"));
        api.setPaid(true);
        assertTrue(call(3, pay).contains(ext(3, "{\"opt\":true}")));
    }

    @Test
    public void logoutAnswersTheLogoutCallbacksMsgId() throws Exception {
        call(7, "{\"func\":\"setLogoutCallback\"}");
        String out = call(8, "{\"func\":\"xiguLogout\"}");
        // The stub's loginout answers through the registered LogoutCallback, so the reply carries
        // id 7 from setLogoutCallback, not the logout's own id 8.
        assertTrue(out.contains(ext(7, "{\"opt\":true}")));
        assertFalse(out.contains("callbackToLuaExt(8,"));
    }

    @Test
    public void cancellingTheExitDialogAnswersFalse() throws Exception {
        call(9, "{\"func\":\"exitApp\"}");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel makes the stub report result code 1, which is answered as opt false, and the
        // click dismisses the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(lua().contains(ext(9, "{\"opt\":false}")));
        assertFalse(dialog.isShowing());
        assertTrue(call(10, "{\"func\":\"isLogin\"}").contains(ext(10, "-1")));
    }

    @Test
    public void lifecycleReachesTheSdk() {
        // Drops the log lines written while the harness set the activity up, so only the lifecycle
        // below is compared.
        ShadowLog.clear();
        controller.pause().resume().pause().stop().destroy();
        // Each pause maps to stopFloating, resume to onResume, stop to onStop and destroy to
        // onDestroy, in call order.
        assertEquals(List.of("stopFloating", "onResume", "stopFloating", "onStop", "onDestroy"), mcApiLog());
    }
}
