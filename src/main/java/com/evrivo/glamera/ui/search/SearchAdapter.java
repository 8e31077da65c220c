/*
 * A recycler adapter that shows search beans in one row layout, with the adapter's item type
 * choosing the row style. Types 4 and 5 show a fixed history or trending icon, and any other type
 * loads the bean's own image. Binding also stamps that item type onto the bean, which
 * SearchActivity uses to route clicks. Rows slide in the first time a higher position is bound,
 * and they are unbound and have their animation stopped when detached.
 */
package com.evrivo.glamera.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.utils.ImageBindingAdapters;

import app.databinding.SearchResultBinding;

import java.util.List;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import com.bumptech.glide.Glide;

public class SearchAdapter extends AppendListAdapter<SearchBean> {
    /**
     * The same list reference passed to the superclass; bind reads rows from it by position.
     */
    private List<SearchBean> items6;
    private OnSearchBeanClickListener listener;
    /**
     * Highest position animated so far; -1 means none yet.
     */
    private int lastAnimatedPosition = -1;
    private int itemType;

    public SearchAdapter(List<SearchBean> items, int itemType) {
        super(items);
        this.items6 = items;
        this.itemType = itemType;
    }

    /**
     * Only positions past the highest one already animated slide in, so scrolling back never
     * replays the animation. For example, after rows 0 to 4 have animated, rebinding row 2 does
     * nothing, while row 5 animates and the mark becomes 5.
     */
    private void animateItem(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((SearchAdapter.SearchViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        SearchResultBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_service, parent, false);
        return new SearchAdapter.SearchViewHolder(itemBinding);
    }

    class SearchViewHolder extends BaseViewHolder {
        private SearchResultBinding binding;

        SearchViewHolder(SearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Any path containing "gif" is loaded by Glide as an animated GIF with a placeholder and
         * the spinner hidden. Other paths, including null, show the spinner and go to
         * ImageBindingAdapters.loadImage along with it.
         */
        private void loadIcon(String iconPath) {
            if (iconPath != null && iconPath.contains("gif")) {
                binding.loading.setVisibility(View.GONE);
                Glide.with(binding.image.getContext())
                        .load(iconPath)
                        .asGif()
                        .placeholder(R.drawable.bg_no_image)
                        .into(binding.image);
            } else {
                binding.loading.setVisibility(View.VISIBLE);
                ImageBindingAdapters.loadImage(binding.image, iconPath, binding.loading);
            }
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        /**
         * Writes this adapter's item type into the bean so that the click handler can tell which
         * list it came from. The listener current at bind time becomes the row's click target and
         * may be null after clearListener.
         */
        public void bind(int position) {
            binding.setSearchBean(items6.get(position));
            items6.get(position).setType(itemType);
            binding.setViewModel(listener);
            if (itemType == 5) {
                binding.icon.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                binding.icon.setImageDrawable(binding.icon.getContext().getResources().getDrawable(R.drawable.ic_trending));
            } else if (itemType == 4) {
                binding.icon.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                binding.icon.setImageDrawable(binding.icon.getContext().getResources().getDrawable(R.drawable.ic_search_history));
            } else {
                binding.container.setVisibility(View.VISIBLE);
                binding.icon.setVisibility(View.GONE);
                loadIcon(items6.get(position).getIconPath());
            }
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }

    /**
     * Set in SearchActivity.onStart and cleared in onStop; rows bound after clearing carry a null
     * listener.
     */
    public void setListener(OnSearchBeanClickListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        SearchAdapter.SearchViewHolder viewHolder = (SearchAdapter.SearchViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.unbind();
    }

    public interface OnSearchBeanClickListener {
        void onSearchBeanClick(SearchBean searchBean);
    }


}
