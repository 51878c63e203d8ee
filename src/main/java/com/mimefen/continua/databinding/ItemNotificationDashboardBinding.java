/*
 * Exposes the six id views of item_notification_dashboard (a card, an image and four text views)
 * plus one bindable flag, isVisible, whose setter ItemNotificationDashboardBindingImpl implements.
 * Callers fill the view fields directly; only isVisible goes through the binding's dirty tracking
 * and rebind. The static inflate and bind methods create or attach the binding for
 * R.layout.item_notification_dashboard, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

/**
 * Latest notification on the dashboard, included as notificationInclude; isVisible shows or hides
 * the whole block.
 */
public abstract class ItemNotificationDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataCardView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatTextView drNameTv;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final AppCompatTextView viewAllBtn;

  @Bindable
  protected boolean mIsVisible;

  /**
   * The views arrive in alphabetical order of field name. The subclass must cast its array slots
   * into these same positions.
   */
  protected ItemNotificationDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView dataCardView, AppCompatTextView dateTv,
      AppCompatTextView descTv, AppCompatTextView drNameTv, AppCompatImageView profileImageView,
      AppCompatTextView viewAllBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataCardView = dataCardView;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.drNameTv = drNameTv;
    this.profileImageView = profileImageView;
    this.viewAllBtn = viewAllBtn;
  }

  /**
   * The implementation stores the value, marks its dirty bit and asks for a rebind. Writing
   * mIsVisible directly skips the last two, so the root would not change.
   */
  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ItemNotificationDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent of the
    // inflated block.
    return ViewDataBinding.<ItemNotificationDashboardBinding>inflateInternal(inflater, R.layout.item_notification_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the XML root are not applied and the view
    // stays detached.
    return ViewDataBinding.<ItemNotificationDashboardBinding>inflateInternal(inflater, R.layout.item_notification_dashboard, null, false, component);
  }

  public static ItemNotificationDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on the view and casts it to this type.
    return (ItemNotificationDashboardBinding)bind(component, view, R.layout.item_notification_dashboard);
  }
}
