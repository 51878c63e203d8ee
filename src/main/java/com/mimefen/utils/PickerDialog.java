/*
 * An eager singleton holds one pending callback. setCallback stores it, and showDialog moves it
 * into a new InnerDialog and clears the holder, so each dialog gets only the callback set just
 * before it. Each button calls select, which closes the dialog before it reports the chosen
 * MediaType.
 */
package com.mimefen.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.MediaPickerDialogBinding;

/**
 * Lets the user choose where a photo comes from: the camera or the gallery. The choice goes to the
 * callback and the dialog closes.
 */
public class PickerDialog {
    private static final PickerDialog ourInstance = new PickerDialog();
    private OnMediaSelected callback;

    public static PickerDialog getInstance() {
        return ourInstance;
    }

    public PickerDialog setCallback(OnMediaSelected callback) {
        this.callback = callback;
        return this;
    }

    public void showDialog(FragmentManager manager) {
        InnerDialog dialog = new InnerDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog);
        dialog.callback = callback;
        // Cleared after the handover, so the singleton keeps no reference to the caller. A
        // showDialog with no fresh setCallback gives a dialog whose choices just close it.
        callback = null;
        dialog.show(manager, "PickerDialog");
    }

    public enum MediaType {
        CAMERA, GALLERY, VIDEO
    }

    public interface OnMediaSelected {
        void onMediaSelected(MediaType mediaType);
    }

    public static class InnerDialog extends DialogFragment {
        /**
         * Kept only in this fragment instance. A fragment that the system recreates, as after
         * rotation, is built without it, so select then only dismisses.
         */
        private OnMediaSelected callback;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            MediaPickerDialogBinding binding = MediaPickerDialogBinding.inflate(inflater, container, false);
            // Sets the layout's enableVideo variable to false; VIDEO is still reported if its
            // button gets a click.
            binding.setEnableVideo(false);
            binding.cameraBtn.setOnClickListener(view -> select(MediaType.CAMERA));
            binding.galleryBtn.setOnClickListener(view -> select(MediaType.GALLERY));
            binding.videoBtn.setOnClickListener(view -> select(MediaType.VIDEO));
            return binding.getRoot();
        }

        private void select(MediaType mediaType) {
            // Dismisses first, then calls back; with a null callback the dialog just closes.
            dismiss();
            if (callback != null)
                callback.onMediaSelected(mediaType);
        }
    }
}
