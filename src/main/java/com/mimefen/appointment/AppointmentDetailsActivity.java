/*
 * Shows one consultation's details: patient, time, status, care instructions, doctor, room
 * location and payment state. onCreate reads five ids from the launching intent or from saved
 * state, then asks the server through AppointmentDetailTask to refresh the local Realm store.
 * onPostCreate and the task's success callback each call loadAppointmentDetails, which reads
 * Consult, Member, TreatmentInstruction, HcpProfile and HcoRoom records in an async Realm
 * transaction and pushes the values into the data binding. Click handlers on the info panel pass
 * the same five ids to the payment, chat and prescription screens, or open a map or an invoice
 * PDF, so the ids must be set before onPostCreate.
 */
package com.mimefen.appointment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.consultation.ConversationActivity;
import com.mimefen.consultation.PastConversationActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityAppointmentDetailsBinding;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.model.Consult;
import com.mimefen.model.HcoRoom;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.Member;
import com.mimefen.model.TreatmentInstruction;
import com.mimefen.network.Network;
import com.mimefen.rx.RxActivity;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Utils;

import io.realm.Realm;

public class AppointmentDetailsActivity extends BaseActivity {

    private final String TAG = "AppDetailsActivity";
    private ActivityAppointmentDetailsBinding binding;
    /**
     * Opened in onCreate and closed in onDestroy; printInvoice queries it on the main thread, and
     * it starts the async transaction in loadAppointmentDetails.
     */
    private Realm mRealm;
    /**
     * Each id falls back to 0 when the intent lacks that extra; all five are written back in
     * onSaveInstanceState so a recreated activity reloads the same consult.
     */
    private int memId, constId, userId, hcpId, deptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppointmentDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());
        mRealm = Realm.getDefaultInstance();

        // A fresh launch reads the ids from the intent; after recreation they come from the bundle
        // written in onSaveInstanceState, which uses the same keys.
        if (savedInstanceState == null) {
            memId      = getIntent().getIntExtra("mem_id", 0);
            constId    = getIntent().getIntExtra("const_id", 0);
            userId     = getIntent().getIntExtra("user_id", 0);
            hcpId      = getIntent().getIntExtra("hcp_id", 0);
            deptId     = getIntent().getIntExtra("dept_id", 0);
        } else {
            memId      = savedInstanceState.getInt("mem_id");
            constId    = savedInstanceState.getInt("const_id");
            userId     = savedInstanceState.getInt("user_id");
            hcpId      = savedInstanceState.getInt("hcp_id");
            deptId     = savedInstanceState.getInt("dept_id");
        }

        // The server pull runs its own reload on success, separate from the local-only load in
        // onPostCreate, so whatever is already stored is shown without waiting for the network.
        pullDetails();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Renders from the local store at once, before the server pull started in onCreate
        // completes.
        loadAppointmentDetails(constId, memId);
        // The tag holds the room location that loadAppointmentDetails sets; with no tag or empty
        // text the tap does nothing.
        binding.infoInclude.viewMapLinear.setOnClickListener(v -> {
            String location = (String) v.getTag();
            if (!TextUtils.isEmpty(location)) {
                Uri gmmIntentUri = Uri.parse(location);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // The intent is pinned to one maps package; when no activity in that package
                // resolves it, resolveActivity returns null and the tap is ignored.
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                }
            }
        });

        binding.infoInclude.paymentLinear.setOnClickListener(v -> {
            Intent paymentIntent = new Intent(this, PaymentAppointmentActivity.class);
            paymentIntent.putExtra("const_id", constId);
            paymentIntent.putExtra("mem_id", memId);
            paymentIntent.putExtra("user_id", userId);
            paymentIntent.putExtra("hcp_id", hcpId);
            paymentIntent.putExtra("dept_id", deptId);
            startActivity(paymentIntent);
        });

        binding.infoInclude.chatLinear.setOnClickListener(v -> {
            // The status text was put in the binding by loadAppointmentDetails; completed or
            // cancelled consults open the past conversation screen, any other status opens the
            // live conversation, and both get the same five ids.
            DisplayStatus status = DisplayStatus.getStatus(binding.getDisplayStatus());
            if (status == DisplayStatus.COMPLETED || status == DisplayStatus.CANCELLED) {
                Intent chatIntent = new Intent(this, PastConversationActivity.class);
                chatIntent.putExtra("const_id", constId);
                chatIntent.putExtra("mem_id", memId);
                chatIntent.putExtra("user_id", userId);
                chatIntent.putExtra("hcp_id", hcpId);
                chatIntent.putExtra("dept_id", deptId);
                startActivity(chatIntent);
            } else {
                Intent chatIntent = new Intent(this, ConversationActivity.class);
                chatIntent.putExtra("const_id", constId);
                chatIntent.putExtra("mem_id", memId);
                chatIntent.putExtra("user_id", userId);
                chatIntent.putExtra("hcp_id", hcpId);
                chatIntent.putExtra("dept_id", deptId);
                startActivity(chatIntent);
            }
        });

        binding.infoInclude.invoiceLinear.setOnClickListener(v -> printInvoice());

        binding.infoInclude.rxLinear.setOnClickListener(v -> {
            Log.i(TAG, "Prescription");
            Intent rxActivity = new Intent(this, RxActivity.class);
            rxActivity.putExtra("const_id", constId);
            rxActivity.putExtra("mem_id", memId);
            rxActivity.putExtra("user_id", userId);
            rxActivity.putExtra("hcp_id", hcpId);
            rxActivity.putExtra("dept_id", deptId);
            startActivity(rxActivity);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes the activity through supportFinishAfterTransition so a running
        // shared-element transition can reverse.
        if (id == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after onCreate on first launch, so the prescription row's flag is
        // set each time the screen returns to front; hasRx sets it true for any consult id.
        hasRx(constId);
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm opened in onCreate; the async transaction in loadAppointmentDetails
        // works on the realm passed to execute, not this one.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Same keys as the intent extras, so onCreate can read the ids from either source with one
        // set of names.
        outState.putInt("mem_id", memId);
        outState.putInt("const_id", constId);
        outState.putInt("user_id", userId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("dept_id", deptId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Invoice printing from server
     */
    private void printInvoice() {
        // Looks up the consult in the main-thread Realm; if it is not stored yet the tap does
        // nothing.
        Consult consult = mRealm.where(Consult.class)
                .equalTo("constId", constId)
                .findFirst();
        if (consult != null) {
            // A positive invoice id marks the consult as paid, the same rule as isPaid in
            // loadAppointmentDetails; otherwise the invoice message dialog is shown.
            if (consult.getInvId() > 0) {
                String servingUrl;
                // Without a stored PDF blob key the server is asked to generate the invoice from
                // the consult, HCO, invoice and service ids; with a key the stored file is
                // requested by that key instead.
                if (TextUtils.isEmpty(consult.getInvPdfBlobKey())) {
                    // The positional specifiers format the ints as decimal text, e.g. constId 12,
                    // hco 3, inv 45, service 7 give const_id=12&hco_id=3&inv_id=45&serv_id=7.
                    servingUrl = String.format("https://invoices.example/hcogenerateinvoice?const_id=%1$s&hco_id=%2$s&inv_id=%3$s&serv_id=%4$s",
                            constId, consult.getHcoId(), consult.getInvId(),
                            consult.getSerId());
                } else {
                    servingUrl = String.format("https://invoices.example/servefilespdf?blob_key=%s",
                            consult.getInvPdfBlobKey());
                }
                Log.i(TAG, "Serving Url: " + servingUrl);
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                // Setting the PDF MIME type together with the URI lets the chooser list apps that
                // open PDFs.
                intent.setDataAndType(Uri.parse(servingUrl), "application/pdf");
                startActivity(Intent.createChooser(intent, "Choose"));
            } else {
                DialogUtils.singleBtnDialog(this,
                        getResources().getString(R.string.invoice),
                        getResources().getString(R.string.invoice_msg));
            }
        }
    }

    /**
     * Runs in Realm's background transaction, so records come from the realm argument, not mRealm.
     * Binding variables are set directly, while direct view calls such as setText and color
     * changes are posted through runOnUiThread.
     */
    private void loadAppointmentDetails(final int constId, final int memId) {
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                Member member = realm.where(Member.class)
                        .equalTo("memId", memId)
                        .findFirst();
                if (member != null) {
                    // The displayed name is first and last name joined by one space.
                    binding.setPatientName(member.getFirstName() + " " +
                            member.getLastName());
                }
                Consult consult = realm.where(Consult.class)
                        .equalTo("constId", constId)
                        .findFirst();
                if (consult != null) {
                    binding.setDateTime(consult.getReportingTime());
                    runOnUiThread(() -> binding.constInfoTv.setText("Consult # " + constId));
                    // Raw status and appointment status codes are mapped to enums, then to one
                    // DisplayStatus through StatusUtils, which uses separate rules for online and
                    // in-person visits.
                    Consult.Status status = Consult.Status.getStatus(consult.getStatus());
                    Consult.AppointmentStatus aptStatus = Consult.AppointmentStatus.getStatus(consult.getApptStatus());
                    // Stays NEW when the visit type matches neither switch case, which also skips
                    // the status colors.
                    DisplayStatus displayStatus = DisplayStatus.NEW;
                    // isPaid means an invoice exists (positive invoice id); isOnline is the
                    // remote-session flag, read separately from the visit type used by the switch.
                    boolean isPaid = consult.getInvId() > 0;
                    boolean isOnline = consult.isRemoteSession();
                    switch(Consult.VisitType.getType(consult.getVisitType())) {
                        case ONLINE:
                            displayStatus = StatusUtils.onLineDisplayStatus(status, aptStatus);
                            // getResourceFor returns a pair where index 0 is the text color, used
                            // for both the status and the date, and index 1 is the status
                            // background resource.
                            int[] or = StatusUtils.getResourceFor(binding.getRoot().getContext(), displayStatus);
                            binding.setDisplayStatus(displayStatus.toString());
                            runOnUiThread(() -> {
                                binding.statusTv.setBackgroundResource(or[1]);
                                binding.statusTv.setTextColor(or[0]);
                                binding.dateTv.setTextColor(or[0]);
                            });
                            break;

                        case IN_PERSON:
                            displayStatus = StatusUtils.inPersonDisplayStatus(status, aptStatus);
                            int[] ir = StatusUtils.getResourceFor(binding.getRoot().getContext(), displayStatus);
                            binding.setDisplayStatus(displayStatus.toString());
                            runOnUiThread(() -> {
                                binding.statusTv.setBackgroundResource(ir[1]);
                                binding.statusTv.setTextColor(ir[0]);
                                binding.dateTv.setTextColor(ir[0]);
                            });
                            break;
                    }

                    String displayMessage = StatusUtils.displayMessage(displayStatus, isOnline, isPaid);
                    // Completed consults get the post-visit instructions, cancelled ones get none,
                    // and every other status gets the pre-visit ones; only the first stored record
                    // of each type is used, with no filter on this consult.
                    if (displayStatus == DisplayStatus.COMPLETED) {
                        TreatmentInstruction treatmentInstruction = realm.where(TreatmentInstruction.class)
                                .equalTo("type", TreatmentInstruction.Type.POST.toString())
                                .findFirst();
                        binding.setInstructionTitle("After care instructions");
                        if (treatmentInstruction != null) {
                            SpanBuilder builder = new SpanBuilder();
                            // Each instruction string becomes a bulleted span followed by a
                            // newline, so two strings give two bullet lines.
                            for (String s : treatmentInstruction.getInstructions()) {
                                builder.append(s, new BulletSpan())
                                        .append("\n");
                            }
                            binding.setInstruction(builder.build());
                        }
                    } else if (displayStatus != DisplayStatus.CANCELLED) {
                        TreatmentInstruction treatmentInstruction = realm.where(TreatmentInstruction.class)
                                .equalTo("type", TreatmentInstruction.Type.PRE.toString())
                                .findFirst();
                        binding.setInstructionTitle("Before you visit");
                        if (treatmentInstruction != null) {
                            SpanBuilder builder = new SpanBuilder();
                            for (String s : treatmentInstruction.getInstructions()) {
                                builder.append(s, new BulletSpan())
                                        .append("\n");
                            }
                            binding.setInstruction(builder.build());
                        }
                    }
                    binding.setInfoText(displayMessage);
                    // Doctor and room lookups are skipped when the id is 0 or less, leaving those
                    // binding values unset.
                    if (consult.getHcpId() > 0) {
                        HcpProfile hcp = realm.where(HcpProfile.class)
                                .equalTo("hcpId", consult.getHcpId())
                                .findFirst();
                        if (hcp != null) {
                            // The title goes through drProperTitle and each name part through
                            // removeDrFormName before they are joined with single spaces.
                            String drName = Utils.drProperTitle(hcp.getTitle())
                                    + " " + Utils.removeDrFormName(hcp.getFirstName())
                                    + " " + Utils.removeDrFormName(hcp.getLastName());
                            binding.setDrName(drName);
                        }
                    }
                    binding.setDesc(consult.getDescription());

                    if (consult.getRoomId() > 0) {
                        HcoRoom room = realm.where(HcoRoom.class)
                                .equalTo("hcoRId", consult.getRoomId())
                                .findFirst();
                        if (room != null) {
                            // The room location is kept as the map row's tag, where its click
                            // handler reads it back.
                            binding.infoInclude.viewMapLinear.setTag(room.getLocation());
                        }
                    }

                    binding.setRemoteSession(consult.isRemoteSession());
                    binding.setPaid(isPaid);

                }
            }
        });
    }

    /**
     * Sets the prescription flag that the layout binds to; the constId parameter is not read.
     */
    private void hasRx(int constId) {
        binding.setHasRx(true);
    }

    private void pullDetails() {
        // With no network only the dialog appears, and the screen keeps what the local load in
        // onPostCreate shows.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new AppointmentDetailTask(this, constId)
                .withCompleteHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int statusCode) {
                        // On an error code the base class handler runs and no reload happens.
                        if (ErrorCode.hasError(statusCode)) {
                            onError(statusCode);
                            return;
                        }
                        // success
                        loadAppointmentDetails(constId, memId);
                        hasRx(constId);
                    }
                })
                .execute();
    }
}
