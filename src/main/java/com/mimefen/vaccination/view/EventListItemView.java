/*
 * Renders one vaccination event as a card and hosts a presenter that fills the card's nested
 * vaccine list. Each constructor runs setupLayout, which inflates the binding, wires the card
 * click and builds a VacListPresenterImpl around this view. setEventModel then binds the event's
 * fields and hands its vaccine details to that presenter. Taps go outward through the
 * EventListView callback: a card tap reports this row's position and event, and vaccine taps that
 * arrive through VacListView are passed on unchanged.
 */
package com.mimefen.vaccination.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mimefen.continua.databinding.ItemVacEventBinding;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.Utils;
import com.mimefen.vaccination.EventModel;
import com.mimefen.vaccination.VacModel;
import com.mimefen.vaccination.presenter.EventListView;
import com.mimefen.vaccination.presenter.VacListPresenter;
import com.mimefen.vaccination.presenter.VacListPresenterImpl;
import com.mimefen.vaccination.presenter.VacListView;

public class EventListItemView extends LinearLayout implements VacListView {
    final String TAG = "VacListItemView";
    /**
     * Index reported with card taps; only the Java constructor sets it (the XML constructors leave
     * it 0), and incrementPosition and decrementPosition shift it by one.
     */
    private int position;
    private int state;
    private int mode;
    public static final int STATE_LAST = 1;
    public static final int STATE_SECOND_LAST = 2;
    public static final int STATE_OTHER = 3;
    public static final int MODE_EDITING = 5;
    public static final int MODE_SAVED = 6;
    private EventModel eventModel;
    private EventListView callback;
    private ItemVacEventBinding binding;
    private VacListPresenter vacListPresenter;

    //This constructor is used when we are inflating this layout via java.
    public EventListItemView(Context context, int position) {
        super(context);
        this.position = position;
        setupLayout();
    }

    //This constructor is used when we are inflating this layout via xml.
    public EventListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    //This constructor is used when we are inflating this layout via xml.
    public EventListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    private void setupLayout() {
        binding = ItemVacEventBinding.inflate((LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        // The listener reads position and eventModel at tap time, not when it is wired, so later
        // shifts and setEventModel calls are reflected; with no callback set the tap is only
        // logged.
        binding.eventCardView.setOnClickListener(view -> {
            Log.i(TAG, "editText Click Listener.");
            if(callback != null) {
                callback.onEventTouch(position, eventModel);
            }
        });
        state = STATE_LAST;
        mode = MODE_EDITING;
        // Built after inflation, so binding.vacLinear already exists when this view is handed to
        // the presenter as its VacListView.
        vacListPresenter = new VacListPresenterImpl(this, getContext());
    }


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void decrementPosition() {
        position--;
    }

    public void incrementPosition() {
        position++;
    }

    /**
     * Expects a non-null model: the background colour is derived from the event id, the due date
     * is formatted by DateFormater.dateForLocal, and the vaccine details list goes to the
     * presenter so the nested rows match this event.
     */
    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
        binding.eventCardView.setBackgroundColor(Utils.getBackgroundColor(getContext(), eventModel.getVacEventId()));
        binding.eventIdTv.setText(String.valueOf(eventModel.getVacEventId()));
        binding.eventDateTv.setText(DateFormater.dateForLocal(eventModel.getOriginalDueDate()));
        binding.assumptionDueTv.setText(eventModel.getRecommendedAge());
        if(vacListPresenter != null){
            vacListPresenter.onUpdateData(eventModel.getVacDetailsList());
        }
    }

    public EventModel getEventModel() {
        return eventModel;
    }

    public void setCallback(EventListView callback) {
        this.callback = callback;
    }

    /**
     * Supplies the inflated vacLinear layout as the container that VacListView asks for.
     */
    @Override
    public LinearLayout getContainer() {
        return binding.vacLinear;
    }

    /**
     * Passes a vaccine tap on to the owner; it is dropped when no callback is set.
     */
    @Override
    public void onVaccineTouch(VacModel vaccine) {
        if(callback!=null){
            callback.onVaccineTouch(vaccine);
        }
    }
}
