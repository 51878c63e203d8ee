/*
 * Abstract data binding for item_care_team that exposes the consult button, the fee, currency,
 * name and speciality texts, and the profile image as final fields. It declares no bindable
 * variables, so the views are filled and wired through these fields from outside. inflate and bind
 * route through ViewDataBinding, which supplies the concrete binding for the layout.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mimefen.continua.R;

/**
 * Care team card of one doctor; CareTeamAdapter fills every view.
 */
public abstract class ItemCareTeamBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton consultBtn;

  @NonNull
  public final AppCompatTextView consultationFeeTv;

  @NonNull
  public final AppCompatTextView currencyTv;

  @NonNull
  public final AppCompatTextView drNameTv;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final AppCompatTextView specialityTv;

  /**
   * The subclass passes the views it found in the inflated card; the card root itself is not among
   * them.
   */
  protected ItemCareTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton consultBtn, AppCompatTextView consultationFeeTv, AppCompatTextView currencyTv,
      AppCompatTextView drNameTv, AppCompatImageView profileImageView,
      AppCompatTextView specialityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultBtn = consultBtn;
    this.consultationFeeTv = consultationFeeTv;
    this.currencyTv = currencyTv;
    this.drNameTv = drNameTv;
    this.profileImageView = profileImageView;
    this.specialityTv = specialityTv;
  }

  /**
   * With attachToRoot true the card is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCareTeamBinding>inflateInternal(inflater, R.layout.item_care_team, root, attachToRoot, component);
  }

  /**
   * Without a parent, the card is inflated with no parent layout params.
   */
  @NonNull
  public static ItemCareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCareTeamBinding>inflateInternal(inflater, R.layout.item_care_team, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_care_team.
   */
  public static ItemCareTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCareTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCareTeamBinding)bind(component, view, R.layout.item_care_team);
  }
}
