/*
 * Shows one vaccination event of a member and lets the user pick vaccines in it to add, reschedule
 * or mark complete. The event is read from Realm in the background and drawn on the main thread,
 * and its vaccine list goes to the presenter, which fills getContainer and reports each checkbox
 * through onVaccineCheck into checkedList. The add, date and complete buttons each end in a
 * network task whose success runs loadData, which marks the screen changed, clears the selection
 * and rereads the event. When anything changed, leaving through back or up returns RESULT_OK to
 * the caller.
 */
package com.mimefen.vaccination;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityCompleteVacBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Utils;
import com.mimefen.vaccination.presenter.VacPresenter;
import com.mimefen.vaccination.presenter.VacPresenterImpl;
import com.mimefen.vaccination.presenter.VacView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CompleteVacActivity extends BaseActivity implements VacView,
        AddVaccineDialog.OnDialogAction, View.OnClickListener {

    private final String TAG = "CompleteVacActivity";

    private ActivityCompleteVacBinding binding;

    private VacPresenter presenter;

    /**
     * Opened in onCreate and closed in onDestroy; loadData checks isClosed before using it.
     */
    private Realm mRealm;

    /**
     * Vaccines in the order they were checked. The first one's reminder due date seeds the
     * completion picker, and this order sets the order of vac_ids.
     */
    private final List<VacModel> checkedList = new ArrayList<>();

    /**
     * Ids read in onCreate. eventId, memId and userId go into every request bundle, and memId with
     * eventId selects the event in loadVacEvent.
     */
    private int memId, userId, eventId, pos, veId;

    private EventModel eventModel;

    /**
     * Set by loadData after any successful task and kept across recreation; it decides whether
     * leaving returns RESULT_OK.
     */
    private boolean hasChanged;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteVacBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.setBannerView(findViewById(R.id.connectionInclude));

        // A first launch reads the intent extras, with 0 when absent; recreation reads the saved
        // state, which also restores hasChanged.
        if (savedInstanceState == null) {
            eventId = getIntent().getIntExtra("event_id", 0);
            memId = getIntent().getIntExtra("mem_id", 0);
            userId = getIntent().getIntExtra("user_id", 0);
            veId = getIntent().getIntExtra("ve_id", 0);
            pos = getIntent().getIntExtra("pos", 0);
        } else {
            eventId = savedInstanceState.getInt("event_id");
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            veId = savedInstanceState.getInt("ve_id");
            pos = savedInstanceState.getInt("pos");
            hasChanged = savedInstanceState.getBoolean("has_changed");
        }

        mRealm = Realm.getDefaultInstance();
        presenter = new VacPresenterImpl(this, getApplicationContext());

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loaded here, after onCreate has opened the Realm and made the presenter that
        // loadVacEvent needs.
        loadVacEvent(eventId);

        binding.addBtn.setOnClickListener(this);
        binding.dateBtn.setOnClickListener(this);
        binding.completeBtn.setOnClickListener(this);
        // Stays disabled until onVaccineCheck adds a first vaccine.
        binding.completeBtn.setEnabled(false);

    }

    /**
     * Only the date fields are set, so the calendar keeps the current time of day; the formatted
     * date goes to the reminder confirmation.
     */
    private final DatePickerDialog.OnDateSetListener onReminderDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        showConfirmDateDialog(DateFormater.formatDate(calendar));
    };

    /**
     * Same as the reminder listener but leads to the completion confirmation.
     */
    private final DatePickerDialog.OnDateSetListener onCompleteDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        showConfirmCompleteDialog(DateFormater.formatDate(calendar));
    };

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves like back: with changes it returns RESULT_OK, otherwise it finishes
                // without setting a result here.
                if (hasChanged) {
                    pushResult();
                } else {
                    supportFinishAfterTransition();
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public LinearLayout getContainer() {
        return binding.vacLinear;
    }

    @Override
    public void onVaccineCheck(boolean isSelected, VacModel uncheckVac) {
        Log.i("CompleteVacActivity","Selected Vaccine name: "+uncheckVac.getVacNameShort());
        if (isSelected) {
            checkedList.add(uncheckVac);
        } else {
            checkedList.remove(uncheckVac);
        }
        binding.completeBtn.setEnabled(!checkedList.isEmpty());
    }

    @Override
    protected void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // These are the keys onCreate reads back when savedInstanceState is not null; checkedList
        // is not saved.
        outState.putInt("event_id", eventId);
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("ve_id", veId);
        outState.putInt("pos", pos);
        outState.putBoolean("has_changed", hasChanged);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        if (hasChanged) {
            pushResult();
        } else {
            super.onBackPressed();
        }
    }

    private void pushResult() {
        // The intent carries no extras, so only the result code marks that something changed.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addBtn:
                AddVaccineDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager());
                break;
            case R.id.completeBtn:
                if (checkedList.isEmpty()) {
                    DialogUtils.singleBtnDialog(this, "Select Vaccine to mark complete");
                    return;
                }
                // The picker opens on the reminder due date of the first vaccine checked.
                Calendar c = DateFormater.parseServerDate(checkedList.get(0).getReminderDueDate());
                DatePickerDialog mDatePicker = new DatePickerDialog(this, onCompleteDateSetListener,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                mDatePicker.setTitle("Date the vaccinations were given");
                mDatePicker.show();
                break;
            case R.id.dateBtn:
                // The date button stays enabled with nothing checked, so this guard is what stops
                // a request with empty vac_ids.
                if (checkedList.isEmpty()) {
                    DialogUtils.singleBtnDialog(this, "Select Vaccine to change date");
                    return;
                }
                // The new reminder picker opens on today.
                DatePickerDialog pickerDialog = new DatePickerDialog(this, onReminderDateSetListener,
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                pickerDialog.show();
                break;
        }
    }

    /**
     * Runs only on OK. It builds the request from the ids, the chosen date and the checked
     * vaccines' vpIds joined by commas; for example, vpIds 12 and 7 give "12,7". When offline, a
     * notice shows, nothing is sent and the selection stays as it was. On success loadData rereads
     * the event; on error onError gets the code.
     */
    private void showConfirmDateDialog(final String date) {
        new AlertDialog.Builder(this)
                .setTitle("New Date")
                .setMessage("New Reminder date: " + date)
                .setPositiveButton("OK", (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("event_id", eventId);
                    bundle.putInt("mem_id", memId);
                    bundle.putInt("user_id", userId);
                    bundle.putString("reminder_date", date);
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < checkedList.size(); i++) {
                        VacModel vac = checkedList.get(i);
                        if (i != 0) {
                            builder.append(",");
                        }
                        builder.append(vac.getVpId());
                    }
                    bundle.putString("vac_ids", builder.toString());
                    dialog.dismiss();
                    if (!Network.isNetworkAvailable(this)) {
                        Network.noInternetDialog(this);
                        return;
                    }
                    new NewDateTask(this, bundle)
                            .withCompleteHandler(new ResultCallback() {
                                @Override
                                public void onCompletion(int error) {
                                    if (ErrorCode.hasError(error)) {
                                        CompleteVacActivity.this.onError(error);
                                        return;
                                    }
                                    CompleteVacActivity.this.loadData();
                                }
                            })
                            .execute();
                })
                .show();
    }

    /**
     * Same flow as showConfirmDateDialog, but it sends completion_date with VacCompleteTask.
     */
    private void showConfirmCompleteDialog(final String date) {
        new AlertDialog.Builder(this)
                .setTitle("Vaccination")
                .setMessage("Vaccination Completed On: " + date)
                .setPositiveButton("OK", (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("event_id", eventId);
                    bundle.putInt("mem_id", memId);
                    bundle.putInt("user_id", userId);
                    bundle.putString("completion_date", date);
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < checkedList.size(); i++) {
                        VacModel vac = checkedList.get(i);
                        if (i != 0) {
                            builder.append(",");
                        }
                        builder.append(vac.getVpId());
                    }
                    bundle.putString("vac_ids", builder.toString());
                    if (!Network.isNetworkAvailable(this)) {
                        Network.noInternetDialog(this);
                        return;
                    }
                    new VacCompleteTask(this, bundle)
                            .withCompleteHandler(new ResultCallback() {
                                @Override
                                public void onCompletion(int error) {
                                    if (ErrorCode.hasError(error)) {
                                        CompleteVacActivity.this.onError(error);
                                        return;
                                    }
                                    CompleteVacActivity.this.loadData();
                                }
                            })
                            .execute();
                })
                .show();
    }

    /**
     * executeTransactionAsync runs the query on a background thread with its own Realm. The event
     * is therefore copied out with copyFromRealm before that Realm goes away, and view updates are
     * posted to the main looper. With no event for memId and the given id, nothing on screen
     * changes. The date change card is hidden once the event is completed.
     */
    private void loadVacEvent(final int vaccEventId) {
        mRealm.executeTransactionAsync(realm -> {
            EventModel event = realm.where(EventModel.class)
                    .equalTo("memId", memId).and()
                    .equalTo("vacEventId", vaccEventId).findFirst();
            if (event != null) {
                eventModel = realm.copyFromRealm(event);

                new Handler(Looper.getMainLooper()).post(() -> {
                    binding.eventCardView.setBackgroundColor(Utils.getBackgroundColor(this, eventModel.getVacEventId()));
                    binding.eventIdTv.setText(String.valueOf(eventModel.getVacEventId()));
                    binding.eventDateTv.setText(DateFormater.dateForLocal(eventModel.getOriginalDueDate()));
                    binding.assumptionDueTv.setText(eventModel.getRecommendedAge());
                    presenter.onUpdateData(eventModel.getVacDetailsList());

                    binding.dateChangeCardView.setVisibility(eventModel.isCompleted()
                            ? View.GONE : View.VISIBLE);
                });
            }
        });
    }

    @Override
    public void onAddAction(Bundle bundle) {
        bundle.putInt("user_id", userId);
        bundle.putInt("mem_id", memId);
        bundle.putInt("event_id", eventId);
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new AddVacTask(this, bundle)
                .withCompleteHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int error) {
                        if (ErrorCode.hasError(error)) {
                            CompleteVacActivity.this.onError(error);
                            return;
                        }
                        CompleteVacActivity.this.loadData();
                    }
                })
                .execute();
    }

    @Override
    public void onCancelAction() {

    }

    /**
     * Called after each successful task. It marks the screen changed, empties checkedList and
     * disables the button, since the reread event hands a fresh list to the presenter.
     */
    final void loadData() {
        // A task may finish after onDestroy has closed the Realm.
        if (mRealm.isClosed())
            return;
        hasChanged = true;
        checkedList.clear();
        binding.completeBtn.setEnabled(false);
        loadVacEvent(eventId);
    }
}
