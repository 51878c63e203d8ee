/*
 * Binding base for item_dashboard_member that exposes the name text view and holds a bindable
 * Member. The static inflate and bind helpers pass the layout id to ViewDataBinding and return the
 * result typed as this class. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Storing a member and refreshing the views is left to the
 * subclass through the abstract setMember.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;
import com.mimefen.model.Member;

public abstract class ItemDashboardMemberBinding extends ViewDataBinding {
  /**
   * Read by getMember; it stays null until a member is set.
   */
  @Bindable
  protected Member mMember;

  @NonNull
  public final AppCompatTextView nameTv;

  protected ItemDashboardMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

  public Member getMember() {
    return mMember;
  }

  /**
   * Nullable, so a null member is an accepted value that implementations must handle.
   */
  public abstract void setMember(@Nullable Member Member);

  @NonNull
  public static ItemDashboardMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The layout id selects which
    // binding is returned.
    return ViewDataBinding.<ItemDashboardMemberBinding>inflateInternal(inflater, R.layout.item_dashboard_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardMemberBinding>inflateInternal(inflater, R.layout.item_dashboard_member, null, false, component);
  }

  public static ItemDashboardMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDashboardMemberBinding)bind(component, view, R.layout.item_dashboard_member);
  }
}
