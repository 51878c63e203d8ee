/*
 * Writes a small PNG to the cache and runs FileUploadRunnable on the test thread. Its listener
 * records the name of each reported state, plus "INTERRUPT", into states, and the resulting
 * UploadFileM is then checked. When signed in, the states are START then FINISH, and the
 * servingUrl returns JPEG bytes for the blob key. With a session key the server rejects, the run
 * reports ERROR and then an interrupt, and no blob key is set.
 */
package com.mimefen.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.mimefen.BackendTestBase;
import com.mimefen.model.UploadFileM;
import com.mimefen.utils.Preference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** FileUploadRunnable gets an upload URL, posts the image and hands back what the server keeps. */
public class UploadTest extends BackendTestBase {

    /**
     * The listener fills this and the assertions read it; JUnit makes a new instance per test, so
     * it starts empty each time.
     */
    private final List<String> states = new ArrayList<>();

    private UploadFileM upload() throws Exception {
        File file = new File(activity.getCacheDir(), "rash.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 30 ARGB bitmap, written as PNG at quality 100.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UploadFileM fileM = new UploadFileM();
        fileM.imageURI = Uri.fromFile(file).toString();
        fileM.fileName = "rash.png";
        // run() is called directly instead of on a thread, so every listener call has already
        // happened when upload returns.
        new FileUploadRunnable(new OnFileUploadListener() {
            @Override
            public Context reporterContext() {
                return activity;
            }

            @Override
            public void reporterFileStatus(State state, UploadFileM uploadFileM) {
                states.add(state.name());
            }

            @Override
            public void reporterInterruptThreadGroup() {
                states.add("INTERRUPT");
            }

            @Override
            public void removeFileState(State state, UploadFileM uploadFileM) {
            }

            @Override
            public void onRemoveError(int errorCode) {
            }
        }, fileM, "2").run();
        return fileM;
    }

    @Test
    public void uploadedImageIsServedByItsBlobKey() throws Exception {
        signIn("+919845012345", "secret123");
        UploadFileM fileM = upload();
        assertEquals(List.of("START", "FINISH"), states);
        // The serving URL must end with the servefiles path and this file's own blob key.
        assertTrue(fileM.servingUrl.endsWith("/servefiles?blob_key=" + fileM.blobKey));
        HttpURLConnection connection = (HttpURLConnection) new URL(fileM.servingUrl).openConnection();
        assertEquals(200, connection.getResponseCode());
        // The PNG that was sent comes back typed image/jpg, and its first two bytes, 0xFF and
        // 0xD8, are the JPEG start marker.
        assertEquals("image/jpg", connection.getContentType());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            assertEquals((byte) 0xFF, bytes.toByteArray()[0]);
            assertEquals((byte) 0xD8, bytes.toByteArray()[1]);
        }
    }

    @Test
    public void uploadWithAnExpiredSessionReportsAnError() throws Exception {
        // No signIn here: the stored preferences hold a session key the server does not accept.
        Preference.saveToPreferences(activity, "priya@mail.example", "+919845012345",
                "expired0session0key0000000000000");
        UploadFileM fileM = upload();
        assertEquals(List.of("START", "ERROR", "INTERRUPT"), states);
        // The blob key stays null because the upload reported ERROR instead of FINISH.
        assertEquals(null, fileM.blobKey);
    }
}
