/*
 * Ties the heartbeat and anti-addiction checks to the app's foreground state. On ON_STOP it stops
 * the controller's heartbeat client and anti-addiction checker. On ON_START, when a user is
 * active, it restarts whichever of them the server config enables. The controller is fetched
 * afresh on each use.
 */
package com.galvolin.heartbeat;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.utils.Debug;
import com.galvolin.utils.ServerConfig;

public class ApplicationObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onBackground() {
        Debug.d("UDPSocket", "onBackground!");
        // The null checks let backgrounding happen before the controller or its helpers exist.
        if (GalvolinController.getInstance() != null){
            if (GalvolinController.getInstance().heartbeatClient != null) {
                GalvolinController.getInstance().heartbeatClient.stop();
            }
            if (GalvolinController.getInstance().antiAddictionChecker != null) {
                GalvolinController.getInstance().antiAddictionChecker.stopCheckAnti();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onForeground() {
        Debug.d("UDPSocket", "onForeground!");
        // Nothing restarts without an active user, because its id and token are sent with every
        // request.
        if (GalvolinController.getInstance() != null && GalvolinController.getInstance().getUserSession().getActiveUser() != null){
            // The heartbeat is sent only when getHeartbeatClose() returns true.
            if (ServerConfig.getHeartbeatClose()) {
                GalvolinController.getInstance().sendHeart(
                        GalvolinController.getInstance().getUserSession().getActiveUser().getUserId());
            }

            if (ServerConfig.getHeartbeatAuthClose()) {
                if (!GalvolinController.getInstance().isThirdPlatform()) {
                    GalvolinController.getInstance().checkAntiTimer(GalvolinController.getInstance().getUserSession().getActiveUser().getToken(),
                            GalvolinController.getInstance().getUserSession().getActiveUser().getUserId(), "", "");
                }
                // Both branches can run. On a non-third-party platform with SetAnti's check
                // switched on, checkAntiTimer is called twice: first with an empty account type
                // and play time, then with SetAnti's values.
                if (SetAnti.getInstance().isOpenThirdCheckAnti()) {
                    GalvolinController.getInstance().checkAntiTimer(GalvolinController.getInstance().getUserSession().getActiveUser().getToken(),
                            GalvolinController.getInstance().getUserSession().getActiveUser().getUserId(),
                            SetAnti.getInstance().getAccountType(),
                            SetAnti.getInstance().getPlayTime());
                }
            }
        }
    }
}
