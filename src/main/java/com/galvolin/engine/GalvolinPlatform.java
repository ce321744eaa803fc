package com.galvolin.engine;

import android.content.Context;

import com.galvolin.utils.Debug;

/** Hands over to a third platform's own flows, through the listener that its caller sets. */
public class GalvolinPlatform {
    private static GalvolinPlatform instance = null;
    private ThirdRealNameListener thirdRealNameListener;

    public static GalvolinPlatform getInstance() {
        if (instance == null) {
            instance = new GalvolinPlatform();
        }
        return instance;
    }

    public void setThirdRealNameListener(ThirdRealNameListener listener) {
        thirdRealNameListener = listener;
    }

    /** Asks the third platform for its real-name verification. */
    public void jumpThirdRealName(Context context) {
        if (thirdRealNameListener == null) {
            Debug.e("GalvolinPlatform", "no third platform real-name listener");
            return;
        }
        thirdRealNameListener.onJumpThirdRealName(context);
    }

    public interface ThirdRealNameListener {
        void onJumpThirdRealName(Context context);
    }
}
