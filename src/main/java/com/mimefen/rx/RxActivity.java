/*
 * Shows one consult's prescription, lab tests, follow-up notes, diagnosis and chat attachments,
 * all read from Realm by the consult id passed in the intent. onCreate reads the four ids and sets
 * up the adapters and layout. onPostCreate then starts four independent async Realm transactions,
 * which can finish in any order and each fill their own binding field. The full-report button
 * builds a PDF URL from the same ids and the stored consult. The UI-thread Realm opened in
 * onCreate serves the synchronous lookup in printPrescription and is closed in onDestroy.
 */
package com.mimefen.rx;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityRxBinding;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.LabTest;
import com.mimefen.model.Prescription;
import com.mimefen.utils.DateFormater;
import com.mimefen.zoom.ImageZoomActivity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RxActivity extends BaseActivity {

    private ActivityRxBinding binding;

    private final String TAG = RxActivity.class.getSimpleName();

    /**
     * Ids from the intent extras, or from the saved state after recreation; a missing extra leaves
     * 0, which matches no rows in the id queries.
     */
    private int constId, userId, memId, hcpId;

    /**
     * UI-thread Realm, used directly by printPrescription and as the launcher of the async
     * transactions.
     */
    private Realm mRealm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setBannerView(binding.connectionInclude.getRoot());
        // A null bundle means a first launch, so the ids come from the intent; after recreation
        // they come from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            memId = getIntent().getIntExtra("mem_id", 0);
            constId = getIntent().getIntExtra("const_id", 0);
            userId = getIntent().getIntExtra("user_id", 0);
            hcpId = getIntent().getIntExtra("hcp_id", 0);

        } else {
            memId = savedInstanceState.getInt("mem_id");
            constId = savedInstanceState.getInt("const_id");
            userId = savedInstanceState.getInt("user_id");
            hcpId = savedInstanceState.getInt("hcp_id");
        }

        mRealm = Realm.getDefaultInstance();

        binding.setRxAdapter(new PrescriptionAdapter());
        // Column count comes from a resource, and both scroll directions are disabled so the grid
        // lays out every row inside the outer NestedScrollView.
        binding.fileRecycleView.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.no_of_files)) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // Tapping a file opens the zoom screen by blob key; files kept only for a serving URL pass
        // that URL.
        binding.setFileAdapter(new FileAdapter(attachedFile -> {
            Intent fileActivity = new Intent(RxActivity.this, ImageZoomActivity.class);
            Bundle bundle = new Bundle();
            // The flag is true only when a blob key exists; otherwise the serving URL travels
            // under the same "blobKey" extra.
            bundle.putBoolean("isBlobKey", !TextUtils.isEmpty(attachedFile.getBlobKey()));
            bundle.putString("blobKey", TextUtils.isEmpty(attachedFile.getBlobKey()) ? attachedFile.getServingUrl() : attachedFile.getBlobKey());
            fileActivity.putExtras(bundle);
            startActivity(fileActivity);
        }));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The four loads are all asynchronous, so no load can rely on another having finished.
        loadPrescription();
        loadLabTest();
        loadAllFiles();
        loadConsultDetails();
        binding.fullReportBtn.setOnClickListener(v -> {
            printPrescription();
        });
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scrolling down (scrollY growing) hides the report button; scrolling up or holding
            // still shows it again.
            if (scrollY > oldScrollY)
                binding.fullReportBtn.hide();
            else
                binding.fullReportBtn.show();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow finishes with any shared-element return transition instead of going
        // through the menu.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Closes only the Realm opened in onCreate; the async transactions use their own
        // background instances.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Written so that onCreate can restore the ids after process death without the original
        // intent.
        outState.putInt("const_id", constId);
        outState.putInt("user_id", userId);
        outState.putInt("mem_id", memId);
        outState.putInt("hcp_id", hcpId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Looks up the consult synchronously on the UI Realm and returns silently if it is not stored.
     * It then chooses one of three URLs. A consult whose status does not equal COMPLETED, compared
     * case-insensitively, gets a query built from constId and the URL-encoded doctor notes. A
     * completed consult with no PDF blob key gets a URL built from all four ids. Any other consult
     * gets the serving URL for its stored blob key.
     */
    private void printPrescription() {
        Consult consult = mRealm.where(Consult.class).equalTo("constId", constId).findFirst();
        if (consult == null)
            return;

        String url;
        String format = "https://rx-portal.example/prescriptionPDF?const_id=%1$s&hcp_id=%2$s&user_id=%3$s&mem_id=%4$s";
        String servingUrl = "https://rx-portal.example/servefilespdf?blob_key=%s";

        if (!Consult.Status.COMPLETED.toString().equalsIgnoreCase(consult.getStatus()))
            url = String.format("https://rx-portal.example/prescriptionPDF?const_id=%1$s&otp=%2$s",
                    String.valueOf(constId), Uri.encode(consult.getDoctorNotes()));
        else if (TextUtils.isEmpty(consult.getRxPdfBlobKey()))
            url = String.format(format, String.valueOf(constId),
                    String.valueOf(hcpId),
                    String.valueOf(userId),
                    String.valueOf(memId));
        else
            url = String.format(servingUrl, consult.getRxPdfBlobKey());

        // the query may carry an otp, so only the path is logged
        Log.i(TAG, "Serving Url: " + Uri.parse(url).getPath());

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // Typing the data as PDF, together with the chooser, limits the offered apps to ones that
        // claim to handle that type.
        browserIntent.setDataAndType(Uri.parse(url), "application/pdf");

        startActivity(Intent.createChooser(browserIntent, "Choose"));
    }

    private void loadConsultDetails() {
        // Builds the follow-up text from whichever parts are present. With only a date, the text
        // is the bold label plus the formatted date; with neither part, the builder produces an
        // empty result, and the binding is not touched when no consult is found.
        mRealm.executeTransactionAsync(realm -> {
            Consult consult = realm.where(Consult.class).equalTo("constId", constId).findFirst();
            if (consult != null) {
                SpanBuilder spanBuilder = new SpanBuilder();
                if (!TextUtils.isEmpty(consult.getFollowUpDate()))
                    spanBuilder.append("Follow-Up Date: ", new StyleSpan(Typeface.BOLD))
                            .append(DateFormater.localConsultDate(consult.getFollowUpDate()), new StyleSpan(Typeface.NORMAL));
                if (!TextUtils.isEmpty(consult.getFollowUpNotes()))
                    spanBuilder.append("Note: ", new StyleSpan(Typeface.BOLD))
                            .append(consult.getFollowUpNotes(), new StyleSpan(Typeface.NORMAL));
                binding.setReview(spanBuilder.build());
                binding.setDiagnosis(consult.getProvisionalDiagnosis());
            }
        });
        // Runs as a separate transaction, so the instruction can appear before or after the review
        // and diagnosis.
        mRealm.executeTransactionAsync(tRealm -> {
            ConsultNote consultNote = tRealm.where(ConsultNote.class).equalTo("constId", constId).findFirst();
            if (consultNote != null)
                binding.setInstruction(consultNote.getNote());
        });
    }

    private void loadPrescription() {
        // Groups medicines on a background Realm and hands plain copies to the UI thread, since
        // managed objects cannot cross threads.
        mRealm.executeTransactionAsync(realm -> {
            List<Pair<String, List<Prescription>>> rx = new ArrayList<>();
            RealmQuery<Prescription> rxQuery = realm.where(Prescription.class).equalTo("constId", constId);
            String currentName = "";
            List<Prescription> prescriptions = null;
            // Group prescriptions by medicine name
            for (Prescription p : rxQuery.notEqualTo("status", "deleted").findAll().sort("medicineName", Sort.ASCENDING)) {
                // Grouping relies on the name sort, because only adjacent equal names join a
                // group. For example, "Amox", "amox" and "Para" give two groups: "Amox" with two
                // items and "Para" with one. A row whose name is empty before any group starts
                // matches the initial "" and is left out, because prescriptions is still null.
                if (!currentName.equalsIgnoreCase(p.getMedicineName())) {
                    currentName = p.getMedicineName();
                    prescriptions = new ArrayList<>();
                    rx.add(Pair.create(currentName, prescriptions));
                }
                if (prescriptions != null)
                    prescriptions.add(realm.copyFromRealm(p));
            }
            // Update rx empty state
            runOnUiThread(() -> {
                // The empty label shows only when no non-deleted prescription exists for the
                // consult.
                binding.emptyTv.setVisibility(rx.isEmpty() ? View.VISIBLE : View.GONE);
                binding.getRxAdapter().onUpdate(rx);
            });
        });
    }

    private void loadLabTest() {
        mRealm.executeTransactionAsync(realm -> {
            // Lab test names are listed oldest-modified first, each as a bullet ending in a
            // newline.
            RealmResults<LabTest> testRealmResults = realm.where(LabTest.class).equalTo("constId", constId).findAll().sort("modifiedDate", Sort.ASCENDING);
            SpanBuilder labTest = new SpanBuilder();
            for (LabTest test : testRealmResults) {
                labTest.append(test.getTestName(), new BulletSpan()).append("\n");
            }
            binding.setLabs(labTest.build());
        });
    }

    private void loadAllFiles() {
        mRealm.executeTransactionAsync(bgRealm -> {
            // The begin/end group wraps a single condition, so it filters the same way as a plain
            // equalTo on constId; sorting by sent time keeps attachments in chat order.
            RealmResults<ConsultChat> chatRealmResults = bgRealm.where(ConsultChat.class)
                    .beginGroup()
                    .equalTo("constId", constId)
                    .endGroup()
                    .findAll().sort("sentTime", Sort.ASCENDING);
            List<ConsultChat> filesList = new ArrayList<>();
            // Keep only chat messages that carry a file
            for (int count = 0; count < chatRealmResults.size(); ++count) {
                ConsultChat chat = chatRealmResults.get(count);
                // A message counts as a file if it has either a blob key or a serving URL; the
                // click handler in onCreate handles both cases.
                if (!TextUtils.isEmpty(chat.getBlobKey()) || !TextUtils.isEmpty(chat.getServingUrl())) {
                    ConsultChat f = bgRealm.copyFromRealm(chat);
                    filesList.add(f);
                }
            }
            runOnUiThread(() -> {
                binding.noFileTv.setVisibility(filesList.isEmpty() ? View.VISIBLE : View.GONE);
                binding.getFileAdapter().addPreviousFile(filesList);
            });
        });
    }
}
