/*
 * Parameterized test: layouts() returns one five-element row per layout, the runner passes each
 * row to the constructor in order, and inflates() runs once per row under the row's name. A row
 * with a binding class inflates through that class's static inflate(LayoutInflater, ViewGroup,
 * boolean), called by reflection, and then every public instance field must be non-null; a
 * ViewDataBinding result also runs its pending bindings and must be the binding found on its own
 * root. A row without a binding inflates the layout id with the inflater, or through RemoteViews
 * when its flag is set, and then checks each listed id against its listed view class.
 */
package com.mimefen.continua;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mimefen.continua.databinding.*;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout the way the app does: through its binding class (ViewDataBinding layouts
 * go through DataBindingUtil and the mapper, so a wrong root or binding_N tag fails; ViewBinding
 * layouts through bind(), so a missing id or a view of the wrong type fails), or, for the layouts
 * the code inflates without a binding, directly, checking the views it looks up. Inflation needs
 * no app start-up, so a plain Application hosts it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

  /** One row per layout. Add a layout with bound(its binding class) or plain(...)/remote(...). */
  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static List<Object[]> layouts() {
    // Each row must match the constructor's parameters in order: name, binding class or null,
    // layout id, RemoteViews flag, id/class pairs; the "{0}" pattern makes the name the reported
    // test name, so a failure points to one layout.
    return Arrays.asList(
        // ViewBinding layouts
        bound(AddVaccineDialogBinding.class),
        bound(ChatStatusLayoutBinding.class),
        bound(ConnectionStateBinding.class),
        bound(ContentVideoBinding.class),
        bound(CropImageActivityBinding.class),
        bound(CustomMarkerViewBinding.class),
        bound(DepartmentActionViewBinding.class),
        bound(DialogCompleteProfileBinding.class),
        bound(DialogFollowBinding.class),
        bound(EngageLinearBinding.class),
        bound(FragmentBloodGlucoseBinding.class),
        bound(FragmentBloodPressureBinding.class),
        bound(FragmentDrawBinding.class),
        bound(FragmentHeadCircumferencesBinding.class),
        bound(FragmentHealthDataLeftBinding.class),
        bound(FragmentHeartRateBinding.class),
        bound(FragmentHeightBinding.class),
        bound(FragmentLoginBinding.class),
        bound(FragmentResetBinding.class),
        bound(FragmentTestBinding.class),
        bound(FragmentWeightBinding.class),
        bound(InfoViewBinding.class),
        bound(ItemAssessmentBinding.class),
        bound(ItemChatHeaderBinding.class),
        bound(ItemCreditBinding.class),
        bound(ItemDialogDepartmentBinding.class),
        bound(ItemFileBinding.class),
        bound(ItemInvoiceBinding.class),
        bound(ItemListCareTeamBinding.class),
        bound(ItemListHealthFeedBinding.class),
        bound(ItemListMemberSmallBinding.class),
        bound(ItemListMilestoneBinding.class),
        bound(ItemListRepositoryBinding.class),
        bound(ItemListSingleBinding.class),
        bound(ItemOtherViewBinding.class),
        bound(ItemPackageBinding.class),
        bound(ItemPackageDetailBinding.class),
        bound(ItemRowCareTeamBinding.class),
        bound(ItemVac2Binding.class),
        bound(ItemVacBinding.class),
        bound(ItemVacEventBinding.class),
        bound(LChatListItemBinding.class),
        bound(LFileListItemBinding.class),
        bound(LRxFileListItemBinding.class),
        bound(MoneyLayoutBinding.class),
        bound(RChatListItemBinding.class),
        bound(RFileListItemBinding.class),
        bound(RRxFileListItemBinding.class),
        // activity layouts (activity_health_data is left out: its fragments need HealthDataActivity as host)
        bound(ActivityAboutUsBinding.class),
        bound(ActivityActEarlyBinding.class),
        bound(ActivityAddMemberBinding.class),
        bound(ActivityAddMilestoneBinding.class),
        bound(ActivityAppointmentBinding.class),
        bound(ActivityAppointmentDetailsBinding.class),
        bound(ActivityAppointmentListBinding.class),
        bound(ActivityAssessmentDetailsBinding.class),
        bound(ActivityAssessmentListBinding.class),
        bound(ActivityBlogBinding.class),
        bound(ActivityBlogDetailBinding.class),
        bound(ActivityCareTeamBinding.class),
        bound(ActivityClinicProfileBinding.class),
        bound(ActivityCompleteVacBinding.class),
        bound(ActivityConsultActionBinding.class),
        bound(ActivityConsultFormBinding.class),
        bound(ActivityContactClinicBinding.class),
        bound(ActivityContactUsBinding.class),
        bound(ActivityConversationBinding.class),
        bound(ActivityCreditBinding.class),
        bound(ActivityDashboardBinding.class),
        bound(ActivityDevelopmentBinding.class),
        bound(ActivityDevelopmentScBinding.class),
        bound(ActivityDisorderDetailsBinding.class),
        bound(ActivityDisorderListBinding.class),
        bound(ActivityDocAboutBinding.class),
        bound(ActivityDocPracticeBinding.class),
        bound(ActivityDocProfileBinding.class),
        bound(ActivityEditMemberBinding.class),
        bound(ActivityFamilyListBinding.class),
        bound(ActivityFeedDetailBinding.class),
        bound(ActivityFeedbackBinding.class),
        bound(ActivityFileDetailsBinding.class),
        bound(ActivityHealthChartBinding.class),
        bound(ActivityHealthFeedBinding.class),
        bound(ActivityInvoiceBinding.class),
        bound(ActivityLocationBinding.class),
        bound(ActivityMilestoneGridBinding.class),
        bound(ActivityMilestoneListBinding.class),
        bound(ActivityNotificationDetailBinding.class),
        bound(ActivityNotificationListBinding.class),
        bound(ActivityPackageBinding.class),
        bound(ActivityPackageDetailBinding.class),
        bound(ActivityPastConsultActionBinding.class),
        bound(ActivityPastConversationBinding.class),
        bound(ActivityPatShortProfileBinding.class),
        bound(ActivityPaymentAppointmentBinding.class),
        bound(ActivityProgressHistoryBinding.class),
        bound(ActivityRegisterBinding.class),
        bound(ActivityReviewConsultBinding.class),
        bound(ActivityRxBinding.class),
        bound(ActivitySelectDoctorBinding.class),
        bound(ActivitySelectFamilyBinding.class),
        bound(ActivityServiceListBinding.class),
        bound(ActivitySettingBinding.class),
        bound(ActivitySplashBinding.class),
        bound(ActivityTestBinding.class),
        bound(ActivityTestResultBinding.class),
        bound(ActivityTipsBinding.class),
        bound(ActivityVaccinationBinding.class),
        // ViewDataBinding layouts
        bound(AppointmentForBinding.class),
        bound(AppointmentWithBinding.class),
        bound(DashboardBlogBinding.class),
        bound(DashboardConsultBinding.class),
        bound(DialogLoginBinding.class),
        bound(FragmentHealthDataRightBinding.class),
        bound(InfoLayoutBinding.class),
        bound(ItemAppointmentDashboardBinding.class),
        bound(ItemBlogBinding.class),
        bound(ItemCareTeamBinding.class),
        bound(ItemConsultDashboardBinding.class),
        bound(ItemConsultListBinding.class),
        bound(ItemDashboardMemberBinding.class),
        bound(ItemDisorderListBinding.class),
        bound(ItemFamilyMemberlistBinding.class),
        bound(ItemFileRxBinding.class),
        bound(ItemImageBinding.class),
        bound(ItemMemberBinding.class),
        bound(ItemMilestoneListBinding.class),
        bound(ItemMilestoneListDevBinding.class),
        bound(ItemNotificationBinding.class),
        bound(ItemNotificationDashboardBinding.class),
        bound(ItemRowPatientBinding.class),
        bound(ItemRxBinding.class),
        bound(ItemSectionDateBinding.class),
        bound(ItemSelectDoctorBinding.class),
        bound(ItemServiceListBinding.class),
        bound(ItemVideoBinding.class),
        bound(MediaPickerDialogBinding.class),
        // layouts inflated without a binding: the ids the code looks up, with their types
        plain("activity_whmain", R.layout.activity_whmain,
            R.id.toolbar, Toolbar.class,
            com.pavlospt.rxfile.R.id.container, FrameLayout.class),
        plain("item_file_chat", R.layout.item_file_chat,
            R.id.fileImageView, ShapeableImageView.class),
        plain("in_coming_linear", R.layout.in_coming_linear,
            R.id.declineCallBtn, ExtendedFloatingActionButton.class,
            R.id.startCallBtn, ExtendedFloatingActionButton.class,
            R.id.startMsgBtn, ExtendedFloatingActionButton.class),
        plain("out_going_linear", R.layout.out_going_linear,
            R.id.cancelCallBtn, ExtendedFloatingActionButton.class,
            R.id.menu, FloatingActionMenu.class,
            R.id.cameraSwitchBtn, FloatingActionButton.class,
            R.id.videoBtn, FloatingActionButton.class,
            R.id.micBtn, FloatingActionButton.class),
        remote("notification_call", R.layout.notification_call,
            R.id.profileImageView, ImageView.class,
            R.id.nameTv, TextView.class,
            R.id.descTv, TextView.class,
            R.id.timerTv, TextView.class));
  }

  /**
   * A binding row carries layout 0 and no id pairs; inflates() never reads them, because it
   * returns after the binding branch.
   */
  private static Object[] bound(Class<?> binding) {
    return new Object[] {binding.getSimpleName(), binding, 0, false, new Object[0]};
  }

  /**
   * idTypes alternate an Integer id and the Class its view must be, so the array needs an even
   * length; an odd one would make inflates() index past its end. The name is given explicitly
   * because there is no binding class to take it from.
   */
  private static Object[] plain(String name, int layout, Object... idTypes) {
    return new Object[] {name, null, layout, false, idTypes};
  }

  /** A layout shown through RemoteViews, which accepts only framework views marked @RemoteView. */
  private static Object[] remote(String name, int layout, Object... idTypes) {
    // Same row shape as plain() except for the flag, which sends inflates() through
    // RemoteViews.apply instead of the inflater.
    return new Object[] {name, null, layout, true, idTypes};
  }

  /**
   * Used only as the test's label and as the prefix of assertion messages.
   */
  private final String name;
  /**
   * Non-null selects the binding branch; null selects the plain or remote path, which needs layout
   * and idTypes.
   */
  private final Class<?> binding;
  private final int layout;
  /**
   * Read only when binding is null.
   */
  private final boolean remoteViews;
  private final Object[] idTypes;

  /**
   * The runner unpacks one row into these arguments, so the boxed Integer layout id becomes the
   * int here; a row whose element types do not match fails before any test runs.
   */
  public LayoutInflationTest(String name, Class<?> binding, int layout, boolean remoteViews,
      Object[] idTypes) {
    this.name = name;
    this.binding = binding;
    this.layout = layout;
    this.remoteViews = remoteViews;
    this.idTypes = idTypes;
  }

  @Test
  public void inflates() throws Throwable {
    // Inflated views resolve theme attributes from AppTheme instead of the Application's default
    // theme, so widgets that read the app's styling inflate as they do in the app.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    // Gives the inflated root a parent to build its LayoutParams from; every inflate here passes
    // false, so the root is never attached to it.
    FrameLayout parent = new FrameLayout(context);

    if (binding != null) {
      Object b;
      // Reflection wraps whatever inflate throws in InvocationTargetException; rethrowing the
      // cause makes the test report the real inflation error, such as an InflateException or the
      // NullPointerException a generated bind() throws for a missing view.
      try {
        b = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
            .invoke(null, inflater, parent, false);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      assertNotNull(name, b);
      // getFields() returns only public fields, generated view fields among them; static ones are
      // skipped, and a null instance field means the inflated layout lacked a view the binding
      // class expected.
      for (Field field : binding.getFields()) {
        if (!Modifier.isStatic(field.getModifiers())) {
          assertNotNull(name + "." + field.getName(), field.get(b));
        }
      }
      if (b instanceof ViewDataBinding) {
        ViewDataBinding dataBinding = (ViewDataBinding) b;
        // Evaluates the binding's expressions now rather than on the next frame, so an expression
        // that throws on default values fails this test.
        dataBinding.executePendingBindings();
        // getBinding on the root returns the binding stored on that view, so getting the same
        // instance back shows the binding is tied to the root it reports.
        assertSame(name, dataBinding, DataBindingUtil.getBinding(dataBinding.getRoot()));
      }
      return;
    }

    // The remote path builds the tree with RemoteViews.apply, so the layout's view classes are
    // held to RemoteViews' limits here rather than only when shown on a device; other plain
    // layouts use the themed inflater.
    View root = remoteViews
        ? new RemoteViews(context.getPackageName(), layout).apply(context, parent)
        : inflater.inflate(layout, parent, false);
    // Steps through idTypes two at a time, reading the id at i and the required class at i + 1.
    // findViewById returns null for an absent id and isInstance(null) is false, so a missing view
    // fails the same assertion as a wrong type, with "is null" in the message.
    for (int i = 0; i < idTypes.length; i += 2) {
      View view = root.findViewById((Integer) idTypes[i]);
      Class<?> type = (Class<?>) idTypes[i + 1];
      // getResourceEntryName turns the id back into its name, giving a message such as
      // "out_going_linear: micBtn should be a FloatingActionButton, is ...".
      assertTrue(name + ": " + context.getResources().getResourceEntryName((Integer) idTypes[i])
          + " should be a " + type.getSimpleName() + ", is " + view, type.isInstance(view));
    }
  }
}
