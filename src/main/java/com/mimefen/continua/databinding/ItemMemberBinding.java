/*
 * Declares the data-binding type for item_member: typed fields for three text views and an image
 * view, plus a bindable Member. The concrete subclass supplies setMember and the binding logic.
 * The static inflate and bind methods go through ViewDataBinding's inflateInternal and bind with
 * R.layout.item_member, which create the generated implementation. Overloads without a component
 * use DataBindingUtil's default component.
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

public abstract class ItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView genderAgeTv;

  @NonNull
  public final AppCompatTextView memIdTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatImageView profileImageView;

  /**
   * The subclass sets it in setMember; getMember returns the last value passed, which may be null.
   */
  @Bindable
  protected Member mMember;

  protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView genderAgeTv, AppCompatTextView memIdTv, AppCompatTextView nameTv,
      AppCompatImageView profileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderAgeTv = genderAgeTv;
    this.memIdTv = memIdTv;
    this.nameTv = nameTv;
    this.profileImageView = profileImageView;
  }

  /**
   * The generated subclass stores the value, marks the binding dirty and schedules a rebind.
   * Nothing is written to the views until executeBindings runs.
   */
  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_member, since bind resolves the
    // binding class from that layout ID.
    return (ItemMemberBinding)bind(component, view, R.layout.item_member);
  }
}
