/*
 * Data-binding adapters that layouts call when they set the named custom attributes. The image
 * adapters load a URL with Glide and differ only in their placeholder drawable. The others map a
 * Boolean onto the visibility, enabled state or icon of a view.
 */
package com.mimefen.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;

public class BindingAdapterUtils {
    /**
     * Shows the doctor placeholder until Glide finishes or when the URL yields nothing.
     */
    @BindingAdapter({"drImageUri"})
    public static void loadDrImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_doctor_placeholder_color))
                .into(view);
    }

    /**
     * Same as loadDrImage but with the patient placeholder.
     */
    @BindingAdapter("imageUri")
    public static void loadPatImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_patient_placeholder_color))
                .into(view);
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.placeholder))
                .into(view);
    }

    @BindingAdapter("goneUnless")
    public static void goneUnless(View view, Boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("android:enabled")
    public static void enable(ViewGroup view, Boolean value) {
        view.setEnabled(value);
    }

    @BindingAdapter("appointmentIcon")
    public static void appointmentIcon(AppCompatImageView appCompatImageView, Boolean videoConsult) {
        // True picks the video-consult icon; false picks the hospital icon.
        appCompatImageView.setImageResource(videoConsult ? R.drawable.ic_video_consult : R.drawable.ic_local_hospital);
    }
}
