/*
 * Shows a consultation for review before it is paid for and submitted. Consult and service fields
 * come from the launch extras or from saved state, and the doctor, fee and patient views are
 * filled from Realm on background transactions that post their results back to the main thread.
 * The pay button nets the coupon off the fee and picks account debit when nothing is left to pay,
 * or the gateway otherwise. Both routes create an order through OrderGeneratorNTask, and the reply
 * is kept in transactionBundle. The account route then goes straight to UpdateTransNTask, while
 * the gateway route gets there from onPaymentSuccess. A positive consult id sends a new-consult
 * XMPP message and returns to the dashboard.
 */
package com.mimefen.consultation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityReviewConsultBinding;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.Member;
import com.mimefen.model.TConsult;
import com.mimefen.model.UploadFileM;
import com.mimefen.network.Network;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.MathUtils;
import com.mimefen.utils.PhoneUtils;
import com.xmpp.connection.SettingManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Registered as the Checkout result listener, so gateway outcomes come back through
 * onPaymentSuccess and onPaymentError rather than through a task callback.
 */
public class ReviewConsultActivity extends BaseActivity implements View.OnClickListener,
        PaymentResultListener {

    final String TAG = ReviewConsultActivity.class.getSimpleName();

    /**
     * Opened in onCreate and closed in onDestroy; both async loads run their transactions through
     * it.
     */
    private Realm mRealm;
    /**
     * Must be non-null by the end of onCreate, because the chat id, both loads and the order and
     * update tasks all read it without a null check.
     */
    private TConsult tConsult;
    private ActivityReviewConsultBinding binding;
    private boolean quickConsult;
    /**
     * Jabber id of the consult's doctor, built from the hcpId, and used as the recipient of the
     * new-consult message.
     */
    private String chatUser;

    /**
     * The status and type strings below go into request bundles, and the response "type" is
     * matched against TYPE_OTP and TYPE_ACCOUNT when choosing a payment route.
     */
    final String STATUS_INITIATED = "initiated";
    final String TYPE_OTP = "OTP";
    final String TYPE_COUPON = "COUPON";
    final String TYPE_ACCOUNT = "ACCDEBIT";
    /**
     * Set by the coupon flow: cleared when the field is empty and overwritten by the validator's
     * result.
     */
    private String couponCode = "";
    private double couponAmount = 0.0;
    /**
     * Multiplies the consult fee in the amount maths and goes into every request bundle; at 1.0
     * the fee passes through unchanged.
     */
    private double currencyConversionRate = 1.0;
    /**
     * The service fields are only carried: saved across recreation and copied into the update
     * bundles.
     */
    private int serId;
    private String serType;
    private int deptId;
    private String serviceName;

    /**
     * Holds the order reply between order creation and the Checkout callback, because
     * onPaymentSuccess receives only a payment id.
     */
    private final Bundle transactionBundle = new Bundle();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReviewConsultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        // On a first launch the values come from the intent extras; after recreation they come
        // from the keys written in onSaveInstanceState, so both key sets must stay the same.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            quickConsult = bundle.getBoolean("quick_consult");
            tConsult = bundle.getParcelable("Consult");
            serId = bundle.getInt("ser_id");
            deptId = bundle.getInt("dpt_id");
            serType = bundle.getString("type");
            serviceName = bundle.getString("service_name");
        }
        else {
            quickConsult = savedInstanceState.getBoolean("quick_consult");
            tConsult = savedInstanceState.getParcelable("Consult");
            serId = savedInstanceState.getInt("ser_id");
            deptId = savedInstanceState.getInt("dpt_id");
            serType = savedInstanceState.getString("type");
            serviceName = savedInstanceState.getString("service_name");
        }
        // Needs tConsult from either branch; a missing "Consult" parcel fails here with a
        // NullPointerException.
        chatUser = String.format(SettingManager.XMPP_DOC_JABER_ID, tConsult.hcpId);

        mRealm = Realm.getDefaultInstance();

        // The click listeners below drive the two flows: coupon validation, and fee netting
        // followed by payment.
        binding.setFileAdapter(new ShowFileAdapter());
        binding.couponApplyTv.setOnClickListener(this);
        binding.paymentBtn.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Both loads return immediately, and the views fill in later when the posted runnables run
        // on the main thread.
        loadDocDetails(tConsult.hcpId);
        loadMemDetails(tConsult.memId);
        binding.consultTv.setText(tConsult.consultQuery);
        binding.sinceTv.setText(tConsult.sinceDate);
        binding.currentMedicationTv.setText(tConsult.previousTreatment);

        // Hides the attachment section when there are no files; otherwise the list is handed to
        // the adapter. A null files list would throw here.
        if(tConsult.files.isEmpty()) { binding.attachmentLinear.setVisibility(View.GONE); }
        else {
            binding.attachmentLinear.setVisibility(View.VISIBLE);
            binding.getFileAdapter().updateFiles(tConsult.files);
        }

        // Warms up Checkout before the user can reach the pay button.
        Checkout.preload(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow finishes the screen using the shared-element exit transition.
        if (id == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Closes the instance only if it is open, so a repeated close cannot throw; runnables
        // posted after this point return early on isDestroyed.
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys mirror the ones read in onCreate.
        outState.putParcelable("Consult", tConsult);
        outState.putBoolean("quick_consult", quickConsult);
        outState.putString("type", serType);
        outState.putInt("ser_id", serId);
        outState.putInt("dpt_id", deptId);
        outState.putString("service_name", serviceName);
        super.onSaveInstanceState(outState);
    }

    private void loadDocDetails(int drId) {
        // The lambda runs on a Realm background thread, so every value the UI needs is copied into
        // a plain local before being posted to the main looper.
        mRealm.executeTransactionAsync(realm -> {
            HcpProfile hcpProfile =
                    realm.where(HcpProfile.class).equalTo("hcpId", drId).findFirst();

            if (hcpProfile != null) {
                HcpFee hcpFee = realm.where(HcpFee.class).equalTo("hcpId", drId).findFirst();
                // A doctor without a fee row is shown with a zero fee.
                if (hcpFee == null) hcpFee = new HcpFee();
                String imageUrl = hcpProfile.getServingUrl();
                StringBuilder docName = new StringBuilder();
                if (!TextUtils.isEmpty(hcpProfile.getTitle())) {
                    docName.append(hcpProfile.getTitle());
                    docName.append(" ");
                }
                docName.append(hcpProfile.getFirstName()).append(" ").append(hcpProfile.getLastName());
                String speciality = hcpProfile.getSpeciality();
                // The fee column depends on the consult kind: a quick consult shows getQcFee, a
                // regular one getConsultFee.
                String consultFee = String.format(getResources().getString(R.string.inr_fee), String.valueOf(quickConsult ? hcpFee.getQcFee() : hcpFee.getConsultFee()));
                // A number from India keeps the INR text; any other number formats the matching
                // USD column, for example getConsultFeeUSD for a regular consult.
                String consultFeeUSD = PhoneUtils.isNumberFromIndia(this) ? consultFee : String.format(getResources().getString(R.string.usd_fee), String.valueOf(quickConsult ? hcpFee.getQcFeeUSD() : hcpFee.getConsultFeeUSD()));
                // A doctor without online consults shows a fixed string instead of any fee.
                String feeText = hcpProfile.isOnLineConsult() ? consultFeeUSD : getResources().getString(R.string.no_online_consult_fee);

                // Picks the numeric fee with the same two choices, so it agrees with
                // getCurrencyFromMobile. For example, a non-Indian number on a quick consult takes
                // getQcFeeUSD.
                double amount = PhoneUtils.isNumberFromIndia(this) ? (quickConsult ? hcpFee.getQcFee() : hcpFee.getConsultFee()) : (quickConsult ? hcpFee.getQcFeeUSD() : hcpFee.getConsultFeeUSD());
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The activity can be destroyed before this runnable runs, and Glide must not
                    // be started with a destroyed activity.
                    if (isDestroyed()) return;
                    Glide.with(this).load(imageUrl).apply(new RequestOptions().placeholder(R.drawable.ic_doctor_placeholder_color)).into(binding.careTeamInclude.profileImageView);
                    binding.careTeamInclude.drNameTv.setText(docName.toString());
                    binding.careTeamInclude.specialityTv.setText(speciality);
                    binding.careTeamInclude.consultationFeeTv.setText(feeText);
                    // A zero or negative fee shows an alert, but the amounts below are still set,
                    // so the payment flow stays reachable.
                    if (amount <= 0) {
                        DialogUtils.singleBtnDialog(ReviewConsultActivity.this, getString(R.string.doctor_zero_fee_alert_title), getString(R.string.doctor_zero_fee_alert_message));
                    }
                    // consultFeeML becomes the base fee that the coupon and pay flows read back.
                    // The final amount starts equal to it, and the coupon starts at zero.
                    binding.consultFeeML.setAmount(getCurrencyFromMobile(), amount, currencyConversionRate);
                    binding.finalAmountML.setAmount(getCurrencyFromMobile(), amount, currencyConversionRate);
                    binding.couponAmountML.setAmount(getCurrencyFromMobile(), 0.0, currencyConversionRate);
                });
            }

        });
    }

    private void loadMemDetails(int memId) {

        mRealm.executeTransactionAsync(realm -> {

            Member member = realm.where(Member.class).equalTo("memId", memId).findFirst();
            if (member != null) {
                // copyFromRealm gives a detached Member that stays usable on the main thread after
                // the transaction ends; servingUrl is likewise read inside the transaction.
                Member unmanagedMember = realm.copyFromRealm(member);
                String servingUrl = member.getServingUrl();
                DateFormater.getDiffYears(member.getDob());
                member.isFemale();

                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isDestroyed()) return;
                    Glide.with(ReviewConsultActivity.this).load(servingUrl).apply(new RequestOptions().placeholder(R.drawable.ic_patient_placeholder_color)).into(binding.patientInclude.profileImageView);
                    binding.patientInclude.setMember(unmanagedMember);
                });

            }
        });
    }

    /**
     * Uses the same phone check as the fee choice, so the currency code always matches the fee
     * column that was loaded.
     */
    private String getCurrencyFromMobile() {
        String currencyCode = "INR";
        if (!PhoneUtils.isNumberFromIndia(this)) {
            currencyCode = "USD";
        }
        return currencyCode;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Coupon flow: an empty code resets the coupon, and a non-empty one is checked by the
            // server against the displayed fee.
            case R.id.couponApplyTv:
                KeyboardManger.hideKeyBoard(this, binding.couponEt);
                couponCode = binding.couponEt.getText().toString();
                // An empty field sets the coupon back to zero and recomputes the final amount
                // before reporting it invalid, so any earlier discount is dropped.
                if (TextUtils.isEmpty(couponCode)) {
                    couponAmount = 0.0;
                    binding.couponAmountML.setAmount(getCurrencyFromMobile(), couponAmount, currencyConversionRate);
                    updateFinalAmount();
                    DialogUtils.singleBtnDialog(ReviewConsultActivity.this, "Invalid!", "Coupon invalid.");
                    return;
                }
                // The connectivity check comes after the empty-code check, so clearing a coupon
                // still works offline.
                if (!Network.isNetworkAvailable(this)) {
                    Network.noInternetDialog(this);
                    return;
                }
                // The fee sent for validation is read back from the money view that loadDocDetails
                // filled.
                double consultAmount = binding.consultFeeML.getAmount();
                Bundle bundle = new Bundle();
                bundle.putString("coupon_code", couponCode);
                bundle.putString("hcp_id", String.valueOf(tConsult.hcpId));
                bundle.putDouble("consult_fee", consultAmount);
                new CouponValidatorTask(this, bundle)
                        .withCompleteHandler(new ResultCallback<Bundle>() {

                            @Override
                            public void onDataReceived(Bundle result) {
                                // A null result leaves the previous code and amount in the fields;
                                // onCompletion then shows whatever they hold.
                                if (result == null) return;
                                couponCode = result.getString("coupon_code");
                                couponAmount = result.getDouble("coupon_amount");
                            }

                            @Override
                            public void onCompletion(int error) {
                                // Errors go to the inherited onError. On success the view update
                                // is pushed to the UI thread, because the callback thread is not
                                // assumed to be the main one.
                                if (ErrorCode.hasError(error)) {
                                    onError(error);
                                } else {
                                    runOnUiThread(() -> {
                                        binding.couponAmountML.setAmount(getCurrencyFromMobile(), couponAmount, currencyConversionRate);
                                        updateFinalAmount();
                                        DialogUtils.singleBtnDialog(ReviewConsultActivity.this, "Success!", "Coupon applied!");
                                    });
                                }
                            }
                        }).execute();
                break;
            case R.id.paymentBtn:
                // Pay flow: fee times rate and the coupon are each rounded, then compared to
                // choose a route.
                KeyboardManger.hideKeyBoard(this, binding.getRoot());
                Bundle bundle1 = new Bundle();
                bundle1.putString("coupon_code", couponCode);
                try{
                    double consultFee = MathUtils.round(binding.consultFeeML.getAmount() * currencyConversionRate);
                    // This local shadows the field and is read from the coupon view, so only what
                    // the screen shows is charged against.
                    double couponAmount = MathUtils.round(binding.couponAmountML.getAmount());
                    double payableAmount = 0.0;
                    Log.i(TAG, "Consultation Fee: "+consultFee+" Coupon Amount: "+couponAmount);
                    // Example: fee 500 and coupon 150 give res < 0, so coupon 150 and final 350
                    // are stored and payableAmount is 350. Fee 500 and coupon 600 take the else
                    // branch, which stores coupon 500 (capped at the fee) and final 0, leaving
                    // payableAmount at 0.
                    int res = Double.compare(couponAmount, consultFee);
                    // credit_amount is always 0.0 on this path, so the account dialog displays
                    // zero.
                    bundle1.putDouble("credit_amount", 0.0);
                    if (res < 0) {
                        payableAmount = MathUtils.round(consultFee - couponAmount);
                        bundle1.putDouble("coupon_amount", couponAmount);
                        bundle1.putDouble("final_amount", payableAmount);
                    } else {
                        bundle1.putDouble("coupon_amount", consultFee);
                        bundle1.putDouble("final_amount", 0.0);
                    }
                    Log.i(TAG, "Payable Amount: "+ payableAmount);
                    Log.i(TAG, "Coupon Code: "+ couponCode);

                    // Nothing left to pay goes to account debit; any positive remainder goes to
                    // the OTP (gateway) route.
                    if(payableAmount <= 0) {
                        bundle1.putString("type", TYPE_ACCOUNT);
                        showACCConfirmationDialog(bundle1);
                    } else {
                        bundle1.putString("type", TYPE_OTP);
                        showOTPConfirmationDialog(bundle1);
                    }
                }
                catch (NumberFormatException e) { e.printStackTrace(); }
                break;
        }
    }

    /**
     * Recomputes the displayed final amount after a coupon change. Example: fee 500, rate 1.0 and
     * coupon 150 give 350, while a coupon of 500 or more leaves it at 0.
     */
    private void updateFinalAmount() {
        double consultFee = 0.0, finalAmount = 0.0;
        try {
            // Here the fee is rounded before the rate is applied, whereas the pay flow rounds the
            // product.
            consultFee = MathUtils.round(binding.consultFeeML.getAmount()) * currencyConversionRate;
            double couponAmount = MathUtils.round(binding.couponAmountML.getAmount());
            int res = Double.compare(couponAmount, consultFee);
            if (res < 0) { finalAmount = consultFee - couponAmount; }
            binding.finalAmountML.setAmount(getCurrencyFromMobile(), finalAmount, currencyConversionRate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the credit amount with the currency code. Proceed starts the order; Cancel only
     * dismisses, so no request is sent.
     */
    private void showACCConfirmationDialog(Bundle bundle1) {
        double accDeductedAmount = bundle1.getDouble("credit_amount");
        String message = String.format(getString(R.string.payment_proceed_msg), getCurrencyFromMobile(), String.valueOf(accDeductedAmount));
        new AlertDialog.Builder(this).setTitle(getString(R.string.ot_payment_title)).setMessage(message).setPositiveButton("Proceed", (dialog, which) -> {
            executeTransactionTask(bundle1);
            dialog.dismiss();
        }).setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Same gate as the account dialog but with a fixed message. The bundle already carries type
     * OTP.
     */
    private void showOTPConfirmationDialog(Bundle bundle1) {
        new AlertDialog.Builder(this).setTitle(getString(R.string.ot_payment_title)).setMessage(getString(R.string.ot_payment_msg)).setPositiveButton("Proceed", (dialog, which) -> {
            executeTransactionTask(bundle1);
            dialog.dismiss();
        }).setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss()).show();

    }

    private void executeTransactionTask(Bundle bundle1) {
        // Checked again here because the dialog can stay open while connectivity changes.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        double accDeductedAmount = bundle1.getDouble("credit_amount");
        double coupAmount = bundle1.getDouble("coupon_amount");
        double finalAmount = bundle1.getDouble("final_amount");
        String coupCode = bundle1.getString("coupon_code");
        String type = bundle1.getString("type");
        // Copies the netted amounts into a fresh request and adds status "initiated", currency,
        // conversion rate and the consult kind.
        Bundle bundle2 = new Bundle();
        bundle2.putString("status", STATUS_INITIATED);
        bundle2.putDouble("credit_amount", accDeductedAmount);
        bundle2.putDouble("coupon_amount", coupAmount);
        bundle2.putDouble("final_amount", finalAmount);
        bundle2.putString("coupon_code", coupCode);
        bundle2.putString("currency", getCurrencyFromMobile());
        bundle2.putDouble("conversion_rate", currencyConversionRate);
        bundle2.putString("type", type);
        bundle2.putBoolean("quick_consult", quickConsult);
        new OrderGeneratorNTask(this, tConsult, bundle2).withCompleteHandler(new ResultCallback<Bundle>() {
            // Filled by onDataReceived and read in onCompletion.
            Bundle responseBundle = null;

            @Override
            public void onDataReceived(Bundle result) {
                responseBundle = result;
            }

            @Override
            public void onCompletion(int error) {
                if (ErrorCode.hasError(error)) {
                    onError(error);
                } else {
                    // A successful completion without data ends silently.
                    if (responseBundle == null) return;
                    // Merged into the shared bundle so that onPaymentSuccess can rebuild the
                    // update request from the order reply.
                    transactionBundle.putAll(responseBundle);
                    // The reply's "OTP" value gates both routes; when it is empty, no payment or
                    // update happens and the problem is only logged.
                    String pgType = responseBundle.getString("OTP");
                    String couponType = responseBundle.getString("COUPON");
                    String accType = responseBundle.getString("ACCDEBIT");
                    String constId = responseBundle.getString("const_id");
                    String orderId = responseBundle.getString("order_id");
                    String responseType = responseBundle.getString("type");
                    String email = responseBundle.getString("email");
                    String phone = responseBundle.getString("phone");
                    responseBundle.getString("country");
                    String fullName = responseBundle.getString("fullName");
                    boolean isQuickConsult = responseBundle.getBoolean("quick_consult", false);
                    double payAmount = responseBundle.getDouble("final_amount");
                    double coupAmount = responseBundle.getDouble("coupon_amount");
                    double accDeductAmount = responseBundle.getDouble("credit_amount");
                    Log.i(TAG, "Payable Amount: " + payAmount);

                    if (!TextUtils.isEmpty(pgType)) {
                        // The route follows the type returned by the server, not the type this
                        // screen sent.
                        if (responseType.equalsIgnoreCase(TYPE_OTP)) {
                            final Checkout checkout = new Checkout();
                            try {
                                JSONObject options = new JSONObject();
                                options.put("name", getString(com.razorpay.R.string.app_name));
                                options.put("description", "Consult # "+constId);
                                options.put("currency", getCurrencyFromMobile());
                                // Checkout expects the amount in the smallest currency unit, hence
                                // the toPaisa conversion of the final amount.
                                options.put("amount", MathUtils.toPaisa(payAmount));
                                options.put("order_id", orderId);

                                JSONObject preFill = new JSONObject();
                                preFill.put("name", fullName);
                                preFill.put("email", email);
                                preFill.put("contact", PhoneUtils.parseMobileNumber(phone));

                                JSONObject notes = new JSONObject();
                                // The reply's "OTP" value travels with the payment as its shopping
                                // order id note.
                                notes.put("shopping_order_id", pgType);
                                JSONObject theme = new JSONObject();
                                theme.put("color", "#08B6B9");
                                options.put("prefill", preFill);
                                options.put("notes", notes);
                                options.put("theme", theme);
                                // The result arrives later through onPaymentSuccess or
                                // onPaymentError.
                                checkout.open(ReviewConsultActivity.this, options);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(ReviewConsultActivity.this, "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else if (responseType.equalsIgnoreCase(TYPE_ACCOUNT)) {
                            // The account-debit route skips the gateway and sends the order ids,
                            // amounts and coupon code straight to the update task.
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("COUPON", couponType);
                            bundle3.putString("ACCDEBIT", accType);
                            bundle3.putString("OTP", pgType);
                            bundle3.putString("const_id", constId);
                            bundle3.putString("type", responseType);
                            bundle3.putDouble("final_amount", payAmount);
                            bundle3.putDouble("coupon_amount", coupAmount);
                            bundle3.putDouble("credit_amount", accDeductAmount);
                            bundle3.putString("coupon_code", coupCode);
                            bundle3.putDouble("conversion_rate", currencyConversionRate);
                            bundle3.putString("currency", getCurrencyFromMobile());
                            bundle3.putBoolean("quick_consult", isQuickConsult);
                            //  keep state
                            bundle3.putString("type", serType);
                            bundle3.putInt("ser_id", serId);
                            bundle3.putInt("dpt_id", deptId);
                            bundle3.putString("service_name", serviceName);
                            updateTransaction(tConsult, bundle3);
                        } else {
                            Log.e(TAG, "Type is Undefined");
                        }
                    } else {
                        Log.e(TAG, "Unable to get OrderId from Server.");
                    }
                }
            }
        }).execute();
    }

    /**
     * Shared by the account-debit route and the gateway success callback; only a positive const_id
     * in the reply counts as a completed submission.
     */
    private void updateTransaction(TConsult tConsult, Bundle bundle3) {
        new UpdateTransNTask(ReviewConsultActivity.this, tConsult, bundle3)
                .withCompleteHandler(new ResultCallback<Bundle>() {
                    // Stays 0 when the reply is null or lacks "const_id", and the check in
                    // onCompletion then stops silently.
                    int constId = 0;

                    @Override
                    public void onDataReceived(Bundle result) {
                        if (result != null) {
                            constId = result.getInt("const_id");
                        }
                    }

                    @Override
                    public void onCompletion(int error) {
                        if (ErrorCode.hasError(error)) {
                            onError(error);
                        } else {
                            if (constId <= 0) return;
                            // The doctor is notified first, then the non-cancelable success dialog
                            // ends the screen.
                            sendNewConsultXmppMessage(constId);
                            singleDialogWithFinish();
                        }
                    }
                }).execute();
    }

    private void sendNewConsultXmppMessage(int constId) {
        // Builds a NEW_CONSULT chat message carrying the consult, doctor, user and member ids,
        // then addresses it to chatUser through the inherited message helpers.
        sendMessage(createChatMessage(ConsultChat.Action.NEW_CONSULT.toString(), ConsultChat.Action.NEW_CONSULT.getMessage(),
                constId, tConsult.hcpId, tConsult.userId, tConsult.memId).composeMessage(chatUser));
    }

    public void singleDialogWithFinish() {
        // Not cancelable, so the only way out is Ok. The flags clear the current task and start
        // the dashboard as the new root, and finish() then removes this screen.
        new AlertDialog.Builder(this).setTitle(this.getString(R.string.consult_submit_success_title)).setMessage(this.getString(R.string.consult_submit_success_msg)).setPositiveButton("Ok", (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }).setCancelable(false).show();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        try {
            Log.i(TAG, "Payment Successful: " + paymentId);
            // Checkout supplies only the payment id. Everything else is read back from the stored
            // order reply, falling back to 0 or "0" when a key is missing.
            double accDeductAmount = transactionBundle.getDouble("credit_amount", 0);
            double coupAmount = transactionBundle.getDouble("coupon_amount", 0);
            String coupCode = transactionBundle.getString("coupon_code", "0");
            double payAmount = transactionBundle.getDouble("final_amount", 0);
            boolean isQuikConsult = transactionBundle.getBoolean("quick_consult", false);
            String pgType = transactionBundle.getString("OTP");
            String couponType = transactionBundle.getString("COUPON");
            String accType = transactionBundle.getString("ACCDEBIT");
            String consultId = transactionBundle.getString("const_id");
            Bundle bundle4 = new Bundle();
            bundle4.putDouble("credit_amount", accDeductAmount);
            bundle4.putDouble("coupon_amount", coupAmount);
            bundle4.putString("coupon_code", coupCode);
            bundle4.putDouble("final_amount", payAmount);
            bundle4.putString("payment_id", paymentId);
            // Marks the payment as approved and reuses the same update path as the account route,
            // including the service fields under "type".
            bundle4.putString("payment_status", "approved");
            bundle4.putString("COUPON", couponType);
            bundle4.putString("ACCDEBIT", accType);
            bundle4.putString("OTP", pgType);
            bundle4.putString("const_id", consultId);
            bundle4.putString("currency", getCurrencyFromMobile());
            bundle4.putDouble("conversion_rate", currencyConversionRate);
            bundle4.putBoolean("quick_consult", isQuikConsult);
            bundle4.putString("type", serType);
            bundle4.putInt("ser_id", serId);
            bundle4.putInt("dpt_id", deptId);
            bundle4.putString("service_name", serviceName);
            updateTransaction(tConsult, bundle4);
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int code, String description) {
        try {
            Log.i(TAG, "Payment failed: " + code + " " + description);
            // Code 0 shows the cancel message, and codes 1 and 2 show the failure message. Any
            // other code is only logged, and the user stays on this screen.
            switch (code) {
                case 0:
                    DialogUtils.singleBtnDialog(ReviewConsultActivity.this, "Status", getString(R.string.payment_cancel));
                    break;
                case 1:
                case 2:
                    DialogUtils.singleBtnDialog(ReviewConsultActivity.this, "Status", getString(R.string.payment_failed));
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
        }
    }

    /**
     * Read-only attachment grid: each item shows a remote preview of an uploaded file loaded
     * through Glide against the given activity.
     */
    static class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final String TAG = FileAdapter.class.getSimpleName();
        Activity activity;
        List<UploadFileM> uploadFileMs = new ArrayList<>();

        FileAdapter(Activity activity) { this.activity = activity; }

        /**
         * Replaces the list with a copy, so later changes to the caller's list do not reach the
         * adapter. An empty input skips the clear but still ends with an empty list, followed by a
         * full redraw.
         */
        void updateFileAdapter(final List<UploadFileM> uploadFileMs) {

            if (!uploadFileMs.isEmpty()) {
                this.uploadFileMs.clear();
            }
            this.uploadFileMs = new ArrayList<>(uploadFileMs);
            notifyDataSetChanged();

        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_file,
                    parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;

            UploadFileM uploadFileM = uploadFileMs.get(position);
            // Every row shows the item frame and hides the add and remove controls, which keeps
            // this list view-only.
            viewHolder.itemRelative.setVisibility(View.VISIBLE);
            viewHolder.addItemRelative.setVisibility(View.GONE);
            viewHolder.removeImageView.setVisibility(View.GONE);

            // The preview address is built from the item's blobKey.
            String fileUrl = String.format("https://backend.example/servefiles?blob_key=%s", uploadFileM.blobKey);
            Glide.with(activity).load(fileUrl).apply(new RequestOptions().placeholder(R.drawable.file)).into(viewHolder.fileImageView);
        }

        @Override
        public int getItemCount() {
            return uploadFileMs.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so an id follows the slot rather than the file.
            return position;
        }


        /**
         * Looks up the row's views once at creation, so binding only sets visibility and the
         * image.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {

            final ShapeableImageView fileImageView;
            final AppCompatImageView removeImageView;
            final FrameLayout itemRelative;
            final FrameLayout addItemRelative;
            final ProgressBar progressBar;

            ViewHolder(@NonNull View itemView) {
                super(itemView);

            itemRelative = itemView.findViewById(R.id.itemFrameLayout);
            addItemRelative = itemView.findViewById(R.id.addItemFrameLayout);

            removeImageView = itemView.findViewById(R.id.removeImageView);
            fileImageView = itemView.findViewById(R.id.fileImageView);
            progressBar = itemView.findViewById(R.id.progressBar);
            }
        }

    }

}
