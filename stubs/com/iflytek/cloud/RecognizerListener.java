/* Stand-in for the iFlytek MSC recognizer's listener: only the calls that Speech handles. */
package com.iflytek.cloud;

public interface RecognizerListener {
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}
