/*
 * Feeds the grid of time slots. Each item shows one ConsultationTime and is highlighted from that
 * object's own selected flag, not from an adapter position. selectTime leaves at most one slot in
 * the list flagged and refreshes the grid. As with the day list, items slide in once per new
 * higher position, the listener reaches each item through its binding, and detached views are
 * unbound.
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
import com.evrivo.glamera.data.model.api.ConsultationTime;

import app.databinding.ItemConsultationTimeBinding;

import java.util.List;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

public class ConsultationTimeAdapter extends AppendListAdapter<ConsultationTime> {


    /**
     * selectTime, the item ids and the bindings all read this list passed to the constructor.
     */
    private List<ConsultationTime> times;
    private OnTimeSelectedListener listener;
    /**
     * Starts at -1 so position 0 animates on its first bind; later binds animate only positions
     * above the highest animated so far.
     */
    private int lastAnimatedPosition = -1;

    ConsultationTimeAdapter(List<ConsultationTime> consultationTimeList) {
        super(consultationTimeList);
        this.times = consultationTimeList;
    }


    private void animateItem(View viewToAnimate, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext() , R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }



    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
        timeViewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ItemConsultationTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_consultation_time, parent, false);
        return new TimeViewHolder(binding);
    }

    public void setListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The slot's own id serves as its stable id, so ids must not repeat within the list.
        return times.get(position).getId();
    }

    void selectTime(int timePosition) {
        // Tapping the selected slot again returns early with no refresh. Otherwise every slot is
        // cleared first, so after tapping 0 and then 2 only slot 2 stays flagged.
        if (times.get(timePosition).isSelected())
            return;
        for (ConsultationTime consultationTime : times) {
            consultationTime.setSelected(false);
        }
        times.get(timePosition).setSelected(true);
        // A full refresh is needed because both the old and the new selection need recoloring.
        notifyDataSetChanged();
    }

    public void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
        timeViewHolder.clearItemAnimation();
        timeViewHolder.unbind();
    }

    class TimeViewHolder extends BaseViewHolder {

        private ItemConsultationTimeBinding binding;

        TimeViewHolder(ItemConsultationTimeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        private void bindSelection(int selectedPosition) {
            // The color comes from the model's flag, so the highlight follows the ConsultationTime
            // object, not a stored position.
            if (times.get(selectedPosition).isSelected()) {
                binding.title.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
                binding.container.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_accent));
            } else {
                binding.title.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.container.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_white_with_stroke));
            }
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int selectedPosition) {

            binding.setIndex(selectedPosition);

            binding.setConsultationTime(times.get(selectedPosition));

            // Hands the listener to the binding's viewModel variable; it is null while the
            // activity is stopped.
            binding.setViewModel(listener);

            bindSelection(selectedPosition);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }


    /**
     * Called with the tapped slot and its position; the activity passes the position to
     * selectTime.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(ConsultationTime consultationTime, int selectedPosition);
    }
}
