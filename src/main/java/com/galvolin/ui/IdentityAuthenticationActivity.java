package com.galvolin.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galvolin.event.EventBus;
import com.galvolin.event.IdentityEvent;
import com.galvolin.network.ServerRequest;
import com.galvolin.utils.TR;

import org.json.JSONObject;

/**
 * Real-name verification: sends the name and ID number to the SDK server and posts the answer as an
 * IdentityEvent; the close button, shown when the intent's openReturnButton is true, posts "closed".
 */
public class IdentityAuthenticationActivity extends Activity {
    private EditText nameEdit;
    private EditText idNumberEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(TR.layout.gg_identity_authentication);
        nameEdit = (EditText) findViewById(TR.id.gg_et_identity_authentication_username);
        idNumberEdit = (EditText) findViewById(TR.id.gg_et_identity_authentication_id);

        View close = findViewById(TR.id.gg_btn_identity_authentication_close);
        close.setVisibility(getIntent().getBooleanExtra("openReturnButton", false) ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.post(new IdentityEvent(2, 0, ""));
                finish();
            }
        });
        findViewById(TR.id.gg_btn_identity_authentication).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void submit() {
        final String name = nameEdit.getText().toString().trim();
        final String idNumber = idNumberEdit.getText().toString().trim();
        if (name.isEmpty() || idNumber.isEmpty()) {
            Toast.makeText(this, name.isEmpty() ? TR.string.tivic_please_enter_name : TR.string.tivic_please_enter_id_number,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                new ServerRequest("identity/verify", "name", name, "idNumber", idNumber) {
                    @Override
                    protected void onAnswer(int code, String message, JSONObject answer) {
                        EventBus.post(code == 0 ? new IdentityEvent(0, answer.optInt("age"), "") : new IdentityEvent(1, 0, message));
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
