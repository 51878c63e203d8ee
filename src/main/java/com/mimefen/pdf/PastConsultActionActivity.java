/*
 * Shows the details of one past consultation using records cached in Realm: consult summary chips,
 * member profile chips, prescription and note text, lab tests and the latest vitals. Each loader
 * runs a Realm async transaction on a background thread, builds plain text or spans there, and
 * posts the view changes to the main looper. From this screen the user can open the past chat,
 * view the prescription or invoice PDF through an ACTION_VIEW chooser, or ask for a follow-up. A
 * follow-up goes through FollowUpTask when no payment is needed; otherwise it goes through a
 * payment order, an optional Razorpay checkout and an order update. Both follow-up paths end by
 * sending a follow-up chat message and finishing. The transactionBundle field carries the order
 * data from the order task to the separate Razorpay success callback.
 */
package com.mimefen.pdf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.consultation.PastConversationActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityPastConsultActionBinding;
import com.mimefen.custom.FlowLayout;
import com.mimefen.custom.ITextView;
import com.mimefen.custom.STextView;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.healthrecord.ProductSKU;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Clinic;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.HcpFee;
import com.mimefen.model.LabTest;
import com.mimefen.model.Member;
import com.mimefen.model.Prescription;
import com.mimefen.network.Network;
import com.mimefen.payment.PaymentOrderGeneratorTask;
import com.mimefen.payment.PaymentOrderUpdateTask;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.MathUtils;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.StringFormatter;
import com.mimefen.utils.TimeFormater;
import com.xmpp.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

/**
 * Receives clicks for the chat button and the follow-up row, and implements PaymentResultListener
 * so the Razorpay Checkout opened in executeTransactionTask reports back through onPaymentSuccess
 * and onPaymentError on this activity.
 */
public class PastConsultActionActivity extends BaseActivity
        implements View.OnClickListener, PaymentResultListener {

    private final String TAG = "PastConsultAction";
    /**
     * Holds the order data from PaymentOrderGeneratorTask between opening the checkout and the
     * Razorpay success callback, which receives only a payment id. updateTransaction clears it
     * once the server answers, so a later payment cannot reuse old order values.
     */
    private final Bundle transactionBundle = new Bundle();
    /**
     * These five ids come from the launching intent's extras on first creation and from the saved
     * state after recreation. onSaveInstanceState writes them back under the same keys, and the
     * chat intent and follow-up bundles pass them on.
     */
    private int memId;
    private int userId;
    private int hcoId;
    private int hcpId;
    private int constId;
    /**
     * Opened in onCreate before any loader runs and closed in onDestroy. Every UI-thread query and
     * every executeTransactionAsync call in this screen goes through this instance.
     */
    private Realm mRealm;
    /**
     * A detached copy made the first time follow-up is tapped and reused on later taps. It stays
     * null until then, and printing reads the live Realm object instead.
     */
    private Consult consult;
    private ActivityPastConsultActionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity setup must run before the binding is inflated and the banner view is
        // registered.
        super.onCreate(savedInstanceState);

        binding = ActivityPastConsultActionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar must be installed first; otherwise getSupportActionBar below returns no bar
        // to configure.
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Hands the connection banner include to BaseActivity, which then owns its display.
        View view = findViewById(R.id.connectionInclude);
        super.setBannerView(view);

        // A fresh launch reads the ids from the intent, which must carry extras here. A recreated
        // activity restores them from onSaveInstanceState, so the screen survives rotation or
        // process restore without the original intent data.
        if (savedInstanceState == null) {
            Bundle b = getIntent().getExtras();
            memId = b.getInt("mem_id");
            userId = b.getInt("user_id");
            hcoId = b.getInt("hco_id");
            hcpId = b.getInt("hcp_id");
            constId = b.getInt("const_id");
        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            constId = savedInstanceState.getInt("const_id");
        }

        // Must be opened before the loaders below, because each of them queries or writes through
        // mRealm.
        mRealm = Realm.getDefaultInstance();

        // The first pass uses whatever is already cached, so the summary can appear before the
        // network refresh finishes. Consult chips for a consult that is not cached yet stay empty
        // until the refresh completes.
        loadConsultDetails(constId);
        loadMemberDetails(memId);

        // Refreshes this consult. On success, the consult chips are rebuilt from Realm, which is
        // why loadConsultDetails clears its flow layout on each run.
        new PastConsultDetailsTask(this, constId).withCompleteHandler(
                new ResultCallback() {
                    @Override
                    public void onCompletion(int resultCode) {
                        // The task may finish after onDestroy has closed the Realm.
                        if (mRealm.isClosed())
                            return;
                        // An error result goes to BaseActivity's onError, and the rebuild is
                        // skipped, so the cached chips stay on screen.
                        if (ErrorCode.hasError(resultCode)) {
                            PastConsultActionActivity.this.onError(resultCode);
                            return;
                        }
                        loadConsultDetails(constId);
                    }
                }).execute();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after onCreate, once the views and the Realm instance exist. Unlike the consult
        // summary, the prescription, lab and vitals sections load only once from the cache.
        super.onPostCreate(savedInstanceState);

        loadRxDetails(constId);
        loadLabTest(constId);
        loadVitals(constId);

        binding.chatBtn.setOnClickListener(this);
        binding.followUpLinear.setOnClickListener(this);

        // Moving the scroll position down (a larger scrollY) hides the chat button; any other
        // change shows it. For example, going from 120 to 180 hides it, and going back from 180 to
        // 120 shows it again.
        binding.scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (scrollY > oldScrollY) {
                        binding.chatBtn.hide();
                    } else {
                        binding.chatBtn.show();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates the print action that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_consult_action, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // One dialog offers both documents: the positive button opens the prescription PDF and the
        // negative button opens the invoice PDF. Each button dismisses the dialog before launching
        // the viewer.
        if (id == R.id.action_print) {
            new AlertDialog.Builder(PastConsultActionActivity.this)
                    .setTitle(getString(R.string.print_report_title))
                    .setMessage(getString(R.string.print_report_msg))
                    .setPositiveButton("PRESCRIPTION", (dialog, which) -> {
                        dialog.dismiss();
                        printPrescription();
                    })
                    .setNegativeButton("INVOICE", (dialog, which) -> {
                        dialog.dismiss();
                        printInvoice();
                    }).show();
            return true;
        } else if (id == android.R.id.home) {
            supportFinishAfterTransition();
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
        // Closes the Realm opened in onCreate. The refresh callback in onCreate checks isClosed
        // because it can still arrive after this point.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These must use the same keys that the restore branch in onCreate reads.
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("hco_id", hcoId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Passes all five ids on, so the conversation screen can load the same consult's chat.
        if (id == R.id.chatBtn) {
            Intent chatIntent = new Intent(this, PastConversationActivity.class);
            Bundle data = new Bundle();
            data.putInt("const_id", constId);
            data.putInt("hcp_id", hcpId);
            data.putInt("mem_id", memId);
            data.putInt("user_id", userId);
            data.putInt("hco_id", hcoId);
            chatIntent.putExtras(data);
            startActivity(chatIntent);
        } else if (id == R.id.followUpLinear) {
            // Makes a detached copy lazily so that the consult can be used in the dialogs and
            // payment callbacks. If the consult is not in Realm, the tap does nothing.
            if (consult == null) {
                Consult cons = mRealm.where(Consult.class).equalTo("constId", constId).findFirst();
                if (cons == null) {
                    return;
                }

                consult = mRealm.copyFromRealm(cons);
            }

            // Used only for the payment-free follow-up path; showFollowUpDialog adds the note
            // before FollowUpTask runs.
            Bundle bundle = new Bundle();
            bundle.putInt("const_id", constId);
            bundle.putInt("hcp_id", hcpId);

            // The fee label starts with the currency and a space. If no HcpFee row exists for this
            // doctor, the label stays just the currency, for example "USD ".
            String currency = getCurrencyFromMobile();
            StringBuilder consultFee = new StringBuilder();
            consultFee.append(currency).append(" ");

            // INR uses the rupee fee fields and any other currency uses the USD fields. A quick
            // consult uses the QC fee and any other consult uses the regular fee. For example, INR
            // with a QC fee of 300 gives "INR 300".
            HcpFee hcpFee = mRealm.where(HcpFee.class).equalTo("hcpId", hcpId).findFirst();
            if (hcpFee != null) {
                if ("INR".equalsIgnoreCase(currency)) {
                    consultFee.append((consult.isQuickConsult()) ? hcpFee.getQcFee() :
                            hcpFee.getConsultFee());
                } else {
                    consultFee.append((consult.isQuickConsult()) ? hcpFee.getQcFeeUSD() :
                            hcpFee.getConsultFeeUSD());
                }
            }

            // Despite its name, this flag means "payment is needed" on both branches. For a quick
            // consult it is decided by DateFormater.hasPassed30Min on the start time. For any
            // other consult it is decided by needFollowUpPayment with the clinic's day count.
            boolean do30MinPassed;
            if (consult.isQuickConsult()) {
                do30MinPassed = DateFormater.hasPassed30Min(consult.getStartTime());
            } else {
                // already consulted, lets check the payment for the follow-up days
                String checkFollowDays = "";
                // get the ipv days for the followUp check
                Clinic clinic = mRealm.where(Clinic.class).equalTo("hcoId", consult.getHcoId()).findFirst();
                // In-person visits use the clinic's IPV follow-up days and online visits use its
                // online consult validity. When the visit type matches neither or no clinic is
                // cached, the day string stays empty before it is parsed.
                if (clinic != null) {
                    if (Consult.VisitType.IN_PERSON.toString().equalsIgnoreCase(consult.getVisitType()))
                        checkFollowDays = clinic.getIpvFollowupDays();
                    else if (Consult.VisitType.ONLINE.toString().equalsIgnoreCase(consult.getVisitType()))
                        checkFollowDays = clinic.getOnlineConsultValidity();
                }

                do30MinPassed = DateFormater.needFollowUpPayment(consult.getStartTime(),
                        ParseUtils.parseInt(checkFollowDays));
            }

            // The paid path shows the fee dialog and checks the network later, in
            // executeTransactionTask. The free path checks the network here, before asking for a
            // note.
            if (do30MinPassed) {
                showPaymentDialog(consult, consultFee.toString());
            } else {
                if (Network.isNetworkAvailable(this)) {
                    showFollowUpDialog(bundle);
                } else {
                    Network.noInternetDialog(this);
                }
            }
        }
    }

    /**
     * Attached to the "Invoice" chip that loadConsultDetails appends, so the chip and the print
     * menu's invoice button behave the same way.
     */
    private View.OnClickListener onInvoiceClickListener = view -> {
        printInvoice();
    };

    private void printInvoice() {
        // Reads the live Realm object on the UI thread rather than the cached copy, so it sees
        // invoice fields written by the refresh task.
        Consult consult = mRealm.where(Consult.class).equalTo("constId", constId).findFirst();
        if (consult == null) {
            return;
        }
        // A positive invoice id means an invoice exists. Without a stored PDF blob key, the URL
        // asks the service to generate the invoice from the consult, clinic, invoice and service
        // ids. With a key, the URL serves the stored file.
        if (consult.getInvId() > 0) {
            String servingURL;
            if (TextUtils.isEmpty(consult.getInvPdfBlobKey())) {
                servingURL = String.format(
                        "https://pdf-service.example/hcogenerateinvoice?const_id=%1$s&hco_id=%2$s&inv_id=%3$s&serv_id=%4$s",
                        constId, hcoId, consult.getInvId(), consult.getSerId());
            } else {
                servingURL = String.format("https://pdf-service.example/servefilespdf?blob_key=%s", consult.getInvPdfBlobKey());
            }

            Log.i(TAG, "Serving Url: " + servingURL);

            // Opens the URL as a PDF through a chooser, so the user picks the app that displays
            // it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(servingURL), "application/pdf");
            startActivity(Intent.createChooser(intent, "Choose"));
        } else {
            // With no invoice id, a single-button dialog explains that no invoice is available
            // instead of opening anything.
            DialogUtils.singleBtnDialog(this, getResources().getString(R.string.invoice),
                    getResources().getString(R.string.invoice_msg));
        }
    }

    private void printPrescription() {
        Consult consult = mRealm.where(Consult.class).equalTo("constId", constId).findFirst();
        if (consult == null) {
            return;
        }

        String servingURL;
        // For a completed consult, the URL either asks the service to generate the prescription
        // from the four ids or serves the stored PDF by its blob key. For any other status, the
        // URL carries only the consult id and the doctor notes, URI-encoded, as the otp parameter.
        if (Consult.Status.COMPLETED.toString().equalsIgnoreCase(consult.getStatus())) {
            if (TextUtils.isEmpty(consult.getRxPdfBlobKey())) {
                servingURL = String.format(
                        "https://pdf-service.example/prescriptionPDF?const_id=%1$s&hcp_id=%2$s&user_id=%3$s&mem_id=%4$s",
                        String.valueOf(constId), String.valueOf(hcpId), String.valueOf(userId), String.valueOf(memId));
            } else {
                servingURL = String.format("https://pdf-service.example/servefilespdf?blob_key=%s", consult.getRxPdfBlobKey());
            }
        } else {
            servingURL = String.format("https://pdf-service.example/prescriptionPDF?const_id=%1$s&otp=%2$s",
                    String.valueOf(constId), Uri.encode(consult.getDoctorNotes()));
        }

        // the query may carry an otp, so only the path is logged
        Log.i(TAG, "Serving Url: " + Uri.parse(servingURL).getPath());

        // The same chooser flow as the invoice, with the PDF MIME type set, so PDF-capable apps
        // are offered.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(servingURL), "application/pdf");
        startActivity(Intent.createChooser(intent, "Choose"));
    }

    /**
     * Called from the background transaction in loadConsultDetails. It changes visibility only for
     * a COMPLETED consult in the CONSULTATION category; for any other consult it returns early and
     * leaves the row's layout visibility as it is.
     */
    private void doNeedToShowFollowUp(Consult cons, Boolean showFollowUp) {
        if (!Consult.Category.CONSULTATION.toString().equalsIgnoreCase(cons.getCategory())) {
            return;
        }

        if (!Consult.Status.COMPLETED.toString().equalsIgnoreCase(cons.getStatus())) {
            return;
        }

        showView(showFollowUp);
    }

    private void showView(final boolean status) {
        // Posts to the UI thread because the caller runs on Realm's async worker thread, where
        // views must not be touched.
        runOnUiThread(() -> {
            if (status) {
                binding.followUpLinear.setVisibility(View.VISIBLE);
            } else {
                binding.followUpLinear.setVisibility(View.GONE);
            }
        });
    }

    private void loadConsultDetails(final int constId) {
        // The lambda runs on a background thread with its own Realm instance. Managed objects
        // cannot leave that thread, so every field is turned into a SpannableStringBuilder before
        // the results are posted to the main looper.
        mRealm.executeTransactionAsync(realm -> {
            final Consult cons = realm.where(Consult.class).equalTo("constId", constId).findFirst();
            // If the consult is not cached yet, nothing is posted. The refresh callback in
            // onCreate runs this method again once the data arrives.
            if (cons == null) {
                return;
            }

            final List<SpannableStringBuilder> list = new ArrayList<>();

            // visibility of the follow-up button
            String checkFollowDays = "";
            // Uses the same visit-type rule as the follow-up click: in-person visits read the IPV
            // follow-up days and online visits read the online validity. Here the rule decides
            // visibility, not payment.
            Clinic clinic = realm.where(Clinic.class).equalTo("hcoId", cons.getHcoId()).findFirst();
            if (clinic != null) {
                Clinic cl = realm.copyFromRealm(clinic);
                if (Consult.VisitType.IN_PERSON.toString().equalsIgnoreCase(cons.getVisitType()))
                    checkFollowDays = cl.getIpvFollowupDays();
                else if (Consult.VisitType.ONLINE.toString().equalsIgnoreCase(cons.getVisitType())) {
                    checkFollowDays = cl.getOnlineConsultValidity();
                }
            }

            // DateFormater.canDisplayFollowUp combines the start time with the parsed day count to
            // decide whether the follow-up row is offered at all.
            boolean showFollowUp = DateFormater.canDisplayFollowUp(cons.getStartTime(),
                    ParseUtils.parseInt(checkFollowDays));

            doNeedToShowFollowUp(cons, showFollowUp);

            // trimStringWithNA trims the text, and unescapeJava turns escape sequences stored in
            // the text, such as a backslash followed by n, into real characters before display.
            String desc = StringEscapeUtils.unescapeJava(StringFormatter.trimStringWithNA(cons.getDescription()));

            SpanBuilder builder = new SpanBuilder();
            // Each chip is a bold label followed by the value. Only the labels carry the
            // StyleSpan.
            builder.append("Description: ", new StyleSpan(Typeface.BOLD)).append(desc);
            SpannableStringBuilder stBuilder = builder.build();
            if (stBuilder.length() > 0)
                list.add(stBuilder);

            // Symptom onset and previous medications apply only to consultations; other categories
            // show description, number, status, fee and date only.
            if (Consult.Category.CONSULTATION.toString().equalsIgnoreCase(cons.getCategory())) {
                builder = new SpanBuilder();
                builder.append("Symptoms Since: ", new StyleSpan(Typeface.BOLD))
                        .append(StringFormatter.trimStringWithNA(DateFormater.localConsultDate(cons.getDate())));
                stBuilder = builder.build();
                if (stBuilder.length() > 0)
                    list.add(stBuilder);

                builder = new SpanBuilder();
                builder.append("Medications taken: ", new StyleSpan(Typeface.BOLD))
                        .append(StringEscapeUtils.unescapeJava(StringFormatter.trimStringWithNA(cons.getPreviousTreatment())));
                stBuilder = builder.build();
                if (stBuilder.length() > 0)
                    list.add(stBuilder);
            }

            builder = new SpanBuilder();
            builder.append("Consult # ", new StyleSpan(Typeface.BOLD)).append(String.valueOf(cons.getConstId()));
            stBuilder = builder.build();
            if (stBuilder.length() > 0)
                list.add(stBuilder);

            builder = new SpanBuilder();
            builder.append("Status: ", new StyleSpan(Typeface.BOLD)).append(cons.getStatus());
            stBuilder = builder.build();
            if (stBuilder.length() > 0)
                list.add(stBuilder);

            builder = new SpanBuilder();
            // The currency label comes from the phone number, not from the consult, and is paired
            // with the stored consultFee.
            builder.append("Fee: ", new StyleSpan(Typeface.BOLD)).append(getCurrencyFromMobile()).append(" ").append(String.valueOf(cons.getConsultFee()));
            stBuilder = builder.build();
            if (stBuilder.length() > 0)
                list.add(stBuilder);

            builder = new SpanBuilder();
            builder.append("Date: ");
            // In-person visits are dated by start time and online visits by check-in time. Any
            // other visit type leaves the chip with only its "Date: " label.
            if (Consult.VisitType.IN_PERSON.toString().equalsIgnoreCase(cons.getVisitType()))
                builder.append(TimeFormater.getCreatedAtDate(cons.getStartTime()));
            else if (Consult.VisitType.ONLINE.toString().equalsIgnoreCase(cons.getVisitType()))
                builder.append(TimeFormater.getCreatedAtDate(cons.getCheckInTime()));
            stBuilder = builder.build();
            if (stBuilder.length() > 0)
                list.add(stBuilder);


            // View changes must run on the main thread, so the finished list is handed over
            // through a main-looper Handler.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // onCreate runs this twice, once from the local cache and again after the refresh
                // task, so the chips are cleared here, where they are added, and rebuilt each time.
                binding.consultFl.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    SpannableStringBuilder stringBuilder = list.get(i);
                    STextView stv = new STextView(PastConsultActionActivity.this);
                    stv.setText(stringBuilder);

                    // The flow layout is made visible only once it has a chip, so a consult with
                    // no chips stays hidden.
                    if (binding.consultFl.getVisibility() == View.GONE || binding.consultFl.getVisibility() == View.INVISIBLE)
                        binding.consultFl.setVisibility(View.VISIBLE);

                    FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(5, 5, 5, 5);
                    binding.consultFl.addView(stv, params);
                }

                // Appended after the text chips on every rebuild, so the invoice link always comes
                // last and is never duplicated, because the layout is cleared first.
                ITextView invoice = new ITextView(PastConsultActionActivity.this);
                invoice.setMaxLines(1);
                invoice.setLines(1);
                invoice.setText("Invoice");
                invoice.setTextColor(Color.WHITE);
                // A white one-line chip that runs the same printInvoice as the menu action.
                invoice.setOnClickListener(onInvoiceClickListener);

                if (binding.consultFl.getVisibility() == View.GONE || binding.consultFl.getVisibility() == View.INVISIBLE)
                    binding.consultFl.setVisibility(View.VISIBLE);

                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 5, 5, 5);
                binding.consultFl.addView(invoice, params);
            });
        }); //consult details end
    }

    private String getCurrencyFromMobile() {
        String currency = "";
        // Returns "USD" unless PhoneUtils reports an Indian number, in which case it returns
        // "INR". The result feeds the fee labels, the follow-up fee and the default checkout
        // currency when the order data has none.
        if (!PhoneUtils.isNumberFromIndia(this)) {
            currency = "USD";
        } else {
            currency = "INR";
        }

        return currency;
    }

    private void loadMemberDetails(final int memId) {
        // Cleared on the calling thread before the async read. This loader runs once, from
        // onCreate.
        binding.profileFl.removeAllViews();

        mRealm.executeTransactionAsync(realm -> {
            // If no member is cached, nothing is posted and the profile layout keeps its layout
            // visibility.
            Member member = realm.where(Member.class).equalTo("memId", memId).findFirst();
            if (member == null) {
                return;
            }

            final List<String> memList = new ArrayList<>();

            // A missing first or last name is left out, and an empty name is not added.
            String fullName = ((TextUtils.isEmpty(member.getFirstName()) ? "" : member.getFirstName()) + " "
                    + (TextUtils.isEmpty(member.getLastName()) ? "" : member.getLastName())).trim();
            if (!TextUtils.isEmpty(fullName))
                memList.add(fullName);

            String gender = member.getGender();
            // Each remaining field becomes a chip only when it is non-empty after
            // ParseUtils.parseString. The chips are added in this order: name, gender, age, blood
            // group, allergies, medical history.
            if (!TextUtils.isEmpty(ParseUtils.parseString(gender)))
                memList.add(gender);

            // The age text is derived from the date of birth by DateFormater.getAge, not stored.
            String age = DateFormater.getAge(member.getDob());
            if (!TextUtils.isEmpty(ParseUtils.parseString(age)))
                memList.add(age);

            String bloodGroup = member.getBloodGroup();
            if (!TextUtils.isEmpty(ParseUtils.parseString(bloodGroup)))
                memList.add(bloodGroup);

            String allergies = member.getAllergies();
            if (!TextUtils.isEmpty(ParseUtils.parseString(allergies)))
                memList.add(allergies);

            String medical_history = member.getMedicalHistory();
            if (!TextUtils.isEmpty(ParseUtils.parseString(medical_history)))
                memList.add(medical_history);

            Handler handler = new Handler(Looper.getMainLooper());
            // Visibility is set inside the loop, so an empty list leaves the profile layout
            // untouched.
            handler.post(() -> {
                for (int i = 0; i < memList.size(); i++) {
                    String stringBuilder = memList.get(i);
                    STextView stv = new STextView(PastConsultActionActivity.this);
                    stv.setText(stringBuilder);

                    binding.profileFl.setVisibility(View.VISIBLE);

                    FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(5, 5, 5, 5);
                    binding.profileFl.addView(stv, params);
                }
            });
        });
    }

    private void loadLabTest(final int constId) {
        // Cleared before the async read, so only this consult's tests are ever shown.
        binding.labTv.setText("");

        mRealm.executeTransactionAsync(realm -> {
            // Sorted by modification date with the oldest first. Each test name becomes one
            // bulleted line ending in a newline.
            final RealmResults<LabTest> results = realm.where(LabTest.class)
                    .equalTo("constId", constId).findAll().sort("modifiedDate", Sort.ASCENDING);
            if (results == null) {
                return;
            }

            SpanBuilder labBuilder = new SpanBuilder();

            for (LabTest labs : results) {
                labBuilder.append(labs.getTestName(), new BulletSpan()).append("\n");
            }
            final SpannableStringBuilder labStBuilder = labBuilder.build();

            Handler labHander = new Handler(Looper.getMainLooper());
            labHander.post(() -> {
                // With no lab tests the text is empty, and the view keeps its layout visibility.
                if (!TextUtils.isEmpty(labStBuilder)) {
                    binding.labTv.setVisibility(View.VISIBLE);
                    binding.labTv.setText(labStBuilder);
                }
            });
        });
    }

    protected void loadVitals(final int constId) {
        // Cleared before the async read. Each of the seven vital types below adds at most one
        // chip.
        binding.vitalFl.removeAllViews();

        mRealm.executeTransactionAsync(realm -> {

            // latest reading of each vital for this consult
            HealthTrendData bp = null;
            HealthTrendData bg = null;
            HealthTrendData bm = null;

            HealthTrendData ht = null;
            HealthTrendData pr = null;
            HealthTrendData hc = null;
            HealthTrendData tp = null;

            final List<String> vitals = new ArrayList<>();

            // Each vital is queried by its ProductSKU code and this consult, sorted newest capture
            // date first, so first() gives the latest reading.
            RealmResults<HealthTrendData> bpResults = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_BP_1612.toString()).equalTo("constId", constId)
                    .findAll().sort("captureDate", Sort.DESCENDING);

            // The isEmpty check is needed because RealmResults.first() throws on an empty result.
            // A missing vital is skipped rather than shown blank.
            bp = bpResults.isEmpty() ? null : bpResults.first();

            if (bp != null) {
                // Blood pressure is the only vital that uses two values. For example, value1 120
                // and value2 80 give " Blood Pressure: 120/80 mmHg", with the leading space kept.
                vitals.add(" Blood Pressure: " + bp.getValue1() + "/" + bp.getValue2() + " mmHg");
            }

            RealmResults<HealthTrendData> glucoseResults = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_BG_1613.toString()).equalTo("constId", constId)
                    .findAll().sort("captureDate", Sort.DESCENDING);

            bg = glucoseResults.isEmpty() ? null : glucoseResults.first();

            if (bg != null) {
                vitals.add(" Blood Glucose: " + bg.getValue1() + " mg/dL");
            }

            RealmResults<HealthTrendData> weightResults = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_WT_1614.toString()).equalTo("constId", constId)
                    .findAll().sort("captureDate", Sort.DESCENDING);

            bm = weightResults.isEmpty() ? null : weightResults.first();

            if (bm != null) {
                vitals.add(" Weight: " + bm.getValue1() + " Kg");
            }


            RealmResults<HealthTrendData> heightResults = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_HT_1615.toString()).equalTo("constId", constId)
                    .findAll().sort("captureDate", Sort.DESCENDING);

            ht = heightResults.isEmpty() ? null : heightResults.first();

            if (ht != null) {
                vitals.add(" Height: " + ht.getValue1() + " Cm");
            }

            RealmResults<HealthTrendData> headSizeResults = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_HC_1616.toString()).equalTo("constId", constId)
                    .findAll().sort("captureDate", Sort.DESCENDING);

            hc = headSizeResults.isEmpty() ? null : headSizeResults.first();

            if (hc != null) {
                vitals.add(" Head Size: " + hc.getValue1() + " Cm");
            }

            RealmResults<HealthTrendData> heartRateResults = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_HR_1617.toString()).equalTo("constId", constId)
                    .findAll().sort("captureDate", Sort.DESCENDING);

            pr = heartRateResults.isEmpty() ? null : heartRateResults.first();

            if (pr != null) {
                vitals.add(" Heart Rate: " + pr.getValue1() + " bpm");
            }

            RealmResults<HealthTrendData> temperatureResults = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_TE_1618.toString()).equalTo("constId", constId)
                    .findAll().sort("captureDate", Sort.DESCENDING);

            tp = temperatureResults.isEmpty() ? null : temperatureResults.first();

            if (tp != null) {
                // The temperature unit comes from a string resource, while every other unit is
                // written inline.
                vitals.add(" Temperature: " + tp.getValue1() + " " + getString(R.string.fahrenheit));
            }

            Handler vitalHandler = new Handler(Looper.getMainLooper());
            // Each vital is shown as a one-line chip. The layout becomes visible on the first
            // chip, so a consult with no readings stays hidden.
            vitalHandler.post(() -> {
                for (int i = 0; i < vitals.size(); i++) {
                    String vital = vitals.get(i);
                    STextView stv = new STextView(PastConsultActionActivity.this);
                    stv.setMaxLines(1);
                    stv.setLines(1);
                    stv.setText(vital);

                    if (binding.vitalFl.getVisibility() == View.GONE || binding.vitalFl.getVisibility() == View.INVISIBLE)
                        binding.vitalFl.setVisibility(View.VISIBLE);

                    FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(5, 5, 5, 5);
                    binding.vitalFl.addView(stv, params);
                }
            });
        });
    }

    private void loadRxDetails(final int constId) {
        // Cleared before the async read so that the text is rebuilt from this consult only.
        binding.rxTv.setText("");

        mRealm.executeTransactionAsync(realm -> {
            // The consult note supplies the symptoms, diagnosis and general instructions. The
            // prescriptions supply the medicine list, leaving out rows whose status is "deleted".
            ConsultNote note = realm.where(ConsultNote.class).equalTo("constId", constId).findFirst();
            final RealmResults<Prescription> results =
                    realm.where(Prescription.class).equalTo("constId", constId).notEqualTo("status", "deleted")
                            .findAll();

            SpanBuilder rxBuilder = new SpanBuilder();

            // Each note section is added only when it has text and is followed by a blank line.
            // The order is symptoms, diagnosis, medicines, then instructions.
            if (note != null) {
                String symptoms = note.getSymptoms();
                if (!TextUtils.isEmpty(symptoms)) {
                    rxBuilder.append("Symptoms: ", new StyleSpan(Typeface.BOLD)).append(symptoms).append("\n\n");
                }

                String diagnosis = note.getDiagnosis();
                if (!TextUtils.isEmpty(diagnosis)) {
                    rxBuilder.append("Diagnosis: ", new StyleSpan(Typeface.BOLD)).append(diagnosis).append("\n\n");
                }
            }


            // The Medicines heading appears only when at least one prescription row remains after
            // the filter.
            if (results.size() > 0) {
                rxBuilder.append("Medicines: ", new StyleSpan(Typeface.BOLD)).append("\n");

                for (Prescription rx : results) {
                    // A medicine with the "discontinue" status is still listed, but it is struck
                    // through as well as bulleted.
                    if ("discontinue".equalsIgnoreCase(rx.getStatus())) {
                        rxBuilder.append(rx.getMedicineWithDosages(), new BulletSpan(), new StrikethroughSpan());
                    } else {
                        rxBuilder.append(rx.getMedicineWithDosages(), new BulletSpan());
                    }
                    rxBuilder.append("\n");
                }
            }


            if (note != null) {
                String instructions = note.getNote();
                if (!TextUtils.isEmpty(instructions)) {
                    rxBuilder.append("\n").append("General Instructions: ", new StyleSpan(Typeface.BOLD)).append(instructions).append("\n");
                }
            }

            final SpannableStringBuilder rxStBuilder = rxBuilder.build();

            Handler rxHandler = new Handler(Looper.getMainLooper());
            rxHandler.post(() -> {
                // If the note and the prescriptions are both empty, the view keeps its layout
                // visibility and stays cleared.
                if (!TextUtils.isEmpty(rxStBuilder)) {
                    binding.rxTv.setVisibility(View.VISIBLE);
                    binding.rxTv.setText(rxStBuilder);
                }
            });
        });
    }

    /**
     * The follow-up path without payment. The bundle already holds the consult and doctor ids, and
     * the note typed here is added under "note" before FollowUpTask runs.
     */
    private void showFollowUpDialog(Bundle bundle) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // A null parent is passed because the AlertDialog supplies the container for this view.
        @SuppressLint("InflateParams") View inflateView = inflater.inflate(R.layout.dialog_follow, null, false);

        TextInputEditText editText = inflateView.findViewById(R.id.noteTIE);

        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.follow_up_title))
                .setView(inflateView)
                .setMessage(getResources().getString(R.string.follow_up_msg))
                .setPositiveButton("Follow-up", (dialog, which) -> {
                    final String note = editText.getText().toString();
                    bundle.putString("note", note);

                    // Hides the keyboard before the task starts, since the dialog closes when the
                    // button is pressed.
                    KeyboardManger.hideKeyBoard(PastConsultActionActivity.this, editText);

                    new FollowUpTask(PastConsultActionActivity.this, bundle).withCompleteHandler(
                            new ResultCallback() {
                                @Override
                                public void onCompletion(int resultCode) {
                                    // On error the activity stays open and no chat message is
                                    // sent.
                                    if (ErrorCode.hasError(resultCode)) {
                                        PastConsultActionActivity.this.onError(resultCode);
                                        return;
                                    }

                                    if (transactionBundle == null) {
                                        transactionBundle.clear();
                                    }

                                    // The chat message is sent before finishing, and it uses the
                                    // typed note or the default follow-up text when the note is
                                    // empty.
                                    sendFollowUpMessage(note);
                                    supportFinishAfterTransition();
                                }
                            }).execute();

                }).setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss()).show();

    }

    private void showPaymentDialog(Consult consult, String amount) {
        // The amount string from onClick is substituted into the payment message, for example "INR
        // 300". Only the positive button continues to the note dialog.
        new AlertDialog.Builder(PastConsultActionActivity.this)
                .setTitle(getString(R.string.follow_u_payment_title))
                .setMessage(String.format(getString(R.string.follow_up_payment_msg), amount))
                .setPositiveButton("Follow-up", (dialog, which) -> {
                    showFollowUpNoteDialog(consult);
                    dialog.dismiss();
                }).setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Collects the follow-up note and then starts the paid flow. Both buttons hide the keyboard
     * first, so it does not stay open after the dialog closes.
     */
    private void showFollowUpNoteDialog(Consult consult) {
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View inflateView = inflater.inflate(R.layout.dialog_follow, null, false);
        TextInputEditText editText = inflateView.findViewById(R.id.noteTIE);
        new AlertDialog.Builder(PastConsultActionActivity.this)
                .setTitle(getResources().getString(R.string.follow_up)).setView(inflateView)
                .setPositiveButton("OK", (dialog, which) -> {
                    KeyboardManger.hideKeyBoard(PastConsultActionActivity.this, editText);
                    executeTransactionTask(consult, editText.getText().toString());
                }).setNegativeButton("CANCEL", (dialog, which) -> {
                    KeyboardManger.hideKeyBoard(PastConsultActionActivity.this, editText);
                    dialog.dismiss();
                }).show();
    }

    private void executeTransactionTask(Consult cons, String note) {
        // Builds the request for PaymentOrderGeneratorTask from the note, the four ids and the
        // quick-consult flag. A quick consult and a regular consult may be priced differently by
        // the order service.
        Bundle bundle = new Bundle();
        bundle.putString("note", note);
        bundle.putInt("const_id", constId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("user_id", userId);
        bundle.putInt("mem_id", memId);
        bundle.putBoolean("is_quick", cons.isQuickConsult());

        if (Network.isNetworkAvailable(this)) {
            // The order task first delivers its data through onDataReceived and then reports the
            // result through onCompletion.
            new PaymentOrderGeneratorTask(this, bundle).withCompleteHandler(new ResultCallback<Bundle>() {
                Bundle lBundle = null;

                @Override
                public void onDataReceived(Bundle data) {
                    // Keeps the data for onCompletion and also copies it into transactionBundle,
                    // because onPaymentSuccess runs later from Razorpay and only receives a
                    // payment id.
                    if (data == null) return;
                    lBundle = data;
                    transactionBundle.putAll(lBundle);
                }

                @Override
                public void onCompletion(int resultCode) {
                    if (ErrorCode.hasError(resultCode)) {
                        PastConsultActionActivity.this.onError(resultCode);
                        return;
                    }

                    try {
                        // With no order data, the thrown exception is caught below and shown as an
                        // "Error in payment" toast.
                        if (lBundle == null) {
                            throw new IllegalArgumentException("Data is Null");
                        }

                        String otp = lBundle.getString("OTP");
                        String coupon = lBundle.getString("COUPON");
                        String account = lBundle.getString("ACCDEBIT");
                        String orderId = lBundle.getString("order_id");
                        // Falls back to the phone-based currency when the order data has none.
                        String currency = lBundle.getString("currency", getCurrencyFromMobile());
                        int consultId = lBundle.getInt("const_id");
                        int hcpId = lBundle.getInt("hcp_id");
                        int userId = lBundle.getInt("user_id");
                        int memId = lBundle.getInt("mem_id");
                        boolean isQuick = lBundle.getBoolean("is_quick");
                        String type = lBundle.getString("type");
                        String email = lBundle.getString("email");
                        String phone = lBundle.getString("phone");
                        String country_code = lBundle.getString("country");
                        String name = lBundle.getString("fullName");
                        double payableAmount = lBundle.getDouble("final_amount");
                        double couponDis = lBundle.getDouble("coupon_amount");
                        double creditDis = lBundle.getDouble("credit_amount");

                        Log.i(TAG, "Payable Amount: " + payableAmount);

                        // Checkout opens only for a positive amount with an OTP. When the amount
                        // is 0, for example because the coupon and credit cover the fee, or when
                        // there is no OTP, the order is marked approved directly.
                        if (payableAmount > 0 && !TextUtils.isEmpty(otp)) {
                            final Checkout checkout = new Checkout();
                            final Activity activity = PastConsultActionActivity.this;

                            try {
                                JSONObject options = new JSONObject();
                                options.put("name", getString(com.razorpay.R.string.app_name));
                                options.put("description", "Consult # " + consultId);
                                options.put("currency", currency);
                                // MathUtils.toPaisa converts the amount, because Razorpay takes
                                // amounts in the currency's smallest unit.
                                options.put("amount", MathUtils.toPaisa(payableAmount));
                                options.put("order_id", orderId);

                                JSONObject preFill = new JSONObject();
                                preFill.put("name", name);
                                preFill.put("email", email);
                                preFill.put("contact", phone);

                                JSONObject notes = new JSONObject();
                                // The OTP travels with the payment as the shopping order id in
                                // Razorpay's notes.
                                notes.put("shopping_order_id", otp);

                                JSONObject theme = new JSONObject();
                                theme.put("color", "#08B6B9");

                                options.put("prefill", preFill);
                                options.put("notes", notes);
                                options.put("theme", theme);

                                // Opens Razorpay's payment screen. Its result arrives later
                                // through onPaymentSuccess or onPaymentError on this activity.
                                checkout.open(activity, options);
                            } catch (final Exception e) {
                                e.printStackTrace();
                                Toast.makeText(PastConsultActionActivity.this,
                                        "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Read from transactionBundle with an empty default. The checkout path
                            // in onPaymentSuccess uses "0" as its default instead.
                            final String couponCode = transactionBundle.getString(
                                    "coupon_code", "");

                            Bundle updateBundle = new Bundle();
                            updateBundle.putDouble("credit_amount", creditDis);
                            updateBundle.putDouble("coupon_amount", couponDis);
                            updateBundle.putString("coupon_code", couponCode);
                            updateBundle.putDouble("final_amount", payableAmount);

                            // No gateway was used, so the payment id is empty while the status is
                            // still sent as approved.
                            updateBundle.putString("payment_id", "");
                            updateBundle.putString("payment_status", "approved");
                            updateBundle.putString("COUPON", coupon);
                            updateBundle.putString("ACCDEBIT", account);
                            updateBundle.putString("OTP", otp);
                            updateBundle.putString("currency", currency);
                            updateBundle.putString("order_id", orderId);
                            // Both update paths send a conversion rate of 1.0 and the same keys,
                            // so PaymentOrderUpdateTask gets one bundle layout whichever way the
                            // payment went.
                            updateBundle.putDouble("conversion_rate", 1.0);
                            updateBundle.putString("note", note);

                            updateBundle.putInt("const_id", consultId);
                            updateBundle.putInt("mem_id", memId);
                            updateBundle.putInt("hcp_id", hcpId);
                            updateBundle.putInt("user_id", userId);
                            updateBundle.putBoolean("is_quick", isQuick);

                            updateTransaction(updateBundle);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(PastConsultActionActivity.this, "Error in payment: "
                                + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }).execute();

        } else {
            Network.noInternetDialog(this);
        }
    }

    private void sendFollowUpMessage(final String apptNote) {
        // Uses the FOLLOW_UP action's default message unless the user typed a note, in which case
        // the note replaces it.
        String message = ConsultChat.Action.FOLLOW_UP.getMessage();
        if (!TextUtils.isEmpty(apptNote)) {
            message = apptNote;
        }

        ConsultChat chatMsg = createChatMessage(ConsultChat.Action.FOLLOW_UP.getAction(),
                message, constId, hcpId, userId, memId);

        // The message is built with createChatMessage and addressed to the doctor's XMPP id, which
        // is formed by putting hcpId into SettingManager.XMPP_DOC_JABER_ID.
        sendMessage(chatMsg.composeMessage(String.format(SettingManager.XMPP_DOC_JABER_ID, hcpId)));
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Rebuilds the update request from the order data kept in transactionBundle and adds
        // Razorpay's payment id. Any exception is only logged, so the order update and chat
        // message are then skipped.
        try {
            Log.i(TAG, "Payment Successful: " + razorpayPaymentId);

            // Missing amounts default to 0. A missing coupon code defaults to "0".
            double creditDis = transactionBundle.getDouble("credit_amount", 0);
            double couponDis = transactionBundle.getDouble("coupon_amount", 0);
            String couponCode = transactionBundle.getString("coupon_code", "0");
            double payableAmount = transactionBundle.getDouble("final_amount", 0);

            int consultId = transactionBundle.getInt("const_id");
            int hcpId = transactionBundle.getInt("hcp_id");
            int userId = transactionBundle.getInt("user_id");
            int memId = transactionBundle.getInt("mem_id");
            boolean isQuick = transactionBundle.getBoolean("is_quick");

            String otp = transactionBundle.getString("OTP");
            String coupon = transactionBundle.getString("COUPON");
            String account = transactionBundle.getString("ACCDEBIT");
            String orderId = transactionBundle.getString("order_id");
            String currency = transactionBundle.getString("currency", getCurrencyFromMobile());
            // The note is whatever the order data carried under "note" when it was copied into
            // transactionBundle.
            String notes = transactionBundle.getString("note");

            Bundle updateBundle = new Bundle();
            updateBundle.putDouble("credit_amount", creditDis);
            updateBundle.putDouble("coupon_amount", couponDis);
            updateBundle.putString("coupon_code", couponCode);
            updateBundle.putDouble("final_amount", payableAmount);

            updateBundle.putString("payment_id", razorpayPaymentId);
            updateBundle.putString("payment_status", "approved");
            updateBundle.putString("COUPON", coupon);
            updateBundle.putString("ACCDEBIT", account);
            updateBundle.putString("OTP", otp);
            updateBundle.putString("currency", currency);
            updateBundle.putString("order_id", orderId);
            updateBundle.putDouble("conversion_rate", 1.0);
            updateBundle.putString("note", notes);

            updateBundle.putInt("const_id", consultId);
            updateBundle.putInt("hcp_id", hcpId);
            updateBundle.putInt("user_id", userId);
            updateBundle.putInt("mem_id", memId);
            updateBundle.putBoolean("is_quick", isQuick);

            // The same update path as the zero-amount case, except that this request carries the
            // gateway payment id.
            updateTransaction(updateBundle);
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            Log.i(TAG, "Payment failed: " + i + " " + s);
            // Code 0 shows the cancelled message, and codes 1 and 2 show the failed message. Any
            // other code is only logged. transactionBundle is not cleared here.
            switch (i) {
                case 0:
                    DialogUtils.singleBtnDialog(PastConsultActionActivity.this,
                            "Status", getString(R.string.payment_cancel));
                    break;
                case 1:
                case 2:
                    DialogUtils.singleBtnDialog(PastConsultActionActivity.this,
                            "Status", getString(R.string.payment_failed));
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
        }
    }

    private void updateTransaction(Bundle bundle) {
        // Sends the payment result to the server. A successful update ends the flow with the
        // follow-up chat message and finishing the activity.
        new PaymentOrderUpdateTask(PastConsultActionActivity.this, bundle)
                .withCompleteHandler(new ResultCallback<Bundle>() {
                    int consId = 0;
                    String notes = "";

                    @Override
                    public void onDataReceived(Bundle data) {
                        // The note and consult id are taken from the server's response rather than
                        // from the request bundle.
                        notes = data.getString("note");
                        consId = data.getInt("const_id");

                        // Clears the kept order data as soon as the server responds, so a later
                        // payment starts from fresh order data.
                        if (transactionBundle != null) {
                            transactionBundle.clear();
                        }
                    }

                    @Override
                    public void onCompletion(int resultCode) {
                        // On error the activity stays open and no chat message is sent.
                        // onDataReceived may already have cleared the kept order data.
                        if (ErrorCode.hasError(resultCode)) {
                            PastConsultActionActivity.this.onError(resultCode);
                            return;
                        }

                        // Sends the follow-up message before finishing the activity, using the
                        // note returned by the update task.
                        sendFollowUpMessage(notes);
                        supportFinishAfterTransition();
                    }
                }).execute();
    }
}
