/*
 * Adapter that shows a list of services in a RecyclerView. Each row is bound through a
 * data-binding layout to its service, the visit type given at construction, and a shared
 * OnServiceTouch receiver. The layout uses that receiver to report taps and book, consult or
 * enquire requests. The whole list is replaced through updateService.
 */
package com.mimefen.clinic;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continua.databinding.ItemServiceListBinding;
import com.mimefen.model.Service;

import java.util.ArrayList;
import java.util.List;

/*
 * Service category list
* */
public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.Holder> {
    private final List<Service> serviceList = new ArrayList<>();
    private final String visitType;

    public interface OnServiceTouch {
        void onServiceTouch(Service service);

        void onRequestBook(Service service);

        void onRequestConsult(Service service);

        void onRequestEnquire(Service service);
    }
    private final OnServiceTouch iServiceTouch;

    @SuppressLint("NotifyDataSetChanged")
    void updateService(List<Service> services) {
        if (!serviceList.isEmpty()) {
            serviceList.clear();
        }
        serviceList.addAll(services);
        notifyDataSetChanged();
    }

    public ServiceListAdapter(String visitType, OnServiceTouch onServiceTouch) {
        super();
        this.visitType = visitType;
        this.iServiceTouch = onServiceTouch;
    }


    @NonNull
    @Override
    public ServiceListAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemServiceListBinding binding = ItemServiceListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Service service = getServiceItem(position);
        // setService must come before bind, which pushes the stored service, receiver and visit
        // type into the row's binding.
        holder.setService(visitType, service).bind(iServiceTouch);
    }

    private Service getServiceItem(int position) {
        return serviceList.get(position);
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same service can get a different id after the list
        // is replaced.
        return position;
    }


    static class Holder extends RecyclerView.ViewHolder {
        final ItemServiceListBinding binding;
        private Service service;
        private String visitType= "";

        Holder(ItemServiceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public Holder setService(String visitType, Service service) {
            this.visitType = visitType;
            this.service = service;
            return this;
        }

        void bind(OnServiceTouch receiver) {
            binding.setService(service);
            binding.setPresenter(receiver);
            binding.setVisitType(visitType);
        }
    }

}
