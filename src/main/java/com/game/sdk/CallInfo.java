/*
 * Plain holder of four public fields describing one call, with no behavior.
 */
package com.game.sdk;

public class CallInfo {
    public int msgID;
    public int callbackId;
    public String bundle;
    public String funcName;
}
