/*
 * Shows Provider items in item_home_top_rated rows, the same layout and binding that
 * ProviderAdapter uses, and reports events through ProviderAdapter.ProviderListener. bindItem
 * writes the position, the provider at that position and the listener into the binding, then
 * slides the row in once per new position. Detached rows have their animation stopped and their
 * binding released. The listener is held on the adapter and read by each holder when it binds;
 * setListener refreshes all rows, while clearListener does not.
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

public class TopRatedProviderAdapter extends AppendListAdapter<Provider> {

    private List<Provider> providers;
    private ProviderAdapter.ProviderListener listener;
    /**
     * Highest position animated so far; -1 lets position 0 animate first.
     */
    private int lastAnimatedPosition = -1;

    public TopRatedProviderAdapter(List<Provider> providers) {
        super(providers);
        this.providers = providers;
    }

    // Animates each position only the first time it is shown
    private void animateItem(View viewToAnimate, int position) {
        // For example, a list of 10 scrolled to the end and back animates each row only on the way
        // down, since on the way back every position is at most 9.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        TopRatedProviderViewHolder viewHolder = (TopRatedProviderViewHolder) holder;
        viewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ProviderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_top_rated, parent, false);
        return new TopRatedProviderViewHolder(binding);
    }

    public void setListener(ProviderAdapter.ProviderListener listener) {
        this.listener = listener;
        // Rebinding all rows makes the new listener reach rows already on screen.
        notifyDataSetChanged();
    }

    public void clearListener() {
        // No refresh here, so bound rows keep the previous listener until they are next bound.
        this.listener = null;
    }

    class TopRatedProviderViewHolder extends BaseViewHolder {

        private ProviderBinding binding;

        TopRatedProviderViewHolder(ProviderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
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
        // Requires the holder to be a TopRatedProviderViewHolder.
        TopRatedProviderAdapter.TopRatedProviderViewHolder viewHolder = (TopRatedProviderAdapter.TopRatedProviderViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.unbind();
    }

    public interface TopRatedProviderListener {
        void onProviderClick(Provider provider);
        void onProviderContact(Provider provider);
    }

}
