/*
 * Shows the time slots in a grid and keeps the chosen slot as a selected flag on the slot objects
 * themselves, unlike the day list, which keeps an index. selectSlot moves that flag and redraws
 * every item, and each bind styles the item from the flag. The click listener is given to each
 * binding at bind time; the activity sets it in onStart and clears it in onStop.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.BookingTimeSlot;

import app.databinding.TimeSlotBinding;

import java.util.List;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

public class TimeSlotAdapter extends AppendListAdapter<BookingTimeSlot> {

    /**
     * The same list passed to the super constructor, which is the activity's timeSlots field; its
     * selectTimeSlot searches it as well.
     */
    private List<BookingTimeSlot> timeSlots;
    private TimeSlotClickListener clickListener;

    TimeSlotAdapter(List<BookingTimeSlot> items) {
        super(items);
        timeSlots = items;
    }

    /**
     * The same one-way slide-in rule as the day list: a position animates only when it is beyond
     * the furthest one already animated, and the counter is never reset.
     */
    private int lastAnimatedPosition = -1;

    private void animateItem(View viewToAnimate, int position) {
        if (position > lastAnimatedPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        TimeSlotViewHolder mHolder = (TimeSlotViewHolder) holder;
        mHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TimeSlotBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_booking_time, parent, false);
        return new TimeSlotViewHolder(binding);
    }

    public void setClickListener(TimeSlotClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from each slot's adapter ID rather than its position, as the activity's
        // setHasStableIds call expects.
        return timeSlots.get(position).getAdapterID();
    }

    void selectSlot(int adapterPos) {
        // Tapping the selected slot again returns before any redraw.
        if (timeSlots.get(adapterPos).isSelected()) {
            return;
        }
        // Clearing every flag first leaves at most one slot selected. For example, selecting 3
        // after 1 unsets 1 before setting 3.
        for (BookingTimeSlot slot : timeSlots) {
            slot.setSelected(false);
        }
        timeSlots.get(adapterPos).setSelected(true);
        // The whole list is redrawn because the previously selected position is not tracked.
        notifyDataSetChanged();
    }

    public void clearClickListener() {
        clickListener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        final TimeSlotViewHolder mHolder = (TimeSlotViewHolder) holder;
        mHolder.clearItemAnimation();
        mHolder.unbindBinding();
    }

    class TimeSlotViewHolder extends BaseViewHolder {
        private TimeSlotBinding binding;

        TimeSlotViewHolder(TimeSlotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindSelectedState(int pos) {
            // Both branches reset colour, style and background, so a recycled holder loses the
            // look of its previous slot.
            if (timeSlots.get(pos).isSelected()) {
                binding.slotsText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
                binding.slotsText.setTextAppearance(binding.getRoot().getContext(), R.style.TextMediumFont);
                binding.slotsLayout.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_light_accent_with_stroke));
            } else {
                binding.slotsText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.slotsText.setTextAppearance(binding.getRoot().getContext(), R.style.TextRegularFont);
                binding.slotsLayout.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_white_with_stroke));
            }
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int pos) {
            binding.setSlotIndex(pos);
            binding.setTimeSlot(timeSlots.get(pos));
            // The listener reaches the layout as bookingStep; it is null while the activity is
            // stopped.
            binding.setBookingStep(clickListener);
            bindSelectedState(pos);
        }

        public void unbindBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }

    public interface TimeSlotClickListener {
        void onTimeSlotSelected(BookingTimeSlot timeSlot, int pos);
    }
}
