/*
 * Binds Provider items into data-bound rows inflated from item_favourite_provider. The adapter
 * keeps its own reference to the list passed in and reads rows from it by position. Each bind puts
 * the provider, its position and the current listener into the row binding. A row's binding is
 * unbound when the row leaves the window.
 */
package app.favourites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Provider;

import java.util.List;

import app.databinding.ProviderItemBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

/**
 * Favourite providers: a row opens the provider, its pin the map, its action button asks to
 * remove it from the favourites.
 */
public class ProvidersAdapter extends AppendListAdapter<Provider> {

    private List<Provider> providers;
    private Listener listener;

    public ProvidersAdapter(List<Provider> providers) {
        super(providers);
        this.providers = providers;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Clearing affects only later binds; rows already bound keep the old listener until they are
     * bound again.
     */
    void removeListener() {
        listener = null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches item views itself.
        ProviderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_favourite_provider, parent, false);
        return new ProviderViewHolder(binding);
    }

    /**
     * The cast relies on createItemViewHolder here returning only ProviderViewHolder.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ProviderViewHolder) holder).bind(position);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((ProviderViewHolder) holder).unbindBinding();
    }

    public interface Listener {
        void onProviderClicked(Provider model);

        void onProviderLocationClicked(Provider model);

        /**
         * The position is the one stored in the row binding at its last bind.
         */
        void onProviderDeleteRequested(Provider model, int position);
    }

    class ProviderViewHolder extends BaseViewHolder {
        private ProviderItemBinding binding;

        ProviderViewHolder(ProviderItemBinding binding) {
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
            // Read at bind time: rows bound while no listener is set ignore taps.
            binding.setItem(listener);
        }

        void unbindBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
