/*
 * Drives the milestone screens end to end. The grid for member 2 loads, its first row opens
 * AddMilestoneActivity, a gallery pick supplies a PNG, and saving writes to the backend's
 * "milestones" table. The grid is then given RESULT_OK for the add screen, and the same first row
 * is opened again as an edit. The backend row object is read once and checked again after the
 * edit, so the assertions rely on the table updating that JSONObject in place. The settle calls
 * give the asynchronous loads and uploads time to finish.
 */
package com.mimefen.milestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.AccountScreenTestBase;
import com.mimefen.ScreenTestBase;
import com.mimefen.continua.R;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/** The milestone grid of a child, adding a milestone with a comment and a photo, editing it. */
public class MilestoneJobsTest extends AccountScreenTestBase {

    /**
     * Clicks row 0, takes the started activity through next, then waits 500 ms so the screen fills
     * its fields before the caller reads them.
     */
    private static AddMilestoneActivity openFirst(MilestoneGridActivity grid) throws InterruptedException {
        clickRow(grid.findViewById(R.id.recyclerView), 0);
        AddMilestoneActivity add = next(grid);
        settle(500);
        return add;
    }

    @Test
    public void addAMilestoneWithAPhotoThenEditIt() throws Exception {
        logIn("+919845012345", "secret123");
        Intent intent = new Intent().putExtra("mem_id", 2).putExtra("user_id", 1).putExtra("pat_name", "Anaya Sharma");
        MilestoneGridActivity grid = Robolectric.buildActivity(MilestoneGridActivity.class, intent).setup().get();
        // Waits 1500 ms for the grid's load; a non-empty adapter and a hidden empty view confirm
        // it arrived.
        settle(1500);
        RecyclerView recycler = grid.findViewById(R.id.recyclerView);
        assertTrue(recycler.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, grid.findViewById(R.id.emptyTv).getVisibility());

        AddMilestoneActivity add = openFirst(grid);
        String milestone = ((TextView) add.findViewById(R.id.shortTv)).getText().toString();
        assertFalse(milestone.isEmpty());
        // The permissions are granted before the upload click, so the picker dialog opens instead
        // of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add.findViewById(R.id.uploadBtn).performClick();
        settle(200);
        ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("PickerDialog")).getView()
                .findViewById(R.id.galleryBtn).performClick();
        // The gallery button must start an ACTION_PICK intent; its result is fed back with a file
        // Uri to a PNG written here.
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(add.getCacheDir(), "first-steps.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        type(add, R.id.commentTIE, "At home");
        add.findViewById(R.id.saveBtn).performClick();
        settle(2000);
        assertTrue(add.isFinishing());
        // The backend holds exactly one row. Its short text matches the screen's title, its
        // journal is the typed comment, and its full blob key resolves to a stored blob.
        JSONArray rows = BackendServer.backend().table("milestones");
        assertEquals(1, rows.length());
        JSONObject row = rows.getJSONObject(0);
        // Kept to confirm that the edit leaves the master milestone id unchanged.
        int master = row.getInt("mstone_id");
        assertEquals(milestone, row.getString("memory_short"));
        assertEquals("At home", row.getString("journal"));
        assertTrue(BackendServer.backend().blob(row.getString("blob_key_full")) != null);

        // Delivering RESULT_OK to the grid lets it refresh before the row is clicked again.
        shadowOf(grid).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        settle(800);
        // The saved milestone is left once before its photo shows.
        clickRow(grid.findViewById(R.id.recyclerView), 0);
        // The first open after the save is entered and left through openAndLeave; only the next
        // open, through openFirst, is used for the edit.
        ScreenTestBase.openAndLeave(AddMilestoneActivity.class, shadowOf(grid).getNextStartedActivity());
        AddMilestoneActivity edit = openFirst(grid);
        // The edit screen receives the backend's mmry_id as its milestone_id extra.
        assertEquals(row.getInt("mmry_id"), edit.getIntent().getIntExtra("milestone_id", 0));
        type(edit, R.id.commentTIE, "At home, ten months old");
        edit.findViewById(R.id.saveBtn).performClick();
        settle(1500);
        assertTrue(edit.isFinishing());
        // rows and row are the objects read before the edit, so the count of 1 and the new journal
        // show that the same row was updated.
        assertEquals(1, rows.length());
        assertEquals("At home, ten months old", row.getString("journal"));
        assertEquals(master, row.getInt("mstone_id"));
        assertEquals(milestone, row.getString("memory_short"));
    }
}
