/*
 * Gives typed access to the seven views of item_notification: a check box, five text views and an
 * image view. The layout has no bindable variables, so callers set view contents directly through
 * the public fields. The protected constructor receives views already found by
 * ItemNotificationBindingImpl and keeps them in final fields. The static inflate and bind methods
 * create or attach the binding for R.layout.item_notification, and the short overloads pass
 * DataBindingUtil's default component.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

/**
 * One notification row; NotificationAdapter fills every view. The check box starts invisible.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkUncheck;

  @NonNull
  public final AppCompatTextView doctorName;

  @NonNull
  public final AppCompatTextView doctorSpeciality;

  @NonNull
  public final AppCompatTextView notificationDate;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final AppCompatTextView notificationType;

  @NonNull
  public final AppCompatImageView profileImageView;

  /**
   * Arguments are positional and follow the alphabetical order of the field names. The subclass
   * must pass each cast view in the matching slot, or a field would hold the wrong view.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkUncheck, AppCompatTextView doctorName,
      AppCompatTextView doctorSpeciality, AppCompatTextView notificationDate,
      AppCompatTextView notificationTitle, AppCompatTextView notificationType,
      AppCompatImageView profileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkUncheck = checkUncheck;
    this.doctorName = doctorName;
    this.doctorSpeciality = doctorSpeciality;
    this.notificationDate = notificationDate;
    this.notificationTitle = notificationTitle;
    this.notificationType = notificationType;
    this.profileImageView = profileImageView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent that
    // receives the new row.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without its XML layout_ attributes
    // applied.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding registered for this layout on the view and casts it to this
    // type.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
