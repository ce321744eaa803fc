/*
 * A process-wide singleton. init builds an AudioRecord and a buffer of the minimum size. start
 * opens the target file and spawns a thread that copies each read into it until a volatile flag
 * clears. stop clears the flag, joins that thread, then stops the recorder. Calls go init, start,
 * stop. init first stops any running recording and releases the old recorder, so it can be called
 * again with new settings. Volume calls need setCurrentActivity first.
 */
package com.game.core;

import android.app.Activity;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone as 16-bit mono PCM into a file on a background thread, for Lua's voice
 * messages; the volume is the music stream's.
 */
public class AudioRecorder {
    private static String TAG = "AudioRecorder";
    private static AudioRecorder instance = null;

    private Activity activity;
    private AudioRecord audioRecord;
    private String path;
    private byte[] buffer;
    private Thread thread;
    private volatile boolean recording = false;

    public static AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    public void setCurrentActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Makes the recorder for sampleRate and the file path; false where the device cannot record
     * with these settings.
     */
    public boolean init(int sampleRate, String path) {
        // Stopping before release makes sure the reader thread is no longer reading from the
        // recorder about to be released.
        stop();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        int size = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // A non-positive size means the settings are unsupported, so the method returns false and
        // leaves audioRecord null.
        if (size <= 0) {
            Log.e(TAG, "unsupported sample rate " + sampleRate);
            return false;
        }
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        // A constructed recorder can still fail to initialise; it is released so it does not hold
        // the microphone.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return false;
        }
        audioRecord = record;
        buffer = new byte[size];
        this.path = path;
        return true;
    }

    /** False before a successful init, or while recording. */
    public boolean start() {
        if (audioRecord == null || recording) {
            return false;
        }
        final FileOutputStream out;
        try {
            out = new FileOutputStream(path);
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + path, e);
            return false;
        }
        // Recording begins only after the file has opened, so a failed open leaves the recorder
        // idle.
        audioRecord.startRecording();
        recording = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (recording) {
                        int n = audioRecord.read(buffer, 0, buffer.length);
                        if (n > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    out.close();
                } catch (IOException e) {
                    Log.e(TAG, "recording to " + path + " failed", e);
                }
            }
        });
        thread.start();
        return true;
    }

    /** Ends the recording; the file is complete when this returns. */
    public void stop() {
        if (!recording) {
            return;
        }
        // Clearing the flag ends the loop after the current read returns. The join waits for the
        // file to be closed before the recorder is stopped.
        recording = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
    }

    public boolean isRecording() {
        return recording;
    }

    public void setVolume(int volume) {
        getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public int getVolume() {
        return getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private AudioManager getAudioManager() {
        // Throws a NullPointerException if setCurrentActivity was never called.
        return (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }
}
