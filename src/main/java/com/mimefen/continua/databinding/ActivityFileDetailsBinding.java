/*
 * Gives typed access to the file detail screen: title, description, document type and date fields,
 * each bound both as a TextInputLayout and as a TextInputEditText. It also holds a description
 * text, two image views, the app bar, the toolbar and an included connection view. inflate creates
 * the layout and passes the root to bind. bind finds the fourteen children in turn and throws,
 * naming the first missing id. The root is exposed both through getRoot() and as topLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continua.R;

@SuppressWarnings("unchecked")
public final class ActivityFileDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  /**
   * Each input is bound twice, as its edit text and as its layout wrapper, through separate
   * lookups, so a layout missing either one makes bind fail.
   */
  @NonNull
  public final TextInputEditText dateTIE;

  @NonNull
  public final TextInputLayout dateTIL;

  @NonNull
  public final TextInputEditText descTIE;

  @NonNull
  public final TextInputLayout descTIL;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final TextInputEditText docTypeTIE;

  @NonNull
  public final TextInputLayout docTypeTIL;

  @NonNull
  public final AppCompatImageView filePreImageView;

  /**
   * A second image view of the same type as filePreImageView; the two differ only by id, so their
   * order in bind and in the constructor call must not be swapped.
   */
  @NonNull
  public final AppCompatImageView fileTypeImageView;

  @NonNull
  public final TextInputEditText titleTIE;

  @NonNull
  public final TextInputLayout titleTIL;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout topLayout;

  private ActivityFileDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull TextInputEditText dateTIE, @NonNull TextInputLayout dateTIL,
      @NonNull TextInputEditText descTIE, @NonNull TextInputLayout descTIL,
      @NonNull AppCompatTextView descTv, @NonNull TextInputEditText docTypeTIE,
      @NonNull TextInputLayout docTypeTIL, @NonNull AppCompatImageView filePreImageView,
      @NonNull AppCompatImageView fileTypeImageView, @NonNull TextInputEditText titleTIE,
      @NonNull TextInputLayout titleTIL, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout topLayout) {
    // Only stores references; rootView and topLayout arrive as the same object.
    this.rootView = rootView;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.dateTIE = dateTIE;
    this.dateTIL = dateTIL;
    this.descTIE = descTIE;
    this.descTIL = descTIL;
    this.descTv = descTv;
    this.docTypeTIE = docTypeTIE;
    this.docTypeTIL = docTypeTIL;
    this.filePreImageView = filePreImageView;
    this.fileTypeImageView = fileTypeImageView;
    this.titleTIE = titleTIE;
    this.titleTIL = titleTIL;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, not the parent, yet parent still
    // supplies layout params; addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_file_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this block keeps id at the failed lookup; for example, if titleTIL is absent, the
    // twelve lookups before it have passed and id equals R.id.titleTIL when the message is built.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped, so its own children are looked up
      // by the nested binding inside that view.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.dateTIE;
      TextInputEditText dateTIE = ViewBindings.findChildViewById(rootView, id);
      if (dateTIE == null) {
        break missingId;
      }

      id = R.id.dateTIL;
      TextInputLayout dateTIL = ViewBindings.findChildViewById(rootView, id);
      if (dateTIL == null) {
        break missingId;
      }

      id = R.id.descTIE;
      TextInputEditText descTIE = ViewBindings.findChildViewById(rootView, id);
      if (descTIE == null) {
        break missingId;
      }

      id = R.id.descTIL;
      TextInputLayout descTIL = ViewBindings.findChildViewById(rootView, id);
      if (descTIL == null) {
        break missingId;
      }

      id = R.id.descTv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.docTypeTIE;
      TextInputEditText docTypeTIE = ViewBindings.findChildViewById(rootView, id);
      if (docTypeTIE == null) {
        break missingId;
      }

      id = R.id.docTypeTIL;
      TextInputLayout docTypeTIL = ViewBindings.findChildViewById(rootView, id);
      if (docTypeTIL == null) {
        break missingId;
      }

      id = R.id.filePreImageView;
      AppCompatImageView filePreImageView = ViewBindings.findChildViewById(rootView, id);
      if (filePreImageView == null) {
        break missingId;
      }

      id = R.id.fileTypeImageView;
      AppCompatImageView fileTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeImageView == null) {
        break missingId;
      }

      id = R.id.titleTIE;
      TextInputEditText titleTIE = ViewBindings.findChildViewById(rootView, id);
      if (titleTIE == null) {
        break missingId;
      }

      id = R.id.titleTIL;
      TextInputLayout titleTIL = ViewBindings.findChildViewById(rootView, id);
      if (titleTIL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself; if rootView is not a
      // CoordinatorLayout, this cast throws ClassCastException instead of the missing-view error.
      CoordinatorLayout topLayout = (CoordinatorLayout) rootView;

      // Several arguments share a type (four TextInputEditText, four TextInputLayout and two image
      // views), so the compiler cannot catch a swapped pair; the order must match the
      // constructor's parameters by hand.
      return new ActivityFileDetailsBinding((CoordinatorLayout) rootView, appbar,
          binding_connectionInclude, dateTIE, dateTIL, descTIE, descTIL, descTv, docTypeTIE,
          docTypeTIL, filePreImageView, fileTypeImageView, titleTIE, titleTIL, toolbar, topLayout);
    }
    // Full resource name for the message, e.g. "com.mimefen.continua:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
