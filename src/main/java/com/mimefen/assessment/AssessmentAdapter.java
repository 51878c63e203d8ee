/*
 * Backs a RecyclerView list of assessments. updateAssessments swaps the whole backing list and
 * redraws it, and each row is inflated from ItemAssessmentBinding. Holder.bind fills a row's name
 * and description and forwards row clicks to the OnAssessmentTouch callback given at construction.
 */
package com.mimefen.assessment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.databinding.ItemAssessmentBinding;
import com.mimefen.model.Assessment;

import java.util.ArrayList;
import java.util.List;

public class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.Holder> {
  private final List<Assessment> assessments = new ArrayList<>();
  private final OnAssessmentTouch onAssessmentTouch;

  AssessmentAdapter(OnAssessmentTouch onAssessmentTouch) {
    this.onAssessmentTouch = onAssessmentTouch;
  }

  /**
   * Replaces the contents rather than the list object, so the adapter keeps owning its own list;
   * passing null would throw from addAll. notifyDataSetChanged redraws every row, since no
   * per-item difference is worked out.
   */
  void updateAssessments(List<Assessment> assessmentList) {
    if(!assessments.isEmpty()) {
      assessments.clear();
    }

    assessments.addAll(assessmentList);
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final ItemAssessmentBinding binding = ItemAssessmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new Holder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull Holder holder, int position) {
    final Assessment assessment = getAssessmentItem(position);
    holder.bind(assessment, onAssessmentTouch);
  }

  private Assessment getAssessmentItem(int position) {
    return assessments.get(position);
  }

  @Override
  public int getItemCount() {
    return assessments.size();
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so an id follows the row slot rather than the assessment
    // shown in it.
    return position;
  }

  protected interface OnAssessmentTouch {
    void onAssessmentTouch(Assessment assessment);
  }

  static class Holder extends RecyclerView.ViewHolder {

    Assessment assessment;
    final ItemAssessmentBinding binding;

    Holder(ItemAssessmentBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bind(final Assessment assessment, final OnAssessmentTouch onAssessmentTouch) {
      binding.nameTv.setText(assessment.getName());
      binding.descTv.setText(assessment.getDescription());

      // The listener captures the assessment passed to this bind call, so a recycled holder
      // reports the item it was last bound to. A null callback makes clicks do nothing.
      binding.getRoot().setOnClickListener(v -> {
        if(onAssessmentTouch != null) {
          onAssessmentTouch.onAssessmentTouch(assessment);
        }
      });
    }
  }
}
