package com.galvolin.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galvolin.event.CheckUserTypeEvent;
import com.galvolin.event.EventBus;
import com.galvolin.network.ServerRequest;
import com.galvolin.utils.TR;

import org.json.JSONObject;

/**
 * Binds a tourist account to a phone: sends the phone and password to the SDK server and posts the
 * answer as a CheckUserTypeEvent; the return button, shown when the intent's openReturnButton is
 * true, posts "closed".
 */
public class TouristsBindActivity extends Activity {
    private EditText phoneEdit;
    private EditText passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(TR.layout.gg_tourist_bind);
        phoneEdit = (EditText) findViewById(TR.id.gg_et_phone_number);
        passwordEdit = (EditText) findViewById(TR.id.gg_et_password);

        View back = findViewById(TR.id.gg_iv_return);
        back.setVisibility(getIntent().getBooleanExtra("openReturnButton", false) ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.post(new CheckUserTypeEvent(2, 0, ""));
                finish();
            }
        });
        findViewById(TR.id.gg_bt_tourist_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bind();
            }
        });
    }

    private void bind() {
        final String phone = phoneEdit.getText().toString().trim();
        final String password = passwordEdit.getText().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                new ServerRequest("tourist/bind", "phone", phone, "password", password) {
                    @Override
                    protected void onAnswer(int code, String message, JSONObject answer) {
                        EventBus.post(code == 0 ? new CheckUserTypeEvent(0, answer.optInt("userType"), "") : new CheckUserTypeEvent(1, 0, message));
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
