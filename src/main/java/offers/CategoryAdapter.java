/*
 * Feeds the category list: each row binds one category from the list shared with the fragment,
 * plus its position and the current click listener. A row slides in only when its position is
 * beyond any position animated so far. selectCategory leaves exactly one category flagged as
 * selected and redraws every row. The listener is set and cleared from outside, and each row reads
 * it only at bind time.
 */
package offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.remote.response.OfferCategoryResponse;

import app.databinding.OfferCategoryBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class CategoryAdapter extends AppendListAdapter<OfferCategoryResponse.Category> {

    /**
     * Same list object passed to the superclass, so selection flags and ids come from the
     * adapter's backing data.
     */
    private List<OfferCategoryResponse.Category> categories;
    private CategoryClickListener listener;
    /**
     * Highest position that has played the entry animation; starting at -1 lets position 0
     * animate.
     */
    private int lastPosition = -1;

    CategoryAdapter(List<OfferCategoryResponse.Category> data) {
        super(data);
        categories = data;
    }

    private void startItemAnimation(View itemView, int position) {
        // Animates only moving forward: binding 0, 1, 2, 3 animates each, but scrolling back to 1
        // does not, since 1 is not above 3.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((CategoryViewHolder) holder).bind(position);
        startItemAnimation(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(final ViewGroup parent) {
        OfferCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offer_tag, parent, false);
        return new CategoryViewHolder(binding);
    }

    void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Category ids serve as the stable ids that the fragment enables before attaching the
        // adapter.
        return categories.get(position).getId();
    }


    void selectCategory(int position) {
        // Clears every flag first, then a full refresh redraws both the old and the new selection.
        for (OfferCategoryResponse.Category category : categories) {
            category.setSelect(false);
        }
        categories.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.unbind();
    }

    public interface CategoryClickListener {
        void onCategoryClick(OfferCategoryResponse.Category category,int count);
    }

    class CategoryViewHolder extends BaseViewHolder {
        private OfferCategoryBinding binding;

        CategoryViewHolder(OfferCategoryBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        /**
         * The position goes into the binding as count, and the fragment's onCategoryClick treats
         * its int argument as the adapter position. A listener that is null at bind time leaves
         * the row without a presenter.
         */
        public void bind(int position) {
            binding.setCount(position);
            binding.setCategory(categories.get(position));
            binding.setPresenter(listener);
        }

        public void unbind() {
            if (binding != null)
                binding.unbind();
        }
    }

}
