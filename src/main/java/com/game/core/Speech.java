/*
 * A singleton whose init creates the recognizer from an activity; init must run before either
 * recognize call. speechRecognize starts a session, writes the whole byte array and stops
 * listening. The listener joins the result strings and sends them when the last one arrives.
 * Errors and unreadable files send an empty text with the same id.
 */
package com.game.core;

import android.app.Activity;
import android.util.Log;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Speech to text for Lua through the iFlytek MSC recognizer: the text goes back to Lua's
 * "speechRecognize" as {"id":..,"text":..}, with an empty text where nothing was recognized.
 */
public class Speech {
    private static String TAG = "Speech";
    private static Speech instance = null;

    private SpeechRecognizer recognizer;

    public static Speech getInstance() {
        if (instance == null) {
            instance = new Speech();
        }
        return instance;
    }

    public void init(Activity activity) {
        recognizer = SpeechRecognizer.createRecognizer(activity);
    }

    /** Recognizes the recorded PCM file at path. */
    public void speechRecognizeFile(String id, String path) {
        try {
            // The whole file is read into memory at once.
            speechRecognize(id, Files.readAllBytes(Paths.get(path)));
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + path, e);
            sendText(id, "");
        }
    }

    public void speechRecognize(final String id, byte[] data) {
        final StringBuilder text = new StringBuilder();
        recognizer.startListening(new RecognizerListener() {
            @Override
            public void onResult(RecognizerResult result, boolean isLast) {
                // Result strings are joined exactly as given, so Lua receives the raw concatenated
                // results, not parsed text.
                text.append(result.getResultString());
                if (isLast) {
                    sendText(id, text.toString());
                }
            }

            @Override
            public void onError(SpeechError error) {
                Log.e(TAG, "recognition failed: " + error.getErrorDescription());
                sendText(id, "");
            }
        });
        // The audio is written after startListening has registered the listener, and stopListening
        // then marks the end of input.
        recognizer.writeAudio(data, 0, data.length);
        recognizer.stopListening();
    }

    private void sendText(String id, String text) {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("text", text);
            GameHelper.callLuaFunction("speechRecognize", 0, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
