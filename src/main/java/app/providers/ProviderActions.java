/*
 * Shows providers as data-bound cards in a RecyclerView. The list passed in is the same object
 * AppendListAdapter holds, so providers.get(position) in a holder reads the rows the base adapter
 * counts and changes. Each bind hands the card its provider, its position and the current
 * listener, and the layout decides which listener method each view calls. A card's binding is
 * released when its row detaches from the window.
 */
package app.providers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Provider;

import java.util.List;

import app.databinding.ServiceItemBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

/**
 * Provider cards of a search result: a card opens the provider, its heart toggles the favourite,
 * its pin shows it on the map.
 */
public class ProviderActions extends AppendListAdapter<Provider> {

    /**
     * Same list object as the base adapter's; setItems and addItems change it in place, so this
     * reference stays current.
     */
    private List<Provider> providers;
    /**
     * Null before setListener and after clearListener; cards bound during that time get a null
     * listener variable.
     */
    private ProviderListener listener;

    public ProviderActions(List<Provider> providers) {
        super(providers);
        this.providers = providers;
    }

    public void setListener(ProviderListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ServiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_provider, parent, false);
        return new ProviderViewHolder(binding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ProviderViewHolder) holder).bind(position);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The base call runs first so the row's animation is cleared, then the card's data binding
        // is released.
        super.onViewDetachedFromWindow(holder);
        ((ProviderViewHolder) holder).unbindBinding();
    }

    public interface ProviderListener {
        void onProviderClick(Provider provider);

        void onFavouriteClick(Provider provider, int position);

        void onProviderMapClick(Provider provider);
    }

    class ProviderViewHolder extends BaseViewHolder {
        private ServiceItemBinding binding;

        ProviderViewHolder(ServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        void bind(int position) {
            binding.setProvider(providers.get(position));
            binding.setPosition(position);
            // The listener is read at bind time, so a listener set later reaches only cards bound
            // after that.
            binding.setItem(listener);
        }

        void unbindBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
