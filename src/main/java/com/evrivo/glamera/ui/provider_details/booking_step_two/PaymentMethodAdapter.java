/*
 * Shows payment methods as selectable rows. createItemViewHolder inflates item_payment_method into
 * a PaymentMethodViewHolder, and bindItem fills the row from items5 and slides it in the first
 * time its position appears. On each bind a row gets an accented stroke when it matches
 * selectedPosition. Selection is only a stored position, set by the constructor or
 * setSelectedPosition, and the adapter redraws nothing itself, so the caller must rebind rows
 * after changing it. The listener is copied into each row's binding at bind time.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.PaymentMethod;

import app.databinding.BookingPaymentBinding;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class PaymentMethodAdapter extends AppendListAdapter<PaymentMethod> {
    private List<PaymentMethod> items5;
    private OnPaymentMethodSelectedListener listener;
    /**
     * Position of the highlighted row. A value matching no bound position, such as -1, leaves
     * every row on the plain background.
     */
    private int selectedPosition;
    /**
     * Tracks animation only and is separate from selectedPosition. Starting at -1 lets row 0
     * animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    PaymentMethodAdapter(List<PaymentMethod> items, int selectedPosition) {
        super(items);
        items5 = items;
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setListener(OnPaymentMethodSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value. Example: moving from 0 to 2 leaves row 0 highlighted and row 2 plain
     * until both rows are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    public void clearListener() {
        listener = null;
    }

    // Animates a row only the first time its position scrolls into view
    private void animateItem(View view, int position) {
        // Example: after rows 0 to 3 have animated, rebinding row 1 tests 1 > 3, which is false,
        // so the row appears without sliding. The mark is never reset.
        if (position > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.translate));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((PaymentMethodViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        BookingPaymentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_method, parent, false);
        return new PaymentMethodAdapter.PaymentMethodViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The animation is cleared so that a recycled view does not resume a half-finished slide,
        // and the binding is then released.
        super.onViewDetachedFromWindow(holder);
        ((PaymentMethodViewHolder) holder).clearItemAnimation();
        ((PaymentMethodViewHolder) holder).unbind();
    }

    class PaymentMethodViewHolder extends BaseViewHolder {

        private BookingPaymentBinding binding;

        PaymentMethodViewHolder(BookingPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        /**
         * Both branches set a background so that a recycled view never keeps the stroke from the
         * row it showed before.
         */
        private void highlightSelected(int position) {
            if (selectedPosition == position) {
                binding.root.setBackground(binding.getRoot().getContext().getDrawable(R.drawable.btn_white_with_accent_stroke));
            } else {
                binding.root.setBackground(binding.getRoot().getContext().getDrawable(R.drawable.btn_white));
            }
        }

        public void bind(int position) {
            this.binding.setPosition(position);
            this.binding.setPaymentMethod(items5.get(position));
            this.binding.setListener(listener);
            highlightSelected(position);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The list never changes, so its positions are the stable ids (cash and card share id 1).
        return position;
    }

    /**
     * Passes the chosen method and its position. This adapter stores the listener but never calls
     * it and never changes selectedPosition by itself.
     */
    public interface OnPaymentMethodSelectedListener {
        void onPaymentMethodSelected(PaymentMethod subTag, int position);
    }
}
