package com.game.core;

import android.os.Environment;
import android.os.StatFs;

/**
 * Storage figures for Lua: the data directory's available and total space, in MB, so that the int
 * GameHelper hands on does not wrap.
 */
public class ApiForCocos2d {
    private static ApiForCocos2d instance = null;

    public static ApiForCocos2d getInstance() {
        if (instance == null) {
            instance = new ApiForCocos2d();
        }
        return instance;
    }

    public long freeSpace() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes() / (1024 * 1024);
    }

    public long totalSpace() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes() / (1024 * 1024);
    }
}
