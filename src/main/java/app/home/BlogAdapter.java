/*
 * Shows Blog items as data-bound rows in a RecyclerView list built on AppendListAdapter.
 * createItemViewHolder inflates item_home_blog. bindItem has the holder write the blog at that
 * position and the current click listener into the binding, then slides the row in the first time
 * its position appears. When a row leaves the window, its animation is stopped and its binding
 * released. The listener lives on the adapter and is read at bind time, so a change reaches only
 * rows bound afterward.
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
import com.evrivo.glamera.data.model.api.Blog;

import app.databinding.BlogLoadingBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class BlogAdapter extends AppendListAdapter<Blog> {

    /**
     * Same list reference handed to the superclass; bind reads rows from it by position.
     */
    private List<Blog> blogs;
    private BlogClickListener listener;
    /**
     * Highest position already animated; starting at -1 lets position 0 animate, and nothing here
     * resets it.
     */
    private int lastAnimatedPosition = -1;

    BlogAdapter(List<Blog> blogs) {
        super(blogs);
        this.blogs = blogs;
    }

    // Animates each position only the first time it is shown
    private void animateItem(View viewToAnimate, int position) {
        // For example, binding positions 0, 1 and 2, then scrolling back to 1, gives 1 > 2 false,
        // so the row is not animated again.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        BlogViewHolder viewHolder = (BlogViewHolder) holder;
        viewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        BlogLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_blog, parent, false);
        return new BlogViewHolder(binding);
    }

    void setListener(BlogClickListener listener) {
        this.listener = listener;
    }

    void clearListener(){
        this.listener = null;
    }

    class BlogViewHolder extends BaseViewHolder {

        private BlogLoadingBinding binding;

        BlogViewHolder(BlogLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setBlog(blogs.get(position));
            binding.setListener(listener);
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
        // The cast requires every holder that reaches here to be a BlogViewHolder.
        BlogViewHolder viewHolder = (BlogViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.unbind();
    }

    public interface BlogClickListener {
        void onBlogClick(Blog blog);
    }

}
