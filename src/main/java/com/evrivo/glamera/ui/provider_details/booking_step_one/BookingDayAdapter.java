/*
 * Shows the bookable days as a horizontal list and highlights one of them by position. The
 * activity owns the selection: it calls setSelectedIndex and then refreshes the adapter, and each
 * bind styles the item by comparing its position with that index. The click listener is handed to
 * each item's binding when the item is bound, and the activity sets and clears it with its own
 * start and stop.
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
import com.evrivo.glamera.data.model.other.BookingDay;

import app.databinding.BookingDayBinding;

import java.util.List;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

public class BookingDayAdapter extends AppendListAdapter<BookingDay> {

    /**
     * The same list passed to the super constructor, which is the activity's bookingDays field;
     * buildBookingDays fills it before this adapter is created.
     */
    private List<BookingDay> days;
    /**
     * Position of the highlighted day. It starts at 0, the first day of the window, which is the
     * day selectFirstDay picks without setting this value.
     */
    private int selectedIndex;
    /**
     * Copied into each binding at bind time, so a change reaches only items bound afterwards; it
     * is null while the activity is stopped.
     */
    private BookingDayClickListener dayClickListener;

    BookingDayAdapter(List<BookingDay> items) {
        super(items);
        selectedIndex = 0;
        days = items;
    }

    private int lastAnimatedPosition = -1;

    /**
     * An item animates only when its position is beyond the furthest one already animated. For
     * example, with positions 0 to 6 shown, scrolling back to 3 plays nothing, while 7 animates
     * once. The counter is never reset, so a later refresh does not replay the animation.
     */
    private void animateItem(View viewToAnimate, int position) {
        if (position > lastAnimatedPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        BookingDayViewHolder mHolder = (BookingDayViewHolder) holder;
        mHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BookingDayBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_booking_day, parent, false);
        return new BookingDayViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // The day index is its offset from today (0 to 14, or 0 to 29), so it is unique within the
        // window, as the stable ids set by the activity require.
        return days.get(position).getIndex();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setClickListener(BookingDayClickListener clickListener) {
        this.dayClickListener = clickListener;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Only stores the position; the caller must refresh the list, as selectDay does with
        // notifyDataSetChanged.
        this.selectedIndex = selectedIndex;
    }

    public void clearClickListener() {
        dayClickListener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        final BookingDayViewHolder mHolder = (BookingDayViewHolder) holder;
        // When the item leaves the screen, any running slide-in is stopped and its data binding is
        // unbound.
        mHolder.clearItemAnimation();
        mHolder.unbindBinding();
    }

    class BookingDayViewHolder extends BaseViewHolder {
        private BookingDayBinding binding;

        BookingDayViewHolder(BookingDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindSelectedState(int pos) {
            // Both branches set colour, text style and background, because a recycled holder still
            // carries the look of the day it showed before.
            if (selectedIndex == pos) {
                binding.dayText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
                binding.dateText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
                binding.dayText.setTextAppearance(binding.getRoot().getContext(), R.style.TextMediumFont);
                binding.dateText.setTextAppearance(binding.getRoot().getContext(), R.style.TextMediumFont);
                binding.container.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_light_accent_with_stroke));
            } else {
                binding.dayText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.dateText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.dayText.setTextAppearance(binding.getRoot().getContext(), R.style.TextRegularFont);
                binding.dateText.setTextAppearance(binding.getRoot().getContext(), R.style.TextRegularFont);
                binding.container.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_white_with_stroke));
            }
        }

        public void bind(int pos) {
            binding.setPosition(pos);
            binding.setBookingDay(days.get(pos));
            binding.setHandler(dayClickListener);
            bindSelectedState(pos);
        }

        public void unbindBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }

    public interface BookingDayClickListener {
        /**
         * Implemented by the activity; each binding receives it as handler, together with the
         * item's position and day.
         */
        void onDaySelected(BookingDay day, int pos);
    }
}
