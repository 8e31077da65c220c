/*
 * Feeds the provider carousel on the map screen. Each row inflates an item_provider_map binding,
 * gets its Provider and the current click listener, and slides in with a translate animation the
 * first time its position is shown. The adapter keeps its own reference to the list it passes to
 * AppendListAdapter and reads rows from it by position. The hosting activity sets and clears the
 * listener, and rows detached from the window stop animating and unbind.
 */
package com.evrivo.glamera.ui.shared.search.providers_map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProviderLoadingBinding;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Provider;

import java.util.List;

public class ProvidersAdapter extends AppendListAdapter<Provider> {
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastAnimatedPosition = -1;
    private ProviderClickListener listener;
    private List<Provider> providers;

    ProvidersAdapter(List<Provider> providers) {
        super(providers);
        this.providers = providers;
    }

    private void animateItem(View itemView, int position){
        // Only positions beyond the highest one already animated are animated, so scrolling back
        // shows rows without motion. For example, after binding positions 0 to 4, rebinding 2 does
        // nothing and binding 5 animates.
        if (position > lastAnimatedPosition){
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ProviderViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ProviderLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_provider_map, parent, false);
        return new ProviderViewHolder(binding);
    }

    void setListener(ProviderClickListener listener){
        this.listener = listener;
    }

    /**
     * After this, rows bound until the next setListener call receive a null listener.
     */
    void clearListener(){
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Stops any running slide-in and releases the data binding when the row leaves the window.
        super.onViewDetachedFromWindow(holder);
        ((ProviderViewHolder) holder).clearItemAnimation();
        ((ProviderViewHolder) holder).unbindBinding();
    }

    public interface ProviderClickListener{
        void onProviderSelected(Provider provider);
    }

    class ProviderViewHolder extends BaseViewHolder{
        private ProviderLoadingBinding binding;

        ProviderViewHolder(ProviderLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            this.itemView.clearAnimation();
        }

        public void bind(int position){
            // The listener is read at bind time, so a row keeps whatever listener was current when
            // it was last bound.
            binding.setProvider(providers.get(position));
            binding.setListener(listener);
        }

        public void unbindBinding(){
            if (binding != null)
                binding.unbind();
        }
    }
}
