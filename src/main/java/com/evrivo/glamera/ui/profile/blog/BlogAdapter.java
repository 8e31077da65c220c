/*
 * Binds blog posts into item views for a RecyclerView, on top of AppendListAdapter, which receives
 * the same list. Each bound item gets its post and the current click listener as binding
 * variables. An animation from R.anim.translate plays only for positions beyond any already
 * animated. Detaching a view clears its animation and unbinds it.
 */
package com.evrivo.glamera.ui.profile.blog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Blog;

import app.databinding.ItemBlogBinding;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class BlogAdapter extends AppendListAdapter<Blog> {

    private OnBlogClickListener listener;
    private List<Blog> blogs;
    /**
     * Highest position animated so far, where -1 means none yet.
     */
    private int lastAnimatedPosition = -1;

    BlogAdapter(List<Blog> blogs) {
        super(blogs);
        this.blogs = blogs;
    }

    private void startItemAnimation(View view, int position) {
        // Only a position past the highest one animated so far starts an animation, so scrolling
        // back never replays it. For example, once positions 0 to 5 have animated the value is 5;
        // rebinding 3 does nothing, while binding 6 animates and stores 6.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        BlogViewHolder subscriptionViewHolder = (BlogViewHolder) viewHolder;
        subscriptionViewHolder.bind(position);
        startItemAnimation(viewHolder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup) {
        // The view is not attached to the parent here, because the RecyclerView attaches item
        // views itself.
        ItemBlogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_blog, viewGroup, false);

        return new BlogViewHolder(binding);
    }

    void setListener(OnBlogClickListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        BlogViewHolder blogViewHolder = (BlogViewHolder) holder;
        blogViewHolder.clearItemAnimation();
        // The binding is released on detach, and bind sets both variables again when the holder is
        // reused.
        blogViewHolder.releaseBinding();
    }

    public interface OnBlogClickListener {
        void onBlogClick(Blog blog);
    }

    class BlogViewHolder extends BaseViewHolder {
        private ItemBlogBinding binding;

        BlogViewHolder(ItemBlogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setBlog(blogs.get(position));
            // The listener is read at bind time, so an item bound while it was null has no handler
            // until it is bound again.
            binding.setItemHandler(listener);
        }

        public void releaseBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
