/*
 * Renders the bookable services as bound rows. createItemViewHolder inflates item_booking_service
 * into a BookingServiceViewHolder, and bindItem fills the row from items4 by position, then slides
 * it in the first time that position appears. The current listener is copied into each row's
 * binding at bind time, so setListener must be called before rows are bound for them to get it.
 * clearListener only affects rows bound after it is called.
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
import com.evrivo.glamera.data.model.other.ProviderSubTag;

import app.databinding.ItemBookingServiceBinding;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class BookingServiceAdapter extends AppendListAdapter<ProviderSubTag> {
    private OnServiceSelectedListener listener;
    private List<ProviderSubTag> items4;
    /**
     * Highest position animated so far, not a user selection. Starting at -1 lets position 0
     * animate on its first bind.
     */
    private int selectedPosition = -1;

    BookingServiceAdapter(List<ProviderSubTag> items) {
        super(items);
        items4 = items;
    }


    void setListener(OnServiceSelectedListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        listener = null;
    }

    // Animates a row only the first time its position scrolls into view
    private void animateItem(View view, int position) {
        // Example: binding 0, 1 and 2 raises the mark to 2, and scrolling back so that row 1
        // rebinds tests 1 > 2, which is false, so no animation runs. The mark is never reset, so
        // reloading the list does not replay the animation for positions already reached.
        if (position > selectedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.translate));
            selectedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((BookingServiceAdapter.BookingServiceViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ItemBookingServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_booking_service, parent, false);
        return new BookingServiceAdapter.BookingServiceViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The running animation is cleared so that a recycled view does not carry on a
        // half-finished slide into its next row, and the binding is then released.
        super.onViewDetachedFromWindow(holder);
        ((BookingServiceViewHolder) holder).clearItemAnimation();
        ((BookingServiceViewHolder) holder).unbind();
    }

    class BookingServiceViewHolder extends BaseViewHolder {

        private ItemBookingServiceBinding binding;

        BookingServiceViewHolder(ItemBookingServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void hideBadge() {
            binding.container.setVisibility(View.GONE);
        }

        private void showBadge() {
            binding.container.setVisibility(View.VISIBLE);
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        /**
         * Offer, package and service-with-offer rows render the same way. priceText gets
         * getNewPriceAfterOffer, durationText gets the original getPrice, both go through
         * service_price with the currency, and the badge is shown. The flags are tested in that
         * order and the first true one wins. Example: price 100 with a new price of 80 shows 80 in
         * priceText and 100 in durationText.
         */
        private void bindPrices(int position) {

            if (items4.get(position).isOffer()) {

                binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price, String.valueOf(items4.get(position).getNewPriceAfterOffer()),items4.get(position).getCurrency()));

                binding.durationText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price, String.valueOf(items4.get(position).getPrice()),items4.get(position).getCurrency()));

                showBadge();

            } else if (items4.get(position).isPackage()) {
                binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price, String.valueOf(items4.get(position).getNewPriceAfterOffer()),items4.get(position).getCurrency()));
                binding.durationText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price, String.valueOf(items4.get(position).getPrice()),items4.get(position).getCurrency()));

                showBadge();
            } else if (items4.get(position).isServiceHaveOffer()) {

                binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price, String.valueOf(items4.get(position).getNewPriceAfterOffer()),items4.get(position).getCurrency()));
                binding.durationText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price, String.valueOf(items4.get(position).getPrice()),items4.get(position).getCurrency()));
                showBadge();
            } else {
                // For a plain service only getPrice is shown. durationText is emptied and the
                // badge hidden so that a recycled row does not keep an earlier row's original
                // price or badge.
                binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price, String.valueOf(items4.get(position).getPrice()),items4.get(position).getCurrency()));
                binding.durationText.setText("");
                hideBadge();

            }

        }


        /**
         * Position, item and listener go into the binding variables. The price fields and badge
         * depend on which flag is set, so they are filled in code afterwards.
         */
        public void bind(int position) {
            this.binding.setPosition(position);
            this.binding.setSubTag(items4.get(position));
            this.binding.setListener(listener);
            bindPrices(position);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }


    /**
     * Carries the chosen service and its adapter position. This adapter never calls it and only
     * hands it to each row's binding.
     */
    public interface OnServiceSelectedListener {
        void onServiceSelected(ProviderSubTag subTag, int position);
    }

    /**
     * Uses the service's own id, so a row keeps its id when items move. RecyclerView consults this
     * only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return items4.get(position).getId();
    }


}
