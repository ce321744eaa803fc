/*
 * Static bridge that turns JSON strings from game code into calls on the TapDB analytics SDK, plus
 * AES-CBC encrypt and decrypt helpers and a SHA-256 hex helper. initActivity must run before
 * initTapDB, which otherwise logs and returns without initializing; the stored Activity is the
 * only shared state and only initTapDB reads it. Each JSON-taking method parses its argument with
 * org.json and reads fields with opt getters, so a missing field becomes an empty string or 0
 * rather than an error.
 */
package com.game.sdk;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import com.tds.tapdb.sdk.TapDB;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class TapDBSdk {

    private static String TAG = "TapDBSDK";

    private static TapDBSdk _instance = null;
    /**
     * Set by initActivity and stays null until then.
     */
    private static Activity sActivity = null;

    /**
     * Lazily creates the instance, which only getSHA256 needs because every other method is
     * static.
     */
    public static TapDBSdk getInstance() {
        if (_instance == null) {
            _instance = new TapDBSdk();
        }
        return _instance;
    }

    public static void initActivity(Activity activity) {
        sActivity = activity;
    }

    // 初始化TapDB
    public static void initTapDB(String str) {

        // Without a stored Activity, TapDB.init cannot be called, so the call is skipped.
        if (sActivity == null) {
            Log.i(TAG, "初始化失败");
            return;
        }

        Log.i(TAG, str);
        JSONObject json = null;
        try {
            json = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String appId = json.optString("appId");

        String channel = json.optString("channel");

        String appVersion = json.optString("appVersion");

        TapDB.init(sActivity, appId, channel, appVersion);

    }

    // 设置用户
    public static void setUser(String user) {
        TapDB.setUser(user);
    }

    // 清除用户
    public static void clearUser() {
        TapDB.clearUser();
    }

    // 设置玩家角色名
    public static void setName(String name) {
        TapDB.setName(name);
    }

    // 设置玩家角色等级
    public static void setLevel(String level) {
        // level must be a decimal integer string such as "12"; otherwise Integer.parseInt throws
        // NumberFormatException to the caller.
        TapDB.setLevel(Integer.parseInt(level));
    }

    // 设置玩家当前所在服
    public static void setServer(String server) {
        TapDB.setServer(server);
    }

    // 上报充值
    public static void onCharge(String str) {
        Log.i(TAG, str);
        JSONObject json = null;
        try {
            json = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Fields absent from the JSON arrive at TapDB as an empty string, or as 0 for amount.
        String orderId = json.optString("orderId");
        String product = json.optString("product");
        // optLong also accepts a numeric string, so "amount":"600" and "amount":600 both give 600;
        // a non-numeric value gives 0.
        long amount = json.optLong("amount");
        String currencyType = json.optString("currencyType");
        String payment = json.optString("payment");

        TapDB.onCharge(orderId, product, amount, currencyType, payment);
        Log.i(TAG, "orderId:" + orderId + ", product:" + product + ", currencyType:" + currencyType + ", payment:" + payment + ", amount:" + amount);
    }

    // 设置自定义事件
    public static void trackEvent(String data) {
        Log.i(TAG, data);

        JSONObject json = null;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String eventName = json.optString("eventName");

        // properties is read as text and parsed again. An input of
        // {"eventName":"lvup","properties":{"lv":3}} yields the text {"lv":3} and then an
        // equivalent object. A properties value given as a JSON-encoded string works the same way.
        // If properties is absent, parsing fails and propertiesJson stays null.
        String properties = json.optString("properties");
        JSONObject propertiesJson = null;
        try {
            propertiesJson = new JSONObject(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TapDB.trackEvent(eventName, propertiesJson);
    }

    /**
     * Reads sSrc, ivParameter and sKey from the JSON and uses the UTF-8 bytes of the key and IV
     * directly. The key length chooses the AES variant: 16, 24 or 32 bytes. The IV must be 16
     * bytes, or init throws. Any failure is printed, and the method returns an empty string.
     * Example: a 5-byte plaintext pads to 16 bytes of ciphertext, which Base64 writes as 24
     * characters.
     */
    public static String getAES256Encode(String str) {

        JSONObject json = null;
        try {
            json = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String sSrc = json.optString("sSrc");
        String ivParameter = json.optString("ivParameter");
        String sKey = json.optString("sKey");


        try {
            IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");//"算法/模式/补码方式"
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // The plaintext uses the platform default charset, while the key and IV are explicitly
            // UTF-8.
            byte[] encrypted = cipher.doFinal(sSrc.getBytes());
            // Base64.DEFAULT wraps long output and ends it with a newline, so callers comparing
            // strings must allow for that.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reverses getAES256Encode with the same JSON fields. sSrc must be the Base64 ciphertext, and
     * the key and IV must be the same strings used to encrypt. A wrong key or IV normally fails
     * the padding check and returns an empty string instead of garbage.
     */
    public static String getAES256Decode(String str) {

        JSONObject json = null;
        try {
            json = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String sSrc = json.optString("sSrc");
        String ivParameter = json.optString("ivParameter");
        String sKey = json.optString("sKey");


        try {
            IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] decrypted = cipher.doFinal(Base64.decode(sSrc, Base64.DEFAULT));
            // Decoded with the platform default charset, matching the encoder.
            return new String(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Hashes the UTF-8 bytes of msg. The 32-byte digest becomes 64 lowercase hex digits. Both
     * checked exceptions propagate to the caller.
     */
    public String getSHA256(String msg) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(msg.getBytes("UTF-8"));
        byte[] digest = messageDigest.digest();
        // Signum 1 reads the digest as positive, so the hex never carries a minus sign; %064x
        // keeps the leading zeros of all 64 digits.
        return String.format("%064x", new BigInteger(1, digest));
    }

}
