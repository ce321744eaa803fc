/*
 * Wraps the MCApiFactory channel SDK for login, role upload, payment, logout, the exit dialog and
 * lifecycle forwarding. Each result goes back to game code through an SdkCallback as a JSON object
 * whose "opt" field is true or false. initSdk must run first: it stores the Activity in static
 * state and registers the logout and real-name listeners. While that Activity is null, every other
 * public method returns without doing anything, and isLogin returns false. startlogin,
 * uploadRoleInfo, xiguPay, xiguLogout and exitApp each overwrite the single shared xgSdkCallback
 * before starting their SDK call. The fixed listener fields therefore deliver to whichever
 * callback was set last. Logout results go to xgLogoutSdkCallback when it is set.
 */
package com.game.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.mchsdk.open.AuthenticationResult;
import com.mchsdk.open.GPExitResult;
import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.IGPExitObsv;
import com.mchsdk.open.IGPUserObsv;
import com.mchsdk.open.LogoutCallback;
import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.OrderInfo;
import com.mchsdk.open.PayCallback;
import com.mchsdk.open.RealNameAuthenticationCallback;
import com.mchsdk.open.RoleInfo;
import com.mchsdk.open.UploadRoleCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class XiGuSdk {

    private static String TAG = "XiGuSdk";

    public final static int user_login = 0;
    public final static int upload_role_info = 1;

    private static XiGuSdk _instance = null;
    private static Activity sActivity = null;
    /**
     * Receives the result of whichever request was started last. Each request method replaces it,
     * so two overlapping requests report through the same callback.
     */
    private static SdkCallback xgSdkCallback = null;
    /**
     * Set only by setLogoutCallback, and nothing here resets it to null. Once set, it takes every
     * logout result in place of xgSdkCallback.
     */
    private static SdkCallback xgLogoutSdkCallback = null;

    public static XiGuSdk getInstance() {
        if (_instance == null) {
            _instance = new XiGuSdk();
        }
        return _instance;
    }

    // 初始化西谷sdk
    public void initSdk(Activity activity) {
        // Stored before the SDK calls because every later null guard, and the listeners'
        // stopFloating calls, depend on this static Activity.
        sActivity = activity;
        // 横竖屏设置：初始化游戏
        boolean isLandscape = true; //横屏设置为true，竖屏设置为false，必传！！！
        MCApiFactory.getMCApi().init(sActivity, isLandscape);

        // 配置注销回调监听
        MCApiFactory.getMCApi().initLogoutCallback(logoutCallback);

        // 配置防沉迷回调监听
        MCApiFactory.getMCApi().initRealNameAuthenticationCallback(authenticationCallback);
    }

    public boolean isLogin() {
        if (sActivity == null) {
            return false;
        }
        // Before initSdk this returns false without querying the SDK.
        return MCApiFactory.getMCApi().isLogin();
    }

    // 登录
    public void startlogin(SdkCallback callback) {
        if (sActivity == null) {
            return;
        }
        // Stored before starting the login so that loginCallback finds it when onFinish fires.
        xgSdkCallback = callback;
        MCApiFactory.getMCApi().startlogin(sActivity, loginCallback);
    }

    // 上传角色信息
    public void uploadRoleInfo(JSONObject json, SdkCallback callback) {
        if (sActivity == null) {
            return;
        }
        xgSdkCallback = callback;
        // Missing keys become empty strings. Level and combat are passed to RoleInfo as strings.
        String serId = json.optString("serId");
        String serName = json.optString("serName");
        String roleName = json.optString("roleName");
        String roleId = json.optString("roleId");
        String roleLevel = json.optString("roleLevel");
        String roleCombat = json.optString("roleCombat");

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setServerId(serId);
        roleInfo.setServerName(serName);
        roleInfo.setRoleName(roleName);
        roleInfo.setRoleId(roleId);
        roleInfo.setRoleLevel(roleLevel);
        roleInfo.setRoleCombat(roleCombat);
        // The outcome arrives later in uploadRoleCallBack.
        MCApiFactory.getMCApi().uploadRole(roleInfo, uploadRoleCallBack);
    }

    // 支付
    public void xiguPay(JSONObject json, SdkCallback callback) {
        if (sActivity == null) {
            return;
        }
        xgSdkCallback = callback;

        String productName = json.optString("productName");
        // The description is read from the key "productDesrc", so callers must send exactly that
        // key.
        String productDesc = json.optString("productDesrc");
        // optInt gives 0 when price is missing or not numeric, and the order is still sent with
        // that amount.
        int price = json.optInt("price");
        String serName = json.optString("serName");
        String serId = json.optString("serId");
        String roleName = json.optString("roleName");
        String roleId = json.optString("roleId");
        String roleLevel = json.optString("roleLevel");
        String extra_param= json.optString("extra_param");
        String orderId= json.optString("orderId");

        OrderInfo info = new OrderInfo();
        info.setProductName(productName);
        info.setProductDesc(productDesc);
        info.setAmount(price);
        info.setServerName(serName);
        info.setGameServerId(serId);
        info.setRoleName(roleName);
        info.setRoleId(roleId);
        info.setRoleLevel(roleLevel);
        info.setExtra_param(extra_param);
        // 订单号放入扩展信息
        info.setExtendInfo(orderId);
        MCApiFactory.getMCApi().pay(sActivity, info, payCallback);
    }

    // 账号注销
    public void xiguLogout(SdkCallback callback) {
        if (sActivity == null) {
            return;
        }
        // The result arrives through logoutCallback. It goes to this callback only while
        // xgLogoutSdkCallback is null.
        xgSdkCallback = callback;
        // 调用注销方法
        MCApiFactory.getMCApi().loginout(sActivity);
    }

    // 退出APP
    public void exitApp(SdkCallback callback) {
        if (sActivity == null) {
            return;
        }
        xgSdkCallback = callback;
        // 调用退出弹窗
        MCApiFactory.getMCApi().exitDialog(sActivity, mExitObsv);
    }

    // 设置注销回调（换账号的时候）
    public void setLogoutCallback(SdkCallback callback) {
        if (sActivity == null) {
            return;
        }
        // Called before initSdk, this returns early and the callback is dropped.
        xgLogoutSdkCallback = callback;
    }

    public void onResume() {
        if (sActivity == null) {
            return;
        }
        MCApiFactory.getMCApi().onResume(sActivity);
    }

    public void onPause() {
        if (sActivity == null) {
            return;
        }
        // Pausing only stops the floating ball. No separate pause call is made to the SDK.
        MCApiFactory.getMCApi().stopFloating(sActivity);
    }

    public void onStop() {
        if (sActivity == null) {
            return;
        }
        MCApiFactory.getMCApi().onStop(sActivity);
    }

    public void onDestroy() {
        if (sActivity == null) {
            return;
        }
        MCApiFactory.getMCApi().onDestroy();
    }

    // 登录回调
    private IGPUserObsv loginCallback = new IGPUserObsv() {
        @Override
        public void onFinish(GPUserResult result) {
            // -1 stops the floating ball and sends {"opt":false}. 1 sends opt true with the
            // account details. Any other code matches no case, so the callback is not called at
            // all for it.
            switch (result.getmErrCode()) {
                case -1:
                    // 停止悬浮球
                    MCApiFactory.getMCApi().stopFloating(sActivity);
                    Log.w(TAG, "登录失败");
                    try {
                        JSONObject s1 = new JSONObject();
                        s1.put("opt", false);
                        xgSdkCallback.callback(s1);
                    } catch (JSONException err) {
                        err.printStackTrace();
                    }

                    break;
                case 1:
                    try {
                        int ageStatus = result.getAgeStatus(); // 玩家实名认证的年龄状态
                        String birthday = result.getBirthday(); // 被实名认证的玩家的生日
                        String userid = result.getAccountNo();
                        String token = result.getToken();
                        String account = result.getAccount();
                        String extra_param = result.getExtra_param();

                        // A success result looks like
                        // {"opt":true,"ageStatus":..,"birthday":..,"uid":..,"token":..,"account":..,"extra_param":..},
                        // where uid comes from getAccountNo.
                        JSONObject s = new JSONObject();
                        s.put("opt", true);
                        s.put("ageStatus", ageStatus);
                        s.put("birthday", birthday);
                        s.put("uid", userid);
                        s.put("token", token);
                        s.put("account", account);
                        s.put("extra_param", extra_param);

                        String msg = "sdk登录成功,userid = " + userid + "，ageStatus = " + ageStatus + "， birthday = " + birthday + ", extra_param = " + extra_param;
                        Log.w(TAG, msg);

                        xgSdkCallback.callback(s);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    break;
            }
        }
    };

    // 上传角色回调
    private UploadRoleCallBack uploadRoleCallBack = new UploadRoleCallBack() {
        @Override
        public void onUploadComplete(String s) {

            boolean opt;

            //上报完毕之后返回数据 s
            if ("1".equals(s)) {
                Log.i(TAG, "sdk上传角色回调：上传角色成功");
                opt = true;
            } else {
                Log.e(TAG, "sdk上传角色回调：上传角色失败");
                opt = false;
            }

            try {
                JSONObject s1 = new JSONObject();
                s1.put("opt", opt);
                xgSdkCallback.callback(s1);
            } catch (JSONException err) {
                err.printStackTrace();
            }

        }
    };

    // 支付回调
    private PayCallback payCallback = new PayCallback() {
        @Override
        public void callback(String s) {
            // A null or empty result is ignored, and no callback is made for it.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            Log.w(TAG, s);
            boolean opt;

            if ("0".equals(s)) {
                opt = true;
                Log.i(TAG, "sdk支付回调：支付成功");
            } else {
                opt = false;
                Log.e(TAG, "sdk支付回调：支付失败");
            }


            try {
                JSONObject s1 = new JSONObject();
                s1.put("opt", opt);
                xgSdkCallback.callback(s1);
            } catch (JSONException err) {
                err.printStackTrace();
            }


        }
    };

    // 注销回调
    private LogoutCallback logoutCallback = new LogoutCallback() {
        @Override
        public void logoutResult(String result) {
            // A null or empty result returns before anything is reported.
            if (TextUtils.isEmpty(result)) {
                return;
            }
            boolean opt;

            if ("1".equals(result)) {
                opt = true;
                Log.i(TAG, "sdk注销回调：注销成功");
                // 停止悬浮球
                MCApiFactory.getMCApi().stopFloating(sActivity);
            } else {
                opt = false;
                Log.e(TAG, "sdk注销回调：注销失败");
            }

            try {
                JSONObject s1 = new JSONObject();
                s1.put("opt", opt);

                // The dedicated logout callback wins. If neither callback is set, the result is
                // dropped.
                if (xgLogoutSdkCallback != null) {
                    xgLogoutSdkCallback.callback(s1);
                } else if (xgSdkCallback != null) {
                    xgSdkCallback.callback(s1);
                }
            } catch (JSONException err) {
                err.printStackTrace();
            }

        }
    };

    // 退出回调
    private IGPExitObsv mExitObsv = new IGPExitObsv() {
        @Override
        public void onExitFinish(GPExitResult result) {

            boolean opt = false;

            // Only -2, the confirm button in the dialog, gives opt true. -1 means the dialog
            // failed, and any other code is treated as not exiting.
            switch (result.mResultCode) {
                case -2:

                    opt = true;
                    Log.i(TAG, "退出回调:点击了退出程序确认弹窗中确定按钮");

                    // 停止悬浮球
                    MCApiFactory.getMCApi().stopFloating(sActivity);
                    break;
                case -1:
                    opt = false;

                    Log.e(TAG, "退出回调:调用退出弹窗失败");
                    break;
                default:
                    opt = false;
                    break;
            }




            // The callback runs before System.exit below. Game code sees {"opt":true} only moments
            // before the process ends, so it cannot defer work it needs done.
            try {
                JSONObject s1 = new JSONObject();
                s1.put("opt", opt);
                xgSdkCallback.callback(s1);
            } catch (JSONException err) {
                err.printStackTrace();
            }

            // 确认退出时结束进程
            if(opt){
                System.exit(0);
            }


        }
    };


    // 渠道防沉迷实名回调
    private RealNameAuthenticationCallback authenticationCallback = new RealNameAuthenticationCallback() {
        @Override
        public void authenticationResult(AuthenticationResult authenticationResult) {
            // Reads the static fields of AuthenticationResult rather than the passed object. Only
            // ageStatus 2 is logged.
            int ageStatus = AuthenticationResult.AgeStatus; // 玩家实名认证的年龄状态
            String birthday = AuthenticationResult.UserBirthday; //被实名认证的玩家的生日
            if (ageStatus == 2) {
                Log.i(TAG, "sdk实名认证回调：成功在sdk内进行了实名认证，且已满18周岁，现在游戏可以对该玩家解除相关防沉迷限制,该玩家生日为：" + birthday);
            }
        }
    };

}
