/*
 * Follows the same form flow as the identity screen. A return button posts a closed
 * CheckUserTypeEvent, and the send button posts phone and password to tourist/bind.
 */
package com.galvolin.ui;

import android.os.Bundle;
import android.widget.EditText;

import com.galvolin.event.CheckUserTypeEvent;
import com.galvolin.utils.TR;

import org.json.JSONObject;

/** Binds a tourist account to a phone: sends the phone and password; the answer is a CheckUserTypeEvent. */
public class TouristsBindActivity extends FormActivity {
    private EditText phoneEdit;
    private EditText passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(TR.layout.gg_tourist_bind);
        phoneEdit = findViewById(TR.id.gg_et_phone_number);
        passwordEdit = findViewById(TR.id.gg_et_password);
        setReturnButton(TR.id.gg_iv_return, new CheckUserTypeEvent(2, 0, ""));
        setSendButton(TR.id.gg_bt_tourist_bind, new Runnable() {
            @Override
            public void run() {
                // Only the phone is trimmed; the password is sent exactly as typed, and empty
                // fields are sent as they are.
                send("tourist/bind", "phone", phoneEdit.getText().toString().trim(), "password", passwordEdit.getText().toString());
            }
        });
    }

    @Override
    protected Object answerEvent(int code, String message, JSONObject answer) {
        // A success answer without userType gives 0, since optInt falls back to 0.
        return code == 0 ? new CheckUserTypeEvent(0, answer.optInt("userType"), "") : new CheckUserTypeEvent(1, 0, message);
    }
}
