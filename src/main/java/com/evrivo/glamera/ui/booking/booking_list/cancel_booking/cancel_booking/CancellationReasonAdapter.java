package com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;
import app.databinding.CancelBookingBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.CancellationReason;

import java.util.List;

/**
 * The adapter holding and manage the list of cancellation reasons
 */

public class CancellationReasonAdapter extends AppendListAdapter<CancellationReason> {

    /**
     * Holds the highest position that has played the entrance animation, -1 before any item binds.
     * Which reason is selected lives in each reason's isSelected flag.
     */
    private int selectedPosition = -1;
    private ReasonSelectionListener listener;
    /**
     * The same list instance given to the base class. Position lookups here assume it matches what
     * the base class shows.
     */
    private List<CancellationReason> reasons;

    CancellationReasonAdapter(List<CancellationReason> list) {
        super(list);
        this.reasons = list;
    }

    /**
     * Applies an animation to the cell when the user scrolls at the first time or
     * scrolls down.
     *
     * @param view     the item cell
     * @param position the position of the item
     */
    private void animateItemEntrance(View view, int position) {
        // Only positions past the highest so far animate, so scrolling back replays nothing. For
        // example, once rows 0 to 5 have played, rebinding row 3 stays still.
        if (position > selectedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.translate));
            selectedPosition = position;
        }
    }

    /**
     * Shows the corresponding data of the selected reason in each cell.
     *
     * @param holder   the holder
     * @param position the position of the holder
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ReasonViewHolder) holder).bind(position);
        animateItemEntrance(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        CancelBookingBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_cancellation_reason,
                        parent, false);
        return new ReasonViewHolder(binding);
    }

    /**
     * Allows a connection between the adapter and the listener, so the activity could capture the click event.
     *
     * @param listener the reason click listener
     */
    void setListener(ReasonSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the id of the item.
     *
     * @param position the position of the item in the list
     * @return the id of the cancellation reason
     */
    @Override
    public long getItemId(int position) {
        return reasons.get(position).getDbId();
    }

    /**
     * Selects the new reason and deselects the previous selected one.
     *
     * @param position the of reason
     */
    void selectReason(int position) {
        // Picking the reason that is already selected does nothing, which avoids a full rebind.
        if (reasons.get(position).isSelected())
            return;

        for (CancellationReason reason : reasons) {
            reason.setSelected(false);
        }

        reasons.get(position).setSelected(true);
        // A full refresh, because both the old and the new selected rows change.
        notifyDataSetChanged();
    }

    /**
     * Removes the listener.
     */
    void clearListener() {
        listener = null;
    }

    /**
     * Clears the animation of a detached cell and releases its binding.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Clears any running entrance animation so a recycled cell does not carry it into its next
        // position.
        super.onViewDetachedFromWindow(holder);
        ((ReasonViewHolder) holder).clearItemAnimation();
        ((ReasonViewHolder) holder).unbind();
    }

    /**
     * Holds the binding of each reason and populates it.
     */
    class ReasonViewHolder extends BaseViewHolder {

        private CancelBookingBinding binding;

        /**
         * Creates the reason-view-holder from the binding
         */
        ReasonViewHolder(CancelBookingBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            // The checkbox cannot toggle itself. Its state comes only from the reason's isSelected
            // flag in bind.
            binding.checkBox.setClickable(false);
        }

        /**
         * Removes the animation to use another one for the next cell.
         */
        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        /**
         * Populates the view of each cell.
         *
         * @param position the position of the item in the list
         */
        public void bind(int position) {
            binding.setPosition(position);
            binding.setReason(reasons.get(position));
            // The listener is null while the activity is stopped. The row takes whatever listener
            // is current when it binds.
            binding.setPresenter(listener);

            // Both branches set the state explicitly, because a recycled cell would otherwise keep
            // the check mark of the row it showed before.
            if (reasons.get(position).isSelected())
                binding.checkBox.setChecked(true, true);
            else
                binding.checkBox.setChecked(false, false);
        }

        /**
         * Release the binding of this view.
         */
        public void unbind() {
            if (binding != null) binding.unbind();
        }
    }

    /**
     * List of supported action for this component.
     * Used to communicate with parent that container this component.
     */
    public interface ReasonSelectionListener {
        void onReasonSelected(CancellationReason reason, int position);
    }
}
