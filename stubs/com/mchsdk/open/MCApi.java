/*
 * Stand-in for the XiGu channel SDK's API (com.mchsdk.open), which is not part of this project;
 * sign-in and billing are not rebuilt. A login fails (-1) and a payment stays unpaid unless a test's
 * own call to setSignedIn or setPaid says otherwise; a login of an account that a test's setRealName
 * verified also tells the real-name callback; a role upload answers "1"; a logout answers "1"
 * through the LogoutCallback; the exit dialog's confirm answers -2 and its cancel 1. Every call is
 * logged under the tag "MCApi".
 */
package com.mchsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

public class MCApi {
    private static final String TAG = "MCApi";

    private GPUserResult signedIn;
    private boolean paid;
    private boolean login;
    private LogoutCallback logoutCallback;
    private RealNameAuthenticationCallback realNameCallback;

    /** A test's own call: later logins succeed as this account; a null accountNo makes them fail again. */
    public void setSignedIn(String accountNo, String token, String account) {
        signedIn = accountNo == null ? null : new GPUserResult(1, accountNo, token, account, 0, "");
    }

    /** A test's own call: the signed-in account's real-name state (age status, birthday); 0 and "" are not verified. */
    public void setRealName(int ageStatus, String birthday) {
        signedIn = new GPUserResult(1, signedIn.getAccountNo(), signedIn.getToken(), signedIn.getAccount(), ageStatus, birthday);
    }

    /** A test's own call: later payments are paid, or unpaid again. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void init(Activity activity, boolean isLandscape) {
        Log.i(TAG, "init landscape=" + isLandscape);
    }

    public void initLogoutCallback(LogoutCallback callback) {
        logoutCallback = callback;
    }

    public void initRealNameAuthenticationCallback(RealNameAuthenticationCallback callback) {
        Log.i(TAG, "initRealNameAuthenticationCallback");
        realNameCallback = callback;
    }

    public boolean isLogin() {
        return login;
    }

    public void startlogin(Activity activity, IGPUserObsv observer) {
        login = signedIn != null;
        Log.i(TAG, "startlogin " + (login ? signedIn.getAccount() : "failed"));
        observer.onFinish(login ? signedIn : new GPUserResult(-1, "", "", "", 0, ""));
        if (login && signedIn.getAgeStatus() != 0) {
            AuthenticationResult.AgeStatus = signedIn.getAgeStatus();
            AuthenticationResult.UserBirthday = signedIn.getBirthday();
            realNameCallback.authenticationResult(new AuthenticationResult());
        }
    }

    public void uploadRole(RoleInfo role, UploadRoleCallBack callback) {
        Log.i(TAG, "uploadRole " + role);
        callback.onUploadComplete("1");
    }

    public void pay(Activity activity, OrderInfo order, PayCallback callback) {
        Log.i(TAG, "pay " + order);
        callback.callback(paid ? "0" : "-1");
    }

    public void loginout(Activity activity) {
        Log.i(TAG, "loginout");
        login = false;
        logoutCallback.logoutResult("1");
    }

    public void exitDialog(Activity activity, final IGPExitObsv observer) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        observer.onExitFinish(new GPExitResult(-2));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        observer.onExitFinish(new GPExitResult(1));
                    }
                })
                .show();
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public void stopFloating(Activity activity) {
        Log.i(TAG, "stopFloating");
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }
}
