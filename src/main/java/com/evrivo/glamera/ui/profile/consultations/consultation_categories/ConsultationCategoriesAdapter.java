/*
 * Backs the category list with single selection through a checkbox on each row. The adapter keeps
 * the index of the checked row in selectedPosition, or -1 for none. A row click toggles its box,
 * updates that index, and rebinds every row, so at most one box stays checked. The activity reads
 * the index through getSelectedPosition.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;
import app.databinding.ConsultationCategoryBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationCategory;

import java.util.List;

public class ConsultationCategoriesAdapter extends AppendListAdapter<ConsultationCategory> {

    private List<ConsultationCategory> items;

    /**
     * -1 means no row is selected, which is the state before any click.
     */
    private int selectedPosition = -1;

    ConsultationCategoriesAdapter(List<ConsultationCategory> items) {
        super(items);
        this.items = items;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((CategoryViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_consultation_category, parent, false);
        return new CategoryViewHolder((ConsultationCategoryBinding) viewDataBinding);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int i) {
        // Used because the activity enables stable ids. Each id is the category's own id, so ids
        // must not repeat within the list.
        return items.get(i).getId();
    }

    int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((CategoryViewHolder) holder).clearItemAnimation();
        ((CategoryViewHolder) holder).unbind();
    }

    class CategoryViewHolder extends BaseViewHolder {

        private ConsultationCategoryBinding binding;

        CategoryViewHolder(ConsultationCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The box is not clickable, so taps fall through to the row's listener and its state
            // changes only in onItemClicked.
            this.binding.checkBox.setClickable(false);
        }

        private void setClickListener(int position) {
            // The position is captured when the row is bound. Every selection change rebinds all
            // rows, which refreshes the captured positions.
            binding.getRoot().setOnClickListener(v -> onItemClicked(position, v));
        }

        /**
         * Example: with position 2 checked, tapping row 4 checks its box and sets selectedPosition
         * to 4. The full rebind then unchecks row 2. Tapping row 4 again unchecks it and resets
         * the value to -1.
         */
        private void onItemClicked(int position, View v) {
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
            if (binding.checkBox.isChecked())
                selectedPosition = position;
            else
                selectedPosition = -1;
            notifyDataSetChanged();
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setCategory(items.get(position));

            // The box is set on every bind, in both branches, so a recycled view never keeps a
            // stale check from another row.
            if (position == selectedPosition)
                binding.checkBox.setChecked(true);
            else
                binding.checkBox.setChecked(false);

            setClickListener(position);
        }

        public void unbind() {
            if (binding != null) binding.unbind();
        }

    }
}
