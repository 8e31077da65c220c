/*
 * Provides the rows of the top-rated list, each bound through a data-binding layout with its
 * position, provider, and the activity's listener as presenter. A row slides in only the first
 * time a position higher than any seen before is bound. When a row leaves the window, its
 * animation and binding are cleared.
 */
package com.evrivo.glamera.ui.main.top_rated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTopRatedBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Provider;

import java.util.List;

public class TopRatedAdapter extends AppendListAdapter<Provider> {

    public interface ProviderListener {
        void onMapClicked(Provider provider);

        void onProviderClicked(Provider provider);

        void onFavouriteClicked(Provider provider, int index);
    }

    /**
     * This is the highest position animated so far. It starts at -1 so that position 0 animates.
     */
    private int lastAnimatedPosition = -1;
    private List<Provider> providers;
    private ProviderListener listener;

    private void animateItem(View view, int index) {
        // For example, after scrolling down to position 5, positions 0 to 5 have each animated
        // once, and scrolling back to 3 does not replay the animation.
        if (index > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            lastAnimatedPosition = index;
        }
    }


    class ProviderViewHolder extends BaseViewHolder {
        private ItemTopRatedBinding binding;

        ProviderViewHolder(ItemTopRatedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setCount(position);
            binding.setProvider(providers.get(position));
            // After clearListener, rows bound here get a null presenter until setListener rebinds
            // them.
            binding.setPresenter(listener);

        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }

    TopRatedAdapter(List<Provider> providers) {
        super(providers);
        // The same list reference is kept here as in the superclass, and bind reads providers from
        // it by position.
        this.providers = providers;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ProviderViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ItemTopRatedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_top_rated, parent, false);
        return new ProviderViewHolder(binding);
    }

    public void setListener(ProviderListener listener) {
        this.listener = listener;
        // Every row is rebound so that rows already on screen receive the new listener.
        notifyDataSetChanged();
    }

    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ProviderViewHolder viewHolder = (ProviderViewHolder) holder;
        viewHolder.clearItemAnimation();
        // Detached rows drop their binding, and bindItem binds them again when they are reused.
        viewHolder.unbind();
    }
}
