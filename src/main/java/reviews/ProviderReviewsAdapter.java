/*
 * Appending RecyclerView adapter over a list it shares with AppendListAdapter. Both hold the same
 * list object, and updateReviews swaps its contents in place. Each row's holder binds the review
 * at its position through data binding and unbinds when the row is detached.
 */
package reviews;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ProviderReview;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ProviderReviewBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

/**
 * Review rows of a provider: avatar, name, date, rating and comment.
 */
public class ProviderReviewsAdapter extends AppendListAdapter<ProviderReview> {

    private List<ProviderReview> reviews;

    public ProviderReviewsAdapter(List<ProviderReview> reviews) {
        super(reviews);
        // Kept alongside the superclass's reference so both see the same list; assigning a new
        // list to this field instead of changing its contents would split them.
        this.reviews = reviews;
    }

    /**
     * Replaces the rows with the given reviews.
     */
    public void updateReviews(List<ProviderReview> items) {
        // Copied first because items may be the very list held here; clearing it would otherwise
        // empty the source before addAll runs.
        List<ProviderReview> copy = new ArrayList<>(items);
        reviews.clear();
        reviews.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ProviderReviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_provider_review, parent, false);
        return new ReviewViewHolder(binding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ReviewViewHolder) holder).bind(position);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The holder's binding is unbound once the row leaves the window.
        super.onViewDetachedFromWindow(holder);
        ((ReviewViewHolder) holder).unbindBinding();
    }

    class ReviewViewHolder extends BaseViewHolder {
        private ProviderReviewBinding binding;

        ReviewViewHolder(ProviderReviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        void bind(int position) {
            // position indexes the shared list, so it must be a valid index into reviews.
            binding.setReview(reviews.get(position));
        }

        void unbindBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
