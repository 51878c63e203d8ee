/*
 * Shows one consultation's details, read from the default Realm: member profile chips, symptoms,
 * diagnosis, medicines and instructions, ordered lab tests and latest vitals. It also lets the
 * user open the prescription or invoice PDF in another app. The five ids come from intent extras
 * on first creation and from the saved bundle after recreation, and onSaveInstanceState writes
 * them back under the same keys. onCreate opens the Realm that the loaders and print methods use,
 * and onDestroy closes it. Each loader clears its view on the main thread, builds plain text
 * inside an async Realm transaction, then posts that text to a main-looper Handler to update the
 * views.
 */
package com.mimefen.pdf;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityConsultActionBinding;
import com.mimefen.custom.FlowLayout;
import com.mimefen.custom.STextView;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.healthrecord.ProductSKU;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.LabTest;
import com.mimefen.model.Member;
import com.mimefen.model.Prescription;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ParseUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class ConsultActionActivity extends BaseActivity {
    final String TAG = "ConsultActionActivity";
    /**
     * constId selects the consultation whose rows the print methods and most loaders query, and
     * memId selects the profile; userId, hcoId and hcpId are only placed into PDF request URLs.
     */
    private int memId, userId, hcoId, hcpId, constId;
    /**
     * Opened in onCreate and closed in onDestroy; the print methods query it on the main thread,
     * while the loaders only use it to start async transactions.
     */
    private Realm mRealm;
    private ActivityConsultActionBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConsultActionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setBannerView(findViewById(R.id.connectionInclude));

        // A null state means a fresh launch, so the ids come from the intent extras, where getInt
        // yields 0 for an absent key; after recreation they come from the bundle filled by
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            memId = extras.getInt("mem_id");
            userId = extras.getInt("user_id");
            hcoId = extras.getInt("hco_id");
            hcpId = extras.getInt("hcp_id");
            constId = extras.getInt("const_id");

        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            constId = savedInstanceState.getInt("const_id");
        }
        // Opened after the ids are known and before onPostCreate starts the loaders that need it.
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loaders start here, after onCreate has bound the views and opened the Realm; each runs
        // its own async transaction, so the four sections may fill in any order.
        loadMemberDetails(memId);
        loadRxDetails(constId);
        loadLabTest(constId);
        loadVitals(constId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_consult_action, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes the activity, letting any shared-element return transition play.
        if (id == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        } else if (id == R.id.action_print) {
            // The positive button opens the prescription and the negative one the invoice; both
            // dismiss the dialog before starting the viewer.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.print_report_title))
                    .setMessage(getString(R.string.print_report_msg))
                    .setPositiveButton("PRESCRIPTION", (dialog, which) -> {
                        dialog.dismiss();
                        printPrescription();
                    })
                    .setNegativeButton("INVOICE", (dialog, which) -> {
                        dialog.dismiss();
                        printInvoice();
                    })
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Closes the instance from onCreate; async transactions get their own Realm passed to the
        // lambda, so they do not use this one.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys match those read in onCreate, so the ids survive recreation such as a rotation.
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("hco_id", hcoId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Opens the invoice PDF for this consultation and does nothing if the consultation row is
     * absent. An invoice id above zero means an invoice exists. A stored blob key is then served
     * directly; otherwise the URL is built from constId, hcoId, the invoice id and the service id.
     * With no invoice the user sees an explanatory dialog instead.
     */
    private void printInvoice() {
        String url;
        Consult consult = mRealm.where(Consult.class).equalTo("constId", constId).findFirst();
        if (null == consult) return;

        if (consult.getInvId() > 0) {
            if (TextUtils.isEmpty(consult.getInvPdfBlobKey())) {
                // Placeholders are positional, so argument order must match: constId 12, hcoId 3,
                // invoice 40 and service 7 give const_id=12&hco_id=3&inv_id=40&serv_id=7.
                url = String.format("https://records.example/hcogenerateinvoice?const_id=%1$s&hco_id=%2$s&inv_id=%3$s&serv_id=%4$s",
                        constId, hcoId, consult.getInvId(), consult.getSerId());
            } else {
                url = String.format("https://records.example/servefilespdf?blob_key=%s", consult.getInvPdfBlobKey());
            }
            Log.i(TAG, "Serving Url: " + url);
            // ACTION_VIEW with the application/pdf type lets the chooser list any app registered
            // to open that data.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            startActivity(Intent.createChooser(intent, "Choose"));
        } else {
            DialogUtils.singleBtnDialog(this, getResources().getString(R.string.invoice), getResources().getString(R.string.invoice_msg));
        }
    }

    /**
     * Opens the prescription PDF, doing nothing if the consultation row is absent. A completed
     * consultation uses its stored blob key when there is one, or else a URL built from constId,
     * hcpId, userId and memId. Any other status builds a URL from constId plus the doctor notes,
     * passed through Uri.encode, as the otp parameter.
     */
    private void printPrescription() {
        String url;
        Consult consult = mRealm.where(Consult.class).equalTo("constId", constId).findFirst();
        if (null == consult) return;

        // Case is ignored, so a stored status of "completed" or "COMPLETED" both count as
        // completed.
        if (Consult.Status.COMPLETED.toString().equalsIgnoreCase(consult.getStatus())) {
            if (TextUtils.isEmpty(consult.getRxPdfBlobKey())) {
                // With constId 12, hcpId 5, userId 8 and memId 9 the query reads
                // const_id=12&hcp_id=5&user_id=8&mem_id=9.
                url = String.format("https://records.example/prescriptionPDF?const_id=%1$s&hcp_id=%2$s&user_id=%3$s&mem_id=%4$s",
                        String.valueOf(constId), String.valueOf(hcpId), String.valueOf(userId), String.valueOf(memId));
            } else {
                url = String.format("https://records.example/servefilespdf?blob_key=%s", consult.getRxPdfBlobKey());
            }
        } else {
            url = String.format("https://records.example/prescriptionPDF?const_id=%1$s&otp=%2$s",
                    String.valueOf(constId), Uri.encode(consult.getDoctorNotes()));
        }
        // the query may carry an otp, so only the path is logged
        Log.i(TAG, "Serving Url: " + Uri.parse(url).getPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "application/pdf");
        startActivity(Intent.createChooser(intent, "Choose"));
    }

    /**
     * Gathers the non-empty name, gender, age, blood group, allergies and medical history in that
     * order, then adds one chip per entry to profileFl on the main thread. The name joins first
     * and last names with a space and trims the result, so a member with only a last name shows
     * just that name, and one with neither is skipped. With no row for memId nothing is posted, so
     * the layout stays empty.
     */
    private void loadMemberDetails(final int memId) {
        // Cleared before the async read so a repeated call does not stack a second set of chips.
        binding.profileFl.removeAllViews();

        mRealm.executeTransactionAsync(realm -> {
            Member member = realm.where(Member.class)
                    .equalTo("memId", memId)
                    .findFirst();

            if (member == null) {
                return;
            }

            // Only plain strings leave the transaction, because Realm objects are bound to the
            // thread that read them.
            List<String> list = new ArrayList<>();

            String memName = ((TextUtils.isEmpty(member.getFirstName()) ? "" : member.getFirstName()) + " "
                    + (TextUtils.isEmpty(member.getLastName()) ? "" : member.getLastName())).trim();
            if (!TextUtils.isEmpty(memName)) {
                list.add(memName);
            }

            String gender = member.getGender();
            // The emptiness test uses ParseUtils.parseString's result, while the raw gender value
            // is what gets added.
            if (!TextUtils.isEmpty(ParseUtils.parseString(gender))) {
                list.add(gender);
            }

            // DateFormater.getAge turns the date of birth into display text; an empty result is
            // skipped like the other fields.
            String ageDob = DateFormater.getAge(member.getDob());
            if (!TextUtils.isEmpty(ParseUtils.parseString(ageDob))) {
                list.add(ageDob);
            }

            String bloodGroup = member.getBloodGroup();
            if (!TextUtils.isEmpty(ParseUtils.parseString(bloodGroup))) {
                list.add(bloodGroup);
            }

            String allergies = member.getAllergies();
            if (!TextUtils.isEmpty(ParseUtils.parseString(allergies))) {
                list.add(allergies);
            }

            String medicalHistory = member.getMedicalHistory();
            if (!TextUtils.isEmpty(ParseUtils.parseString(medicalHistory))) {
                list.add(medicalHistory);
            }

            // Views may only be changed on the main thread, so the chips are built in a runnable
            // posted to the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                for (int i = 0; i < list.size(); i++) {
                    String str = list.get(i);

                    STextView textView = new STextView(ConsultActionActivity.this);
                    textView.setText(str);

                    // Shown only when at least one chip is added; an empty list leaves the
                    // layout's visibility unchanged.
                    binding.profileFl.setVisibility(View.VISIBLE);
                    FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(5, 5, 5, 5);

                    binding.profileFl.addView(textView, params);
                }
            });
        });
    }

    /**
     * Shows the consultation's lab test names in labTv, oldest modifiedDate first, one bulleted
     * line each. The view is made visible only when the built text is non-empty, so with no tests
     * it keeps the cleared text and its initial visibility.
     */
    private void loadLabTest(int constId) {
        binding.labTv.setText("");
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<LabTest> labTests = realm.where(LabTest.class)
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("modifiedDate", Sort.ASCENDING);

            if (labTests == null) {
                return;
            }

            SpanBuilder labTestBuilder = new SpanBuilder();
            for (LabTest labTest : labTests) {
                // Each name gets a BulletSpan and a trailing newline, so three tests give three
                // bullet lines.
                labTestBuilder.append(labTest.getTestName(), new BulletSpan());
                labTestBuilder.append("\n");
            }
            // Built inside the transaction so that only the spannable text, not live Realm rows,
            // passes to the main thread.
            SpannableStringBuilder labTestString = labTestBuilder.build();

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (!TextUtils.isEmpty(labTestString)) {
                    binding.labTv.setVisibility(View.VISIBLE);
                    binding.labTv.setText(labTestString);
                }
            });
        });
    }

    /**
     * For each of seven trend codes (blood pressure, glucose, weight, height, head size, heart
     * rate, temperature) it takes the newest record for the consultation by captureDate and
     * formats one line with its unit. Codes with no record are skipped. The lines keep that fixed
     * order and become single-line chips in vitalFl.
     */
    protected void loadVitals(final int constId) {

        // Cleared on the main thread before the async query so that repeated loads do not add
        // duplicate chips.
        binding.vitalFl.removeAllViews();
        mRealm.executeTransactionAsync(realm -> {
            HealthTrendData mHealthTrendData;
            RealmResults<HealthTrendData> results;
            List<String> vitals = new ArrayList<>();

            results = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_BP_1612.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);

            // Sorting descending makes first() the latest capture; isEmpty is checked first
            // because first() throws on an empty result.
            mHealthTrendData = (results.isEmpty()) ? null : results.first();
            if (mHealthTrendData != null) {
                // Blood pressure alone uses two values: 120 and 80 give " Blood Pressure: 120/80
                // mmHg". The other vitals show only value1.
                vitals.add(" Blood Pressure: " + mHealthTrendData.getValue1() + "/" + mHealthTrendData.getValue2() + " mmHg");
            }

            results = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_BG_1613.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);

            mHealthTrendData = (results.isEmpty()) ? null : results.first();
            if (mHealthTrendData != null) {
                vitals.add(" Blood Glucose: " + mHealthTrendData.getValue1() + " mg/dL");
            }

            results = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_WT_1614.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);

            mHealthTrendData = (results.isEmpty()) ? null : results.first();
            if (mHealthTrendData != null) {
                vitals.add(" Weight: " + mHealthTrendData.getValue1() + " Kg");
            }

            results = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_HT_1615.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);

            mHealthTrendData = (results.isEmpty()) ? null : results.first();
            if (mHealthTrendData != null) {
                vitals.add(" Height: " + mHealthTrendData.getValue1() + " Cm");
            }

            results = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_HC_1616.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);

            mHealthTrendData = (results.isEmpty()) ? null : results.first();
            if (mHealthTrendData != null) {
                vitals.add(" Head Size: " + mHealthTrendData.getValue1() + " Cm");
            }

            results = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_HR_1617.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);

            mHealthTrendData = (results.isEmpty()) ? null : results.first();
            if (mHealthTrendData != null) {
                vitals.add(" Heart Rate: " + mHealthTrendData.getValue1() + " bpm");
            }

            results = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_TE_1618.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);

            mHealthTrendData = (results.isEmpty()) ? null : results.first();
            if (mHealthTrendData != null) {
                // Temperature takes its unit from string resources, read here on the transaction's
                // thread; the other units are literals.
                vitals.add(" Temperature: " + mHealthTrendData.getValue1() + " " + getString(R.string.fahrenheit));
            }

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                for (int i = 0; i < vitals.size(); i++) {
                    String str = vitals.get(i);

                    STextView textView = new STextView(ConsultActionActivity.this);
                    // One line keeps each vital a single-row chip in the flow layout.
                    textView.setMaxLines(1);
                    textView.setLines(1);
                    textView.setText(str);

                    // Only the first added chip changes visibility; with no vitals the layout
                    // keeps its declared state.
                    if ((binding.vitalFl.getVisibility() == View.GONE) ||
                            (binding.vitalFl.getVisibility() == View.INVISIBLE)) {
                        binding.vitalFl.setVisibility(View.VISIBLE);
                    }
                    FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(5, 5, 5, 5);

                    binding.vitalFl.addView(textView, params);
                }
            });
        });
    }

    /**
     * Builds rxTv text in a fixed order: bold-labelled symptoms and diagnosis from the
     * consultation note, then a "Medicines:" list of prescriptions, then general instructions.
     * Sections with empty text are left out, and rxTv becomes visible only if something was
     * appended.
     */
    private void loadRxDetails(int constId) {
        binding.rxTv.setText("");
        mRealm.executeTransactionAsync(realm -> {
            ConsultNote notes = realm.where(ConsultNote.class)
                    .equalTo("constId", constId)
                    .findFirst();

            // The query drops rows whose status is "deleted"; discontinued ones stay in the list
            // but are struck through below.
            RealmResults<Prescription> prescriptions = realm.where(Prescription.class)
                    .equalTo("constId", constId)
                    .notEqualTo("status", "deleted")
                    .findAll();

            SpanBuilder builder = new SpanBuilder();
            if (notes != null) {
                String symptoms = notes.getSymptoms();
                if (!TextUtils.isEmpty(symptoms)) {
                    builder.append("Symptoms: ", new StyleSpan(Typeface.BOLD));
                    builder.append(symptoms);
                    builder.append("\n\n");
                }

                String diagnosis = notes.getDiagnosis();
                if (!TextUtils.isEmpty(diagnosis)) {
                    builder.append("Diagnosis: ", new StyleSpan(Typeface.BOLD));
                    builder.append(diagnosis);
                    builder.append("\n\n");
                }
            }

            if (prescriptions.size() > 0) {
                builder.append("Medicines: ", new StyleSpan(Typeface.BOLD));
                builder.append("\n");
                for (Prescription pres : prescriptions) {
                    // Matching ignores case, so a "Discontinue" status gets a bullet plus
                    // strikethrough, and any other status only the bullet.
                    if ("discontinue".equalsIgnoreCase(pres.getStatus())) {
                        builder.append(pres.getMedicineWithDosages(), new BulletSpan(), new StrikethroughSpan());
                    } else {
                        builder.append(pres.getMedicineWithDosages(), new BulletSpan());
                    }
                    builder.append("\n");
                }
            }

            if (notes != null) {
                String instructions = notes.getNote();
                if (!TextUtils.isEmpty(instructions)) {
                    // Each medicine line ends in a single newline, so this extra one adds a gap
                    // before the instructions; the symptom and diagnosis blocks already end in a
                    // blank line.
                    builder.append("\n");
                    builder.append("General Instructions: ", new StyleSpan(Typeface.BOLD));
                    builder.append(instructions);
                    builder.append("\n");
                }
            }

            SpannableStringBuilder rxString = builder.build();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (!TextUtils.isEmpty(rxString)) {
                    binding.rxTv.setVisibility(View.VISIBLE);
                    binding.rxTv.setText(rxString);
                }
            });
        });
    }
}
