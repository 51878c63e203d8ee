/*
 * Keeps a flat list of MilestoneMaster rows and shows it in a RecyclerView with two row layouts.
 * getItemViewType decides the kind per position: a row with a positive masterMSId is a plain
 * milestone item, and anything else is a header drawn in its category colour with the message
 * shown. onCreateViewHolder inflates the binding for that type, and onBindViewHolder casts the
 * holder back by the same type, so these three methods must keep using the same two constants. The
 * whole list is swapped at once through update.
 */
package com.mimefen.development;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemMilestoneListBinding;
import com.mimefen.continua.databinding.ItemMilestoneListDevBinding;
import com.mimefen.model.MilestoneMaster;

import java.util.ArrayList;
import java.util.List;

public class ActEarlyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final String TAG = "DocListAdapter";
  private final List<MilestoneMaster> mList;

  private final int VIEW_TYPE_ONE = 1;
  private final int VIEW_TYPE_TWO = 2;

  public ActEarlyAdapter() {
    mList = new ArrayList<>();
  }

  /**
   * Copies the given rows into the adapter's own list, replacing any earlier ones, then redraws
   * every row. An empty list leaves the adapter with no rows, and a null list makes addAll throw.
   */
  public void update(List<MilestoneMaster> list) {
    if (!this.mList.isEmpty()) {
      this.mList.clear();
    }
    this.mList.addAll(list);

    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    // Any type other than VIEW_TYPE_ONE falls to the item layout, which matches getItemViewType,
    // since it only ever returns the two constants.
    if (type == this.VIEW_TYPE_ONE) {
      ItemMilestoneListDevBinding binding = ItemMilestoneListDevBinding.inflate(inflater);
      return new HolderOne(binding);
    } else {
      ItemMilestoneListBinding binding = ItemMilestoneListBinding.inflate(inflater);
      return new HolderTwo(binding);
    }

  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    final MilestoneMaster milestoneMaster = getMilestoneMaster(position);
    int type = getItemViewType(position);
    // The casts hold because RecyclerView only hands a position a holder that was created for the
    // type getItemViewType returns there.
    switch (type) {
      case VIEW_TYPE_ONE:
        ((HolderOne) holder).setMilestone(milestoneMaster).bind();
        break;
      case VIEW_TYPE_TWO:
        ((ActEarlyAdapter.HolderTwo) holder).setMilestone(milestoneMaster).bind();
        break;
    }
  }

  @Override
  public int getItemViewType(int position) {
    MilestoneMaster item = getMilestoneMaster(position);
    // For example, masterMSId 12 gives VIEW_TYPE_TWO, while the synthetic header rows built with
    // id 0 give VIEW_TYPE_ONE.
    if (item != null && item.getMasterMSId() > 0) {
      return VIEW_TYPE_TWO;
    } else
      return VIEW_TYPE_ONE;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  private MilestoneMaster getMilestoneMaster(int position) {

    return mList.get(position);
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  // Provide a reference to the views for each data item
  // Complex data items may need more than one view per item, and
  // you provide access to all the views for a data item in a view holder
  static class HolderOne extends RecyclerView.ViewHolder {

    private final ItemMilestoneListDevBinding binding;
    private MilestoneMaster master;

    HolderOne(ItemMilestoneListDevBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Returns this so the call can chain into bind, which reads master and so needs it set first.
     */
    HolderOne setMilestone(final MilestoneMaster master) {
      this.master = master;
      return this;
    }

    void bind() {
      Context context = binding.getRoot().getContext();
      int color = getMilestoneColor(context, master.getDevCategory());
      binding.getRoot().setBackgroundColor(color);
      binding.setMilestone(master);

      // Header rows in this adapter always show the layout's message text.
      binding.setShowMessage(true);
    }
  }

  // Provide a reference to the views for each data item
  // Complex data items may need more than one view per item, and
  // you provide access to all the views for a data item in a view holder
  static class HolderTwo extends RecyclerView.ViewHolder {

    private final ItemMilestoneListBinding binding;
    private MilestoneMaster master;

    HolderTwo(ItemMilestoneListBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    HolderTwo setMilestone(final MilestoneMaster master) {
      this.master = master;
      return this;
    }

    void bind() {
      binding.setMilestone(master);
    }
  }

  /**
   * Matches the category case-insensitively: "Cognitive" gives the cognitive colour, and "social",
   * null or any unknown value keeps the social colour that is set first.
   */
  private static int getMilestoneColor(Context context, String devCategory) {
    int color = context.getResources().getColor(R.color.social);
    if ("communication".equalsIgnoreCase(devCategory)) {
      color = context.getResources().getColor(R.color.communication);
    } else if ("cognitive".equalsIgnoreCase(devCategory)) {
      color = context.getResources().getColor(R.color.cognitive);
    } else if ("movement".equalsIgnoreCase(devCategory)) {
      color = context.getResources().getColor(R.color.movement);
    }
    return color;
  }

}
