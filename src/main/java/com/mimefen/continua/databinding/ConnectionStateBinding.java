/*
 * Gives typed access to the connection_state layout: a LinearLayout root holding one text view,
 * connectionTv. Inflating always ends in bind, which looks the text view up by id and builds an
 * instance only if it is found, otherwise throwing with the id's resource name. A held instance
 * therefore always has a non-null connectionTv.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continua.R;

public final class ConnectionStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView connectionTv;

  private ConnectionStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView connectionTv) {
    this.rootView = rootView;
    this.connectionTv = connectionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.connection_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.connectionTv;
      AppCompatTextView connectionTv = ViewBindings.findChildViewById(rootView, id);
      if (connectionTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ConnectionStateBinding((LinearLayout) rootView, connectionTv);
    }
    // Only reached by the break, so id is the connectionTv id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
