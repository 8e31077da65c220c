/*
 * Adapts a list of stories to grid cells, binding each story and the current click listener into
 * an item layout and sliding each cell in the first time its position is reached. StoriesFragment
 * sets and clears the listener in onStart and onStop. Detaching a cell stops its animation and
 * unbinds its layout.
 */
package com.evrivo.glamera.ui.explore.stories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Story;

import app.databinding.ItemExploreStoryBinding;

import java.util.List;

public class StoryAdapter extends AppendListAdapter<Story> {
    private OnStoryClickListener clickListener;

    /**
     * The same list reference handed to AppendListAdapter; getItemCount, getItemId and bind all
     * read it.
     */
    private List<Story> stories;

    /**
     * The highest position animated so far; -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    StoryAdapter(List<Story> stories) {
        super(stories);
        this.stories = stories;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ItemExploreStoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_explore_story, parent, false);
        return new StoryViewHolder(binding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        StoryViewHolder holder2 = (StoryViewHolder) holder;
        holder2.bind(position);

        animateItem(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return stories == null ? 0 : stories.size();
    }

    @Override
    public long getItemId(int position) {
        // The story's int hashCode, widened to long, serves as the id.
        return stories.get(position).hashCode();
    }

    void setClickListener(OnStoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    void clearClickListener() {
        clickListener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        StoryViewHolder holder2 = (StoryViewHolder) holder;
        holder2.clearItemAnimation();
        holder2.unbind();
    }

    private void animateItem(View view, int position) {
        // Only positions past the highest one animated so far slide in. After rows 0 to 5 animate,
        // lastAnimatedPosition is 5, so rebinding row 3 while scrolling back shows no animation,
        // while row 6 still animates.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    public interface OnStoryClickListener {
        void onStoryClicked(Story story);
    }

    class StoryViewHolder extends BaseViewHolder {
        private ItemExploreStoryBinding binding;

        StoryViewHolder(ItemExploreStoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setStory(stories.get(position));
            // The listener is copied into the binding at bind time, so a row keeps whatever
            // listener was set when it was last bound.
            binding.setStoryHandler(clickListener);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
