/*
 * Holds the views of the fragment_draw layout: the RelativeLayout root, an image view, a
 * DrawingView canvas, a bottom toolbar, and three LinearLayouts for undo, redo and upload. inflate
 * creates the layout and bind collects the views. The root is taken as activityMain directly, and
 * the other six are looked up by id; the first one missing is named in the thrown exception.
 * Callers reach the canvas and controls through the public fields.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continua.R;
import com.mimefen.image.DrawingView;

public final class FragmentDrawBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, so getRoot() and activityMain are interchangeable.
     */
    @NonNull
    public final RelativeLayout activityMain;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final DrawingView canvasImageView;

    @NonNull
    public final LinearLayout redoLinear;

    @NonNull
    public final Toolbar toolbarBottom;

    @NonNull
    public final LinearLayout undoLinear;

    @NonNull
    public final LinearLayout uploadLinear;

    private FragmentDrawBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityMain,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull DrawingView canvasImageView, @NonNull LinearLayout redoLinear,
            @NonNull Toolbar toolbarBottom, @NonNull LinearLayout undoLinear,
            @NonNull LinearLayout uploadLinear) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.appCompatImageView = appCompatImageView;
        this.canvasImageView = canvasImageView;
        this.redoLinear = redoLinear;
        this.toolbarBottom = toolbarBottom;
        this.undoLinear = undoLinear;
        this.uploadLinear = uploadLinear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view; add getRoot() to a parent yourself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. It receives the root just when attachToParent
        // is true, which then requires it to be non-null.
        View root = inflater.inflate(R.layout.fragment_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrawBinding bind(@NonNull View rootView) {
        int id;
        // The root cast inside this block runs before any lookup, so a root of another type throws
        // ClassCastException before any id is checked. activityMain needs no lookup because
        // findChildViewById searches only below the root.
        missingId: {
            // The root view itself is the activityMain layout
            RelativeLayout activityMain = (RelativeLayout) rootView;

            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.canvasImageView;
            // DrawingView is the app's own view class. If the layout's view with this id is
            // another class, this assignment throws ClassCastException.
            DrawingView canvasImageView = ViewBindings.findChildViewById(rootView, id);
            if (canvasImageView == null) {
                break missingId;
            }

            id = R.id.redoLinear;
            LinearLayout redoLinear = ViewBindings.findChildViewById(rootView, id);
            if (redoLinear == null) {
                break missingId;
            }

            id = R.id.toolbarBottom;
            Toolbar toolbarBottom = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBottom == null) {
                break missingId;
            }

            id = R.id.undoLinear;
            LinearLayout undoLinear = ViewBindings.findChildViewById(rootView, id);
            if (undoLinear == null) {
                break missingId;
            }

            id = R.id.uploadLinear;
            LinearLayout uploadLinear = ViewBindings.findChildViewById(rootView, id);
            if (uploadLinear == null) {
                break missingId;
            }

            // rootView is cast again and passed alongside activityMain, so both constructor
            // arguments are the same object.
            return new FragmentDrawBinding((RelativeLayout) rootView, activityMain,
                    appCompatImageView, canvasImageView, redoLinear, toolbarBottom, undoLinear,
                    uploadLinear);
        }
        // Only reached after a break, with id holding the first of the six lookups that returned
        // null. getResourceName turns it into readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
