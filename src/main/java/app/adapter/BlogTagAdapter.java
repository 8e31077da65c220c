/*
 * Lists blog tags in a RecyclerView through AppendListAdapter, with a single selection and a
 * slide-in animation for rows further down the list. createItemViewHolder inflates a data-bound
 * row, and bindItem fills it and then animates it. The holder reads the same list passed to the
 * superclass, so changes made by selectBlogTag show on the next bind. Detaching a row clears its
 * animation and unbinds it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.BlogTag;

import app.databinding.BlogTagItemBinding;

import java.util.List;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

public class BlogTagAdapter extends AppendListAdapter<BlogTag> {

    private List<BlogTag> blogTags;
    private OnBlogTagClickListener listener;
    /**
     * The highest position animated so far. -1 means no row has been animated yet.
     */
    private int lastPosition = -1;

    public BlogTagAdapter(List<BlogTag> blogTags) {
        super(blogTags);
        this.blogTags = blogTags;
    }

    private void animateItem(View itemView, int position) {
        // Only rows beyond the furthest one already animated slide in, so scrolling back does not
        // replay the animation. After rows 0 to 5 bind, rebinding row 3 is skipped and row 6
        // animates.
        if (position > lastPosition) {
            Animation startRotateAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(startRotateAnimation);
            lastPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((BlogTagViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BlogTagItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_blog_tag, parent, false);
        return new BlogTagViewHolder(binding);
    }

    public void setOnBlogTagClickListener(OnBlogTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from each tag's own id rather than from its position.
        return blogTags.get(position).getId();
    }

    public void selectBlogTag(int position) {
        // Deselect all blog tags
        for (BlogTag blogTag : blogTags) {
            blogTag.setSelected(false);
        }
        // Select the blog tag at the given position
        blogTags.get(position).setSelected(true);
        // Rebinds every row so both the old and the new selection get recolored.
        notifyDataSetChanged();
    }

    public void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        BlogTagViewHolder blogTagViewHolder = (BlogTagViewHolder) holder;
        // Stops any running slide-in and releases the binding once the row leaves the window.
        blogTagViewHolder.clearItemAnimation();
        blogTagViewHolder.unbind();
    }

    public interface OnBlogTagClickListener {
        void onBlogTagClick(BlogTag blogTag, int position);
    }

    class BlogTagViewHolder extends BaseViewHolder {
        private BlogTagItemBinding binding;

        BlogTagViewHolder(BlogTagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setBlogTag(blogTags.get(position));

            // The selected tag gets accent-colored text and border, and every other tag gets gray.
            if (blogTags.get(position).isSelected()) {
                binding.tagName.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorAccent));
                binding.tagImage.setBorderColor(binding.getRoot().getContext().getResources().getColor(R.color.colorAccent));

            }else{
                binding.tagName.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.gray));
                binding.tagImage.setBorderColor(binding.getRoot().getContext().getResources().getColor(R.color.gray));

            }

            // The listener is read at bind time, so a listener set later reaches a row only when
            // that row is next bound.
            binding.setListener(listener);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
