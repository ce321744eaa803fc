/*
 * Drives the SDK end to end inside Robolectric. It starts a local SdkServer, points ServerConfig
 * at its url, initialises the controller on the game's activity with an active user, and registers
 * an IdentityHandler that writes the age it receives into a one-element array. Bringing the game
 * to the foreground is followed by an AlertDialog. Its positive button records an intent for the
 * identity screen. Filling that screen's two fields and clicking send makes the handler store a
 * non-negative age, and the run then tears everything down in lifecycle order.
 */
package com.galvolin;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galvolin.engine.User;
import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.event.EventBus;
import com.galvolin.event.handler.IdentityHandler;
import com.galvolin.server.SdkServer;
import com.galvolin.ui.IdentityAuthenticationActivity;
import com.galvolin.utils.ServerConfig;
import com.galvolin.utils.TR;
import com.game.core.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.Callable;

/**
 * The SDK as the game uses it, the game's part played here: the SDK server stand-in asks for real-name
 * verification (-252), the identity dialog opens the identity screen, and the verified age reaches the
 * game's IdentityHandler. Run: mvn -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void run() throws Exception {
        // Routes android.util.Log output, including the SDK's Debug lines, to standard out so the
        // run can be followed.
        ShadowLog.stream = System.out;
        SdkServer server = new SdkServer(0, -252);
        // ServerRequest builds each url as this base plus a path, so the base must be set before
        // any request is made.
        ServerConfig.setServerUrl(server.getUrl());
        // Sets up the process lifecycle owner that GalvolinController.init attaches its observer
        // to; under Robolectric no provider runs on its own.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Only created here, so the handler below is registered before the activity reaches the
        // foreground.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).create();

        GalvolinController.init(game.get(), false);
        GalvolinController.getInstance().getUserSession().setActiveUser(new User("u42", "t1"));
        // A one-element array lets the anonymous handler write to a local; -1 means no age yet,
        // and the wait below tests for >= 0.
        final int[] age = {-1};
        EventBus.register(new IdentityHandler() {
            @Override
            protected void onSuccess(int years) {
                System.out.println("example: the game's IdentityHandler got age " + years);
                age[0] = years;
            }

            @Override
            protected void onFailed(String message) {
                System.out.println("example: identity failed: " + message);
            }

            @Override
            protected void onClosed(String message) {
                System.out.println("example: identity closed");
            }
        });

        System.out.println("example: the game comes to the foreground");
        // Start and resume move the app to the foreground, which the process lifecycle reports to
        // the observer registered in init.
        game.start().resume();
        // The dialog appears asynchronously, so this blocks until Robolectric has recorded one.
        SdkHarness.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("example: dialog \"" + shadowOf(dialog).getMessage() + "\" - the player taps "
                + game.get().getString(TR.string.gg_identity_confirm));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Robolectric records started activities instead of launching them, so the recorded intent
        // is taken and the screen is built from it, keeping its extras.
        Intent next = shadowOf(game.get()).getNextStartedActivity();
        ActivityController<IdentityAuthenticationActivity> screenController = Robolectric.buildActivity(IdentityAuthenticationActivity.class, next).setup();
        IdentityAuthenticationActivity screen = screenController.get();
        System.out.println("example: the identity screen opens; the player enters 张三 and 110101200001011234");
        ((EditText) screen.findViewById(TR.id.gg_et_identity_authentication_username)).setText("张三");
        ((EditText) screen.findViewById(TR.id.gg_et_identity_authentication_id)).setText("110101200001011234");
        // The form is sent on a new thread and the event is posted through the main looper, so the
        // age arrives later.
        screen.findViewById(TR.id.gg_btn_identity_authentication).performClick();
        SdkHarness.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return age[0] >= 0;
            }
        });

        System.out.println("example: the identity screen has finished: " + screen.isFinishing() + "; the game goes to the background");
        // Pause, stop and destroy follow Android's own lifecycle order.
        screenController.pause().stop().destroy();
        game.pause().stop();
        // Advances the main looper by one second so work still posted to it runs before the server
        // stops.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        server.stop();
    }
}
