/*
 * Lays out BusinessType items as data-bound grid cells sized from the parent's width and the
 * column count. createItemViewHolder makes each cell's image container as tall as one column is
 * wide and the cell 20dp taller. bindItem has the holder write the item and listener into the
 * binding, load the image, and run a one-time slide-in per position. Image loading takes one of
 * two routes depending on the URL. Detached cells have their animation cleared and their binding
 * released.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.utils.DimensionUtils;
import com.evrivo.glamera.utils.ImageBindingAdapters;

import app.databinding.BusinessTypeBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

import com.bumptech.glide.Glide;

public class BusinessTypeAdapter extends AppendListAdapter<BusinessType> {

    private List<BusinessType> businessTypes;
    private BusinessTypeClickListener listener;
    /**
     * Number of grid columns; it must be nonzero, since createItemViewHolder divides the parent
     * width by it.
     */
    private int columnCount;
    private int lastAnimatedPosition = -1;

    BusinessTypeAdapter(List<BusinessType> businessTypes, int columnCount) {
        super(businessTypes);
        this.businessTypes = businessTypes;
        this.columnCount = columnCount;
    }

    // Animates each position only the first time it is shown
    private void animateItem(View viewToAnimate, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        BusinessTypeViewHolder viewHolder = (BusinessTypeViewHolder) holder;
        viewHolder.bind(position);
        animateItem(holder.itemView,position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        BusinessTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_business_type, parent, false);

        // The cast assumes the RecyclerView uses a GridLayoutManager, because the inflated root
        // gets its layout params from the parent.
        final GridLayoutManager.LayoutParams itemLayoutParams = (GridLayoutManager.LayoutParams)
                binding.getRoot().getLayoutParams();

        // The container is as tall as one column is wide; the item adds 20dp below it
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        // Integer division of the measured width: 1080 px over 3 columns gives 360, and over 7
        // gives 154 after truncation; a parent not yet measured gives 0.
        layoutParams.height = parent.getMeasuredWidth()/columnCount;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.container.setLayoutParams(layoutParams);

        // Continuing the example, the cell is 360 px plus dpToPx(20.0F), which leaves room below
        // the container.
        itemLayoutParams.height = (parent.getMeasuredWidth()/columnCount)+ DimensionUtils.dpToPx(20.0F);
        binding.getRoot().setLayoutParams(itemLayoutParams);

        return new BusinessTypeViewHolder(binding);
    }

    void setListener(BusinessTypeClickListener listener) {
        this.listener = listener;
    }

    void clearListener(){
        this.listener = null;
    }

    class BusinessTypeViewHolder extends BaseViewHolder {

        private BusinessTypeBinding binding;

        BusinessTypeViewHolder(BusinessTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        private void loadImage(String imageUrl) {
            // Matches "gif" anywhere in the string, not only in the extension, so
            // ".../gifts/a.png" also takes this branch; a null URL goes to the else branch.
            if (imageUrl != null && imageUrl.contains("gif")) {
                // The loader is hidden on this path; Glide shows bg_no_image until the GIF
                // arrives.
                binding.loader.setVisibility(View.GONE);
                Glide.with(binding.icon.getContext())
                        .load(imageUrl)
                        .asGif()
                        .placeholder(R.drawable.bg_no_image)
                        .into(binding.icon);
            } else {
                // The loader is shown again here because a recycled cell may have hidden it on the
                // GIF path.
                binding.loader.setVisibility(View.VISIBLE);
                ImageBindingAdapters.loadImage(binding.icon,imageUrl,binding.loader);
            }
        }

        public void bind(int position) {
            binding.setBusinessType(businessTypes.get(position));
            binding.setHandler(listener);
            loadImage(businessTypes.get(position).getImagePath());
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
        BusinessTypeViewHolder viewHolder = (BusinessTypeViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.unbind();
    }

    public interface BusinessTypeClickListener {
        void onBusinessTypeClick(BusinessType businessType);
    }

}
