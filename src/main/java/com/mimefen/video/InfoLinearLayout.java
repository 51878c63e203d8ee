/*
 * Shows the other party's photo and name for a call screen. The constructor chain inflates a
 * view-binding layout once and adds its root as the only child. showCallDetails then fills that
 * binding's image and text views and may be called any time after construction.
 */
package com.mimefen.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.InfoViewBinding;

public class InfoLinearLayout extends LinearLayout {


    private InfoViewBinding binding;

    public InfoLinearLayout(Context context) {
        this(context, null);
    }

    public InfoLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The binding is inflated without a parent and its root is added by hand, with width
     * MATCH_PARENT and height WRAP_CONTENT.
     */
    private void init(Context context) {
        binding = InfoViewBinding.inflate(LayoutInflater.from(context));
        View rootView = binding.getRoot();
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(rootView);

    }

    /**
     * Glide fetches profileUrl into the image view, showing the placeholder drawable until it
     * loads. The override asks for the image to be decoded at 220 by 220 pixels. Passing this view
     * to Glide.with ties the request to the view's lifecycle.
     */
    public void showCallDetails(String profileUrl, String name) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_doctor_placeholder_color)
                .override(220, 220);
        Glide.with(this).load(profileUrl).apply(options).into(binding.profileImageView);
        binding.nameTv.setText(name);

    }
}
