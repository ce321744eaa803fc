package com.galvolin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvolin.engine.User;
import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.heartbeat.UdpHeartbeatClient;
import com.galvolin.server.SdkServer;
import com.galvolin.utils.ServerConfig;
import com.game.GameHarness;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** The game's part for the SDK: the SDK server stand-in, the controller made from the game's activity, user u42. */
public abstract class SdkHarness extends GameHarness {
    protected SdkServer server;

    @Before
    public void startSdk() throws Exception {
        server = new SdkServer(0, 0);
        ServerConfig.setServerUrl(server.getUrl());
        GalvolinController.init(game, false);
        controller().getUserSession().setActiveUser(new User("u42", "t1"));
    }

    @After
    public void stopSdk() throws Exception {
        if (controller().heartbeatClient != null) {
            controller().heartbeatClient.stop();
            awaitHeartbeatEnd();
        }
        if (controller().antiAddictionChecker != null) {
            controller().antiAddictionChecker.stopCheckAnti();
        }
        server.stop();
        ServerConfig.setHeartbeatTime(60);
        ServerConfig.setHeartbeatAuthTime(300);
        ServerConfig.setHeartbeatClose(true);
        ServerConfig.setHeartbeatAuthClose(true);
    }

    protected static GalvolinController controller() {
        return GalvolinController.getInstance();
    }

    /**
     * Waits until the stopped heartbeat's receive thread has ended: its socket gives port 9505 back only once
     * that thread has left receive().
     */
    protected static void awaitHeartbeatEnd() throws Exception {
        if (controller().heartbeatClient == null) {
            return;
        }
        Field field = UdpHeartbeatClient.class.getDeclaredField("receiveThread");
        field.setAccessible(true);
        Thread thread = (Thread) field.get(controller().heartbeatClient);
        if (thread != null) {
            thread.join(5000);
            assertFalse(thread.isAlive());
        }
    }

    /** The next request that reaches the server, as "path form". */
    protected String nextRequest() throws InterruptedException {
        return server.requests.poll(5, TimeUnit.SECONDS);
    }

    protected static long logs(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(text)).count();
    }

    /** Runs the main thread until the condition holds, for up to 5 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }
}
