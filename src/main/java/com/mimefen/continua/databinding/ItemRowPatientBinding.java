/*
 * Declares the data-bound form of item_row_patient: typed references to the name, gender-age,
 * member-id and picture views, plus one bindable member value whose setter subclasses supply.
 * Every inflate and bind factory ends in the data binding library with this layout's id, and the
 * library builds the concrete binding and fills the view fields. The overloads without a component
 * pass the default component. After setMember the three text views are filled on the next rebind,
 * while the picture view is only exposed for the caller.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;
import com.mimefen.model.Member;

/**
 * The patient of a consult, included as patientInclude in the review and payment screens. The
 * texts come from the member; the caller loads the picture.
 */
public abstract class ItemRowPatientBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView genderAgeTv;

  @NonNull
  public final AppCompatTextView memIdTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatImageView profileImageView;

  /**
   * Last member passed to setMember and read back by getMember; null until one is set.
   */
  @Bindable
  protected Member mMember;

  protected ItemRowPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView genderAgeTv, AppCompatTextView memIdTv, AppCompatTextView nameTv,
      AppCompatImageView profileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderAgeTv = genderAgeTv;
    this.memIdTv = memIdTv;
    this.nameTv = nameTv;
    this.profileImageView = profileImageView;
  }

  /**
   * Implementations store the member and schedule a rebind, so the texts change when bindings next
   * execute, not during this call.
   */
  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  @NonNull
  public static ItemRowPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_row_patient and returns the binding the library creates for
    // it, cast to this type.
    return ViewDataBinding.<ItemRowPatientBinding>inflateInternal(inflater, R.layout.item_row_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowPatientBinding>inflateInternal(inflater, R.layout.item_row_patient, null, false, component);
  }

  public static ItemRowPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_row_patient; the layout id tells the library which
    // binding class to build for that view.
    return (ItemRowPatientBinding)bind(component, view, R.layout.item_row_patient);
  }
}
