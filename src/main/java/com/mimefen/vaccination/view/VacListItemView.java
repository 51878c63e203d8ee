/*
 * Renders one vaccine as a tappable summary row. setVacModel writes the dose and short name and
 * decides whether a status icon shows, and a tap on the top layout reports the bound vaccine to a
 * VacListView callback. For completed vaccines the icon stays visible with its laid-out image. For
 * incomplete vaccines whose reminder date is not in the future, it switches to a red help image.
 */
package com.mimefen.vaccination.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemVacBinding;
import com.mimefen.utils.DateFormater;
import com.mimefen.vaccination.VacModel;
import com.mimefen.vaccination.presenter.VacListView;

import java.util.Calendar;

public class VacListItemView extends LinearLayout {
    final String TAG = "VacListItemView";
    private int position;
    private int state;
    private int mode;
    public static final int STATE_LAST = 1;
    public static final int STATE_SECOND_LAST = 2;
    public static final int STATE_OTHER = 3;
    public static final int MODE_EDITING = 5;
    public static final int MODE_SAVED = 6;
    private VacModel vacModel;
    private VacListView callback;
    private ItemVacBinding binding;

    //This constructor is used when we are inflating this layout via java.
    public VacListItemView(Context context, int position) {
        super(context);
        this.position = position;
        setupLayout();
    }

    //This constructor is used when we are inflating this layout via xml.
    public VacListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    //This constructor is used when we are inflating this layout via xml.
    public VacListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    private void setupLayout() {
        binding = ItemVacBinding.inflate((LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

        // Sends the model that is current at tap time, which is null if setVacModel has not run
        // yet; nothing happens without a callback.
        binding.topRelative.setOnClickListener(view -> {
            Log.i(TAG, "editText Click Listener.");
            if (callback != null) {
                callback.onVaccineTouch(vacModel);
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

    public void setVacModel(VacModel vacModel){
        this.vacModel = vacModel;

        binding.dosageTv.setText(vacModel.getDosage());
        binding.vacNameShortTv.setText(vacModel.getVacNameShort());
        // Completed vaccines just make the icon visible, keeping the image it already has.
        if(vacModel.isCompleted()) {
            binding.completeImageView.setVisibility(VISIBLE);
        }
        else {
            // Only incomplete vaccines parse the reminder date; when DateFormater.isFutureDate
            // says it is not ahead, the row is flagged with ic_help_red. While the date is still
            // ahead, the icon's visibility is left as it was.
            Calendar dueDate = DateFormater.parseServerDate(vacModel.getReminderDueDate());
            if(!DateFormater.isFutureDate(dueDate)){
                binding.completeImageView.setVisibility(VISIBLE);
                binding.completeImageView.setImageResource(R.drawable.ic_help_red);
            }
        }
    }

    public VacModel getVacModel() {
        return this.vacModel;
    }

    public void setCallback(VacListView callback) {
        this.callback = callback;
    }
}
