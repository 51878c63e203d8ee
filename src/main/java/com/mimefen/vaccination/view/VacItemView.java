/*
 * Renders one vaccine as a checkable row. setVacModel writes the dose, short name and completion
 * state, plus the actual date for completed vaccines, and the checkbox listener reports the user's
 * changes to a VacView callback. Completed vaccines get a disabled, checked box, and their check
 * events are not forwarded.
 */
package com.mimefen.vaccination.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mimefen.continua.databinding.ItemVac2Binding;
import com.mimefen.utils.DateFormater;
import com.mimefen.vaccination.VacModel;
import com.mimefen.vaccination.presenter.VacView;

public class VacItemView extends LinearLayout {
    final String TAG = "VacItemView";
    private int position;
    private int state;
    private int mode;
    public static final int STATE_LAST = 1;
    public static final int STATE_SECOND_LAST = 2;
    public static final int STATE_OTHER = 3;
    public static final int MODE_EDITING = 5;
    public static final int MODE_SAVED = 6;
    private VacModel vacModel;
    private VacView callback;
    private ItemVac2Binding binding;

    //This constructor is used when we are inflating this layout via java.
    public VacItemView(Context context, int position) {
        super(context);
        this.position = position;
        setupLayout();
    }

    //This constructor is used when we are inflating this layout via xml.
    public VacItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    //This constructor is used when we are inflating this layout via xml.
    public VacItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    private void setupLayout() {
        binding = ItemVac2Binding.inflate((LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        // Forwards a change only when a model is bound, the vaccine is not yet completed and a
        // callback exists; b is the new checked state.
        binding.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if(vacModel!=null) {
                if(!vacModel.isCompleted()) {
                    if (callback != null) {
                        callback.onVaccineCheck(b, vacModel);
                    }
                }
            }
        });
        state = STATE_LAST;
        mode = MODE_EDITING;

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

    public void setVacModel(VacModel vacModel) {
        this.vacModel = vacModel;
        binding.dosageTv.setText(vacModel.getDosage());
        binding.vacNameShortTv.setText(vacModel.getVacNameShort());
        // A completed vaccine is shown ticked and the user cannot untick it, so the box is
        // disabled as well as checked.
        binding.checkBox.setEnabled(!vacModel.isCompleted());
        // vacModel is assigned before this call, so the listener sees the new model; for an
        // incomplete vaccine, unchecking a box left checked by an earlier bind fires
        // onVaccineCheck(false, model).
        binding.checkBox.setChecked(vacModel.isCompleted());
        // Only completed vaccines write a date; for the others newDateTv keeps whatever text it
        // already held.
        if(vacModel.isCompleted()){
            binding.newDateTv.setText(DateFormater.dateForLocal(vacModel.getActualDueDate()));
        }
    }

    public VacModel getVacModel(){
        return vacModel;
    }

    public void setCallback(VacView callback) {
        this.callback = callback;
    }
}
