/*
 * Binds the department_action_view layout, whose root is itself an AppCompatTextView, so rootView
 * and dateTv refer to the same object. Both inflate overloads end in bind, which checks for null
 * and casts without searching for any child view.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimefen.continua.R;

public final class DepartmentActionViewBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateTv;

  private DepartmentActionViewBinding(
      @NonNull androidx.appcompat.widget.AppCompatTextView rootView,
      @NonNull androidx.appcompat.widget.AppCompatTextView dateTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the view without adding it. When
    // attachToParent is true the view is added next, which fails with NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.department_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentActionViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatTextView throws ClassCastException here.
    androidx.appcompat.widget.AppCompatTextView dateTv = (androidx.appcompat.widget.AppCompatTextView) rootView;

    return new DepartmentActionViewBinding((androidx.appcompat.widget.AppCompatTextView) rootView, dateTv);
  }
}
