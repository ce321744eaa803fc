/*
 * Process-wide static settings with plain getters and setters and no synchronisation.
 * ServerRequest reads the url on each connect, so a change applies to every request sent after it.
 */
package com.galvolin.utils;

/**
 * The SDK's server settings: its base url, the heartbeat and anti-addiction periods in seconds, and
 * whether each of the two is on (true).
 */
public class ServerConfig {
    /**
     * Paths are appended directly with no separator, so the base must end with a slash: a base
     * ending in / plus anti_addiction/check gives …/anti_addiction/check.
     */
    private static String serverUrl = "https://sdk-server.example/";
    /**
     * Defaults in seconds: the heartbeat period is 60 and the auth period is 300, which is five
     * minutes.
     */
    private static int heartbeatTime = 60;
    private static int heartbeatAuthTime = 300;
    private static boolean heartbeatClose = true;
    private static boolean heartbeatAuthClose = true;

    public static String getServerUrl() {
        return serverUrl;
    }

    public static void setServerUrl(String serverUrl) {
        ServerConfig.serverUrl = serverUrl;
    }

    public static int getHeartbeatTime() {
        return heartbeatTime;
    }

    public static void setHeartbeatTime(int heartbeatTime) {
        ServerConfig.heartbeatTime = heartbeatTime;
    }

    public static int getHeartbeatAuthTime() {
        return heartbeatAuthTime;
    }

    public static void setHeartbeatAuthTime(int heartbeatAuthTime) {
        ServerConfig.heartbeatAuthTime = heartbeatAuthTime;
    }

    public static boolean getHeartbeatClose() {
        return heartbeatClose;
    }

    public static void setHeartbeatClose(boolean heartbeatClose) {
        ServerConfig.heartbeatClose = heartbeatClose;
    }

    public static boolean getHeartbeatAuthClose() {
        return heartbeatAuthClose;
    }

    public static void setHeartbeatAuthClose(boolean heartbeatAuthClose) {
        ServerConfig.heartbeatAuthClose = heartbeatAuthClose;
    }
}
