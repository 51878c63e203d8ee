/*
 * Binding base for item_family_memberlist that exposes three text views, a profile image view and
 * a bindable Member. The views are fixed in the protected constructor. The member is read through
 * getMember and written through the abstract setMember, which a subclass implements. The static
 * inflate and bind helpers hand the layout id to ViewDataBinding, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFamilyMemberlistBinding extends ViewDataBinding {
  /**
   * Read by getMember; it stays null until a member is set.
   */
  @Bindable
  protected Member mMember;

  @NonNull
  public final AppCompatTextView genderAgeTv;

  @NonNull
  public final AppCompatTextView memIdTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatImageView profileImageView;

  /**
   * Views arrive in the fixed order genderAgeTv, memIdTv, nameTv, profileImageView. A subclass
   * that mixes up the three text views would still compile.
   */
  protected ItemFamilyMemberlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView genderAgeTv, AppCompatTextView memIdTv, AppCompatTextView nameTv,
      AppCompatImageView profileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderAgeTv = genderAgeTv;
    this.memIdTv = memIdTv;
    this.nameTv = nameTv;
    this.profileImageView = profileImageView;
  }

  public Member getMember() {
    return mMember;
  }

  /**
   * Accepts null, so implementations must decide what the views show without a member.
   */
  public abstract void setMember(@Nullable Member Member);

  @NonNull
  public static ItemFamilyMemberlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyMemberlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to return for the inflated view.
    return ViewDataBinding.<ItemFamilyMemberlistBinding>inflateInternal(inflater, R.layout.item_family_memberlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyMemberlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyMemberlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyMemberlistBinding>inflateInternal(inflater, R.layout.item_family_memberlist, null, false, component);
  }

  public static ItemFamilyMemberlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyMemberlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this class, so the view must come from
    // item_family_memberlist.
    return (ItemFamilyMemberlistBinding)bind(component, view, R.layout.item_family_memberlist);
  }
}
