/*
 * Shows a dashboard list of consults, each paired with its member, and picks one of two row
 * layouts per item from the consult's visit type. update replaces the rows and the doctor-name map
 * together and redraws everything, while consultStatusChanged changes the matching Consult in
 * place and redraws only that row. onBindViewHolder gives a holder the shared listener and the
 * consult before calling its bind method, because binding reads the consult field and the click
 * handler reads the listener. Both holders work out status text and colours from the consult's
 * status and appointment status through StatusUtils, and report touches through the listener.
 */
package com.mimefen.dashboard;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.appointment.DisplayStatus;
import com.mimefen.appointment.StatusUtils;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemAppointmentDashboardBinding;
import com.mimefen.continua.databinding.ItemConsultDashboardBinding;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Member;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.TimeFormater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Dashboard consult list adapter. Based on the visit type, different views are supported
 * for in person and on line consult.
 */
public class DashboardConsultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by every holder. The holders check it for null before calling it, so a null listener
     * just makes touches do nothing.
     */
    private final OnConsultListener onConsultListener;
    /**
     * Rows in display order: adapter position n is element n. In each Pair, first is the consult
     * and second is the member it belongs to.
     */
    private final List<Pair<Consult, Member>> appointmentList = new ArrayList<>();
    /**
     * Maps a consult's HCP id to the doctor name shown in ConsultHolder rows. An id with no entry
     * gives null, and that null is passed straight to the text view.
     */
    private final Map<Integer, String> docDetails = new HashMap<>();

    DashboardConsultAdapter(OnConsultListener consultListener) {
        this.onConsultListener = consultListener;
    }

    /**
     * Both collections are emptied and refilled, not merged. The rows live in this adapter's own
     * list, but the Consult objects are shared with the caller, so consultStatusChanged also
     * changes the caller's objects.
     */
    void update(List<Pair<Consult, Member>> consultList, Map<Integer, String> docDetails) {
        if (!appointmentList.isEmpty()) appointmentList.clear();
        if (!this.docDetails.isEmpty()) this.docDetails.clear();
        appointmentList.addAll(consultList);
        this.docDetails.putAll(docDetails);
        // A full refresh is used because the row count and the view types may both have changed.
        notifyDataSetChanged();
    }

    void clear() {
        appointmentList.clear();
        this.docDetails.clear();
        notifyDataSetChanged();
    }

    // update the status of the consult with the given id and refresh its item.
    void consultStatusChanged(int consultIdInitiate, ConsultChat.Action action) {
        if (appointmentList.isEmpty()) return;
        // index is increased only on a miss, so on a match it equals the adapter position. For
        // example, a match on the third pair gives notifyItemChanged(2).
        int index = 0;
        for (Pair<Consult, Member> pair : appointmentList) {
            // Only the first consult with this id is touched, because of the break. An action
            // other than START_CONSULT or END_CONSULTS changes nothing, but that row is still
            // redrawn.
            if (pair.first.getConstId() == consultIdInitiate) {
                if (ConsultChat.Action.START_CONSULT == action) {
                    pair.first.setStatus(Consult.Status.IN_PROGRESS.toString());
                    // Starting a consult also stamps the start time from the device clock,
                    // converted by DateFormater.
                    pair.first.setStartTime(DateFormater.utcStartDateTime(System.currentTimeMillis()));
                } else if (ConsultChat.Action.END_CONSULTS == action) {
                    pair.first.setStatus(Consult.Status.COMPLETED.toString());
                }
                notifyItemChanged(index);
                break;
            } else index++;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 means IN_PERSON, as returned by getItemViewType.
        if (viewType == 0) {
            ItemAppointmentDashboardBinding apptBinding = ItemAppointmentDashboardBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AppointmentHolder(apptBinding);
        }

        ItemConsultDashboardBinding binding = ItemConsultDashboardBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConsultHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Pair<Consult, Member> pair = appointmentList.get(position);
        Consult consult = pair.first;
        Member member = pair.second;
        // The type is worked out again here, so each cast matches the holder that
        // onCreateViewHolder built for the same type.
        if (getItemViewType(position) == 0) {
            ((AppointmentHolder)holder)
                    .setOnConsultListener(onConsultListener)
                    .setAppointment(consult)
                    .bindWithMember(member);
        } else {
            // May be null when docDetails has no entry for this HCP id.
            String drName = docDetails.get(consult.getHcpId());
            ((ConsultHolder)holder)
                    .setOnConsultListener(onConsultListener)
                    .setConsult(consult)
                    .bindWithMember(member, drName);
        }
    }

    @Override
    public int getItemCount() {
        return appointmentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison ignores case, and every visit type other than IN_PERSON gives type 1.
        // getVisitType must not be null here.
        return appointmentList.get(position).first.getVisitType()
                .equalsIgnoreCase(Consult.VisitType.IN_PERSON.toString()) ? 0 : 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a consult when rows move.
        return position;
    }

    /**
     * onConsultTouch is fired by ConsultHolder rows and onAppointmentTouch by AppointmentHolder
     * rows.
     */
    protected interface OnConsultListener {
        void onConsultTouch(Consult consult);

        void onAppointmentTouch(Consult consult);
    }

    /**
     * Row used for every visit type that is not IN_PERSON. Unlike AppointmentHolder, it also shows
     * the doctor's name.
     */
    static class ConsultHolder extends RecyclerView.ViewHolder {

        private final ItemConsultDashboardBinding binding;
        private Consult consult;
        private OnConsultListener onConsultListener;

        ConsultHolder(ItemConsultDashboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ConsultHolder setOnConsultListener(OnConsultListener onConsultListener) {
            this.onConsultListener = onConsultListener;
            return this;
        }

        /**
         * Must be called before bindWithMember, which reads this field. The setters return this so
         * the calls can be chained.
         */
        ConsultHolder setConsult(Consult consult) {
            this.consult = consult;
            return this;
        }

        protected void bindWithMember(Member member, String doctorName) {
            // Java string concatenation turns a null first or last name into the text "null".
            String name = member.getFirstName() + " " + member.getLastName();
            binding.patientNameTv.setText(name);
            binding.drNameTv.setText(doctorName);
            binding.dateTv.setText(TimeFormater.getLocalScheduleDateTime(consult.getReportingTime()));

            String desc = consult.getDescription();
            binding.descTv.setText(ParseUtils.parseStringWithNA(desc));
            binding.typeImageView.setImageResource(consult.isRemoteSession() ?
                    R.drawable.ic_video_consult : R.drawable.ic_local_hospital);

            // set status for this appointment
            Consult.Status status = Consult.Status.getStatus(consult.getStatus());
            Consult.AppointmentStatus apptStatus = Consult.AppointmentStatus
                    .getStatus(consult.getApptStatus());

            // Status styling is set only for ONLINE and IN_PERSON. For any other type, the status
            // views keep whatever a row bound earlier to this recycled holder left in them.
            switch (Consult.VisitType.getType(consult.getVisitType())) {
                case ONLINE:
                    DisplayStatus onlineStatus = StatusUtils.onLineDisplayStatus(status, apptStatus);
                    // Index 0 of the returned array is used as a colour for the text, the date and
                    // the left bar. Index 1 is used as the status background resource.
                    int[] onLineData = StatusUtils.getResourceFor(binding.getRoot().getContext(), onlineStatus);
                    binding.statusTv.setBackgroundResource(onLineData[1]);
                    // StringUtils.capitalize upper-cases only the first character and leaves the
                    // rest of the enum name as it is.
                    binding.statusTv.setText(StringUtils.capitalize(onlineStatus.toString()));
                    binding.statusTv.setTextColor(onLineData[0]);
                    binding.dateTv.setTextColor(onLineData[0]);
                    binding.leftView.setBackgroundColor(onLineData[0]);
                    break;
                case IN_PERSON:
                    DisplayStatus inPersonStatus = StatusUtils.inPersonDisplayStatus(status, apptStatus);
                    int[] inPersonData = StatusUtils.getResourceFor(binding.getRoot().getContext(), inPersonStatus);
                    binding.statusTv.setBackgroundResource(inPersonData[1]);
                    binding.statusTv.setText(StringUtils.capitalize(inPersonStatus.toString()));
                    binding.statusTv.setTextColor(inPersonData[0]);
                    binding.dateTv.setTextColor(inPersonData[0]);
                    binding.leftView.setBackgroundColor(inPersonData[0]);
                    break;
                default:
                    break;
            }

            // A new click listener is set on every bind. It reads the listener and consult fields
            // when the click happens, so it reports the consult currently bound.
            binding.getRoot().setOnClickListener(view -> {
                if (onConsultListener != null) {
                    onConsultListener.onConsultTouch(consult);
                }
            });
        }
    }

    /**
     * Row used for IN_PERSON visits, chosen by view type 0. It shows no doctor name.
     */
    static class AppointmentHolder extends RecyclerView.ViewHolder {

        private final ItemAppointmentDashboardBinding binding;
        private Consult consult;
        private OnConsultListener onConsultListener;

        AppointmentHolder(ItemAppointmentDashboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AppointmentHolder setOnConsultListener(OnConsultListener onConsultListener) {
            this.onConsultListener = onConsultListener;
            return this;
        }

        AppointmentHolder setAppointment(Consult consult) {
            this.consult = consult;
            return this;
        }

        void bindWithMember(Member member) {
            // This only catches a holder that has never been given a consult. A recycled holder
            // still holds its previous consult.
            if (consult == null) {
                throw new IllegalArgumentException("Nothing to bind. Please provide data.");
            }
            String name = member.getFirstName() + " " + member.getLastName();
            binding.nameTv.setText(name);
            binding.dateTv.setText(TimeFormater.getLocalScheduleDateTime(consult.getReportingTime()));

            // A null or empty description is shown as "NA".
            binding.descTv.setText(TextUtils.isEmpty(consult.getDescription()) ?
                    "NA" : consult.getDescription());
            binding.typeImageView.setImageResource(consult.isRemoteSession() ?
                    R.drawable.ic_video_consult : R.drawable.ic_local_hospital);

            // set status for this appointment
            Consult.Status status = Consult.Status.getStatus(consult.getStatus());
            Consult.AppointmentStatus apptStatus = Consult.AppointmentStatus
                    .getStatus(consult.getApptStatus());

            // Same styling as in ConsultHolder: other visit types leave the status views as they
            // were.
            switch (Consult.VisitType.getType(consult.getVisitType())) {
                case ONLINE:
                    DisplayStatus onlineStatus = StatusUtils.onLineDisplayStatus(status, apptStatus);
                    int[] onLineData = StatusUtils.getResourceFor(binding.getRoot().getContext(), onlineStatus);
                    binding.statusTv.setBackgroundResource(onLineData[1]);
                    binding.statusTv.setText(StringUtils.capitalize(onlineStatus.toString()));
                    binding.statusTv.setTextColor(onLineData[0]);
                    binding.dateTv.setTextColor(onLineData[0]);
                    binding.leftView.setBackgroundColor(onLineData[0]);
                    break;
                case IN_PERSON:
                    DisplayStatus inPersonStatus = StatusUtils.inPersonDisplayStatus(status, apptStatus);
                    int[] inPersonData = StatusUtils.getResourceFor(binding.getRoot().getContext(), inPersonStatus);
                    binding.statusTv.setBackgroundResource(inPersonData[1]);
                    binding.statusTv.setText(StringUtils.capitalize(inPersonStatus.toString()));
                    binding.statusTv.setTextColor(inPersonData[0]);
                    binding.dateTv.setTextColor(inPersonData[0]);
                    binding.leftView.setBackgroundColor(inPersonData[0]);
                    break;
                default:
                    break;
            }

            // A touch on this row reports through onAppointmentTouch, not onConsultTouch.
            binding.getRoot().setOnClickListener(view -> {
                if (onConsultListener != null) {
                    onConsultListener.onAppointmentTouch(consult);
                }
            });
        }
    }
}
