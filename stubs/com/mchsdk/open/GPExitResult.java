/* Stand-in for the XiGu channel SDK (com.mchsdk.open), which is not part of this project: the exit dialog's result; -2 is a confirmed exit. */
package com.mchsdk.open;

public class GPExitResult {
    public int mResultCode;

    public GPExitResult(int resultCode) {
        mResultCode = resultCode;
    }
}
