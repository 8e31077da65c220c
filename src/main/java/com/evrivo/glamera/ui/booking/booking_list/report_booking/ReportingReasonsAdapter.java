/*
 * Shows report reasons as checkable rows and reports taps through OnReasonSelectedListener. The
 * selected flag is stored on each ReportBookingReasons item. selectReason leaves a single item
 * selected and redraws the list. ReasonViewHolder.bind copies that flag into the checkbox,
 * together with the item, its position and the current listener. A row slides in with an animation
 * the first time its position is bound, and loses its animation and binding when it is detached.
 */
package com.evrivo.glamera.ui.booking.booking_list.report_booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ReportBookingReasons;

import app.databinding.ReportBookingReasonsBinding;

import java.util.List;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

public class ReportingReasonsAdapter extends AppendListAdapter<ReportBookingReasons> {

    private List<ReportBookingReasons> reasons;

    /**
     * The highest position animated so far. Starting at -1 lets position 0 animate on its first
     * bind.
     */
    private int lastAnimatedPosition = -1;

    private OnReasonSelectedListener listener;

    ReportingReasonsAdapter(List<ReportBookingReasons> items) {
        super(items);
        reasons = items;
    }

    // animates each position only the first time it is shown
    private void animateItem(View itemView, int position) {
        // For example, once positions 0 to 5 have been shown, rebinding 3 while scrolling back
        // skips the animation. Binding 6 runs the animation and moves the mark to 6.
        if (position > lastAnimatedPosition) {
            itemView.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ReportingReasonsAdapter.ReasonViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ReportBookingReasonsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_reporting_reason, parent, false);
        return new ReportingReasonsAdapter.ReasonViewHolder(itemBinding);
    }

    void setListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The activity turns on stable ids, and this method supplies them, so reasons need
        // distinct db ids.
        return reasons.get(position).getDbId();
    }

    void selectReason(int position) {
        // Tapping the row that is already selected returns early and skips the full redraw.
        if (reasons.get(position).isSelected())
            return;
        for (ReportBookingReasons reasons : reasons)
            reasons.setSelected(false);

        reasons.get(position).setSelected(true);
        // A full redraw is used because both the previously selected row and the newly selected
        // row change.
        notifyDataSetChanged();
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ReportingReasonsAdapter.ReasonViewHolder viewHolder = (ReportingReasonsAdapter.ReasonViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.unbind();
    }

    class ReasonViewHolder extends BaseViewHolder {

        private ReportBookingReasonsBinding binding;

        ReasonViewHolder(ReportBookingReasonsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // The checkbox does not toggle when tapped. Its state is set only from the item's
            // selected flag in bind.
            this.binding.checkBox.setClickable(false);
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setReasons(reasons.get(position));
            binding.setHandler(listener);
            if(reasons.get(position).isSelected()){
                binding.checkBox.setChecked(true,true);
            }else{
                binding.checkBox.setChecked(false,false);
            }
        }

        public void unbind() {
            if (binding != null)
                binding.unbind();
        }
    }

    public interface OnReasonSelectedListener {
        void onReasonSelected(ReportBookingReasons reasons, int position);
    }
}
