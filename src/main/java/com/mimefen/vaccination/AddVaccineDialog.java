/*
 * Shows a two-field form for a vaccine name and description and hands the entered values to a
 * caller-supplied callback. The static singleton acts as a builder: setCallback stores a listener,
 * and showDialog creates a fresh InnerDialog fragment, passes the listener to it and clears the
 * singleton's copy. InnerDialog checks that both fields are filled and packs them into a Bundle
 * under vac_name and vac_desc. It then calls onAddAction, or onCancelAction on cancel, and
 * dismisses itself.
 */
package com.mimefen.vaccination;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.AddVaccineDialogBinding;

public class AddVaccineDialog {

    public static final String TAG = "AddVaccineDialog";

    /**
     * Held by a static instance until the next showDialog hands it to its dialog.
     */
    private OnDialogAction callback;

    public interface OnDialogAction {
        void onAddAction(Bundle data);
        void onCancelAction();
    }

    private static final AddVaccineDialog ourInstance = new AddVaccineDialog();

    public static AddVaccineDialog getInstance() {
        return ourInstance;
    }

    public AddVaccineDialog setCallback(OnDialogAction callback) {
        this.callback = callback;
        return this;
    }

    public void showDialog(final FragmentManager fragmentManager) {
        InnerDialog dialog = new InnerDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog);
        dialog.setCallback(callback).show(fragmentManager, TAG);
        // Cleared so the singleton keeps no reference to the listener. A later showDialog without
        // setCallback gives a dialog whose buttons only dismiss.
        callback = null;
    }

    public static class InnerDialog extends DialogFragment implements View.OnClickListener {

        private AddVaccineDialogBinding binding;

        /**
         * Set only through setCallback and not saved in the arguments. A fragment the framework
         * recreates, for example after rotation, has null here, so its buttons just dismiss.
         */
        private OnDialogAction callback;

        public InnerDialog setCallback(OnDialogAction callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
            // Inflated without a parent, because DialogFragment places the root view in its own
            // window.
            binding = AddVaccineDialogBinding.inflate(inflater);
            binding.saveBtn.setOnClickListener(this);
            binding.cancelBtn.setOnClickListener(this);
            return binding.getRoot();
        }

        @Override
        public void show(FragmentManager manager, @Nullable String tag) {
            Log.i(TAG, "show");
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                Log.d(TAG, "Exception", e);
            }
        }

        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                // Cancel notifies the callback, if one is set, before dismissing.
                case R.id.cancelBtn:
                    if (callback != null) {
                        callback.onCancelAction();
                    }
                    dismiss();
                    break;
                case R.id.saveBtn:
                    // Earlier errors are cleared, so only the field that fails this attempt is
                    // marked.
                    binding.vacNameTIL.setErrorEnabled(false);
                    binding.vacNameTIL.setError(null);
                    binding.vacDescTIL.setErrorEnabled(false);
                    binding.vacDescTIL.setError(null);
                    String vacName = binding.vacNameTIE.getText().toString();
                    // Fields are checked in order, and the first empty one stops the save and
                    // takes focus. Whitespace-only text counts as filled.
                    if (TextUtils.isEmpty(vacName)) {
                        binding.vacNameTIL.setError("* Vaccine Name");
                        binding.vacNameTIE.requestFocus();
                        return;
                    }
                    String desc = binding.vacDescTIE.getText().toString();
                    if (TextUtils.isEmpty(desc)) {
                        binding.vacDescTIL.setError("* Description");
                        binding.vacDescTIE.requestFocus();
                        return;
                    }
                    // These keys match the ones AddVacTask's constructor reads for the name and
                    // the description.
                    Bundle data = new Bundle();
                    data.putString("vac_name", vacName);
                    data.putString("vac_desc", desc);
                    if (callback != null) {
                        callback.onAddAction(data);
                    }
                    dismiss();
                    break;
            }
        }
    }
}
