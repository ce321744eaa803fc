package com.galvolin.engine.controller;

import android.app.Activity;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.os.Handler;
import android.os.Looper;

import com.galvolin.engine.UserSession;
import com.galvolin.heartbeat.AntiAddictionChecker;
import com.galvolin.heartbeat.ApplicationObserver;
import com.galvolin.heartbeat.UdpHeartbeatClient;

/**
 * The SDK's entry: made by init with the game's activity; it holds the user session and runs the
 * heartbeat and the anti-addiction check, which ApplicationObserver stops and restarts as the app
 * leaves and comes back to the foreground.
 */
public class GalvolinController {
    private static GalvolinController instance = null;

    public UdpHeartbeatClient heartbeatClient;
    public AntiAddictionChecker antiAddictionChecker;

    private final Activity activity;
    private final boolean thirdPlatform;
    private final UserSession userSession = new UserSession();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private GalvolinController(Activity activity, boolean thirdPlatform) {
        this.activity = activity;
        this.thirdPlatform = thirdPlatform;
    }

    /** The observer is registered once per process, however often the game's activity calls init. */
    public static void init(Activity activity, boolean thirdPlatform) {
        if (instance == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
        }
        instance = new GalvolinController(activity, thirdPlatform);
    }

    /** Null before init. */
    public static GalvolinController getInstance() {
        return instance;
    }

    public void post2MainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public boolean isThirdPlatform() {
        return thirdPlatform;
    }

    public UserSession getUserSession() {
        return userSession;
    }

    public void sendHeart(String userId) {
        if (heartbeatClient == null) {
            heartbeatClient = new UdpHeartbeatClient(activity);
        }
        heartbeatClient.start(userId);
    }

    public void checkAntiTimer(String token, String userId, String accountType, String playTime) {
        if (antiAddictionChecker == null) {
            antiAddictionChecker = new AntiAddictionChecker();
        }
        antiAddictionChecker.startCheckAntiTimer(activity, token, userId, accountType, playTime);
    }
}
