/*
 * Saves a milestone through AddMilestoneTask twice and checks the stored Milestone in Realm each
 * time: first with a photo file, then as an edit without one. save wraps execute and await, so the
 * result code is ready on return. The edit reuses the same Bundle with "uri" removed and
 * "milestone_id" set, so the second call updates record 1 rather than adding a row. The blob key
 * from the first save must survive that edit.
 */
package com.mimefen.milestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.mimefen.BackendTestBase;
import com.mimefen.model.Milestone;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/** A milestone captured with a photo, then edited without a new one: the photo stays. */
public class AddMilestoneTest extends BackendTestBase {

    /**
     * Returns only the completion code; 0 is success in both calls.
     */
    private int save(Bundle data) throws Exception {
        Result<Object> result = new Result<>();
        AddMilestoneTask task = new AddMilestoneTask(activity, data).withCompleteHandler(result);
        task.execute();
        await(task);
        return result.code;
    }

    @Test
    public void capturedMilestoneKeepsItsPhotoWhenEdited() throws Exception {
        // Signs in first so the task has an account to save under.
        signIn("+919845012345", "secret123");
        // Writes a real 40x30 PNG into the cache dir, so the task has file bytes behind the file
        // Uri it uploads from.
        File photo = new File(activity.getCacheDir(), "sitting.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle data = new Bundle();
        data.putInt("mem_id", 2);
        data.putInt("master_ms_id", 5);
        data.putString("milestone_short", "Sat up alone");
        data.putString("dev_cat", "movement");
        data.putString("comment", "At grandma's");
        data.putParcelable("uri", Uri.fromFile(photo));
        data.putString("mime_type", "image/png");
        data.putString("file_ext", "png");
        data.putString("file_name", "sitting.png");
        assertEquals(0, save(data));
        String blobKey;
        try (Realm realm = realm()) {
            Milestone stored = realm.where(Milestone.class).equalTo("msId", 1).findFirst();
            assertEquals(5, stored.getMasterMSId());
            // Kept to compare after the edit; the full serving URL must end with the servefiles
            // query for this same key.
            blobKey = stored.getBlobKeyFull();
            assertTrue(stored.getServingUrlFull().endsWith("/servefiles?blob_key=" + blobKey));
        }

        // Without "uri" there is no new photo, and milestone_id 1 points the save at the record
        // stored above.
        data.remove("uri");
        data.putInt("milestone_id", 1);
        data.putString("comment", "At grandma's, eight months old");
        assertEquals(0, save(data));
        try (Realm realm = realm()) {
            Milestone stored = realm.where(Milestone.class).equalTo("msId", 1).findFirst();
            assertEquals("At grandma's, eight months old", stored.getComment());
            assertEquals(blobKey, stored.getBlobKeyFull());
            // Still one row, so the edit updated in place.
            assertEquals(1, realm.where(Milestone.class).count());
        }
    }
}
