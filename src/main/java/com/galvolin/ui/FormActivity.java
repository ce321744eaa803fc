package com.galvolin.ui;

import android.app.Activity;
import android.view.View;

import com.galvolin.event.EventBus;
import com.galvolin.network.ServerRequest;

import org.json.JSONObject;

/**
 * An SDK screen that sends a form to the SDK server and posts the answer as an event; it leaves on
 * success, or by its return button, shown when the intent's openReturnButton is true.
 */
abstract class FormActivity extends Activity {

    /** The event for the server's answer; code 0 is success. */
    protected abstract Object answerEvent(int code, String message, JSONObject answer);

    protected void setReturnButton(int id, final Object closedEvent) {
        View button = findViewById(id);
        button.setVisibility(getIntent().getBooleanExtra("openReturnButton", false) ? View.VISIBLE : View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.post(closedEvent);
                finish();
            }
        });
    }

    protected void setSendButton(int id, final Runnable send) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send.run();
            }
        });
    }

    /** Sends the form off the main thread; params: name, value, name, value, ... */
    protected void send(final String path, final String... params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new ServerRequest(path, params) {
                    @Override
                    protected void onAnswer(int code, String message, JSONObject answer) {
                        EventBus.post(answerEvent(code, message, answer));
                        if (code == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                        }
                    }
                }.connect();
            }
        }).start();
    }
}
