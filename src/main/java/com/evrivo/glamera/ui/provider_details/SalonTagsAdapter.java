/*
 * Shows salon tags as rows inflated from item_provider_salon_tag. Each row is bound to its
 * position, its ProviderTag and the listener as presenter, then styled by comparing its position
 * with selectedPosition. The selected style follows selectedPosition, which starts at 0.
 * getSelectedTag and getSelectedIndex ignore that field and look for the first tag of type 1. The
 * tags list goes to the AppendListAdapter base and is read here by position for binding and ids.
 */
package com.evrivo.glamera.ui.provider_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemProviderSalonTagBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.ProviderTag;

import java.util.List;

public class SalonTagsAdapter extends AppendListAdapter<ProviderTag> {

    private List<ProviderTag> tags;
    private OnSalonTagClickListener listener;
    /**
     * Set to 0 explicitly, so the first tag shows the accent style before any selection is made. A
     * value past the end leaves every row unselected.
     */
    private int selectedPosition = 0;

    SalonTagsAdapter(List<ProviderTag> tags) {
        super(tags);
        this.tags = tags;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        SalonTagViewHolder tagViewHolder = (SalonTagViewHolder) holder;
        tagViewHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ItemProviderSalonTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_provider_salon_tag, parent, false);
        return new SalonTagViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the tag's hashCode, so duplicate or equal tags get the same id.
        return tags.get(position).hashCode();
    }

    ProviderTag getSelectedTag() {
        // Returns null for an empty list or a list with no type-1 tag, so callers need a null
        // check. The result does not depend on selectedPosition.
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getType() == 1) {
                return tags.get(i);
            }
        }

        return null;
    }

    int getSelectedIndex() {
        // Follows the same rule as getSelectedTag: for types 0, 1, 1 it returns 1, and -1 means no
        // tag of type 1 exists.
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getType() == 1) {
                return i;
            }
        }

        return -1;
    }

    int getSelectedPosition() {
        return selectedPosition;
    }

    void setListener(OnSalonTagClickListener listener) {
        this.listener = listener;
    }

    public interface OnSalonTagClickListener {
        void onSalonTagClick(ProviderTag tag, int position);
    }

    void setSelectedPosition(int selectedPosition) {
        // Only stores the value. Rows already on screen keep their old style until they are
        // rebound.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        SalonTagViewHolder viewHolder = (SalonTagViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.releaseBinding();
    }

    void clearListener() {
        listener = null;
    }

    class SalonTagViewHolder extends BaseViewHolder {
        private ItemProviderSalonTagBinding binding;

        SalonTagViewHolder(ItemProviderSalonTagBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setTag(tags.get(position));
            // The listener field is read at each bind, so clearListener or setListener affects
            // only rows bound afterwards.
            binding.setPresenter(listener);
            updateSelectionStyle(position);
        }

        private void updateSelectionStyle(int position) {
            // Compares the row with selectedPosition at bind time. For example, with
            // selectedPosition 2, only the row at position 2 gets white text on the accent
            // background.
            if (selectedPosition == position) {
                binding.tagText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
                binding.tagText.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.bg_accent_extra_round));
            } else {
                binding.tagText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.tagText.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.bg_white_round_with_stroke));
            }
        }

        public void releaseBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
