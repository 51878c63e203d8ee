/*
 * Works through the family screens with a logged-in account. One test adds a member and checks the
 * validation message for a missing date of birth. It then checks the stored backend row and the
 * Realm copy, and edits the city. The other opens a member's profile, checks where each link leads
 * and the text of each history section, then searches and opens documents. Each screen is built
 * with Robolectric from the intent the previous screen started, so every step depends on the one
 * before. Some screens are opened and left before they load, to exercise leaving mid-load.
 */
package com.mimefen.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.AccountScreenTestBase;
import com.mimefen.ScreenTestBase;
import com.mimefen.continua.R;
import com.mimefen.healthrecord.HealthChartActivity;
import com.mimefen.milestone.MilestoneGridActivity;
import com.mimefen.model.Member;
import com.mimefen.repository.FileDetailActivity;
import com.mimefen.repository.FileSearchActivity;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The family list, adding and editing a member, a member's profile, history and documents. */
public class FamilyJobsTest extends AccountScreenTestBase {

    @Test
    public void addAMemberThenEditIt() throws Exception {
        // The login comes before the list is built, and the list then shows the account's two
        // members.
        logIn("+919845012345", "secret123");
        FamilyListActivity family = Robolectric.buildActivity(FamilyListActivity.class).setup().get();
        settle(500);
        assertEquals(2, ((RecyclerView) family.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        family.findViewById(R.id.fab).performClick();
        AddMemberActivity add = next(family);
        type(add, R.id.fullNameTIE, "Kabir Sharma");
        add.findViewById(R.id.saveBtn).performClick();
        // Saving with only a name must stop at the date of birth, with the field_validation format
        // filled in with that field's label.
        assertEquals(String.format(add.getString(R.string.field_validation), "Date of birth"), dialogMessage());
        add.findViewById(R.id.dobTIE).performClick();
        // The stored dob below reads 06-10-2024, month first; that fits the zero-based month of
        // Android's date picker, where 5 is June.
        pickDate(2024, 5, 10);
        ((AutoCompleteTextView) add.findViewById(R.id.genderATV)).setText("Male", false);
        add.findViewById(R.id.saveBtn).performClick();
        settle(1000);
        assertTrue(add.isFinishing());
        // The members row is looked up by first name, and its mem_id is used both for the Realm
        // check and for the edit intent.
        JSONObject kabir = row("members", "first_name", "Kabir");
        assertEquals("06-10-2024", kabir.optString("dob"));
        int memId = kabir.optInt("mem_id");
        try (Realm realm = Realm.getDefaultInstance()) {
            // No Realm member may be left with id 0, so the local copy must carry the same mem_id
            // as the backend row.
            assertEquals(0, realm.where(Member.class).equalTo("memId", 0).count());
            assertEquals("Sharma", realm.where(Member.class).equalTo("memId", memId).findFirst().getLastName());
        }

        // The editor gets only mem_id and must prefill the full name from the stored first and
        // last names.
        Intent edit = new Intent().putExtra("mem_id", memId);
        EditMemberActivity editor = Robolectric.buildActivity(EditMemberActivity.class, edit).setup().get();
        assertEquals("Kabir Sharma", ((TextView) editor.findViewById(R.id.fullNameTIE)).getText().toString());
        type(editor, R.id.citiesTIE, "Mysuru");
        editor.findViewById(R.id.saveBtn).performClick();
        settle(1000);
        assertTrue(editor.isFinishing());
        assertEquals("Mysuru", row("members", "first_name", "Kabir").optString("city"));
    }

    @Test
    public void aMembersProfileLinksHistoryAndDocuments() throws Exception {
        logIn("+919845012345", "secret123");
        FamilyListActivity family = Robolectric.buildActivity(FamilyListActivity.class).setup().get();
        settle(500);
        // Row 1 is the second member, and its item view must show a profile image drawable.
        clickRow(family.findViewById(R.id.recycleView), 1);
        View member = ((RecyclerView) family.findViewById(R.id.recycleView)).findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(((ImageView) member.findViewById(R.id.profileImageView)).getDrawable());
        // The profile is left once before the member shows, then opened again.
        Intent toProfile = shadowOf(family).getNextStartedActivity();
        ScreenTestBase.openAndLeave(PatShortProfileActivity.class, toProfile);
        PatShortProfileActivity profile = Robolectric.buildActivity(PatShortProfileActivity.class, toProfile).setup().get();
        settle(300);
        // The two arrays run in parallel: a click on links[i] must start screens[i], compared by
        // class name.
        int[] links = {R.id.medInfoTv, R.id.bloodPressureTv, R.id.milestoneTv, R.id.documentTv};
        Class<?>[] screens = {EditMemberActivity.class, HealthChartActivity.class, MilestoneGridActivity.class,
                FileSearchActivity.class};
        for (int i = 0; i < links.length; i++) {
            profile.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), started(profile));
        }
        // Each history section opens ProgressHistoryActivity; the session progress section has no
        // data, so its text is the empty-data message.
        int[] sectionLinks = {R.id.medicalHistoryTv, R.id.examinationHistoryTv, R.id.sessionProgressTv};
        String[] expected = {"Birth weight", "Temperature", "No Data Available"};
        for (int i = 0; i < sectionLinks.length; i++) {
            profile.findViewById(sectionLinks[i]).performClick();
            ProgressHistoryActivity history = next(profile);
            settle(800);
            String text = ((TextView) history.findViewById(R.id.textView)).getText().toString();
            assertTrue(text, text.contains(expected[i]));
        }

        // Member 1 has one document, which the x-ray query filters out and the blood query keeps.
        Intent files = new Intent().putExtra("mem_id", 1).putExtra("user_id", 1);
        FileSearchActivity search = Robolectric.buildActivity(FileSearchActivity.class, files).setup().get();
        settle(800);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("x-ray", false);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.emptyTv).getVisibility());
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("blood", false);
        clickRow(list, 0);
        FileDetailActivity detail = ScreenTestBase.opening(FileDetailActivity.class, shadowOf(search).getNextStartedActivity()).get();
        // A tap before the file has loaded opens nothing.
        detail.findViewById(R.id.fileTypeImageView).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        settle(500);
        assertEquals("Blood count", ((TextView) detail.findViewById(R.id.titleTIE)).getText().toString());
        detail.findViewById(R.id.fileTypeImageView).performClick();
        // Once the file has loaded, the tap starts a chooser, and the intent it wraps in
        // EXTRA_INTENT must carry the PDF type.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals("application/pdf", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // A scan's screen is left before the scan shows.
        Intent scans = new Intent().putExtra("mem_id", 2).putExtra("user_id", 1);
        // Member 2's list is used for the scan case, and its first row's detail screen is left
        // straight away.
        search = Robolectric.buildActivity(FileSearchActivity.class, scans).setup().get();
        settle(800);
        clickRow(search.findViewById(R.id.recyclerView), 0);
        ScreenTestBase.openAndLeave(FileDetailActivity.class, shadowOf(search).getNextStartedActivity());
    }
}
