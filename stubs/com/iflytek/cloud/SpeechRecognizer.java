/*
 * Stand-in for the iFlytek MSC speech recognizer (a cloud service that cannot be reached here), with
 * only the calls that Speech makes: the audio written between startListening and stopListening is
 * "recognized" as a text that tells its length; with no audio the listener gets an error.
 */
package com.iflytek.cloud;

import android.content.Context;

import java.io.ByteArrayOutputStream;

public class SpeechRecognizer {
    private RecognizerListener listener;
    private final ByteArrayOutputStream audio = new ByteArrayOutputStream();

    public static SpeechRecognizer createRecognizer(Context context) {
        return new SpeechRecognizer();
    }

    public void startListening(RecognizerListener listener) {
        this.listener = listener;
        audio.reset();
    }

    public void writeAudio(byte[] buffer, int offset, int length) {
        audio.write(buffer, offset, length);
    }

    public void stopListening() {
        if (audio.size() == 0) {
            listener.onError(new SpeechError("no audio"));
        } else {
            listener.onResult(new RecognizerResult(audio.size() + " bytes of audio"), true);
        }
    }
}
