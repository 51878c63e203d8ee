/*
 * Keeps direct references to the views of R.layout.activity_add_milestone so callers avoid
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id, wraps the included connection-state view in its own
 * ConnectionStateBinding, and hands everything to the private constructor. Callers then use
 * getRoot as the content view and the public fields to read or change individual widgets.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continua.R;

public final class ActivityAddMilestoneBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to CoordinatorLayout, so the
   * layout's root has to be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatCheckBox cnfCheckBox;

  @NonNull
  public final TextInputEditText commentTIE;

  @NonNull
  public final TextInputLayout commentTIL;

  /**
   * Typed binding for the included connection-state view. bind builds it with
   * ConnectionStateBinding.bind from the include's root view, so the raw View is not stored.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final LinearLayout dataLinear;

  @NonNull
  public final AppCompatImageView fileTypeImageView;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final ShapeableImageView milestoneImageView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final AppCompatTextView shortTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton uploadBtn;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is
   * null.
   */
  private ActivityAddMilestoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatCheckBox cnfCheckBox,
      @NonNull TextInputEditText commentTIE, @NonNull TextInputLayout commentTIL,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull LinearLayout dataLinear,
      @NonNull AppCompatImageView fileTypeImageView, @NonNull AppCompatTextView messageTv,
      @NonNull ShapeableImageView milestoneImageView, @NonNull MaterialButton saveBtn,
      @NonNull AppCompatTextView shortTv, @NonNull Toolbar toolbar,
      @NonNull MaterialButton uploadBtn) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cnfCheckBox = cnfCheckBox;
    this.commentTIE = commentTIE;
    this.commentTIL = commentTIL;
    this.connectionInclude = connectionInclude;
    this.dataLinear = dataLinear;
    this.fileTypeImageView = fileTypeImageView;
    this.messageTv = messageTv;
    this.milestoneImageView = milestoneImageView;
    this.saveBtn = saveBtn;
    this.shortTv = shortTv;
    this.toolbar = toolbar;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the root's layout params are not
   * resolved against a parent. The caller attaches getRoot itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityAddMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so both cases take the same
    // bind path. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMilestoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id. If several views are
      // missing, the error names only the first one.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cnfCheckBox;
      AppCompatCheckBox cnfCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cnfCheckBox == null) {
        break missingId;
      }

      id = R.id.commentTIE;
      TextInputEditText commentTIE = ViewBindings.findChildViewById(rootView, id);
      if (commentTIE == null) {
        break missingId;
      }

      id = R.id.commentTIL;
      TextInputLayout commentTIL = ViewBindings.findChildViewById(rootView, id);
      if (commentTIL == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The include is wrapped right away, so the constructor receives a typed binding and not the
      // bare View.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.dataLinear;
      LinearLayout dataLinear = ViewBindings.findChildViewById(rootView, id);
      if (dataLinear == null) {
        break missingId;
      }

      id = R.id.fileTypeImageView;
      AppCompatImageView fileTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeImageView == null) {
        break missingId;
      }

      id = R.id.messageTv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.milestoneImageView;
      ShapeableImageView milestoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (milestoneImageView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.shortTv;
      AppCompatTextView shortTv = ViewBindings.findChildViewById(rootView, id);
      if (shortTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      MaterialButton uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view. The cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityAddMilestoneBinding((CoordinatorLayout) rootView, appbar, cnfCheckBox,
          commentTIE, commentTIL, binding_connectionInclude, dataLinear, fileTypeImageView,
          messageTv, milestoneImageView, saveBtn, shortTv, toolbar, uploadBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form. The message then
    // reads like com.mimefen.continua:id/saveBtn instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
