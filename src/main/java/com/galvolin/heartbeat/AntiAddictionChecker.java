/*
 * Runs the server-side anti-addiction check and reacts to a failed check with a modal dialog. A
 * check runs once per checkAnti call, or repeatedly through a CheckAntiTimer started by
 * startCheckAntiTimer. Each check runs its request on a new thread. The failure code chooses a
 * dialog that exits the process, a dialog that opens an identity or tourist-binding activity, or,
 * on a third-party platform, that platform's real-name flow. Both dialog kinds share one field, so
 * a new dialog replaces the one on screen, and stopCheckAnti interrupts the latest check thread
 * and cancels the timer.
 */
package com.galvolin.heartbeat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.galvolin.engine.GalvolinPlatform;
import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.network.CheckAntiAddictionRequest;
import com.galvolin.ui.IdentityAuthenticationActivity;
import com.galvolin.ui.TouristsBindActivity;
import com.galvolin.utils.Debug;
import com.galvolin.utils.ServerConfig;
import com.galvolin.utils.TR;

public class AntiAddictionChecker {
    /**
     * Holds only the thread from the latest checkAnti call, since each call overwrites it.
     */
    private Thread checkThread;
    /**
     * Written and dismissed only inside runnables posted to the main thread, or in button clicks,
     * which also run there.
     */
    private AlertDialog dialog;
    /**
     * Set by startCheckAntiTimer and cleared by stopCheckAnti.
     */
    private CheckAntiTimer antiTimer;

    /**
     * Dialog work is posted to the main thread. Each call dismisses the dialog that an earlier
     * code showed and builds its own, with this message and button action.
     */
    private void showRedirectDialog(final Context context, final Class activityClass, final String message) {
        GalvolinController.getInstance().post2MainThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setMessage(message);
                builder.setPositiveButton(TR.string.gg_identity_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Intent intent = new Intent(context, activityClass);
                        // The opened activity receives false under "openReturnButton".
                        intent.putExtra("openReturnButton", false);
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog = builder.create();

                dialog.show();
                // A non-cancelable dialog ignores back presses and outside taps, so the button is
                // the only way to close it.
                dialog.setCancelable(false);
            }

        });
    }

    /**
     * Uses the same dialog handling as showRedirectDialog, but confirming stops the checks and
     * ends the process with System.exit(0).
     */
    private void showExitDialog(final Context context, final String message) {
        GalvolinController.getInstance().post2MainThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setMessage(message);
                builder.setPositiveButton(TR.string.gg_identity_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Cancels the periodic checks first, so no new check fires while the
                        // process exits.
                        stopCheckAnti();
                        dialog.dismiss();
                        System.exit(0);
                    }
                });
                dialog = builder.create();

                dialog.show();
                dialog.setCancelable(false);
            }

        });
    }

    /**
     * Can be called when nothing is running, because both fields are null-checked; clearing
     * antiTimer makes a second call leave the timer alone.
     */
    public void stopCheckAnti(){
        Debug.d("CheckAnti", "StopCheckAnti");
        if (checkThread != null){
            // The field is not cleared, so a later call interrupts the same thread again.
            checkThread.interrupt();
        }
        if (antiTimer != null) {
            Debug.d("CheckAnti", "checkAntiTimer != null");
            antiTimer.stop();
            antiTimer = null;
        }

    }

    /**
     * Starts one check on a new thread and returns at once. The results arrive on that thread,
     * which is why the dialog helpers post their UI work to the main thread.
     */
    public void checkAnti(final Context context, final String token, final String userId, final String accountType, final String playTime) {
        Debug.d("CheckAnti", "checkAntiTime start");
        checkThread = new Thread(new Runnable() {
            @Override
            public void run() {
                new CheckAntiAddictionRequest(token, userId, accountType, playTime) {
                    @Override
                    protected void onCheckAntiAddictionSuccess() {

                    }

                    @Override
                    protected void onCheckAntiAddictionFailed(int resultCode, String message) {
                        // Codes outside the listed cases show nothing.
                        switch (resultCode) {
                            // These codes end the game after the user confirms
                            case -254:
                            case -253:
                            case -22:
                                showExitDialog(context, message);
                                break;

                            // For -252, the built-in identity activity is used unless the
                            // controller reports a third-party platform, in which case the
                            // platform's real-name flow is used.
                            case -252:
                                if (!GalvolinController.getInstance().isThirdPlatform()) {
                                    showRedirectDialog(context, IdentityAuthenticationActivity.class, message);
                                } else {
                                    GalvolinPlatform.getInstance().jumpThirdRealName(context);
                                }
                                break;

                            // For -251, the dialog leads to TouristsBindActivity.
                            case -251:
                                showRedirectDialog(context, TouristsBindActivity.class, message);
                                break;
                        }
                    }
                }.connect();
            }
        });
        checkThread.start();
    }

    /**
     * Starts periodic checks. The first check runs at once, with a delay of 0, and later checks
     * follow every getHeartbeatAuthTime() seconds; for example, 300 gives a period of 300000 ms.
     * antiTimer keeps only the newest timer, so stopCheckAnti stops only that one.
     */
    public void startCheckAntiTimer(
            final Context context,
            final String token,
            final String userId,
            final String accountType,
            final String playTime
    ) {
        Debug.d("CheckAnti", "startCheckAntiTimer");
        antiTimer = new CheckAntiTimer();
        antiTimer.setListener(new CheckAntiTimer.TimerListener() {
            @Override
            public void onSchedule() {
                checkAnti(context, token, userId, accountType, playTime);
            }
        });

        // java.util.Timer throws IllegalArgumentException when the period is not positive, so a
        // config value of 0 fails here.
        antiTimer.schedule(0, ServerConfig.getHeartbeatAuthTime() * 1000);
    }
}
