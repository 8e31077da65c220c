/*
 * Shows provider tags as rows inflated from item_provider_home_tag. Each row is bound to its
 * position, its ProviderTag and the click listener, then styled as selected or not. Two separate
 * notions of selection live side by side. selectedPosition is set from outside and drives the
 * white-on-accent style. getSelectedTag and getSelectedIndex instead return the first tag whose
 * type is 1. Changing selectedPosition restyles rows only when they are next bound.
 */
package com.evrivo.glamera.ui.provider_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProviderTagBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.ProviderTag;

import java.util.List;

public class ProviderTagsAdapter extends AppendListAdapter<ProviderTag> {

    private List<ProviderTag> tags;
    private OnTagClickListener listener;
    /**
     * Has no initialiser, so it starts at 0, and the first row gets the selected style until a
     * different position is set.
     */
    private int selectedPosition;

    ProviderTagsAdapter(List<ProviderTag> tags) {
        super(tags);
        this.tags = tags;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        TagViewHolder tagViewHolder = (TagViewHolder) holder;
        tagViewHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ProviderTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_provider_home_tag, parent, false);
        return new TagViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // The id is the tag's hashCode, so equal tags share an id. Ids stay stable only while
        // those hash values do not change.
        return tags.get(position).hashCode();
    }

    ProviderTag getSelectedTag() {
        // Scans in list order and returns the first tag of type 1. For tags with types 2, 0, 1, 1
        // it returns the third tag. It returns null for an empty list or when no type-1 tag
        // exists.
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getType() == 1) {
                return tags.get(i);
            }
        }

        return null;
    }

    int getSelectedIndex() {
        // Same scan as getSelectedTag, but it yields the index: with types 2, 0, 1, 1 it returns
        // 2, and -1 when nothing matches.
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

    void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    void setSelectedPosition(int selectedPosition) {
        // Only stores the value and does not notify the adapter, so the caller must refresh the
        // affected rows for their style to change.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        TagViewHolder viewHolder = (TagViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.releaseBinding();
    }

    void clearListener() {
        listener = null;
    }

    public interface OnTagClickListener {
        void onTagClick(ProviderTag tag, int position);
    }

    class TagViewHolder extends BaseViewHolder {
        private ProviderTagBinding binding;

        TagViewHolder(ProviderTagBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setProviderTag(tags.get(position));
            // The click listener is passed into the binding's viewModel variable, and a null
            // listener is bound as it is.
            binding.setViewModel(listener);
            updateSelectionStyle(position);
        }

        private void updateSelectionStyle(int position) {
            // Compares the row with the adapter-wide selectedPosition at bind time, so at most one
            // row gets the accent style. If the value is out of range, every row gets the plain
            // stroked style.
            if (selectedPosition == position) {
                binding.nameText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
                binding.nameText.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.bg_accent_extra_round));
            } else {
                binding.nameText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.nameText.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.bg_white_round_with_stroke));
            }
        }

        public void releaseBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
