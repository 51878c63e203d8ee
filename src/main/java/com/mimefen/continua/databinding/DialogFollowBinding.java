/*
 * Wraps the dialog_follow layout, whose LinearLayout root holds one required text input, noteTIE.
 * The inflate overloads build the layout and pass it to bind, or a caller hands an existing root
 * to bind directly. Either way, bind either returns a holder for the input or throws.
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

import com.google.android.material.textfield.TextInputEditText;
import com.mimefen.continua.R;

public final class DialogFollowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText noteTIE;

    private DialogFollowBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText noteTIE) {
        this.rootView = rootView;
        this.noteTIE = noteTIE;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent supply the root's layout params, while
        // the root is added to it only on request. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFollowBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set, so the message below names the view that
        // was not found.
        missingId: {
            id = R.id.noteTIE;
            TextInputEditText noteTIE = ViewBindings.findChildViewById(rootView, id);
            if (noteTIE == null) {
                break missingId;
            }

            return new DialogFollowBinding((LinearLayout) rootView, noteTIE);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
