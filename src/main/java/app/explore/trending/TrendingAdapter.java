/*
 * Shows trending entries as data-bound cards in a RecyclerView list, sliding each card in the
 * first time its position is reached. The hosting screen sets a click listener while it is visible
 * and clears it when it stops, and each bind pushes the current listener and the item into the
 * card's binding. The list reference passed to the constructor is kept in items7, so item count,
 * ids and binding all read that same list.
 */
package app.explore.trending;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Trending;

import app.databinding.TrendingLoaderBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class TrendingAdapter extends AppendListAdapter<Trending> {

    private OnTrendingClickListener listener;
    /**
     * Starts at -1 so that position 0 animates on its first bind.
     */
    private int lastAnimatedPosition = -1;
    private List<Trending> items7;

    TrendingAdapter(List<Trending> items) {
        super(items);
        this.items7 = items;
    }

    public interface OnTrendingClickListener {
        void onTrendingClick(Trending trending);
    }

    /**
     * Animates only positions beyond the highest one animated so far: once positions 0 to 5 have
     * slid in, rebinding position 3 while scrolling back shows no animation, but position 6 still
     * animates.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.translate));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((TrendingAdapter.TrendingViewHolder) holder).bind(position);
        animateItem(holder.itemView,position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        TrendingLoaderBinding trendingLoaderLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_explore_trending, parent, false);
        return new TrendingViewHolder(trendingLoaderLayoutBinding);
    }

    void setListener(OnTrendingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items instead of failing.
        return items7 == null ? 0 : items7.size();
    }

    @Override
    public long getItemId(int position) {
        return items7.get(position).getId();
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Clearing the animation and unbinding on detach stops a running slide-in and drops the
        // binding's hold on the item and listener while the card is off screen.
        super.onViewDetachedFromWindow(holder);
        ((TrendingAdapter.TrendingViewHolder) holder).clearItemAnimation();
        ((TrendingAdapter.TrendingViewHolder) holder).unbind();
    }

    class TrendingViewHolder extends BaseViewHolder {

        private TrendingLoaderBinding viewBinding;

        TrendingViewHolder(TrendingLoaderBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            viewBinding.setTrending(items7.get(position));
            // The listener current at bind time is captured, so cards bound after clearListener
            // get null.
            viewBinding.setListener(listener);
        }

        public void unbind() {
            if (viewBinding != null){
                viewBinding.unbind();
            }
        }
    }
}
