/*
 * Tests the UDP heartbeat and the foreground and background switching around it. Each answered
 * heartbeat writes ECHO under the UDPSocket tag, so counting that log line counts heartbeat
 * rounds. The two check constants are the request forms the server sees without and with the
 * third-platform account type and play time. The first test drives the client directly; the second
 * drives it through ProcessLifecycleOwner while changing the ServerConfig and SetAnti switches
 * between foregrounds.
 */
package com.galvolin.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.os.Looper;

import com.galvolin.SdkHarness;
import com.galvolin.engine.User;
import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.utils.ServerConfig;
import com.game.core.GameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HeartbeatTest extends SdkHarness {
    private static final String ECHO = "u42 from 127.0.0.1:9505";
    private static final String OWN_CHECK = "/anti_addiction/check token=t1&userId=u42&accountType=&playTime=";
    private static final String THIRD_CHECK = "/anti_addiction/check token=t1&userId=u42&accountType=2&playTime=30";

    @Test
    public void theHeartbeatGoesOutEverySecondAndStops() throws Exception {
        // A one-second interval lets two echoes arrive well within waitFor's five seconds.
        ServerConfig.setHeartbeatTime(1);
        controller().sendHeart("u42");
        waitFor(() -> logs("UDPSocket", ECHO) == 1);
        waitFor(() -> logs("UDPSocket", ECHO) == 2);

        controller().heartbeatClient.stop();
        // Stopping makes the receive thread log this failure once as it leaves.
        waitFor(() -> logs("UDPSocket", "UDP数据包接收失败！线程停止") == 1);
        awaitHeartbeatEnd();
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // An exception on another thread would not fail the test, so the default handler collects
        // such exceptions; finally restores it for later tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            controller().heartbeatClient.sendHeartbeat("u42");
            Thread.sleep(1500);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(List.of(), uncaught);
        // Still two echoes: a heartbeat sent on the stopped client goes unanswered.
        assertEquals(2, logs("UDPSocket", ECHO));

        controller().heartbeatClient.start("u42");
        waitFor(() -> logs("UDPSocket", ECHO) == 3);
    }

    /** The one test that runs the process lifecycle: ProcessLifecycleOwner is set up once per process. */
    @Test
    public void backgroundStopsAndForegroundRestartsAsTheSwitchesSay() throws Exception {
        // Runs the provider that sets up ProcessLifecycleOwner, so the activity's start and stop
        // reach it as process foreground and background.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<GameActivity> app = Robolectric.buildActivity(GameActivity.class).create();
        GalvolinController.init(app.get(), false);
        controller().getUserSession().setActiveUser(new User("u42", "t1"));
        SetAnti.getInstance().setOpenThirdCheckAnti(true);
        SetAnti.getInstance().setAccountType("2");
        SetAnti.getInstance().setPlayTime("30");
        try {
            app.start().resume();
            // The own and third-platform checks may arrive in either order, so they are compared
            // as sets.
            assertEquals(new HashSet<>(Arrays.asList(OWN_CHECK, THIRD_CHECK)), new HashSet<>(Arrays.asList(nextRequest(), nextRequest())));
            waitFor(() -> logs("UDPSocket", ECHO) == 1);

            background(app);
            waitFor(() -> logs("UDPSocket", "UDP数据包接收失败！线程停止") == 1);
            // Going to the background stops the check timer, which logs this line once.
            assertEquals(1, logs("CheckAnti", "checkAntiTimer != null"));

            ServerConfig.setHeartbeatClose(false);
            SetAnti.getInstance().setOpenThirdCheckAnti(false);
            // With heartbeatClose false and the third check off, only the own check is sent.
            app.restart().resume();
            assertEquals(OWN_CHECK, nextRequest());
            background(app);

            ServerConfig.setHeartbeatClose(true);
            ServerConfig.setHeartbeatAuthClose(false);
            // With heartbeatAuthClose false the foreground brings the second echo, and it leaves
            // no check request queued, because the next request read is the third-platform one.
            app.restart().resume();
            waitFor(() -> logs("UDPSocket", ECHO) == 2);
            background(app);

            // A third-platform controller sends the third check, carrying account type 2 and play
            // time 30 from SetAnti.
            GalvolinController.init(app.get(), true);
            controller().getUserSession().setActiveUser(new User("u42", "t1"));
            ServerConfig.setHeartbeatAuthClose(true);
            SetAnti.getInstance().setOpenThirdCheckAnti(true);
            app.restart().resume();
            assertEquals(THIRD_CHECK, nextRequest());
            waitFor(() -> logs("UDPSocket", ECHO) == 3);
            background(app);

            // Without an active user nothing is sent and no heartbeat thread starts, so the
            // running log stays at the three earlier starts.
            controller().getUserSession().setActiveUser(null);
            app.restart().resume();
            Thread.sleep(500);
            assertNull(server.requests.poll());
            assertEquals(3, logs("UDPSocket", "clientThread is running..."));
            background(app);
        } finally {
            // SetAnti is a singleton, so its flag is reset for other tests.
            SetAnti.getInstance().setOpenThirdCheckAnti(false);
        }
    }

    /** Goes to the background, and waits until the heartbeat has ended so that the next foreground can start it. */
    private static void background(ActivityController<GameActivity> app) throws Exception {
        app.pause().stop();
        // ProcessLifecycleOwner reports the background only after a short delay, so the looper's
        // clock moves a second ahead; the heartbeat's port must then be free before the next
        // foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        awaitHeartbeatEnd();
    }
}
