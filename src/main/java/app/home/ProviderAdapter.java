/*
 * Shows Provider items in item_home_top_rated rows through data binding, on top of
 * AppendListAdapter. bindItem has the holder write the row's position, the provider at that
 * position and the listener into the binding, then slides the row in the first time its position
 * appears. Detached rows have their animation stopped and their binding released. The listener
 * interface covers opening, favouriting and change callbacks, and the change callback also carries
 * a position.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Provider;

import app.databinding.ProviderBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class ProviderAdapter extends AppendListAdapter<Provider> {

    private List<Provider> providers;
    private ProviderListener listener;
    /**
     * Starts at -1 so that position 0 animates; it only grows.
     */
    private int lastAnimatedPosition = -1;

    ProviderAdapter(List<Provider> providers) {
        super(providers);
        this.providers = providers;
    }

    // Animates each position only the first time it is shown
    private void animateItem(View viewToAnimate, int position) {
        // For example, with positions 0 to 3 already shown, binding 2 again leaves the row still,
        // while binding 4 animates it and sets this field to 4.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ProviderViewHolder viewHolder = (ProviderViewHolder) holder;
        viewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ProviderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_top_rated, parent, false);
        return new ProviderViewHolder(binding);
    }

    public void setListener(ProviderListener listener) {
        this.listener = listener;
        // Rebinds every visible row so that existing rows get the new listener, not just rows
        // bound later.
        notifyDataSetChanged();
    }

    /**
     * Unlike setListener, this triggers no rebind, so rows already bound keep the old listener in
     * their bindings.
     */
    public void clearListener() {
        this.listener = null;
    }

    class ProviderViewHolder extends BaseViewHolder {

        private ProviderBinding binding;

        ProviderViewHolder(ProviderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // The position is written to the binding next to the provider;
            // ProviderListener.onProviderChanged is the callback that takes both.
            binding.setPosition(position);
            binding.setProvider(providers.get(position));
            binding.setHandler(listener);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ProviderAdapter.ProviderViewHolder viewHolder = (ProviderAdapter.ProviderViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.unbind();
    }

    public interface ProviderListener {
        void onProviderOpened(Provider provider);
        void onProviderFavourite(Provider provider);
        void onProviderChanged(Provider provider, int position);
    }

}
