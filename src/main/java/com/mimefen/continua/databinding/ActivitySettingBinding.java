/*
 * Declares the settings screen's binding: final references to its views, including the nested
 * connection-state binding, plus the bindable mIsLoggedIn flag. Subclasses pass the views in
 * through the protected constructor and implement setIsLoggedIn, which stores the flag and
 * schedules the view update. The static inflate methods create the view tree from
 * R.layout.activity_setting, and bind attaches a binding to a view tree that already exists. The
 * forms without a component argument use DataBindingUtil's default component.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.mimefen.continua.R;

/**
 * Binding for R.layout.activity_setting. isLoggedIn shows either the account part of the screen or the login button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView about;

  @NonNull
  public final AppCompatTextView allMessage;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView credit;

  @NonNull
  public final AppCompatTextView customerSupport;

  @NonNull
  public final AppCompatTextView faqs;

  @NonNull
  public final AppCompatTextView family;

  @NonNull
  public final AppCompatTextView invoices;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final MaterialButton logoutBtn;

  @NonNull
  public final AppCompatTextView memIdTv;

  @NonNull
  public final AppCompatTextView mobileTv;

  @NonNull
  public final AppCompatTextView packages;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final AppCompatTextView termsOfService;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Starts as Java's default false, so getIsLoggedIn reports logged out until setIsLoggedIn is
   * first called.
   */
  @Bindable
  protected boolean mIsLoggedIn;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Many arguments share
   * the AppCompatTextView type, so swapping two of them would still compile but bind the wrong
   * views; the order must match the subclass's call.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView about, AppCompatTextView allMessage, AppBarLayout appbar, ConnectionStateBinding connectionInclude, AppCompatTextView credit, AppCompatTextView customerSupport, AppCompatTextView faqs, AppCompatTextView family, AppCompatTextView invoices, MaterialButton loginBtn, MaterialButton logoutBtn, AppCompatTextView memIdTv, AppCompatTextView mobileTv, AppCompatTextView packages, AppCompatTextView privacyPolicy, AppCompatImageView profileImageView, AppCompatTextView termsOfService, Toolbar toolbar, AppCompatTextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.allMessage = allMessage;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.credit = credit;
    this.customerSupport = customerSupport;
    this.faqs = faqs;
    this.family = family;
    this.invoices = invoices;
    this.loginBtn = loginBtn;
    this.logoutBtn = logoutBtn;
    this.memIdTv = memIdTv;
    this.mobileTv = mobileTv;
    this.packages = packages;
    this.privacyPolicy = privacyPolicy;
    this.profileImageView = profileImageView;
    this.termsOfService = termsOfService;
    this.toolbar = toolbar;
    this.userNameTv = userNameTv;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  /**
   * attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to inflateInternal as the DataBindingComponent for this
   * binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class picking the binding type registered for
    // R.layout.activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
