/*
 * Tests how the controller reacts to each anti-addiction answer code from the test SdkServer.
 * check sets the code, triggers one check, asserts the request that check sends, then polls the
 * main looper for the dialog that the answer brings. confirm taps that dialog and reads the screen
 * it starts. Tests that run check twice call GalvolinController.init between the runs, except the
 * redirect test, which needs the first dialog to still be there.
 */
package com.galvolin.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.galvolin.SdkHarness;
import com.galvolin.engine.GalvolinPlatform;
import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.ui.IdentityAuthenticationActivity;
import com.galvolin.ui.TouristsBindActivity;
import com.galvolin.utils.ServerConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AntiAddictionCheckerTest extends SdkHarness {

    /** The dialog that the server's answer code brings, or null where none comes within a second. */
    private AlertDialog check(int code) throws Exception {
        // Cleared first so that a dialog from an earlier check cannot end the wait below.
        ShadowDialog.reset();
        server.setCheckCode(code);
        controller().checkAntiTimer("t1", "u42", "", "");
        assertEquals("/anti_addiction/check token=t1&userId=u42&accountType=&playTime=", nextRequest());
        // 20 rounds of 50 ms give the answer up to a second; idle runs whatever the answer posted
        // to the main thread.
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(game.getMainLooper()).idle();
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the dialog's button; answers the screen that it starts. */
    private Intent confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idle lets the click's posted work start the next screen before it is read.
        shadowOf(game.getMainLooper()).idle();
        return shadowOf(game).getNextStartedActivity();
    }

    @Test
    public void passingAndUnlistedCodesShowNothing() throws Exception {
        assertNull(check(0));
        GalvolinController.init(game, false);
        assertNull(check(-1));
    }

    @Test
    public void timeUpShowsAnExitDialogThatCannotBeCancelled() throws Exception {
        for (int code : new int[]{-254, -253, -22}) {
            GalvolinController.init(game, false);
            AlertDialog dialog = check(code);
            // The message is the fixed prefix followed by the code, so for -22 it ends in ": -22".
            assertEquals("防沉迷限制: " + code, shadowOf(dialog).getMessage().toString());
            assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.dismiss();
        }
    }

    @Test
    public void anExitCodeAfterARedirectBringsTheExitDialog() throws Exception {
        AlertDialog redirect = check(-251);
        AlertDialog exit = check(-254);
        assertEquals("防沉迷限制: -254", shadowOf(exit).getMessage().toString());
        // The -251 dialog was left open, and the later exit answer must close it.
        assertFalse(redirect.isShowing());
        exit.dismiss();
    }

    @Test
    public void identityAndTouristCodesOpenTheirScreens() throws Exception {
        Intent screen = confirm(check(-252));
        assertEquals(IdentityAuthenticationActivity.class.getName(), screen.getComponent().getClassName());
        // Defaulting to true makes the assertion fail when the extra is missing.
        assertFalse(screen.getBooleanExtra("openReturnButton", true));

        GalvolinController.init(game, false);
        assertEquals(TouristsBindActivity.class.getName(), confirm(check(-251)).getComponent().getClassName());
    }

    @Test
    public void aThirdPlatformDoesItsOwnRealNameCheck() throws Exception {
        final Context[] jumped = {null};
        GalvolinPlatform.getInstance().setThirdRealNameListener(context -> jumped[0] = context);
        // With the third-platform flag, -252 shows no dialog and calls the listener with the
        // game's context instead; waitFor allows for that call arriving on the main thread.
        GalvolinController.init(game, true);
        assertNull(check(-252));
        waitFor(() -> jumped[0] == game);
        // The listener lives on the platform singleton, so it is cleared for later tests.
        GalvolinPlatform.getInstance().setThirdRealNameListener(null);
    }

    @Test
    public void stopCheckAntiStopsTheRequests() throws Exception {
        // A one-second auth interval makes the check repeat: check consumes the first request, the
        // next nextRequest waits for the repeat, and after stopCheckAnti 1.5 s pass with none.
        ServerConfig.setHeartbeatAuthTime(1);
        check(0);
        assertEquals("/anti_addiction/check token=t1&userId=u42&accountType=&playTime=", nextRequest());
        controller().antiAddictionChecker.stopCheckAnti();
        Thread.sleep(1500);
        assertNull(server.requests.poll());
    }
}
