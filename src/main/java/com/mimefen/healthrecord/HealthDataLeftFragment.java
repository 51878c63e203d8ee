/*
 * Shows the selected member's header and a form of weight, bpS/bpD, height, hs and hr fields taken
 * at one chosen date and time, and hands the filled readings to the host activity. The host must
 * implement OnInteractionLeft. The fragment reads the current member and user ids from it and
 * reports member lookups and save requests back to it. One Calendar field backs both picker
 * dialogs and supplies the capture time of every reading. The member header is read from Realm in
 * an async transaction and applied on the main thread, using a Realm instance opened in onCreate
 * and closed in onDestroy.
 */
package com.mimefen.healthrecord;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.FragmentHealthDataLeftBinding;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Validator;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HealthDataLeftFragment extends Fragment implements View.OnClickListener {

    final String TAG = "HealthDataFragment";

    private FragmentHealthDataLeftBinding binding;

    private OnInteractionLeft onInteractionLeft = null;

    /**
     * Holds the chosen date and time, starting at the moment the fragment is created. Both pickers
     * edit it in place, so the capture time is whatever it holds when save is pressed.
     */
    private final Calendar calendar = Calendar.getInstance();

    private Realm mRealm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is taken from getActivity here rather than in onAttach. A host that does not
        // implement OnInteractionLeft fails at once with an IllegalArgumentException.
        if (getActivity() instanceof OnInteractionLeft) {
            onInteractionLeft = (OnInteractionLeft)getActivity();
        }

        if (onInteractionLeft == null) {
            throw new IllegalArgumentException("Activity must implement OnInteractionLeft");
        }
        // Opened here and closed in onDestroy, so every loadMember call between the two uses an
        // open instance.
        mRealm = Realm.getDefaultInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHealthDataLeftBinding.inflate(inflater);

        if (onInteractionLeft != null) {
            // The toolbar lives in this fragment's layout, so the host makes it the action bar as
            // soon as the view is inflated.
            onInteractionLeft.setActionBar(binding.toolbar);
            onInteractionLeft.setConnectionView(binding.connectionInclude.getRoot());
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.changeTv.setOnClickListener(this);
        binding.timeTIE.setOnClickListener(this);
        binding.dateTIE.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);

        // Both fields show the calendar's starting value, so the empty-date and empty-time checks
        // in saveHealthTrends pass unless the text is cleared.
        binding.dateTIE.setText(DateFormater.formatDate(calendar));
        binding.timeTIE.setText(TimeFormater.formatTime(calendar));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the host's onCreate has set the member id, so the intent or restored id, or
        // 0, drives the first header load.
        loadMember(onInteractionLeft.getMemId());

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Pairs with getDefaultInstance in onCreate.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The contract the host fulfils. getMemId and getMemUserId are read again for each reading
     * built, so the ids current at save time are the ones used.
     */
    interface OnInteractionLeft {
         void onSaveData(int memId, List<HealthTrendData> trendDataList);
         void showMemberList();
         void setActionBar(Toolbar toolbar);
         int getMemId();
         int getMemUserId();
         void setMemUserId(int memUserId);
         void onAutoMemberSelect(int memUserId, int memId);
         void setConnectionView(View connectionView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.changeTv :
                if (onInteractionLeft != null) {
                    onInteractionLeft.showMemberList();
                }
                break;

            case R.id.timeTIE :
                // A 24-hour picker seeded from the calendar; its listener writes back only the
                // hour and minute.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                        timerOnePickerListener,
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        true);
                timePickerDialog.show();
                break;

            case R.id.dateTIE :
                DatePickerDialog dateDialog = new DatePickerDialog(getContext(),
                        datePickerListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                // Days after today are blocked, but a later hour on today can still be chosen; the
                // future-time check in saveHealthTrends catches that case.
                dateDialog.getDatePicker()
                        .setMaxDate(Calendar.getInstance().getTimeInMillis());
                dateDialog.show();
                break;
            case R.id.saveBtn:
                // The keyboard is hidden before any validation dialog appears.
                KeyboardManger.hideKeyBoard(getContext(), binding.saveBtn);
                saveHealthTrends();
                break;
        }
    }

    private final DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so month is stored
                // unchanged. The hour and minute stay as they were.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                binding.dateTIE.setText(DateFormater.formatDate(calendar));
        }
    };

    private final TimePickerDialog.OnTimeSetListener timerOnePickerListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Logs the chosen hour and minute before the calendar is updated.
            Log.i(TAG, hourOfDay + ":" + minute);
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);

            binding.timeTIE.setText(TimeFormater.formatTime(calendar));
        }
    };

    /**
     * A memId above 0 loads that member. Otherwise the first stored Member is taken and reported
     * as auto-selected. For example, when opened without mem_id the host holds 0, so the first
     * Member found becomes current through onAutoMemberSelect.
     */
    public void loadMember(int memId) {

        if (memId > 0) {
            mRealm.executeTransactionAsync(realm -> {
                Member memberObj = realm.where(Member.class)
                        .equalTo("memId", memId)
                        .findFirst();
                // With no such member the header keeps the layout's text.
                if (memberObj == null) return;

                // Values are copied into plain strings inside the transaction, because the Realm
                // object belongs to the transaction's thread and cannot be read from the posted
                // runnable.
                final String fullName = memberObj.getFirstName() + " " + memberObj.getLastName();
                final String servingUrl = memberObj.getServingUrl();
                final String genDob = com.mimefen.utils.DateFormater.formatGenDob(memberObj.getDob(), memberObj.getGender());
                final String memberIdText = String.format("Member ID: %s", memberObj.getMemId());

                if (onInteractionLeft != null) {
                    // Only the user id is pushed back, since the member id is the one asked for.
                    // This call runs on the transaction's background thread.
                    onInteractionLeft.setMemUserId(memberObj.getUserId());
                }

                // executeTransactionAsync runs its block off the main thread, so view updates are
                // posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The fragment may have been left while the member was read.
                    if (!isAdded()) return;
                    binding.fullNameTv.setText(fullName);
                    // set serving photo to  image view
                    Glide.with(getActivity())
                            .load(servingUrl)
                            .apply(new RequestOptions()
                                    .override(220,220)
                                    .placeholder(R.drawable.ic_patient_placeholder_color))
                            .into(binding.profileImageView);

                    binding.ageGenderTv.setText(genDob);
                    binding.wayuIdTv.setText(memberIdText);
                });

            });
        } else {

            mRealm.executeTransactionAsync(realm -> {
                Member memberObj = realm.where(Member.class)
                        .findFirst();
                if (memberObj == null) return;

                final String fullName = memberObj.getFirstName() + " " + memberObj.getLastName();
                final String servingUrl = memberObj.getServingUrl();
                final String genDob = com.mimefen.utils.DateFormater.formatGenDob(memberObj.getDob(), memberObj.getGender());
                final String memberIdText = String.format("Member ID: %s", memberObj.getMemId());

                if (onInteractionLeft != null) {
                    // Both ids go to the host so that later saves and getMemId refer to this
                    // member.
                    onInteractionLeft.onAutoMemberSelect(memberObj.getUserId(), memberObj.getMemId());
                }

                new Handler(Looper.getMainLooper()).post(() -> {
                    // The fragment may have been left while the member was read.
                    if (!isAdded()) return;
                    binding.fullNameTv.setText(fullName);
                    // set serving photo to  image view
                    Glide.with(getActivity())
                            .load(servingUrl)
                            .apply(new RequestOptions()
                                    .override(220,220)
                                    .placeholder(R.drawable.ic_patient_placeholder_color))
                            .into(binding.profileImageView);

                    binding.ageGenderTv.setText(genDob);
                    binding.wayuIdTv.setText(memberIdText);
                });

            });
        }
    }

    /**
     * Checks run in this order: empty date, empty time, future capture time, at least one reading,
     * then network. Any failure shows a dialog or marks fields and returns before anything is
     * handed on; success passes one HealthTrendData per filled reading to the host.
     */
    private void saveHealthTrends() {

        List<HealthTrendData> healthTrendList = new ArrayList<>();

        if (TextUtils.isEmpty(binding.dateTIE.getText().toString())) {
            String error = String.format(getString(R.string.field_validation), "Date");
            DialogUtils.singleBtnDialog(getActivity(),error);
            return;
        }

        if (TextUtils.isEmpty(binding.timeTIE.getText().toString())) {
            String error = String.format(getString(R.string.field_validation), "Time");
            DialogUtils.singleBtnDialog(getActivity(),error);
            return;
        }

        // Read once, so every reading in this save shares the same capture time.
        final long timeInMillis  = calendar.getTimeInMillis();

        if (Validator.isFutureTime(timeInMillis)) {
            String error = getString(R.string.future_validation);
            DialogUtils.singleBtnDialog(getActivity(),error);
            return;           //future time is not accepted
        }

        // Saving goes on as long as at least one measurement is filled in;
        // any filled field resets the flag, an empty one leaves it as it was.
        boolean isValid = true;
        View firstInvalidField = null;

        // Markers from an earlier attempt are cleared first, so only fields that are empty now get
        // the "*".
        binding.weightTIL.setErrorEnabled(false);
        binding.weightTIL.setError(null);
        binding.bpSTIL.setErrorEnabled(false);
        binding.bpSTIL.setError(null);
        binding.bpDTIL.setErrorEnabled(false);
        binding.bpDTIL.setError(null);
        binding.heightTIL.setErrorEnabled(false);
        binding.heightTIL.setError(null);
        binding.hsTIL.setErrorEnabled(false);
        binding.hsTIL.setError(null);
        binding.hrTIL.setErrorEnabled(false);
        binding.hrTIL.setError(null);

        final String weight = binding.weightTIE.getText().toString();

        if (TextUtils.isEmpty(weight)) {
            // An empty weight is the only branch that sets the flag to false. For example, with
            // weight empty and hr "72", the flag goes false and then true again at hr, so one
            // reading is saved.
            isValid = false;
            firstInvalidField = binding.weightTIL;
            binding.weightTIL.setErrorEnabled(true);
            binding.weightTIL.setError("*");

        } else {

            healthTrendList.add(getHealthTrends(ProductSKU.WMD_HT_WT_1614,
                    timeInMillis,
                    weight,
                    ""));
        }



        final String bpS = binding.bpSTIE.getText().toString();
        final String bpD = binding.bpDTIE.getText().toString();

        // The pair is added only when both values are present. A missing value marks its own field
        // and adds nothing, and the later fields take firstInvalidField only while it is still
        // null.
        if (TextUtils.isEmpty(bpS) || TextUtils.isEmpty(bpD)) {

            if (TextUtils.isEmpty(bpS)) {
                firstInvalidField = binding.bpSTIE;
                binding.bpSTIL.setErrorEnabled(true);
                binding.bpSTIL.setError("*");
            }
            if (TextUtils.isEmpty(bpD)) {
                firstInvalidField = binding.bpDTIE;
                binding.bpDTIL.setErrorEnabled(true);
                binding.bpDTIL.setError("*");
            }
        }
        else {

            isValid = true;
            // bpS becomes value1 and bpD becomes value2; this is the only reading that fills
            // value2.
            healthTrendList.add(getHealthTrends(ProductSKU.WMD_HT_BP_1612,
                    timeInMillis,
                    bpS,
                    bpD));
        }



        final String height = binding.heightTIE.getText().toString();

        if (TextUtils.isEmpty(height)) {

            if (firstInvalidField == null) {
                firstInvalidField = binding.heightTIE;
            }
            binding.heightTIL.setErrorEnabled(true);
            binding.heightTIL.setError("*");
        }
        else {

            healthTrendList.add(getHealthTrends(ProductSKU.WMD_HT_HT_1615,
                    timeInMillis,
                    height,
                    ""));
            isValid = true;
        }



        final String hs = binding.hsTIE.getText().toString();

        if (TextUtils.isEmpty(hs)) {

            if (firstInvalidField == null) {
                firstInvalidField = binding.hsTIE;
            }
            binding.hsTIL.setErrorEnabled(true);
            binding.hsTIL.setError("*");
        }
        else {

            healthTrendList.add(getHealthTrends(ProductSKU.WMD_HT_HC_1616,
                    timeInMillis,
                    hs,
                    ""));
            isValid = true;
        }



        final String hr = binding.hrTIE.getText().toString();

        if (TextUtils.isEmpty(hr)) {

            if (firstInvalidField == null) {
                firstInvalidField = binding.hrTIE;
            }
            binding.hrTIL.setErrorEnabled(true);
            binding.hrTIL.setError("*");
        }
        else {

            healthTrendList.add(getHealthTrends(ProductSKU.WMD_HT_HR_1617,
                    timeInMillis,
                    hr,
                    ""));
            isValid = true;
        }



        // Reached only when every reading is empty. firstInvalidField is then non-null because the
        // weight branch set it.
        if (!isValid) {
            firstInvalidField.requestFocus();
            return;
        }

        // At least one reading is present, so the "*" markers left on the empty fields are removed
        // before continuing.
        binding.weightTIL.setErrorEnabled(false);
        binding.weightTIL.setError(null);
        binding.bpSTIL.setErrorEnabled(false);
        binding.bpSTIL.setError(null);
        binding.bpDTIL.setErrorEnabled(false);
        binding.bpDTIL.setError(null);
        binding.heightTIL.setErrorEnabled(false);
        binding.heightTIL.setError(null);
        binding.hsTIL.setErrorEnabled(false);
        binding.hsTIL.setError(null);
        binding.hrTIL.setErrorEnabled(false);
        binding.hrTIL.setError(null);

        // The network check comes after validation, so an offline user sees form errors first.
        if (!Network.isNetworkAvailable(getContext())) {
            Network.noInternetDialog(getContext());
            return;
        }

        if (onInteractionLeft != null) {
            // The host shows the confirmation and runs the save.
            onInteractionLeft.onSaveData(onInteractionLeft.getMemId(), healthTrendList);
        }

    }

    /**
     * The three record ids are left at 0 and notes are empty. The SKU's toString becomes the code,
     * and the user and member ids are read from the host at call time.
     */
    private HealthTrendData getHealthTrends(@NonNull ProductSKU productSKU, @NonNull long timeMilli,
                                            @NonNull String value1, @NonNull String value2) {
        HealthTrendData healthTrendData = new HealthTrendData();

        healthTrendData.setHtdId(0);
        healthTrendData.setHtpId(0);
        healthTrendData.setHtId(0);
        healthTrendData.setHtCode(productSKU.toString());
        healthTrendData.setUserId(onInteractionLeft.getMemUserId());
        healthTrendData.setMemId(onInteractionLeft.getMemId());

        healthTrendData.setValue1(value1);
        healthTrendData.setValue2(value2);
        healthTrendData.setCaptureDate(timeMilli);
        healthTrendData.setNotes("");

        return healthTrendData;
    }


}
