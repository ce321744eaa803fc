/* Stand-in for the XiGu channel SDK (com.mchsdk.open), which is not part of this project: the real-name result that the SDK reports. */
package com.mchsdk.open;

public class AuthenticationResult {
    public static int AgeStatus;
    public static String UserBirthday;
}
