/*
 * Lays out the real-name screen and wires its close button to post a closed IdentityEvent. Its
 * send button checks both trimmed fields before FormActivity.send posts them to identity/verify.
 * answerEvent turns the server's answer into a verified or failed IdentityEvent.
 */
package com.galvolin.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.galvolin.event.IdentityEvent;
import com.galvolin.utils.TR;

import org.json.JSONObject;

/** Real-name verification: sends the name and ID number; the answer is an IdentityEvent. */
public class IdentityAuthenticationActivity extends FormActivity {
    private EditText nameEdit;
    private EditText idNumberEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(TR.layout.gg_identity_authentication);
        nameEdit = findViewById(TR.id.gg_et_identity_authentication_username);
        idNumberEdit = findViewById(TR.id.gg_et_identity_authentication_id);
        setReturnButton(TR.id.gg_btn_identity_authentication_close, new IdentityEvent(2, 0, ""));
        setSendButton(TR.id.gg_btn_identity_authentication, new Runnable() {
            @Override
            public void run() {
                String name = nameEdit.getText().toString().trim();
                String idNumber = idNumberEdit.getText().toString().trim();
                // A field that is empty after trimming never reaches the server; when both fields
                // are empty, the toast asks for the name first.
                if (name.isEmpty() || idNumber.isEmpty()) {
                    Toast.makeText(IdentityAuthenticationActivity.this,
                            name.isEmpty() ? TR.string.tivic_please_enter_name : TR.string.tivic_please_enter_id_number,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                send("identity/verify", "name", name, "idNumber", idNumber);
            }
        });
    }

    @Override
    protected Object answerEvent(int code, String message, JSONObject answer) {
        // A success answer without an age field gives age 0, since optInt falls back to 0.
        return code == 0 ? new IdentityEvent(0, answer.optInt("age"), "") : new IdentityEvent(1, 0, message);
    }
}
