/*
 * Renders Blog items in two layouts chosen per item by its advertise flag: 0 gets the post layout
 * and any other value gets the ad layout. Both holder kinds bind the item at a position from the
 * adapter's list together with the current action listener. Each newly reached position plays a
 * translate animation once. When a holder is detached from the window, it stops its animation and
 * unbinds.
 */
package app.blog;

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

import app.databinding.BlogItemBinding;
import app.databinding.BlogBinding;

import java.util.List;

import app.viewmodel2.BaseViewHolder;
import app.viewmodel2.ReplaceListAdapter;

public class BlogListAdapter extends ReplaceListAdapter<Blog> {

    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate, and the value only
     * grows in this class. Binding 0, 1, 2 and then 1 again gives three animations, and 3 then
     * animates as the fourth.
     */
    private int lastAnimatedPosition = -1;
    /**
     * The same list reference handed to the superclass; the item count, ids, view types and both
     * holders all read it.
     */
    private List<Blog> blogs;
    private BlogListAdapter.OnBlogActionListener listener;

    BlogListAdapter(List<Blog> blogs) {
        super(blogs);
        this.blogs = blogs;
    }

    private void animateItem(View view,
                             int itemIndex) {
        int animationId;
        if (itemIndex > lastAnimatedPosition) {
            animationId = R.anim.translate;
            Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                                                               animationId);
            view.startAnimation(animation);
            lastAnimatedPosition = itemIndex;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder,
                         int index) {
        // Any holder other than a BlogViewHolder is cast to AddBlogViewHolder, which matches
        // createItemViewHolder building only these two kinds.
        if (holder instanceof BlogViewHolder) {
            BlogViewHolder viewHolder = (BlogViewHolder) holder;
            viewHolder.bind(index);
        } else {
            AddBlogViewHolder viewHolder = (AddBlogViewHolder) holder;
            viewHolder.bind(index);
        }
        animateItem(holder.itemView,
                    index);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent,
                                                        int viewType) {
        // Type 2 comes from getItemViewType for non-ads; every other type, including 1, builds the
        // ad holder.
        if (viewType == 2) {
            BlogBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                                              R.layout.item_explore_blog,
                                                              parent,
                                                              false);
            return new BlogListAdapter.BlogViewHolder(itemBinding);
        }
        BlogItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                                              R.layout.item_blog_add,
                                                              parent,
                                                              false);
        return new BlogListAdapter.AddBlogViewHolder(itemBinding);
    }

    void setListener(OnBlogActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return blogs == null ? 0 : blogs.size();
    }

    @Override
    public long getItemId(int position) {
        return blogs.get(position)
                    .getId();
    }

    @Override
    public int getItemViewType(int position) {
        if (blogs.get(position)
                 .getIsAdvertise() == 0) {
            return 2;
        }
        return 1;
    }

    void clearListener() {
        this.listener = null;
    }

    /**
     * Cancels an unfinished entry animation so it does not run on an off-screen view, then unbinds
     * the data binding.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BlogViewHolder) {
            BlogViewHolder blogViewHolder = (BlogViewHolder) holder;
            blogViewHolder.clearItemAnimation();
            blogViewHolder.release();
        } else {
            AddBlogViewHolder blogViewHolder = (AddBlogViewHolder) holder;
            blogViewHolder.clearItemAnimation();
            blogViewHolder.release();
        }
    }

    class BlogViewHolder extends BaseViewHolder {
        private BlogBinding binding;

        BlogViewHolder(BlogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        /**
         * The listener is read at bind time, so a later setListener or clearListener reaches this
         * row only after it is rebound.
         */
        public void bind(int pos) {
            binding.setBlog(blogs.get(pos));
            binding.setListener(listener);
        }

        public void release() {
            if (this.binding != null) {
                this.binding.unbind();
            }
        }
    }

    class AddBlogViewHolder extends BaseViewHolder {
        private BlogItemBinding binding;

        AddBlogViewHolder(BlogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int pos) {
            binding.setListener(listener);
            binding.setBlog(blogs.get(pos));
        }

        public void release() {
            if (this.binding != null) {
                this.binding.unbind();
            }
        }
    }

    public interface OnBlogActionListener {

        void onBlogClick(Blog blog);

        void onAdClick(Blog blog);
    }
}
