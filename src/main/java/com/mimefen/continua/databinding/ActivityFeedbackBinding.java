/*
 * Gives typed access to the views of the feedback form: two radio groups, ten radio buttons, a
 * name input layout, a comment edit text, a message text and a submit button, plus the app bar,
 * the toolbar and an included connection view. inflate builds the layout and passes its root to
 * bind. bind looks up all nineteen children in a fixed order. It either returns a binding that
 * holds them all or throws, naming the first id it could not find.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continua.R;

@SuppressWarnings("unchecked")
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText commentTIE;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  /**
   * The two radio groups and the ten radio buttons are separate fields, each found by its own id,
   * so a caller can reach both a group and any single button directly.
   */
  @NonNull
  public final RadioGroup docFeedRadioGroup;

  @NonNull
  public final RadioGroup exFeedRadioGroup;

  /**
   * Only the layout wrapper is bound for the name, while commentTIE is the edit text itself; the
   * typed name is reached through TextInputLayout.getEditText().
   */
  @NonNull
  public final TextInputLayout fullNameTIL;

  @NonNull
  public final RadioButton radioButtonDocFive;

  @NonNull
  public final RadioButton radioButtonDocFour;

  @NonNull
  public final RadioButton radioButtonDocOne;

  @NonNull
  public final RadioButton radioButtonDocThree;

  @NonNull
  public final RadioButton radioButtonDocTwo;

  @NonNull
  public final RadioButton radioButtonExFive;

  @NonNull
  public final RadioButton radioButtonExFour;

  @NonNull
  public final RadioButton radioButtonExOne;

  @NonNull
  public final RadioButton radioButtonExThree;

  @NonNull
  public final RadioButton radioButtonExTwo;

  @NonNull
  public final AppCompatTextView screenMsgTv;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references; the parameter order here is what the call at the end of bind must
   * follow.
   */
  private ActivityFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextInputEditText commentTIE,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull RadioGroup docFeedRadioGroup,
      @NonNull RadioGroup exFeedRadioGroup, @NonNull TextInputLayout fullNameTIL,
      @NonNull RadioButton radioButtonDocFive, @NonNull RadioButton radioButtonDocFour,
      @NonNull RadioButton radioButtonDocOne, @NonNull RadioButton radioButtonDocThree,
      @NonNull RadioButton radioButtonDocTwo, @NonNull RadioButton radioButtonExFive,
      @NonNull RadioButton radioButtonExFour, @NonNull RadioButton radioButtonExOne,
      @NonNull RadioButton radioButtonExThree, @NonNull RadioButton radioButtonExTwo,
      @NonNull AppCompatTextView screenMsgTv, @NonNull MaterialButton submitBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.commentTIE = commentTIE;
    this.connectionInclude = connectionInclude;
    this.docFeedRadioGroup = docFeedRadioGroup;
    this.exFeedRadioGroup = exFeedRadioGroup;
    this.fullNameTIL = fullNameTIL;
    this.radioButtonDocFive = radioButtonDocFive;
    this.radioButtonDocFour = radioButtonDocFour;
    this.radioButtonDocOne = radioButtonDocOne;
    this.radioButtonDocThree = radioButtonDocThree;
    this.radioButtonDocTwo = radioButtonDocTwo;
    this.radioButtonExFive = radioButtonExFive;
    this.radioButtonExFour = radioButtonExFour;
    this.radioButtonExOne = radioButtonExOne;
    this.radioButtonExThree = radioButtonExThree;
    this.radioButtonExTwo = radioButtonExTwo;
    this.screenMsgTv = screenMsgTv;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, not the parent, yet still uses
    // parent for layout params; addView then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this labelled block keeps id at the lookup that failed; for example, if
    // radioButtonExTwo is absent, every earlier lookup has passed and id equals
    // R.id.radioButtonExTwo when control reaches the message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.commentTIE;
      TextInputEditText commentTIE = ViewBindings.findChildViewById(rootView, id);
      if (commentTIE == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped, so its inner views are resolved by
      // the nested binding within that subtree.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.docFeedRadioGroup;
      RadioGroup docFeedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (docFeedRadioGroup == null) {
        break missingId;
      }

      id = R.id.exFeedRadioGroup;
      RadioGroup exFeedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (exFeedRadioGroup == null) {
        break missingId;
      }

      id = R.id.fullNameTIL;
      TextInputLayout fullNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTIL == null) {
        break missingId;
      }

      // Within each set the buttons are checked in the order Five, Four, One, Three, Two, the
      // field order rather than numeric order, so when several are missing the first one in that
      // order is reported.
      id = R.id.radioButtonDocFive;
      RadioButton radioButtonDocFive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDocFive == null) {
        break missingId;
      }

      id = R.id.radioButtonDocFour;
      RadioButton radioButtonDocFour = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDocFour == null) {
        break missingId;
      }

      id = R.id.radioButtonDocOne;
      RadioButton radioButtonDocOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDocOne == null) {
        break missingId;
      }

      id = R.id.radioButtonDocThree;
      RadioButton radioButtonDocThree = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDocThree == null) {
        break missingId;
      }

      id = R.id.radioButtonDocTwo;
      RadioButton radioButtonDocTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDocTwo == null) {
        break missingId;
      }

      id = R.id.radioButtonExFive;
      RadioButton radioButtonExFive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonExFive == null) {
        break missingId;
      }

      id = R.id.radioButtonExFour;
      RadioButton radioButtonExFour = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonExFour == null) {
        break missingId;
      }

      id = R.id.radioButtonExOne;
      RadioButton radioButtonExOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonExOne == null) {
        break missingId;
      }

      id = R.id.radioButtonExThree;
      RadioButton radioButtonExThree = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonExThree == null) {
        break missingId;
      }

      id = R.id.radioButtonExTwo;
      RadioButton radioButtonExTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonExTwo == null) {
        break missingId;
      }

      id = R.id.screenMsgTv;
      AppCompatTextView screenMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (screenMsgTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ten RadioButton arguments share one type, so the compiler would not catch a swapped
      // pair; their order must match the constructor's parameters by hand.
      return new ActivityFeedbackBinding((CoordinatorLayout) rootView, appbar, commentTIE,
          binding_connectionInclude, docFeedRadioGroup, exFeedRadioGroup, fullNameTIL,
          radioButtonDocFive, radioButtonDocFour, radioButtonDocOne, radioButtonDocThree,
          radioButtonDocTwo, radioButtonExFive, radioButtonExFour, radioButtonExOne,
          radioButtonExThree, radioButtonExTwo, screenMsgTv, submitBtn, toolbar);
    }
    // Full resource name for the message, e.g. "com.mimefen.continua:id/submitBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
