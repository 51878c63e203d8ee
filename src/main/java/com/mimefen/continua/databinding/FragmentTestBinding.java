/*
 * Binds the fragment_test layout's root LinearLayout and three required views: a question text
 * view, a radio group and a submit button. inflate creates the layout and passes it to bind. bind
 * finds the three views by id in order and builds the instance through the private constructor, or
 * throws if one is absent.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mimefen.continua.R;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView questionTv;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialButton submitBtn;

  private FragmentTestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView questionTv, @NonNull RadioGroup radioGroup,
      @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.questionTv = questionTv;
    this.radioGroup = radioGroup;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing id. For example, it is
      // R.id.radioGroup when questionTv exists but radioGroup does not.
      id = R.id.questionTv;
      AppCompatTextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new FragmentTestBinding((LinearLayout) rootView, questionTv, radioGroup, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing view in lookup order, in the package:type/entry form that
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
