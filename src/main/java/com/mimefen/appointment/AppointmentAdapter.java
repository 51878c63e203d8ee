/*
 * Renders a flat list of (consult, (member, doctor name)) entries, in which an entry whose inner
 * pair is null becomes a date header and every other entry becomes a consult card. update()
 * replaces the whole list and redraws every row. Each card works out a DisplayStatus from the
 * consult's status, appointment status and visit type through StatusUtils. It takes its colours
 * from that status and sends taps to the listener according to the visit type.
 */
package com.mimefen.appointment;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemConsultListBinding;
import com.mimefen.continua.databinding.ItemSectionDateBinding;
import com.mimefen.model.Consult;
import com.mimefen.model.Member;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.TimeFormater;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The appointments and consults, grouped by reporting date: an entry without member and doctor is
 * the date's header row. A touch on a clinic visit reports onAppointmentTouch, on an online
 * consult onConsultTouch.
 */
public class AppointmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * An entry's second is null for a header row. For a card it is non-null, though the member
     * inside it may be null.
     */
    private final List<Pair<Consult, Pair<Member, String>>> appointments = new ArrayList<>();
    private final OnAppointmentTouch onAppointmentTouch;

    public interface OnAppointmentTouch {
        void onAppointmentTouch(Consult consult);

        void onConsultTouch(Consult consult);
    }

    public AppointmentAdapter(OnAppointmentTouch onAppointmentTouch) {
        this.onAppointmentTouch = onAppointmentTouch;
    }

    /**
     * The caller's list is copied, not held, so later changes to it are not seen until the next
     * update(); notifyDataSetChanged redraws every row.
     */
    public void update(List<Pair<Consult, Pair<Member, String>>> data) {
        appointments.clear();
        appointments.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return appointments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [(c1, null), (c2, (m, "Dr X"))] gives types 0 and 1: a header for c1's
        // date, then a card.
        return appointments.get(position).second == null ? TYPE_SECTION : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SECTION)
            return new SectionHolder(ItemSectionDateBinding.inflate(inflater, parent, false));
        return new ItemHolder(ItemConsultListBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Pair<Consult, Pair<Member, String>> entry = appointments.get(position);
        // Holders are created by view type, so this instanceof split matches getItemViewType for
        // the same position.
        if (holder instanceof SectionHolder) {
            ItemSectionDateBinding binding = ((SectionHolder) holder).binding;
            binding.setConsult(entry.first);
            binding.setVisible(true);
            // Binds at once instead of on the next frame, so the header is filled before the row
            // is measured.
            binding.executePendingBindings();
        } else {
            ((ItemHolder) holder).bind(entry.first, entry.second.first, entry.second.second, onAppointmentTouch);
        }
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        private final ItemSectionDateBinding binding;

        SectionHolder(ItemSectionDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        private final ItemConsultListBinding binding;

        ItemHolder(ItemConsultListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Consult consult, Member member, String doctorName, OnAppointmentTouch listener) {
            if (member != null)
                binding.patientNameTv.setText(member.getFirstName() + " " + member.getLastName());
            binding.drNameTv.setText(doctorName);
            binding.dateTv.setText(TimeFormater.getLocalScheduleDateTime(consult.getReportingTime()));
            binding.descTv.setText(ParseUtils.parseStringWithNA(consult.getDescription()));
            binding.typeImageView.setImageResource(consult.isRemoteSession() ?
                    R.drawable.ic_video_consult : R.drawable.ic_local_hospital);

            // Raw status codes are mapped to enums here, and the visit type decides which
            // StatusUtils mapping turns them into a DisplayStatus.
            Consult.Status status = Consult.Status.getStatus(consult.getStatus());
            Consult.AppointmentStatus apptStatus = Consult.AppointmentStatus.getStatus(consult.getApptStatus());
            boolean online = Consult.VisitType.getType(consult.getVisitType()) == Consult.VisitType.ONLINE;
            DisplayStatus displayStatus = online ? StatusUtils.onLineDisplayStatus(status, apptStatus)
                    : StatusUtils.inPersonDisplayStatus(status, apptStatus);
            // getResourceFor returns the text colour in data[0] and the background resource in
            // data[1], as the lines below use them.
            int[] data = StatusUtils.getResourceFor(binding.getRoot().getContext(), displayStatus);
            binding.statusTv.setBackgroundResource(data[1]);
            // The lower-case status word is capitalised for display, e.g. "in progress" becomes
            // "In progress".
            binding.statusTv.setText(StringUtils.capitalize(displayStatus.toString()));
            binding.statusTv.setTextColor(data[0]);
            binding.dateTv.setTextColor(data[0]);
            binding.leftView.setBackgroundColor(data[0]);

            // online is captured when the card is bound, so a tap goes to onConsultTouch for an
            // online consult and to onAppointmentTouch for any other visit type.
            binding.dataCardView.setOnClickListener(view -> {
                if (online)
                    listener.onConsultTouch(consult);
                else
                    listener.onAppointmentTouch(consult);
            });
        }
    }
}
