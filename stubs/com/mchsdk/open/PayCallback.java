/* Stand-in for the XiGu channel SDK (com.mchsdk.open), which is not part of this project: a listener of its results. */
package com.mchsdk.open;

public interface PayCallback {
    void callback(String result);
}
