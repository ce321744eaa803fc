/*
 * Tests the audio, speech and webcam calls that Lua makes through GameHelper.sdkCallFunc. Audio
 * writes raw samples to the path in arg1 at the rate in arg2. Speech sends each result to Lua's
 * speechRecognize under the id that the caller gave. The webcam tests start WebcamActivity from
 * the intent the call launched, answer its camera or gallery request with receiveResult, then
 * check the saved file and the Lua line.
 */
package com.game.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.game.GameHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

public class MediaTest extends GameHarness {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * arg3 is always 0f in these tests.
     */
    private static int sdk(String func, String arg1, int arg2, String arg4) {
        return GameHelper.sdkCallFunc(func, arg1, arg2, 0f, arg4);
    }

    @Test
    public void voiceIsRecordedToTheFileAndTheVolumeIsTheMusicStreams() throws Exception {
        File pcm = new File(tmp.getRoot(), "voice.pcm");
        // A rate of 16000 Hz is accepted, so init answers 1.
        assertEquals(1, sdk("audioInit", pcm.getPath(), 16000, ""));
        assertEquals(1, sdk("audioStart", "", 0, ""));
        assertEquals(1, sdk("audioIsRecording", "", 0, ""));
        // Up to 200 waits of 5 ms, ended early once the recorder has written something.
        for (int i = 0; i < 200 && pcm.length() == 0; i++) {
            Thread.sleep(5);
        }
        sdk("audioStop", "", 0, "");
        assertEquals(0, sdk("audioIsRecording", "", 0, ""));
        assertTrue(pcm.length() > 0);

        // A rate the device rejects leaves the recorder not ready, and no file is touched.
        long recorded = pcm.length();
        assertEquals(0, sdk("audioInit", pcm.getPath(), -1, ""));
        assertEquals(0, sdk("audioStart", "", 0, ""));
        assertEquals(0, sdk("audioIsRecording", "", 0, ""));
        assertEquals(recorded, pcm.length());

        // A volume of 5 set through Lua reads back as 5.
        sdk("audioSetVolume", "", 5, "");
        assertEquals(5, sdk("audioGetVolume", "", 0, ""));
    }

    @Test
    public void speechTextGoesToLuaUnderItsId() throws Exception {
        File pcm = tmp.newFile("voice.pcm");
        // The file holds 3200 zero bytes, and the text Lua gets names the byte count.
        Files.write(pcm.toPath(), new byte[3200]);
        sdk("speechInit", "", 0, "");
        sdk("speechRecognize", pcm.getPath(), 0, "id1");
        // Calls the recognizer directly with a 640-byte buffer and its length.
        GameHelper.speechRecognize("id2", new byte[640], 640);
        // A missing file still gives Lua an answer under id3, with empty text.
        sdk("speechRecognize", new File(tmp.getRoot(), "none.pcm").getPath(), 0, "id3");
        String lua = lua();
        assertTrue(lua, lua.contains("lua: speechRecognize(0, {\"id\":\"id1\",\"text\":\"3200 bytes of audio\"})"));
        assertTrue(lua, lua.contains("lua: speechRecognize(0, {\"id\":\"id2\",\"text\":\"640 bytes of audio\"})"));
        assertTrue(lua, lua.contains("lua: speechRecognize(0, {\"id\":\"id3\",\"text\":\"\"})"));
    }

    /** Lua's webcam call with arg2; returns the WebcamActivity's request to the camera or the gallery. */
    private WebcamActivity webcam(String path, int arg2) {
        // arg4 names the Lua callback and arg2 picks the source: in these tests 1 and 3 lead to
        // the camera request and 4 to the gallery.
        sdk("webcam", path, arg2, "onPhoto");
        Intent start = shadowOf(game).getNextStartedActivity();
        assertEquals(WebcamActivity.class.getName(), start.getComponent().getClassName());
        // setup runs onCreate, which issues the camera or gallery request that the caller reads
        // next.
        return Robolectric.buildActivity(WebcamActivity.class, start).setup().get();
    }

    /** The first two bytes of an image file that decodes to width: 8950 for png, ffd8 for jpeg. */
    private static String magic(File file, int width) throws Exception {
        // Decoding first proves the file is a whole image of the given width before its first
        // bytes are read.
        assertEquals(width, BitmapFactory.decodeFile(file.getPath()).getWidth());
        byte[] b = Files.readAllBytes(file.toPath());
        return String.format("%02x%02x", b[0], b[1]);
    }

    @Test
    public void cameraPhotoIsSavedAsPng() throws Exception {
        File photo = new File(tmp.getRoot(), "photo.png");
        WebcamActivity activity = webcam(photo.getPath(), 1);
        ShadowActivity webcam = shadowOf(activity);
        Intent request = webcam.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());

        // A camera answer without a URI carries its 8×8 bitmap in the "data" extra.
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        webcam.receiveResult(request, Activity.RESULT_OK, data);
        assertEquals("8950", magic(photo, 8));
        // Lua's callback gets msgID 0 and the saved path.
        assertTrue(lua().contains("lua: onPhoto(0, " + photo.getPath() + ")"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryPhotoIsSavedAsJpg() throws Exception {
        File picked = tmp.newFile("picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The picked file is a real PNG so that it can be decoded; it is saved as JPEG and
            // keeps its width of 6.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File photo = new File(tmp.getRoot(), "photo.jpg");
        ShadowActivity webcam = shadowOf(webcam(photo.getPath(), 4));
        Intent request = webcam.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.getData());

        // A file URI takes the content-resolver branch.
        webcam.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals("ffd8", magic(photo, 6));
        assertTrue(lua().contains("lua: onPhoto(0, " + photo.getPath() + ")"));
    }

    @Test
    public void cancelledPhotoGivesLuaAnEmptyPath() throws Exception {
        File photo = new File(tmp.getRoot(), "photo.jpg");
        ShadowActivity webcam = shadowOf(webcam(photo.getPath(), 3));
        Intent request = webcam.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());

        // A cancelled answer with no data gives Lua an empty path and writes no file.
        webcam.receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(lua().contains("lua: onPhoto(0, )"));
        assertFalse(photo.exists());
    }
}
