/*
 * Binds the tag strip as a single-choice list. The row at selectedTagPosition shows its divider
 * with a bold accent-coloured name, and every other row hides the divider and shows a normal dark
 * gray name. Clicking an unselected tag records its position, reports the tag's id to the
 * listener, and rebinds all rows, which moves the highlight.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_expert;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;
import app.databinding.ExpertTagBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationExpertTag;

import java.util.List;

public class ExpertTagAdapter extends AppendListAdapter<ConsultationExpertTag> {

    public interface OnTagSelectedListener {
        void onTagSelected(int tagId);
    }

    private OnTagSelectedListener listener;

    /**
     * Starts at 0, so the first tag is highlighted before any click.
     */
    private int selectedTagPosition = 0;

    private List<ConsultationExpertTag> tags;

    ExpertTagAdapter(List<ConsultationExpertTag> tags) {
        super(tags);
        this.tags = tags;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((TagViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_consultation_expert_tag, parent, false);
        return new TagViewHolder((ExpertTagBinding) viewDataBinding);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public long getItemId(int i) {
        // Stable ids come from each tag's id, so ids must not repeat.
        return tags.get(i).getId();
    }

    void setListener(OnTagSelectedListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((TagViewHolder) holder).clearItemAnimation();
        ((TagViewHolder) holder).unbind();
    }

    class TagViewHolder extends BaseViewHolder {

        private ExpertTagBinding binding;

        TagViewHolder(ExpertTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void showSelected() {
            binding.tagDivider.setVisibility(View.VISIBLE);
            binding.tagName.setTextColor(binding.getRoot().getResources().getColor(R.color.colorAccent));
            binding.tagName.setTypeface(null, Typeface.BOLD);
        }

        private void setClickListener(int position) {
            // The listener goes on the tag layout and captures the position at bind time. Each
            // selection rebinds all rows, which keeps the captured positions current.
            binding.tagLayout.setOnClickListener(v -> onTagClicked(position, v));
        }

        private void onTagClicked(int position, View v) {
            // Divider visibility serves as the selected flag, so tapping the already highlighted
            // tag does nothing and triggers no new load.
            if (binding.tagDivider.getVisibility() != View.VISIBLE) {
                selectedTagPosition = position;
                // Expects a listener to be set, which the activity does between onStart and
                // onStop. The listener receives the tag's id; tapping "Massage" at position 6
                // sends id 6.
                listener.onTagSelected(tags.get(position).getId());
                // Rebinding every row is what clears the old highlight, since each bind reapplies
                // the selected or unselected look.
                notifyDataSetChanged();
            }
        }

        private void showUnselected() {
            binding.tagDivider.setVisibility(View.GONE);
            binding.tagName.setTextColor(binding.getRoot().getResources().getColor(R.color.darkGray));
            binding.tagName.setTypeface(null, Typeface.NORMAL);
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setExpertTag(tags.get(position));

            // Both looks set the divider, colour and weight, so a recycled view never keeps
            // another row's styling.
            if (position == selectedTagPosition)
                showSelected();
            else
                showUnselected();

            setClickListener(position);
        }

        public void unbind() {
            if (binding != null) binding.unbind();
        }

    }
}
