/*
 * Shows a single test question and collects the chosen options. The hosting activity must
 * implement OnTestInteraction. onCreate reads the position argument, and onViewCreated asks the
 * activity for that position's Question, fills in its text and builds one view per Option in
 * radioGroup. SINGLE questions get RadioButtons and MULTIPLE questions get toggling
 * CheckedTextViews, each tagged with its Option. Submit reads the checked views' tags, stores
 * their maoIds on the question and reports it through onSubmit, or shows a validation dialog when
 * nothing is checked.
 */
package com.mimefen.assessment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.FragmentTestBinding;
import com.mimefen.model.Option;
import com.mimefen.model.Question;
import com.mimefen.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class TestFragment extends Fragment {

    private int position = 0;
    private OnTestInteraction onTestInteraction;

    private FragmentTestBinding binding;

    private Question question;

    /**
     * Implemented by the host activity, which owns the question list: getQuestion supplies the
     * question for a position, and onSubmit receives it once it is answered.
     */
    interface OnTestInteraction {
        void onSubmit(Question question, int position);

        Question getQuestion(int position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof OnTestInteraction) {
            onTestInteraction = (OnTestInteraction) getActivity();
        }

        // A host that does not implement the interface fails here, at creation, rather than on the
        // first click.
        if (onTestInteraction == null) {
            throw new IllegalArgumentException("Activity must implement OnTestInteraction");
        }

        if (getArguments() != null) {
            // Defaults to 0, the first question, when no position was passed.
            position = getArguments().getInt("position", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTestBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.submitBtn.setOnClickListener(v -> {
            List<Integer> selectedIds = new ArrayList<>();
            // Must match the view types built by setUpOption, since each child is cast to
            // RadioButton for SINGLE and to CheckedTextView for MULTIPLE. A type that matches
            // neither case leaves selectedIds empty, so the validation dialog appears.
            switch (Question.Type.getType(question.getQuesType())) {
                case SINGLE:
                    for (int i = 0; i < binding.radioGroup.getChildCount(); i++) {
                        RadioButton radioButton = (RadioButton) binding.radioGroup.getChildAt(i);
                        if (radioButton.isChecked()) {
                            // The stored id comes from the Option tagged on the view, not from the
                            // view's own id.
                            selectedIds.add(((Option) radioButton.getTag()).getMaoId());
                        }
                    }
                    break;
                case MULTIPLE:
                    for (int i = 0; i < binding.radioGroup.getChildCount(); i++) {
                        CheckedTextView checkedTextView = (CheckedTextView) binding.radioGroup.getChildAt(i);
                        if (checkedTextView.isChecked()) {
                            selectedIds.add(((Option) checkedTextView.getTag()).getMaoId());
                        }
                    }
                    break;
            }

            if (selectedIds.isEmpty()) {
                DialogUtils.singleBtnDialog(getActivity(), getContext().getResources().getString(R.string.field_validation_option));
            } else {
                // Selections are written onto the Question instance the activity returned from its
                // list, so the activity's questions carry them when they are later submitted.
                question.setSelectedOId(selectedIds);

                if (onTestInteraction != null) {
                    onTestInteraction.onSubmit(question, position);
                }
            }
        });

        if (onTestInteraction != null) {
            // The question is assigned only here, after the click listener is set; clicks can
            // arrive only once the view exists, by which time the field is filled.
            question = onTestInteraction.getQuestion(position);

            binding.questionTv.setText(question.getMaQuestion());
            setUpOption();
        }
    }

    private void setUpOption() {
        List<Option> options = question.getOptions();
        switch (Question.Type.getType(question.getQuesType())) {
            case SINGLE:
                for (int i = 0; i < options.size(); i++) {
                    Option option = options.get(i);
                    RadioButton radioButton = new RadioButton(getContext());
                    radioButton.setText(option.getOptionText());
                    radioButton.setTag(option);
                    binding.radioGroup.addView(radioButton);
                }
                break;
            case MULTIPLE:
                for (int i = 0; i < options.size(); i++) {
                    Option option = options.get(i);
                    CheckedTextView checkedTextView = new CheckedTextView(getContext());
                    checkedTextView.setText(option.getOptionText());
                    checkedTextView.setTag(option);
                    // A CheckedTextView does not change its checked state on a click by itself, so
                    // each one gets a listener that toggles it.
                    checkedTextView.setOnClickListener(v -> checkedTextView.toggle());
                    binding.radioGroup.addView(checkedTextView);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
