/*
 * Feeds the horizontal day list. Each item shows one ConsultationDay and is highlighted when its
 * position equals selectedPosition, which starts at 0 and is changed only through its setter.
 * Items slide in with a translate animation the first time a higher position is bound. The
 * listener is passed into each item's binding at bind time, and views stop animating and are
 * unbound when they leave the window.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationDay;

import app.databinding.ConsultationTimeBinding;

import java.util.List;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

public class ConsultationDayAdapter extends AppendListAdapter<ConsultationDay> {


    /**
     * Position of the highlighted day; setSelectedPosition does not refresh views, so the caller
     * must notify the adapter afterward.
     */
    private int selectedPosition = 0;
    /**
     * Kept alongside the base class's list so that ids and bindings read the list the activity
     * fills.
     */
    private List<ConsultationDay> days;
    private OnDaySelectedListener listener;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    ConsultationDayAdapter(List<ConsultationDay> consultationDayList) {
        super(consultationDayList);
        this.days = consultationDayList;
    }

    private void animateItem(View viewToAnimate, int position) {
        // Animates only moving forward: binding 0, 1 and 2 plays three times, then scrolling back
        // to 1 plays nothing. notifyDataSetChanged does not reset this.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext() , R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        DayViewHolder dayViewHolder = (DayViewHolder) holder;
        dayViewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ConsultationTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_consultation_day, parent, false);
        return new DayViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Uses the day's own id, so ids must be unique across the list for stable ids to hold.
        return days.get(position).getId();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        DayViewHolder dayViewHolder = (DayViewHolder) holder;
        // Stops any running slide-in so a recycled view does not carry it into its next item, then
        // releases the data binding.
        dayViewHolder.clearItemAnimation();
        dayViewHolder.unbind();
    }

    class DayViewHolder extends BaseViewHolder {

        private ConsultationTimeBinding binding;


        DayViewHolder(ConsultationTimeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }


        private void bindSelection(int selectedPosition) {
            // The parameter is the bound item's position; comparing it with the adapter-wide
            // selection means only one item gets the accent background.
            if (ConsultationDayAdapter.this.selectedPosition == selectedPosition) {
                binding.dayLabel.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
                binding.timeLabel.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
                binding.slotLabel.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
                binding.container.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_accent));
            } else {
                binding.dayLabel.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.timeLabel.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.slotLabel.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.container.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_white_with_stroke));
            }
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int selectedPosition) {

            // Gives the layout the item position, the day and the listener; a listener cleared by
            // clearListener arrives here as null.
            binding.setSelectedPosition(selectedPosition);

            binding.setConsultationDay(days.get(selectedPosition));

            binding.setTimeHandler(listener);

            bindSelection(selectedPosition);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }


    /**
     * Receives the tapped day and its position; the activity ignores a tap on the position that is
     * already selected.
     */
    public interface OnDaySelectedListener {
        void onDaySelected(ConsultationDay consultationDay, int selectedPosition);
    }
}
