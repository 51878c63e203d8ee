/*
 * Shows modal AlertDialogs for errors, sign-up prompts, a choice of consultation type, the end of
 * a consultation and logout. Each method builds and shows its dialog at once; its buttons dismiss
 * it, finish the calling activity, or start another activity, and nothing is kept between calls.
 * quickConsultDialog and showEndConstDialog read Realm data to fill their messages, and
 * showEndConstDialog hands the result to singleDialogWithFinish for display.
 */
package com.mimefen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import com.mimefen.consultation.FamilyForConsultActivity;
import com.mimefen.continua.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.login.RegisterActivity;
import com.mimefen.model.Clinic;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.HcpProfile;
import com.xmpp.Bridge;

import io.realm.Realm;

public class DialogUtils {

  /**
   * Fixed "Error!" title; OK only dismisses, and the activity stays open.
   */
  public static void singleBtnDialog (Activity a, String msg) {
    new AlertDialog.Builder(a)
            .setTitle("Error!")
            .setMessage(msg)
            .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
            .show();
  }

  public static void singleBtnDialog (Activity a, String title, String msg) {
    new AlertDialog.Builder(a)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
            .show();
  }

  /**
   * OK finishes the activity instead of dismissing. Unlike the three-argument overload this one
   * has no null check and stays cancelable, so back or an outside touch closes the dialog without
   * finishing.
   */
  public static void singleDialogWithFinish(Activity activity, String msg) {

    new AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.alert_title_error))
            .setMessage(msg)
            .setPositiveButton("OK", (dialog, which) -> activity.finish())
            .show();

  }

  public static void singleDialogWithFinish(Activity activity, String title, String msg) {
    if (activity == null)
      return;
    AlertDialog.Builder  builder = new AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton("OK", (dialog, which) -> activity.finish());

    // Non-cancelable, so OK, and with it finish, is the only way to close the dialog.
    builder.setCancelable(false);
    builder.show();
  }


  public static void showOver18Dialog(Activity activity) {
    new AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.alert_title_error))
            .setMessage(activity.getString(R.string.above_18_msg))
            .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
            .show();
  }

  public static void showValidationDialog(Activity activityl, String msg) {
    new AlertDialog.Builder(activityl)
            .setTitle(activityl.getString(R.string.alert_title_error))
            .setMessage(msg)
            .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
            .show();
  }

  /**
   * Sign Up dismisses before starting RegisterActivity and then finishes the current activity, so
   * back does not return here; Dismiss only closes the dialog. signUpDialog behaves the same but
   * returns early on a null activity.
   */
  public static void doubleBtnDialogForSignUp(Activity activity, String msg) {
    new AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.alert_title_error))
            .setMessage(msg)
            .setPositiveButton("Sign Up", (dialog, which) -> {
              Intent intent = new Intent(activity, RegisterActivity.class);
              dialog.dismiss();
              activity.startActivity(intent);
              activity.finish();
            })
            .setNegativeButton("Dismiss", (dialog, which) -> dialog.dismiss())
            .show();
  }

  public static void signUpDialog(Activity activity, String msg) {
    if (activity == null)
      return;
    new AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.alert_title_error))
            .setMessage(msg)
            .setPositiveButton("Sign Up", (dialog, which) -> {
              Intent intent = new Intent(activity, RegisterActivity.class);
              dialog.dismiss();
              activity.startActivity(intent);
              activity.finish();
            })
            .setNegativeButton("Dismiss", (dialog, which) -> dialog.dismiss())
            .show();
  }

  /**
   * Both buttons open FamilyForConsultActivity with the caller's bundle plus a quick_consult flag,
   * false for the full choice and true for the quick one; the caller's bundle object itself is
   * modified.
   */
  public static void quickConsultDialog(Context context, Bundle bundle) {
    // The Realm closes when this block exits, right after show; the limit is copied into a local
    // String first, so the click handlers need no open Realm.
    try (Realm realm = Realm.getDefaultInstance()) {

      // Shown in the message when no Clinic row matches Utils.HCO_ID.
      String limit = "0";
      Clinic clinic = realm.where(Clinic.class).equalTo("hcoId", Utils.HCO_ID).findFirst();
      if (clinic != null) {
        limit = clinic.getOnlineConsultValidity();
      }
      new AlertDialog.Builder(context)
              .setTitle(context.getString(R.string.consult_type_title))
              .setMessage(String.format(context.getResources().getString(R.string.consult_type_msg), limit))
              .setPositiveButton(context.getString(R.string.full), (dialog, which) -> {
                dialog.dismiss();
                bundle.putBoolean("quick_consult", false);
                Intent intent = new Intent(context, FamilyForConsultActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);

              })
              .setNegativeButton(context.getString(R.string.quick), (dialog, which) -> {
                dialog.dismiss();
                bundle.putBoolean("quick_consult", true);
                Intent intent = new Intent(context, FamilyForConsultActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
              })
              .show();
    }
  }

  public static void showEndConstDialog(Activity activity, ConsultChat cons) {
    // Posting to the main looper lets this be called from any thread; the Realm is opened inside
    // the posted task, so it is used on the main thread only.
    new Handler(activity.getMainLooper()).post(() -> {
      try (Realm realmDr = Realm.getDefaultInstance()) {
        HcpProfile user = realmDr.where(HcpProfile.class)
                .equalTo("hcpId", cons.getHcpId()).findFirst();
        // Without a matching profile no dialog is shown at all.
        if (user == null)
          return;
        final String drName = "" + Utils.drProperTitle(user.getTitle()) +
                " " +
                Utils.removeDrFormName(user.getFirstName() + " " + user.getLastName());
        final String constId = "Const# " + cons.getConstId();

        // Reuses the non-cancelable finishing dialog, so OK also closes the activity.
        DialogUtils.singleDialogWithFinish(activity,
                activity.getResources().getString(R.string.end_const_title),
                String.format(activity.getString(R.string.end_const_msg_2), drName, constId));
      }
    });
  }

  /**
   * Same behaviour as the three-argument singleDialogWithFinish.
   */
  public static void singleDialogWithTitleFinish(Activity activity, String title, String msg) {
    if (activity == null)
      return;
    AlertDialog.Builder  builder = new AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton("OK", (dialog, which) -> activity.finish());

    builder.setCancelable(false);
    builder.show();
  }

  public static void logOutDialog(Activity activity) {
    new AlertDialog.Builder(activity)
            .setTitle("Log Out!")
            .setMessage("Are you sure you want to logout?")
            .setNegativeButton("Dismiss", (dialog, which) -> dialog.dismiss())
            .setPositiveButton("Logout", (dialog, which) -> {

              // The Bridge logout and the preference reset both run before DashboardActivity is
              // started.
              Bridge.getInstance().logOut();
              Preference.resetPreferences(activity);
              Intent intent = new Intent(activity, DashboardActivity.class);
              // NEW_TASK together with CLEAR_TASK replaces the whole back stack with
              // DashboardActivity, so back cannot reach screens opened before logout.
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                      | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
              activity.startActivity(intent);
              activity.finish();
            }).show();

  }
}
