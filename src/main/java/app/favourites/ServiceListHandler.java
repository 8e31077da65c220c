package app.favourites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Service;

import java.util.List;

import app.databinding.ServiceCardBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

/**
 * List of the user's favourite services; a tap on a card goes to the handler the row was bound
 * with.
 */
public class ServiceListHandler extends AppendListAdapter<Service> {

    public interface ItemHandler {
        void onServiceClicked(Service item);
    }

    private final List<Service> services;
    private ItemHandler listener;

    public ServiceListHandler(List<Service> services) {
        super(services);
        this.services = services;
    }

    public void setListener(ItemHandler listener) {
        this.listener = listener;
    }

    public void removeListener() {
        this.listener = null;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ServiceViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ServiceCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_favourite_service, parent, false);
        return new ServiceViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((ServiceViewHolder) holder).binding.unbind();
    }

    class ServiceViewHolder extends BaseViewHolder {
        private final ServiceCardBinding binding;

        ServiceViewHolder(ServiceCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            binding.setService(services.get(position));
            binding.setHandler(listener);
            binding.executePendingBindings();
        }
    }
}
