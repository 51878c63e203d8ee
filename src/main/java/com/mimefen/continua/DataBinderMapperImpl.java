/*
 * Maps the app's layout resource ids to the binding classes that bind views already inflated from
 * those layouts, so the data binding library can turn a root view into its typed binding. A
 * resource id is first turned into a local number from 1 to 61 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the one "layout/<name>_0" string expected
 * for that layout and builds the matching binding, passing numbers 51 to 61 on to
 * internalGetViewDataBinding1. getLayoutId goes the other way, from a tag string back to the
 * resource id, and convertBrIdToString turns a Br id into a property name. The two nested lookup
 * classes hold these tables as static state that is filled once, when each class is first used.
 */
package com.mimefen.continua;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.databinding.ActivityActEarlyBindingImpl;
import com.mimefen.continua.databinding.ActivityAppointmentBindingImpl;
import com.mimefen.continua.databinding.ActivityAppointmentDetailsBindingImpl;
import com.mimefen.continua.databinding.ActivityAppointmentListBindingImpl;
import com.mimefen.continua.databinding.ActivityAssessmentListBindingImpl;
import com.mimefen.continua.databinding.ActivityBlogBindingImpl;
import com.mimefen.continua.databinding.ActivityCareTeamBindingImpl;
import com.mimefen.continua.databinding.ActivityClinicProfileBindingImpl;
import com.mimefen.continua.databinding.ActivityConsultFormBindingImpl;
import com.mimefen.continua.databinding.ActivityContactClinicBindingImpl;
import com.mimefen.continua.databinding.ActivityConversationBindingImpl;
import com.mimefen.continua.databinding.ActivityCreditBindingImpl;
import com.mimefen.continua.databinding.ActivityDashboardBindingImpl;
import com.mimefen.continua.databinding.ActivityDisorderListBindingImpl;
import com.mimefen.continua.databinding.ActivityFamilyListBindingImpl;
import com.mimefen.continua.databinding.ActivityHealthFeedBindingImpl;
import com.mimefen.continua.databinding.ActivityInvoiceBindingImpl;
import com.mimefen.continua.databinding.ActivityLocationBindingImpl;
import com.mimefen.continua.databinding.ActivityMilestoneGridBindingImpl;
import com.mimefen.continua.databinding.ActivityMilestoneListBindingImpl;
import com.mimefen.continua.databinding.ActivityNotificationListBindingImpl;
import com.mimefen.continua.databinding.ActivityPackageBindingImpl;
import com.mimefen.continua.databinding.ActivityPackageDetailBindingImpl;
import com.mimefen.continua.databinding.ActivityPastConversationBindingImpl;
import com.mimefen.continua.databinding.ActivityPaymentAppointmentBindingImpl;
import com.mimefen.continua.databinding.ActivityReviewConsultBindingImpl;
import com.mimefen.continua.databinding.ActivityRxBindingImpl;
import com.mimefen.continua.databinding.ActivitySelectDoctorBindingImpl;
import com.mimefen.continua.databinding.ActivitySelectFamilyBindingImpl;
import com.mimefen.continua.databinding.ActivityServiceListBindingImpl;
import com.mimefen.continua.databinding.ActivitySettingBindingImpl;
import com.mimefen.continua.databinding.ActivityTipsBindingImpl;
import com.mimefen.continua.databinding.AppointmentForBindingImpl;
import com.mimefen.continua.databinding.AppointmentWithBindingImpl;
import com.mimefen.continua.databinding.DashboardBlogBindingImpl;
import com.mimefen.continua.databinding.DashboardConsultBindingImpl;
import com.mimefen.continua.databinding.DialogLoginBindingImpl;
import com.mimefen.continua.databinding.FragmentHealthDataRightBindingImpl;
import com.mimefen.continua.databinding.InfoLayoutBindingImpl;
import com.mimefen.continua.databinding.ItemAppointmentDashboardBindingImpl;
import com.mimefen.continua.databinding.ItemBlogBindingImpl;
import com.mimefen.continua.databinding.ItemCareTeamBindingImpl;
import com.mimefen.continua.databinding.ItemConsultDashboardBindingImpl;
import com.mimefen.continua.databinding.ItemConsultListBindingImpl;
import com.mimefen.continua.databinding.ItemDashboardMemberBindingImpl;
import com.mimefen.continua.databinding.ItemDisorderListBindingImpl;
import com.mimefen.continua.databinding.ItemFamilyMemberlistBindingImpl;
import com.mimefen.continua.databinding.ItemFileRxBindingImpl;
import com.mimefen.continua.databinding.ItemImageBindingImpl;
import com.mimefen.continua.databinding.ItemMemberBindingImpl;
import com.mimefen.continua.databinding.ItemMilestoneListBindingImpl;
import com.mimefen.continua.databinding.ItemMilestoneListDevBindingImpl;
import com.mimefen.continua.databinding.ItemNotificationBindingImpl;
import com.mimefen.continua.databinding.ItemNotificationDashboardBindingImpl;
import com.mimefen.continua.databinding.ItemRowPatientBindingImpl;
import com.mimefen.continua.databinding.ItemRxBindingImpl;
import com.mimefen.continua.databinding.ItemSectionDateBindingImpl;
import com.mimefen.continua.databinding.ItemSelectDoctorBindingImpl;
import com.mimefen.continua.databinding.ItemServiceListBindingImpl;
import com.mimefen.continua.databinding.ItemVideoBindingImpl;
import com.mimefen.continua.databinding.MediaPickerDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every table is static and filled in static initialisers, so all
 * instances share the same lookups and behave the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder therefore reads 0 as "not a layout of this mapper", so no constant may ever take
   * the value 0.
   */
  private static final int LAYOUT_ACTIVITYACTEARLY = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 2;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTLIST = 4;

  private static final int LAYOUT_ACTIVITYASSESSMENTLIST = 5;

  private static final int LAYOUT_ACTIVITYBLOG = 6;

  private static final int LAYOUT_ACTIVITYCARETEAM = 7;

  private static final int LAYOUT_ACTIVITYCLINICPROFILE = 8;

  private static final int LAYOUT_ACTIVITYCONSULTFORM = 9;

  private static final int LAYOUT_ACTIVITYCONTACTCLINIC = 10;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 11;

  private static final int LAYOUT_ACTIVITYCREDIT = 12;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 13;

  private static final int LAYOUT_ACTIVITYDISORDERLIST = 14;

  private static final int LAYOUT_ACTIVITYFAMILYLIST = 15;

  private static final int LAYOUT_ACTIVITYHEALTHFEED = 16;

  private static final int LAYOUT_ACTIVITYINVOICE = 17;

  private static final int LAYOUT_ACTIVITYLOCATION = 18;

  private static final int LAYOUT_ACTIVITYMILESTONEGRID = 19;

  private static final int LAYOUT_ACTIVITYMILESTONELIST = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 21;

  private static final int LAYOUT_ACTIVITYPACKAGE = 22;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAIL = 23;

  private static final int LAYOUT_ACTIVITYPASTCONVERSATION = 24;

  private static final int LAYOUT_ACTIVITYPAYMENTAPPOINTMENT = 25;

  private static final int LAYOUT_ACTIVITYREVIEWCONSULT = 26;

  private static final int LAYOUT_ACTIVITYRX = 27;

  private static final int LAYOUT_ACTIVITYSELECTDOCTOR = 28;

  private static final int LAYOUT_ACTIVITYSELECTFAMILY = 29;

  private static final int LAYOUT_ACTIVITYSERVICELIST = 30;

  private static final int LAYOUT_ACTIVITYSETTING = 31;

  private static final int LAYOUT_ACTIVITYTIPS = 32;

  /**
   * From here on the layout names no longer start with activity, but the numbering goes on as one
   * unbroken run. It follows the alphabetical order of the layout names, the same order used by
   * the put calls and the switch cases below.
   */
  private static final int LAYOUT_APPOINTMENTFOR = 33;

  private static final int LAYOUT_APPOINTMENTWITH = 34;

  private static final int LAYOUT_DASHBOARDBLOG = 35;

  private static final int LAYOUT_DASHBOARDCONSULT = 36;

  private static final int LAYOUT_DIALOGLOGIN = 37;

  private static final int LAYOUT_FRAGMENTHEALTHDATARIGHT = 38;

  private static final int LAYOUT_INFOLAYOUT = 39;

  private static final int LAYOUT_ITEMAPPOINTMENTDASHBOARD = 40;

  private static final int LAYOUT_ITEMBLOG = 41;

  private static final int LAYOUT_ITEMCARETEAM = 42;

  private static final int LAYOUT_ITEMCONSULTDASHBOARD = 43;

  private static final int LAYOUT_ITEMCONSULTLIST = 44;

  private static final int LAYOUT_ITEMDASHBOARDMEMBER = 45;

  private static final int LAYOUT_ITEMDISORDERLIST = 46;

  private static final int LAYOUT_ITEMFAMILYMEMBERLIST = 47;

  private static final int LAYOUT_ITEMFILERX = 48;

  private static final int LAYOUT_ITEMIMAGE = 49;

  /**
   * 50 is the highest number with a case in the switch inside getDataBinder(View). A new constant
   * above 50 needs its case in internalGetViewDataBinding1 instead; without a case anywhere, that
   * method reaches its final return null.
   */
  private static final int LAYOUT_ITEMMEMBER = 50;

  /**
   * 51 is the first number resolved by internalGetViewDataBinding1 rather than by the main switch.
   */
  private static final int LAYOUT_ITEMMILESTONELIST = 51;

  private static final int LAYOUT_ITEMMILESTONELISTDEV = 52;

  private static final int LAYOUT_ITEMNOTIFICATION = 53;

  private static final int LAYOUT_ITEMNOTIFICATIONDASHBOARD = 54;

  private static final int LAYOUT_ITEMROWPATIENT = 55;

  private static final int LAYOUT_ITEMRX = 56;

  private static final int LAYOUT_ITEMSECTIONDATE = 57;

  private static final int LAYOUT_ITEMSELECTDOCTOR = 58;

  private static final int LAYOUT_ITEMSERVICELIST = 59;

  private static final int LAYOUT_ITEMVIDEO = 60;

  /**
   * 61 is the highest local number. Both INTERNAL_LAYOUT_ID_LOOKUP and the InnerLayoutIdLookup map
   * are sized for 61 entries, one for each constant.
   */
  private static final int LAYOUT_MEDIAPICKERDIALOG = 61;

  /**
   * Keys are the app's R.layout resource ids and values are the local numbers above. The map is
   * filled once in the static block when this class is initialised and is only read after that, by
   * both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Each line pairs one layout resource with its local number. If a layout is left out here,
    // getDataBinder returns null for it even when a case exists below, because the lookup then
    // yields 0 and the positive-number check fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_act_early, LAYOUT_ACTIVITYACTEARLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_appointment_details, LAYOUT_ACTIVITYAPPOINTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_appointment_list, LAYOUT_ACTIVITYAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_assessment_list, LAYOUT_ACTIVITYASSESSMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_blog, LAYOUT_ACTIVITYBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_care_team, LAYOUT_ACTIVITYCARETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_clinic_profile, LAYOUT_ACTIVITYCLINICPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_consult_form, LAYOUT_ACTIVITYCONSULTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_contact_clinic, LAYOUT_ACTIVITYCONTACTCLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_credit, LAYOUT_ACTIVITYCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_disorder_list, LAYOUT_ACTIVITYDISORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_family_list, LAYOUT_ACTIVITYFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_health_feed, LAYOUT_ACTIVITYHEALTHFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_milestone_grid, LAYOUT_ACTIVITYMILESTONEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_milestone_list, LAYOUT_ACTIVITYMILESTONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_package, LAYOUT_ACTIVITYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_package_detail, LAYOUT_ACTIVITYPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_past_conversation, LAYOUT_ACTIVITYPASTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_payment_appointment, LAYOUT_ACTIVITYPAYMENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_review_consult, LAYOUT_ACTIVITYREVIEWCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_rx, LAYOUT_ACTIVITYRX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_select_doctor, LAYOUT_ACTIVITYSELECTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_select_family, LAYOUT_ACTIVITYSELECTFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_service_list, LAYOUT_ACTIVITYSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.activity_tips, LAYOUT_ACTIVITYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.appointment_for, LAYOUT_APPOINTMENTFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.appointment_with, LAYOUT_APPOINTMENTWITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.dashboard_blog, LAYOUT_DASHBOARDBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.dashboard_consult, LAYOUT_DASHBOARDCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.fragment_health_data_right, LAYOUT_FRAGMENTHEALTHDATARIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.info_layout, LAYOUT_INFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_appointment_dashboard, LAYOUT_ITEMAPPOINTMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_blog, LAYOUT_ITEMBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_care_team, LAYOUT_ITEMCARETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_consult_dashboard, LAYOUT_ITEMCONSULTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_consult_list, LAYOUT_ITEMCONSULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_dashboard_member, LAYOUT_ITEMDASHBOARDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_disorder_list, LAYOUT_ITEMDISORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_family_memberlist, LAYOUT_ITEMFAMILYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_file_rx, LAYOUT_ITEMFILERX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_milestone_list, LAYOUT_ITEMMILESTONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_milestone_list_dev, LAYOUT_ITEMMILESTONELISTDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_notification_dashboard, LAYOUT_ITEMNOTIFICATIONDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_row_patient, LAYOUT_ITEMROWPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_rx, LAYOUT_ITEMRX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_section_date, LAYOUT_ITEMSECTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_select_doctor, LAYOUT_ITEMSELECTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_service_list, LAYOUT_ITEMSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.item_video, LAYOUT_ITEMVIDEO);
    // This last put brings the total to 61 entries, one for each LAYOUT_ constant, with no number
    // used twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimefen.continua.R.layout.media_picker_dialog, LAYOUT_MEDIAPICKERDIALOG);
  }

  /**
   * Resolves the binding for a single inflated root view. The layout id is turned into a local
   * number, and an unknown id returns null. For a known layout the root must carry a tag equal to
   * the expected string, or an exception is thrown. For example, R.layout.item_blog maps to 41,
   * which this switch handles. With the tag "layout/item_blog_0" the result is a new
   * ItemBlogBindingImpl; with "layout/item_blog_1" an IllegalArgumentException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Ids of layouts from other modules, and ids
    // that are not layouts at all, therefore skip the whole block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so every case here and in
      // internalGetViewDataBinding1 compares against the same value. Only the tag of the view
      // passed in is read, never a child's.
      final Object tag = view.getTag();
      // A known layout whose root has no tag counts as an error rather than "not mine": a
      // RuntimeException is thrown instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 50. Each case either returns a new binding or throws, so no case
      // falls into the next one. Only numbers without a case here leave the switch and go on to
      // internalGetViewDataBinding1.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTEARLY: {
          // The string literal is the receiver of equals, so a tag of any type, including a
          // non-String object, is compared without a ClassCastException and simply fails to match.
          if ("layout/activity_act_early_0".equals(tag)) {
            // The component and the view are passed straight to the binding's constructor; nothing
            // is inflated here, and the view passed in is used as it is.
            return new ActivityActEarlyBindingImpl(component, view);
          }
          // The message is built by string concatenation, so the received tag's toString appears
          // in it whatever the tag's type.
          throw new IllegalArgumentException("The tag for activity_act_early is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENT: {
          if ("layout/activity_appointment_0".equals(tag)) {
            return new ActivityAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
        }
        // activity_appointment, activity_appointment_details and activity_appointment_list have
        // separate numbers, 2, 3 and 4. Their tags share a prefix, but equals compares whole
        // strings, so none of them can match another's case.
        case  LAYOUT_ACTIVITYAPPOINTMENTDETAILS: {
          if ("layout/activity_appointment_details_0".equals(tag)) {
            return new ActivityAppointmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTLIST: {
          if ("layout/activity_appointment_list_0".equals(tag)) {
            return new ActivityAppointmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSESSMENTLIST: {
          if ("layout/activity_assessment_list_0".equals(tag)) {
            return new ActivityAssessmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assessment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOG: {
          if ("layout/activity_blog_0".equals(tag)) {
            return new ActivityBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARETEAM: {
          if ("layout/activity_care_team_0".equals(tag)) {
            return new ActivityCareTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_care_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLINICPROFILE: {
          if ("layout/activity_clinic_profile_0".equals(tag)) {
            return new ActivityClinicProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinic_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTFORM: {
          if ("layout/activity_consult_form_0".equals(tag)) {
            return new ActivityConsultFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTCLINIC: {
          if ("layout/activity_contact_clinic_0".equals(tag)) {
            return new ActivityContactClinicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_clinic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDIT: {
          if ("layout/activity_credit_0".equals(tag)) {
            return new ActivityCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISORDERLIST: {
          if ("layout/activity_disorder_list_0".equals(tag)) {
            return new ActivityDisorderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disorder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYLIST: {
          if ("layout/activity_family_list_0".equals(tag)) {
            return new ActivityFamilyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHFEED: {
          if ("layout/activity_health_feed_0".equals(tag)) {
            return new ActivityHealthFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICE: {
          if ("layout/activity_invoice_0".equals(tag)) {
            return new ActivityInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMILESTONEGRID: {
          if ("layout/activity_milestone_grid_0".equals(tag)) {
            return new ActivityMilestoneGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_milestone_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMILESTONELIST: {
          if ("layout/activity_milestone_list_0".equals(tag)) {
            return new ActivityMilestoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_milestone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGE: {
          if ("layout/activity_package_0".equals(tag)) {
            return new ActivityPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAIL: {
          if ("layout/activity_package_detail_0".equals(tag)) {
            return new ActivityPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASTCONVERSATION: {
          if ("layout/activity_past_conversation_0".equals(tag)) {
            return new ActivityPastConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_past_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTAPPOINTMENT: {
          if ("layout/activity_payment_appointment_0".equals(tag)) {
            return new ActivityPaymentAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWCONSULT: {
          if ("layout/activity_review_consult_0".equals(tag)) {
            return new ActivityReviewConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_consult is invalid. Received: " + tag);
        }
        // activity_rx here and item_rx and item_file_rx further on are separate layouts with their
        // own numbers, 27, 56 and 48, and their own tags. A tag matches only the case whose full
        // string it equals.
        case  LAYOUT_ACTIVITYRX: {
          if ("layout/activity_rx_0".equals(tag)) {
            return new ActivityRxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDOCTOR: {
          if ("layout/activity_select_doctor_0".equals(tag)) {
            return new ActivitySelectDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFAMILY: {
          if ("layout/activity_select_family_0".equals(tag)) {
            return new ActivitySelectFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICELIST: {
          if ("layout/activity_service_list_0".equals(tag)) {
            return new ActivityServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPS: {
          if ("layout/activity_tips_0".equals(tag)) {
            return new ActivityTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_APPOINTMENTFOR: {
          if ("layout/appointment_for_0".equals(tag)) {
            return new AppointmentForBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointment_for is invalid. Received: " + tag);
        }
        case  LAYOUT_APPOINTMENTWITH: {
          if ("layout/appointment_with_0".equals(tag)) {
            return new AppointmentWithBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointment_with is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDBLOG: {
          if ("layout/dashboard_blog_0".equals(tag)) {
            return new DashboardBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCONSULT: {
          if ("layout/dashboard_consult_0".equals(tag)) {
            return new DashboardConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHDATARIGHT: {
          if ("layout/fragment_health_data_right_0".equals(tag)) {
            return new FragmentHealthDataRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_data_right is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOLAYOUT: {
          if ("layout/info_layout_0".equals(tag)) {
            return new InfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_layout is invalid. Received: " + tag);
        }
        // The item_ layouts, from 40 onward, go through the same tag check as the activity_ ones.
        // The switch has no separate path based on the name prefix.
        case  LAYOUT_ITEMAPPOINTMENTDASHBOARD: {
          if ("layout/item_appointment_dashboard_0".equals(tag)) {
            return new ItemAppointmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOG: {
          if ("layout/item_blog_0".equals(tag)) {
            return new ItemBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARETEAM: {
          if ("layout/item_care_team_0".equals(tag)) {
            return new ItemCareTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_care_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTDASHBOARD: {
          if ("layout/item_consult_dashboard_0".equals(tag)) {
            return new ItemConsultDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consult_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTLIST: {
          if ("layout/item_consult_list_0".equals(tag)) {
            return new ItemConsultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consult_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDMEMBER: {
          if ("layout/item_dashboard_member_0".equals(tag)) {
            return new ItemDashboardMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISORDERLIST: {
          if ("layout/item_disorder_list_0".equals(tag)) {
            return new ItemDisorderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_disorder_list is invalid. Received: " + tag);
        }
        // The tag text must repeat the resource name exactly, underscores included. So
        // item_family_memberlist expects "memberlist" as one word, and its binding class is
        // ItemFamilyMemberlistBindingImpl.
        case  LAYOUT_ITEMFAMILYMEMBERLIST: {
          if ("layout/item_family_memberlist_0".equals(tag)) {
            return new ItemFamilyMemberlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_memberlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILERX: {
          if ("layout/item_file_rx_0".equals(tag)) {
            return new ItemFileRxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_rx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        // Last case of this switch, number 50. Any number from 51 to 61 passes every case above
        // and reaches the call below with the tag already checked for null.
        case  LAYOUT_ITEMMEMBER: {
          if ("layout/item_member_0".equals(tag)) {
            return new ItemMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
        }
      }
      // Layouts 51 and above are handled by the second lookup
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the layout id had no local number, that is, when the lookup returned 0.
    return null;
  }

  /**
   * Resolves a binding for a layout inflated into several root views. A null or empty array
   * returns null before any lookup. For a known layout the first view's tag must not be null, or a
   * RuntimeException is thrown. Past that check, every call returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array and never dereferences a
    // null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so control always leaves the switch and reaches
      // the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string, such as "layout/item_rx_0", to its R.layout id. A null
   * tag, or a tag not in InnerLayoutIdLookup, gives 0, the same value getDataBinder's lookup uses
   * for an absent key, so 0 means unknown in both directions.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser. The map is therefore
    // built on the first call to this method, not when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a missing entry directly would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored under a Br id: 14 gives "dateTime" and 0 gives "_all". An id
   * outside 0 to 62 gives null, because SparseArray.get returns null for an absent key. The result
   * is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like InnerLayoutIdLookup, InnerBrLookup is initialised on first use, here on the first call
    // to this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and ids this one does not hold. Here there is a single
   * entry, the base adapters mapper from the androidx data binding library. A new list and a new
   * mapper instance are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Second half of the layout dispatch, for local numbers 51 to 61. It is entered only from
   * getDataBinder(View), after the tag has been checked for null. It keeps the same rule: the
   * exact tag gives a new binding and any other tag throws.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Numbers 1 to 50 never arrive here, because the caller's switch returns or throws for each of
    // them.
    switch(localizedLayoutId) {
      // For example, R.layout.item_milestone_list maps to 51, matches no case in the first switch,
      // and is resolved here when the tag is exactly "layout/item_milestone_list_0".
      case  LAYOUT_ITEMMILESTONELIST: {
        if ("layout/item_milestone_list_0".equals(tag)) {
          return new ItemMilestoneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_milestone_list is invalid. Received: " + tag);
      }
      // The _dev layout has its own number, 52, its own tag and its own binding class. The tag
      // "layout/item_milestone_list_0" does not match here even though it shares the start of this
      // string, because equals requires the whole string.
      case  LAYOUT_ITEMMILESTONELISTDEV: {
        if ("layout/item_milestone_list_dev_0".equals(tag)) {
          return new ItemMilestoneListDevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_milestone_list_dev is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONDASHBOARD: {
        if ("layout/item_notification_dashboard_0".equals(tag)) {
          return new ItemNotificationDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWPATIENT: {
        if ("layout/item_row_patient_0".equals(tag)) {
          return new ItemRowPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRX: {
        if ("layout/item_rx_0".equals(tag)) {
          return new ItemRxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rx is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONDATE: {
        if ("layout/item_section_date_0".equals(tag)) {
          return new ItemSectionDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTDOCTOR: {
        if ("layout/item_select_doctor_0".equals(tag)) {
          return new ItemSelectDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICELIST: {
        if ("layout/item_service_list_0".equals(tag)) {
          return new ItemServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      // Last case, number 61, the highest value stored in INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_MEDIAPICKERDIALOG: {
        if ("layout/media_picker_dialog_0".equals(tag)) {
          return new MediaPickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_picker_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for a positive local number with no case in either switch. Every constant from
    // 51 to 61 has a case above, so none of the current layouts ends up here.
    return null;
  }

  /**
   * Holds the Br id to property name table used by convertBrIdToString. Ids run from 0 to 62 with
   * no gaps, and after "_all" the names are sorted by character code. The capacity of 63 equals
   * the number of entries.
   */
  private static class InnerBrLookup {
    /**
     * Keys start at 0 and have no gaps, so the SparseArray holds one entry for each id and a
     * lookup misses only outside 0 to 62.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Id 0 is "_all", which the data binding library uses to mean that every property of an
      // observable has changed, not one named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "ageGender");
      sKeys.put(3, "appointmentAdapter");
      sKeys.put(4, "article");
      sKeys.put(5, "blogAdapter");
      sKeys.put(6, "careTeamAdapter");
      sKeys.put(7, "chatAdapter");
      sKeys.put(8, "clinic");
      sKeys.put(9, "conditionDesc");
      sKeys.put(10, "conditionName");
      sKeys.put(11, "consult");
      sKeys.put(12, "consultAdapter");
      sKeys.put(13, "consultVisible");
      sKeys.put(14, "dateTime");
      sKeys.put(15, "desc");
      sKeys.put(16, "diagnosis");
      sKeys.put(17, "displayStatus");
      sKeys.put(18, "drName");
      sKeys.put(19, "enableVideo");
      sKeys.put(20, "errorMsg");
      sKeys.put(21, "fee");
      sKeys.put(22, "file");
      sKeys.put(23, "fileAdapter");
      sKeys.put(24, "hasBlog");
      sKeys.put(25, "hasConsult");
      sKeys.put(26, "hasMember");
      sKeys.put(27, "hasRx");
      sKeys.put(28, "imageUrl");
      sKeys.put(29, "infoText");
      sKeys.put(30, "instruction");
      sKeys.put(31, "instructionTitle");
      sKeys.put(32, "isLoggedIn");
      sKeys.put(33, "isVisible");
      sKeys.put(34, "labs");
      sKeys.put(35, "makeVisible");
      sKeys.put(36, "medicineDosages");
      sKeys.put(37, "medicineName");
      sKeys.put(38, "memId");
      sKeys.put(39, "member");
      sKeys.put(40, "memberAdapter");
      sKeys.put(41, "messageVisible");
      sKeys.put(42, "milestone");
      sKeys.put(43, "notificationAdapter");
      sKeys.put(44, "paid");
      sKeys.put(45, "patName");
      sKeys.put(46, "patientName");
      sKeys.put(47, "presenter");
      // convertBrIdToString(47) returns "presenter". Each key holds exactly one name, so a lookup
      // never returns a neighbouring entry.
      sKeys.put(48, "profileImageUrl");
      sKeys.put(49, "refresh");
      sKeys.put(50, "remote");
      sKeys.put(51, "remoteSession");
      sKeys.put(52, "review");
      sKeys.put(53, "rxAdapter");
      sKeys.put(54, "selectDoctorAdapter");
      sKeys.put(55, "service");
      sKeys.put(56, "serviceDesc");
      sKeys.put(57, "serviceName");
      sKeys.put(58, "showBack");
      sKeys.put(59, "showMessage");
      sKeys.put(60, "speciality");
      sKeys.put(61, "visible");
      sKeys.put(62, "visitType");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. These tag strings are the same
   * literals that getDataBinder and internalGetViewDataBinding1 compare against. A renamed layout
   * must therefore change all three places together, along with its INTERNAL_LAYOUT_ID_LOOKUP
   * entry.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings, looked up through String.hashCode and equals, so case and suffix
     * must match exactly. It holds 61 entries, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Every tag is "layout/", then the resource name, then "_0". The value stored is the
      // resource id itself, not the local number used by the switches.
      sKeys.put("layout/activity_act_early_0", com.mimefen.continua.R.layout.activity_act_early);
      sKeys.put("layout/activity_appointment_0", com.mimefen.continua.R.layout.activity_appointment);
      sKeys.put("layout/activity_appointment_details_0", com.mimefen.continua.R.layout.activity_appointment_details);
      sKeys.put("layout/activity_appointment_list_0", com.mimefen.continua.R.layout.activity_appointment_list);
      sKeys.put("layout/activity_assessment_list_0", com.mimefen.continua.R.layout.activity_assessment_list);
      sKeys.put("layout/activity_blog_0", com.mimefen.continua.R.layout.activity_blog);
      sKeys.put("layout/activity_care_team_0", com.mimefen.continua.R.layout.activity_care_team);
      sKeys.put("layout/activity_clinic_profile_0", com.mimefen.continua.R.layout.activity_clinic_profile);
      sKeys.put("layout/activity_consult_form_0", com.mimefen.continua.R.layout.activity_consult_form);
      sKeys.put("layout/activity_contact_clinic_0", com.mimefen.continua.R.layout.activity_contact_clinic);
      sKeys.put("layout/activity_conversation_0", com.mimefen.continua.R.layout.activity_conversation);
      sKeys.put("layout/activity_credit_0", com.mimefen.continua.R.layout.activity_credit);
      sKeys.put("layout/activity_dashboard_0", com.mimefen.continua.R.layout.activity_dashboard);
      sKeys.put("layout/activity_disorder_list_0", com.mimefen.continua.R.layout.activity_disorder_list);
      sKeys.put("layout/activity_family_list_0", com.mimefen.continua.R.layout.activity_family_list);
      sKeys.put("layout/activity_health_feed_0", com.mimefen.continua.R.layout.activity_health_feed);
      sKeys.put("layout/activity_invoice_0", com.mimefen.continua.R.layout.activity_invoice);
      sKeys.put("layout/activity_location_0", com.mimefen.continua.R.layout.activity_location);
      sKeys.put("layout/activity_milestone_grid_0", com.mimefen.continua.R.layout.activity_milestone_grid);
      sKeys.put("layout/activity_milestone_list_0", com.mimefen.continua.R.layout.activity_milestone_list);
      sKeys.put("layout/activity_notification_list_0", com.mimefen.continua.R.layout.activity_notification_list);
      sKeys.put("layout/activity_package_0", com.mimefen.continua.R.layout.activity_package);
      sKeys.put("layout/activity_package_detail_0", com.mimefen.continua.R.layout.activity_package_detail);
      sKeys.put("layout/activity_past_conversation_0", com.mimefen.continua.R.layout.activity_past_conversation);
      sKeys.put("layout/activity_payment_appointment_0", com.mimefen.continua.R.layout.activity_payment_appointment);
      sKeys.put("layout/activity_review_consult_0", com.mimefen.continua.R.layout.activity_review_consult);
      sKeys.put("layout/activity_rx_0", com.mimefen.continua.R.layout.activity_rx);
      sKeys.put("layout/activity_select_doctor_0", com.mimefen.continua.R.layout.activity_select_doctor);
      sKeys.put("layout/activity_select_family_0", com.mimefen.continua.R.layout.activity_select_family);
      sKeys.put("layout/activity_service_list_0", com.mimefen.continua.R.layout.activity_service_list);
      sKeys.put("layout/activity_setting_0", com.mimefen.continua.R.layout.activity_setting);
      sKeys.put("layout/activity_tips_0", com.mimefen.continua.R.layout.activity_tips);
      sKeys.put("layout/appointment_for_0", com.mimefen.continua.R.layout.appointment_for);
      sKeys.put("layout/appointment_with_0", com.mimefen.continua.R.layout.appointment_with);
      sKeys.put("layout/dashboard_blog_0", com.mimefen.continua.R.layout.dashboard_blog);
      sKeys.put("layout/dashboard_consult_0", com.mimefen.continua.R.layout.dashboard_consult);
      sKeys.put("layout/dialog_login_0", com.mimefen.continua.R.layout.dialog_login);
      sKeys.put("layout/fragment_health_data_right_0", com.mimefen.continua.R.layout.fragment_health_data_right);
      sKeys.put("layout/info_layout_0", com.mimefen.continua.R.layout.info_layout);
      sKeys.put("layout/item_appointment_dashboard_0", com.mimefen.continua.R.layout.item_appointment_dashboard);
      sKeys.put("layout/item_blog_0", com.mimefen.continua.R.layout.item_blog);
      sKeys.put("layout/item_care_team_0", com.mimefen.continua.R.layout.item_care_team);
      sKeys.put("layout/item_consult_dashboard_0", com.mimefen.continua.R.layout.item_consult_dashboard);
      sKeys.put("layout/item_consult_list_0", com.mimefen.continua.R.layout.item_consult_list);
      sKeys.put("layout/item_dashboard_member_0", com.mimefen.continua.R.layout.item_dashboard_member);
      sKeys.put("layout/item_disorder_list_0", com.mimefen.continua.R.layout.item_disorder_list);
      sKeys.put("layout/item_family_memberlist_0", com.mimefen.continua.R.layout.item_family_memberlist);
      sKeys.put("layout/item_file_rx_0", com.mimefen.continua.R.layout.item_file_rx);
      sKeys.put("layout/item_image_0", com.mimefen.continua.R.layout.item_image);
      sKeys.put("layout/item_member_0", com.mimefen.continua.R.layout.item_member);
      sKeys.put("layout/item_milestone_list_0", com.mimefen.continua.R.layout.item_milestone_list);
      sKeys.put("layout/item_milestone_list_dev_0", com.mimefen.continua.R.layout.item_milestone_list_dev);
      sKeys.put("layout/item_notification_0", com.mimefen.continua.R.layout.item_notification);
      sKeys.put("layout/item_notification_dashboard_0", com.mimefen.continua.R.layout.item_notification_dashboard);
      sKeys.put("layout/item_row_patient_0", com.mimefen.continua.R.layout.item_row_patient);
      sKeys.put("layout/item_rx_0", com.mimefen.continua.R.layout.item_rx);
      sKeys.put("layout/item_section_date_0", com.mimefen.continua.R.layout.item_section_date);
      sKeys.put("layout/item_select_doctor_0", com.mimefen.continua.R.layout.item_select_doctor);
      sKeys.put("layout/item_service_list_0", com.mimefen.continua.R.layout.item_service_list);
      sKeys.put("layout/item_video_0", com.mimefen.continua.R.layout.item_video);
      // Final entry: getLayoutId("layout/media_picker_dialog_0") returns
      // R.layout.media_picker_dialog, and getDataBinder then maps that id to local number 61.
      sKeys.put("layout/media_picker_dialog_0", com.mimefen.continua.R.layout.media_picker_dialog);
    }
  }
}
