package com.galvolin.network;

import android.net.Uri;

import com.galvolin.utils.Debug;
import com.galvolin.utils.ServerConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A blocking form POST to the SDK server at ServerConfig's url; the server answers JSON
 * {"code":..,"msg":..} where code 0 is success. A request that fails on the way answers code -1.
 * Call connect() off the main thread.
 */
public abstract class ServerRequest {
    private final String path;
    private final Uri.Builder form = new Uri.Builder();

    /** params: name, value, name, value, ... */
    protected ServerRequest(String path, String... params) {
        this.path = path;
        for (int i = 0; i < params.length; i += 2) {
            form.appendQueryParameter(params[i], params[i + 1]);
        }
    }

    public void connect() {
        JSONObject answer;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerConfig.getServerUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form.build().getEncodedQuery().getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            answer = new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            Debug.e("ServerRequest", path + " failed: " + e);
            onAnswer(-1, e.toString(), new JSONObject());
            return;
        }
        onAnswer(answer.optInt("code", -1), answer.optString("msg"), answer);
    }

    protected abstract void onAnswer(int code, String message, JSONObject answer);
}
