/*
 * Connects Lua to the device camera or gallery through a short-lived screen. startService puts the
 * action, target path, Lua callback name and extension into intent extras, and these extras are
 * the only state an instance reads. onCreate starts an image-capture or gallery-pick request.
 * onActivityResult decodes the returned picture, writes it to the path, reports to Lua and
 * finishes, doing so once for each result whether or not the save worked.
 */
package com.game.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo ("TakePhoto") or picks one from the gallery ("OpenPhotoGallery") for Lua, writes it
 * to the given path as png or jpg, and calls the Lua function with the path, or with "" when nothing
 * was chosen.
 */
public class WebcamActivity extends Activity {
    private static String TAG = "WebcamActivity";

    public static void startService(Activity activity, String action, String path, String luaFunc, String ext) {
        Intent intent = new Intent(activity, WebcamActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("path", path);
        intent.putExtra("luaFunc", luaFunc);
        intent.putExtra("ext", ext);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact action "TakePhoto" picks the camera; null or any other value opens the
        // gallery. Request code 1 is not checked when the result comes back.
        if ("TakePhoto".equals(getIntent().getStringExtra("action"))) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = "";
        // A cancelled result or null data skips saving, so path stays "" and Lua still hears back.
        if (resultCode == RESULT_OK && data != null) {
            try {
                Bitmap bitmap;
                if (data.getData() != null) {
                    InputStream in = getContentResolver().openInputStream(data.getData());
                    // If the stream cannot be decoded, bitmap is null and compress throws, which
                    // the catch below turns into an empty-path answer.
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                } else {
                    // The camera hands back its picture in the "data" extra.
                    bitmap = (Bitmap) data.getExtras().get("data");
                }
                String ext = getIntent().getStringExtra("ext");
                OutputStream out = new FileOutputStream(getIntent().getStringExtra("path"));
                // Only an ext of exactly "jpg" gives JPEG; "png", "jpeg" or null give PNG, which
                // ignores the quality of 90.
                bitmap.compress("jpg".equals(ext) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 90, out);
                out.close();
                // Set only after the write and close succeed, so any exception leaves Lua with "".
                path = getIntent().getStringExtra("path");
            } catch (Exception e) {
                Log.e(TAG, "cannot save the photo", e);
            }
        }
        GameHelper.callLuaFunction(getIntent().getStringExtra("luaFunc"), 0, path);
        finish();
    }
}
