/*
 * Holds the five required controls of the engage_linear layout under its LinearLayout root: a
 * camera-switch button, mic and video buttons, a floating menu and an extended end-call button.
 * The inflate overloads create the layout and pass it to bind. bind looks up each control by id
 * and either builds the holder or throws, naming the first one it could not find.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mimefen.continua.R;

public final class EngageLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * cameraSwitchBtn, micBtn and videoBtn use the com.github.clans.fab button type, while
     * endCallBtn is the Material extended button. Each lookup in bind assumes the layout declares
     * the matching class.
     */
    @NonNull
    public final FloatingActionButton cameraSwitchBtn;

    @NonNull
    public final ExtendedFloatingActionButton endCallBtn;

    @NonNull
    public final FloatingActionMenu menu;

    @NonNull
    public final FloatingActionButton micBtn;

    @NonNull
    public final FloatingActionButton videoBtn;

    private EngageLinearBinding(@NonNull LinearLayout rootView,
            @NonNull FloatingActionButton cameraSwitchBtn,
            @NonNull ExtendedFloatingActionButton endCallBtn, @NonNull FloatingActionMenu menu,
            @NonNull FloatingActionButton micBtn, @NonNull FloatingActionButton videoBtn) {
        this.rootView = rootView;
        this.cameraSwitchBtn = cameraSwitchBtn;
        this.endCallBtn = endCallBtn;
        this.menu = menu;
        this.micBtn = micBtn;
        this.videoBtn = videoBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EngageLinearBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view; the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EngageLinearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent produce the root's layout params. The
        // root is added only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.engage_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EngageLinearBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. Because id always holds the id
        // just tried, after a break it identifies the absent control.
        missingId: {
            id = R.id.cameraSwitchBtn;
            // findChildViewById searches below the root, so the root itself is never returned
            // here.
            FloatingActionButton cameraSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (cameraSwitchBtn == null) {
                break missingId;
            }

            id = R.id.endCallBtn;
            ExtendedFloatingActionButton endCallBtn = ViewBindings.findChildViewById(rootView, id);
            if (endCallBtn == null) {
                break missingId;
            }

            id = R.id.menu;
            FloatingActionMenu menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.micBtn;
            FloatingActionButton micBtn = ViewBindings.findChildViewById(rootView, id);
            if (micBtn == null) {
                break missingId;
            }

            id = R.id.videoBtn;
            FloatingActionButton videoBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoBtn == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even when all five
            // controls were found.
            return new EngageLinearBinding((LinearLayout) rootView, cameraSwitchBtn, endCallBtn,
                    menu, micBtn, videoBtn);
        }
        // getResourceName turns the numeric id into its package:type/name text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
