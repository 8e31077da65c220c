/*
 * Binds Service items into data-bound cards inflated from item_favourite_service, reading each one
 * by position from the list it was given. Each bind puts the service and the current ItemHandler
 * into the card binding. Unlike the provider adapter, it binds no position. A card's binding is
 * unbound when the card leaves the window.
 */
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
 * Favourite services; a tap on a card goes to the handler.
 */
public class ServiceListHandler extends AppendListAdapter<Service> {

    private List<Service> services;
    private ItemHandler handler;

    public ServiceListHandler(List<Service> services) {
        super(services);
        this.services = services;
    }

    void setListener(ItemHandler handler) {
        this.handler = handler;
    }

    /**
     * Only later binds see the null handler; cards already bound keep the previous one until they
     * are bound again.
     */
    void removeListener() {
        handler = null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the view itself.
        ServiceCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_favourite_service, parent, false);
        return new ServiceViewHolder(binding);
    }

    /**
     * The cast relies on createItemViewHolder returning only ServiceViewHolder.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ServiceViewHolder) holder).bind(position);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((ServiceViewHolder) holder).unbindBinding();
    }

    public interface ItemHandler {
        void onServiceClicked(Service item);
    }

    class ServiceViewHolder extends BaseViewHolder {
        private ServiceCardBinding binding;

        ServiceViewHolder(ServiceCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        void bind(int position) {
            binding.setService(services.get(position));
            // The handler is read at this moment, so a handler set later reaches this card only
            // when it is bound again.
            binding.setHandler(handler);
        }

        void unbindBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
