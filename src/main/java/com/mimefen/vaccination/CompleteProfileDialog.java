/*
 * Lets a user fill in a member's date of birth, gender, country and state in a dialog and hands
 * the checked values to a listener. The outer singleton only carries the listener from setCallback
 * to a new InnerDialog in showDialog, so setCallback has to come before showDialog. InnerDialog
 * reads the stored values from its arguments in onCreate and fills the fields in onViewCreated. It
 * refills the state list whenever a country is picked. Saving checks the fields in order and, when
 * all pass, sends a Bundle to the listener and dismisses.
 */
package com.mimefen.vaccination;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.DialogCompleteProfileBinding;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.SpinnerAdapter;
import com.mimefen.utils.Utils;
import com.mimefen.utils.Validator;

import io.realm.Realm;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Hands the listener last set to the next dialog it shows, then lets go of it, so a closed screen
 * is not kept in memory.
 */
public class CompleteProfileDialog {
    public static final String TAG = "CompleteProfileDialog";
    private static final CompleteProfileDialog ourInstance = new CompleteProfileDialog();
    private OnCompleteProfileListener callback;

    public static CompleteProfileDialog getInstance() {
        return ourInstance;
    }

    /**
     * Returns this so the call can be chained straight into showDialog.
     */
    public CompleteProfileDialog setCallback(final OnCompleteProfileListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The bundle becomes the dialog's arguments, so it should carry mem_id, user_id, dob, gender,
     * country, state and is_primary, the keys read in onCreate. Missing keys fall back to 0, null
     * or false.
     */
    public void showDialog(FragmentManager manager, Bundle bundle) {
        InnerDialog dialog = new InnerDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog);
        dialog.setArguments(bundle);
        dialog.setCallback(callback)
                .show(manager, "PickerDialog");
        // After this, a showDialog call not preceded by setCallback shows a dialog with no
        // listener, and its save then only dismisses.
        callback = null;
    }


    public static class InnerDialog extends DialogFragment {
        /**
         * Date the picker opens on: it starts at now, moves to the stored birth date in
         * loadMemberDetails and then to each picked date.
         */
        private final Calendar calendar = Calendar.getInstance();
        /**
         * Read from the arguments and sent back unchanged in the save bundle.
         */
        private int memId, userId;
        /**
         * Used only to prefill the fields; the save bundle takes the field text instead.
         */
        private String dob, gender, country, state;

        private Realm mRealm;
        private OnCompleteProfileListener callback;
        private DialogCompleteProfileBinding binding;
        /**
         * Chooses which date check the picker runs, see onDateSetListener.
         */
        private boolean isPrimaryMember;

        public InnerDialog setCallback(final OnCompleteProfileListener callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public void onAttach(@NonNull Activity activity) {
            super.onAttach(activity);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle arguments = getArguments();
            if (arguments != null) {
                memId = arguments.getInt("mem_id");
                userId = arguments.getInt("user_id");
                dob = arguments.getString("dob");
                gender = arguments.getString("gender");
                country = arguments.getString("country");
                state = arguments.getString("state");
                isPrimaryMember = arguments.getBoolean("is_primary");
            }
            // Opened here and closed in onDestroyView.
            mRealm = Realm.getDefaultInstance();
        }

        /**
         * Writes the picked day into calendar, keeping its time of day, and shows it in the field.
         * Primary members get the above-18 message when DateFormater.isValidDOB returns true;
         * other members get the date error for a future date. Either message only informs: the
         * date stays in the field and saveDetails checks it again.
         */
        private final DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            binding.dobTIE.setText(DateFormater.formatDate(calendar.getTimeInMillis()));
            if (isPrimaryMember) {
                if (DateFormater.isValidDOB(calendar))
                    DialogUtils.singleBtnDialog(getActivity(), getResources().getString(R.string.above_18_msg));
            } else if (DateFormater.isFutureDate(calendar)) {
                DialogUtils.singleBtnDialog(getActivity(), getResources().getString(R.string.date_error));
            }
        };

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DialogCompleteProfileBinding.inflate(inflater);

            // Each tap opens a picker seeded from calendar, so it reopens on the last chosen or
            // stored date.
            binding.dobTIE.setOnClickListener(view ->
                    new DatePickerDialog(getContext(), onDateSetListener, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());

            // The dropdown fields open their list on a tap instead of waiting for typed text.
            binding.genderATV.setOnClickListener(view -> binding.genderATV.showDropDown());

            binding.countryATV.setOnClickListener(view -> binding.countryATV.showDropDown());

            binding.stateATV.setOnClickListener(view -> binding.stateATV.showDropDown());

            binding.saveBtn.setOnClickListener(view -> saveDetails());

            binding.cancelBtn.setOnClickListener(view -> dismiss());

            return binding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Fills the fields, and the state list when a country is known, before the gender and
            // country adapters are set.
            loadMemberDetails();

            binding.genderATV.setAdapter(new SpinnerAdapter(getContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    getResources().getStringArray(R.array.gender_array)
            ));
            binding.countryATV.setAdapter(new SpinnerAdapter(getContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    getResources().getStringArray(R.array.vac_country)
            ));
            // Picking a country replaces the state list with that country's states and preselects
            // the first one, or clears the field when the country has none.
            binding.countryATV.setOnItemClickListener((parent, view1, position, id) -> {
                String country = (String) parent.getAdapter().getItem(position);
                String[] states = Utils.getStateForCountry(getContext(), country);
                binding.stateATV.setAdapter(new SpinnerAdapter(getContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        states
                ));
                if (states.length > 0) {
                    binding.stateATV.setText(states[0]);
                } else {
                    binding.stateATV.setText("");
                }
            });
        }

        @Override
        public void show(FragmentManager manager, String tag) {
            Log.i("CompleteProfileDialog", "show");
            try {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                Log.d(TAG, "Exception", e);
            }
        }

        /**
         * Clears every earlier error first, then stops at the first failing field in the order
         * date, gender, country, state, marking it with an asterisk and focusing it. The listener
         * gets the bundle only when all four pass.
         */
        private void saveDetails() {
            binding.dobTIL.setErrorEnabled(false);
            binding.dobTIL.setError(null);

            binding.genderTIL.setErrorEnabled(false);
            binding.genderTIL.setError(null);

            binding.countryTIL.setErrorEnabled(false);
            binding.countryTIL.setError(null);

            binding.stateTIL.setErrorEnabled(false);
            binding.stateTIL.setError(null);

            String dobLocal = binding.dobTIE.getText().toString();
            // An empty date, or one that Validator.isFutureDOB flags, blocks saving.
            if (TextUtils.isEmpty(dobLocal) || Validator.isFutureDOB(dobLocal)) {
                binding.dobTIL.setErrorEnabled(true);
                binding.dobTIL.setError("*");
                binding.dobTIE.requestFocus();
                return;
            }
            StringBuilder dobForServer = new StringBuilder();
            // If the local date cannot be parsed, the trace is printed and dobForServer stays
            // empty, so the bundle carries an empty dob.
            try {
                dobForServer.append(DateFormater.dateForServer(dobLocal));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String gender = binding.genderATV.getText().toString();
            if (TextUtils.isEmpty(gender)) {
                binding.genderTIL.setErrorEnabled(true);
                binding.genderTIL.setError("*");
                binding.genderATV.requestFocus();
                return;
            }

            String country = binding.countryATV.getText().toString();
            if (TextUtils.isEmpty(country)) {
                binding.countryTIL.setErrorEnabled(true);
                binding.countryTIL.setError("*");
                binding.countryATV.requestFocus();
                return;
            }

            String state = binding.stateATV.getText().toString();
            if (TextUtils.isEmpty(state)) {
                binding.stateTIL.setErrorEnabled(true);
                binding.stateTIL.setError("*");
                binding.stateATV.requestFocus();
                return;
            }

            // The keys match the ones read in onCreate, apart from is_primary, which is not sent
            // back.
            Bundle bundle = new Bundle();
            bundle.putInt("mem_id", memId);
            bundle.putInt("user_id", userId);
            bundle.putString("dob", dobForServer.toString());
            bundle.putString("gender", gender);
            bundle.putString("country", country);
            bundle.putString("state", state);
            if (callback != null) {
                callback.onCompleteProfile(bundle);
            }
            dismiss();
        }

        /**
         * The dob argument goes through DateFormater.dateForLocal for display; when that gives
         * text, calendar is moved to it so the picker opens there. On a ParseException the date
         * field and calendar stay unchanged.
         */
        private void loadMemberDetails() {
            try {
                String dobForLocal = DateFormater.dateForLocal(dob);
                if (!TextUtils.isEmpty(dobForLocal)) {
                    calendar.setTime(DateFormater.dateObjForLocal(dobForLocal));
                }
                binding.dobTIE.setText(dobForLocal);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.genderATV.setText(Utils.properString(gender));
            binding.countryATV.setText(Utils.properString(country));
            // With a known country, the state list comes from that country; the stored state is
            // shown when it is in that list, else its first entry. With no country the stored
            // state is shown. The notice appears when the country is missing from the vaccination
            // list.
            if (!TextUtils.isEmpty(country)) {
                boolean isAVACCountry = Utils.isCountryInVacList(getContext(), country);
                binding.notAVacCountryTv.setVisibility(isAVACCountry ? View.GONE : View.VISIBLE);
                String[] states = Utils.getStateForCountry(getContext(), country);
                binding.stateATV.setAdapter(new SpinnerAdapter(getContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        states
                ));
                if (Arrays.asList(states).contains(state)) {
                    binding.stateATV.setText(state);
                } else if (states.length > 0) {
                    binding.stateATV.setText(states[0]);
                } else {
                    binding.stateATV.setText("");
                }
            } else {
                binding.stateATV.setText(Utils.properString(state));
            }
        }

        @Override
        public void onDestroyView() {
            // Closes the Realm opened in onCreate.
            mRealm.close();
            super.onDestroyView();
        }
    }

    /**
     * Receives mem_id, user_id, dob as produced by DateFormater.dateForServer, gender, country and
     * state, and only after all fields pass.
     */
    public interface OnCompleteProfileListener {
        void onCompleteProfile(final Bundle bundle);
    }
}
