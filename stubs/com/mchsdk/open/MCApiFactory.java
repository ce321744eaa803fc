/* Stand-in for the XiGu channel SDK (com.mchsdk.open), which is not part of this project: where the game gets the SDK's API. */
package com.mchsdk.open;

public class MCApiFactory {
    private static final MCApi api = new MCApi();

    public static MCApi getMCApi() {
        return api;
    }
}
