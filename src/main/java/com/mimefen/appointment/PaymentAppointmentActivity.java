/*
 * Loads the consult, patient, doctor and chat attachments from Realm, then fetches the doctor's
 * fees. loadAppointment runs first because it sets the fee key that the fee callback reads. The
 * fee, coupon and final amount labels hold the amounts: the fee callback and applyCoupon write
 * them, and updateFinalAmount works out the final one. submit() asks OrderGeneratorATask for an
 * order, and transactionBundle carries that order to updateTransaction. A positive amount opens
 * Razorpay Checkout, whose success callback records the payment; a zero amount is recorded at
 * once.
 */
package com.mimefen.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.consultation.CouponValidatorTask;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityPaymentAppointmentBinding;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.payment.PaymentOrderUpdateTask;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.MathUtils;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;

import io.realm.Realm;

/**
 * Pays for a booked appointment ("const_id", "hcp_id", "mem_id", "user_id"): the doctor's clinic
 * visit fee, or for an online consult its online (or quick-consult) fee, less a coupon. An amount
 * left to pay goes through Razorpay Checkout; a covered one is recorded at once. Either way the
 * server records the payment and the screen closes.
 */
public class PaymentAppointmentActivity extends BaseActivity implements PaymentResultListener {

    private static final String TAG = "PaymentAppointment";
    private ActivityPaymentAppointmentBinding binding;
    /**
     * Read from the extras in onCreate and written into every bundle sent to the server; a missing
     * extra gives 0.
     */
    private int constId, hcpId, memId, userId;
    /**
     * Empty until a coupon validates; it is then sent with the order as it stands.
     */
    private String couponCode = "";
    /** The fee's key in RefreshFeeTask's bundle, less the currency. */
    private String feeKey = "cvFee";
    /** Pay goes on only once the doctor's fee has loaded. */
    private boolean feeLoaded;
    /**
     * Filled from the server's order in submit's callback; updateTransaction sends a copy of it.
     */
    private final Bundle transactionBundle = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_appointment);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(binding.connectionInclude.getRoot());
        Bundle extras = getIntent().getExtras();
        constId = extras.getInt("const_id");
        hcpId = extras.getInt("hcp_id");
        memId = extras.getInt("mem_id");
        userId = extras.getInt("user_id");
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.setFileAdapter(new ChatFileAdapter());
        // Preloads Checkout before any payment so that openCheckout starts faster.
        Checkout.preload(this);
        loadAppointment();
        loadFee();
        binding.couponApplyTv.setOnClickListener(view -> applyCoupon());
        binding.submitBtn.setOnClickListener(view -> submit());
    }

    private String currency() {
        // Worked out again on every call. Its result is also the suffix of the fee key, e.g.
        // "olFee" + "INR" gives "olFeeINR".
        return PhoneUtils.isNumberFromIndia(this) ? "INR" : "USD";
    }

    private void loadAppointment() {
        try (Realm realm = Realm.getDefaultInstance()) {
            Member member = realm.where(Member.class).equalTo("memId", memId).findFirst();
            if (member != null)
                binding.patientInclude.setMember(realm.copyFromRealm(member));
            HcpProfile hcp = realm.where(HcpProfile.class).equalTo("hcpId", hcpId).findFirst();
            if (hcp != null) {
                binding.careTeamInclude.drNameTv.setText(Utils.drProperTitle(hcp.title) + " " + Utils.removeDrFormName(hcp.firstName + " " + hcp.lastName));
                binding.careTeamInclude.specialityTv.setText(hcp.speciality);
                Glide.with(this).load(hcp.servingUrl).into(binding.careTeamInclude.profileImageView);
            }
            Consult consult = realm.where(Consult.class).equalTo("constId", constId).findFirst();
            if (consult != null) {
                binding.serviceNameTv.setText(consult.getDescription());
                binding.commentTv.setText(consult.getConsultationNotes());
                binding.dateTv.setText(TimeFormater.getLocalScheduleDateTime(consult.getReportingTime()));
                binding.remoteSessionCB.setChecked(consult.isRemoteSession());
                // An online consult uses qcFee when it is a quick consult and olFee otherwise;
                // every other visit type keeps cvFee.
                if (Consult.VisitType.getType(consult.getVisitType()) == Consult.VisitType.ONLINE)
                    feeKey = consult.isQuickConsult() ? "qcFee" : "olFee";
            }
            java.util.List<ConsultChat> files = new java.util.ArrayList<>();
            // Only chats with a blob key count as attachments. Each is copied out of Realm so the
            // adapter's list outlives the closed instance.
            for (ConsultChat chat : realm.where(ConsultChat.class).equalTo("constId", constId).findAll())
                if (!TextUtils.isEmpty(chat.getBlobKey()))
                    files.add(realm.copyFromRealm(chat));
            binding.attachmentLinear.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
            binding.getFileAdapter().updateFiles(files);
        }
    }

    private void loadFee() {
        // Offline the fee never loads, so feeLoaded stays false and submit() returns without doing
        // anything.
        if (!Network.isNetworkAvailable(this))
            return;
        new RefreshFeeTask(this, hcpId).withCompleteHandler(new ResultCallback<Bundle>() {
            @Override
            public void onDataReceived(Bundle fees) {
                // For example, feeKey "qcFee" with a non-Indian number reads "qcFeeUSD". A missing
                // key reads 0 through Bundle.getInt.
                double fee = fees.getInt(feeKey + currency());
                runOnUiThread(() -> {
                    // Loading the fee also resets the coupon to 0, so a coupon applied earlier no
                    // longer counts here.
                    feeLoaded = true;
                    binding.consultFeeML.setAmount(currency(), fee, 1.0);
                    binding.couponAmountML.setAmount(currency(), 0.0, 1.0);
                    updateFinalAmount();
                });
            }
        }).execute();
    }

    private void updateFinalAmount() {
        // Both amounts are rounded, and the result never goes below zero: a fee of 500 with a 600
        // coupon shows 0.
        double fee = MathUtils.round(binding.consultFeeML.getAmount());
        double coupon = MathUtils.round(binding.couponAmountML.getAmount());
        binding.finalAmountML.setAmount(currency(), Math.max(fee - coupon, 0.0), 1.0);
    }

    private void applyCoupon() {
        KeyboardManger.hideKeyBoard(this, binding.getRoot());
        String code = binding.couponEt.getText().toString().trim();
        // An empty code or no network returns without any message.
        if (TextUtils.isEmpty(code) || !Network.isNetworkAvailable(this))
            return;
        Bundle bundle = new Bundle();
        bundle.putString("coupon_code", code);
        bundle.putString("hcp_id", String.valueOf(hcpId));
        // The raw label amount is sent, which is 0 if the fee has not loaded yet.
        bundle.putDouble("consult_fee", binding.consultFeeML.getAmount());
        new CouponValidatorTask(this, bundle).withCompleteHandler(new ResultCallback<Bundle>() {
            // Carries the coupon value from onDataReceived to onCompletion. If the result is null
            // it stays 0 and couponCode keeps its earlier value.
            double amount;

            @Override
            public void onDataReceived(Bundle result) {
                if (result == null) return;
                couponCode = result.getString("coupon_code");
                amount = result.getDouble("coupon_amount");
            }

            @Override
            public void onCompletion(int error) {
                if (ErrorCode.hasError(error)) {
                    onError(error);
                    return;
                }
                binding.couponAmountML.setAmount(currency(), amount, 1.0);
                updateFinalAmount();
                DialogUtils.singleBtnDialog(PaymentAppointmentActivity.this, "Success!", "Coupon applied!");
            }
        }).execute();
    }

    private void submit() {
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        // Without a loaded fee the tap does nothing.
        if (!feeLoaded)
            return;
        double fee = MathUtils.round(binding.consultFeeML.getAmount());
        // The coupon is capped at the fee. A fee of 500 with a 600 coupon sends coupon 500 and
        // payable 0 with type ACCDEBIT. With a 100 coupon, payable is 400 and the type is OTP.
        double coupon = Math.min(MathUtils.round(binding.couponAmountML.getAmount()), fee);
        double payable = MathUtils.round(fee - coupon);
        Bundle bundle = new Bundle();
        bundle.putInt("const_id", constId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("mem_id", memId);
        bundle.putInt("user_id", userId);
        bundle.putString("status", "initiated");
        bundle.putString("type", payable > 0 ? "OTP" : "ACCDEBIT");
        bundle.putDouble("credit_amount", 0.0);
        bundle.putDouble("coupon_amount", coupon);
        bundle.putDouble("final_amount", payable);
        bundle.putString("coupon_code", couponCode);
        bundle.putString("currency", currency());
        bundle.putDouble("conversion_rate", 1.0);
        // The order arrives in onDataReceived and is kept in a field for onCompletion to use.
        new OrderGeneratorATask(this, bundle).withCompleteHandler(new ResultCallback<Bundle>() {
            Bundle order;

            @Override
            public void onDataReceived(Bundle data) {
                order = data;
            }

            @Override
            public void onCompletion(int error) {
                if (ErrorCode.hasError(error)) {
                    onError(error);
                    return;
                }
                // With no order or no OTP value in it, the flow stops with no message.
                if (order == null || TextUtils.isEmpty(order.getString("OTP")))
                    return;
                transactionBundle.putAll(order);
                // Checkout or direct recording is chosen by the server's final_amount, not by the
                // local payable.
                if (order.getDouble("final_amount") > 0)
                    openCheckout(order);
                else
                    updateTransaction(null);
            }
        }).execute();
    }

    private void openCheckout(Bundle order) {
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(com.razorpay.R.string.app_name));
            options.put("description", "Consult # " + order.getString("const_id"));
            options.put("currency", order.getString("currency"));
            // Checkout takes the amount in the currency's smallest unit, and toPaisa's result is
            // passed as that amount.
            options.put("amount", MathUtils.toPaisa(order.getDouble("final_amount")));
            options.put("order_id", order.getString("order_id"));
            JSONObject preFill = new JSONObject();
            preFill.put("name", order.getString("fullName"));
            preFill.put("email", order.getString("email"));
            preFill.put("contact", PhoneUtils.parseMobileNumber(order.getString("phone")));
            options.put("prefill", preFill);
            // The order's OTP value goes to Checkout as the shopping_order_id note.
            options.put("notes", new JSONObject().put("shopping_order_id", order.getString("OTP")));
            new Checkout().open(this, options);
        } catch (Exception e) {
            Log.e(TAG, "Checkout", e);
        }
    }

    /**
     * Records the payment (or, without a payment id, the covered amount) against the order.
     */
    private void updateTransaction(String paymentId) {
        // Starts from a copy of the stored order and overwrites the ids with this screen's own. A
        // covered amount has no payment id and sends an empty one.
        Bundle update = new Bundle(transactionBundle);
        update.putInt("const_id", constId);
        update.putInt("hcp_id", hcpId);
        update.putInt("mem_id", memId);
        update.putInt("user_id", userId);
        update.putString("payment_id", paymentId == null ? "" : paymentId);
        update.putString("payment_status", "approved");
        new PaymentOrderUpdateTask(this, update).withCompleteHandler(new ResultCallback<Bundle>() {
            @Override
            public void onCompletion(int error) {
                if (ErrorCode.hasError(error)) {
                    onError(error);
                    return;
                }
                // The dialog cannot be cancelled, so the screen closes only through Ok.
                new AlertDialog.Builder(PaymentAppointmentActivity.this)
                        .setTitle(R.string.payment_success_title)
                        .setMessage(R.string.payment_success_msg)
                        .setPositiveButton("Ok", (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        }).setCancelable(false).show();
            }
        }).execute();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        updateTransaction(paymentId);
    }

    @Override
    public void onPaymentError(int code, String description) {
        Log.i(TAG, "Payment failed: " + code + " " + description);
        // Code 0 shows the payment_cancel text, codes 1 and 2 the payment_failed text; any other
        // code is only logged.
        switch (code) {
            case 0:
                DialogUtils.singleBtnDialog(this, "Status", getString(R.string.payment_cancel));
                break;
            case 1:
            case 2:
                DialogUtils.singleBtnDialog(this, "Status", getString(R.string.payment_failed));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
