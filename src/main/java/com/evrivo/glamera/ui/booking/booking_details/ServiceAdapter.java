/*
 * Shows the booking's services as swipeable data-bound rows on top of AppendListAdapter. Rows are
 * keyed for swipe-to-reveal by service ID with one open at a time, locked when read-only and
 * animated the first time their position is reached. Prices depend on both the price type and
 * whether the service has an offer. With an offer, the row shows the discounted and full prices
 * and reveals contentFrame; without one, it shows only the full price and hides contentFrame.
 * Listener, currency, price type and read-only state are read at bind time.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Service;

import app.databinding.ItemBookingDetailsServiceBinding;

import java.util.List;
import java.util.Locale;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

public class ServiceAdapter extends AppendListAdapter<Service> {

    private final ViewBinderHelper swipeBinder;
    private List<Service> services;
    private ServiceClickListener listener;
    private boolean lockDrag = false;
    private String currency;
    /**
     * 0 selects salon prices and 2 selects home prices.
     */
    private int priceType;

    ServiceAdapter(List<Service> items) {
        super(items);
        this.services = items;
        swipeBinder = new ViewBinderHelper();
        swipeBinder.setOpenOnlyOne(true);
    }

    void setListener(ServiceClickListener listener){
        this.listener = listener;
    }

    void setCurrency(String currency){
        this.currency = currency;
    }

    void setDoneInHome(int type){
        this.priceType = type;
    }

    void setReadOnly(boolean state){
        lockDrag = state;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ServiceViewHolder)holder).bind(position);
        animateIfNew(holder.itemView,position);
    }

    /**
     * Highest position animated so far; -1 lets position 0 animate. It never resets, so scrolling
     * back up does not replay animations.
     */
    private int lastPosition = -1;

    private void animateIfNew(View view,int position){
        if(position > lastPosition){
            //we scroll  down
            final Animation animation = AnimationUtils.loadAnimation(view.getContext(),R.anim.translate);
            view.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        final ItemBookingDetailsServiceBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_booking_details_service, parent, false
        );
        return new ServiceViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Service ID, which RecyclerView uses as the row's identity when stable IDs are enabled.
        return services.get(position).getId();
    }

    /**
     * Rows bound after this pass a null listener to their binding.
     */
    void clearListener(){
        listener = null;
    }

    class ServiceViewHolder extends BaseViewHolder {

        private ItemBookingDetailsServiceBinding binding;

        ServiceViewHolder(ItemBookingDetailsServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setupSwipeDirection(binding.swipeLayout);
        }

        /**
         * An Arabic locale drags from the left edge and others from the right; this is read once,
         * when the holder is created.
         */
        private void setupSwipeDirection(SwipeRevealLayout swipeLayout) {
            if(Locale.getDefault().getLanguage().equals("ar")){
                swipeLayout.setDragEdge(SwipeRevealLayout.DRAG_EDGE_LEFT);

            }else{
                swipeLayout.setDragEdge(SwipeRevealLayout.DRAG_EDGE_RIGHT);
            }
        }

        private void hideContent(){
            binding.contentFrame.setVisibility(View.GONE);
        }

        /**
         * Example: a service with an offer and priceType 2 puts the home after-offer price in
         * priceText and the home full price in dateText, then shows contentFrame. Without an
         * offer, the same service gets only the home full price in priceText, and contentFrame is
         * hidden. Types other than 0 and 2 write no text but still set visibility.
         */
        private void bindPrices(int pos){

            if(services.get(pos).isHasOffer()){
                if (priceType == 0) {
                    //price with offer
                    binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,String.valueOf(services.get(pos).getExactSalonPriceAfterOffer()),currency));
                    binding.dateText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,String.valueOf(services.get(pos).getExactSalonPrice()),currency));
                } else if (priceType == 2) {
                    binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,String.valueOf(services.get(pos).getExactHomePriceAfterOffer()),currency));
                    binding.dateText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,String.valueOf(services.get(pos).getExactHomePrice()),currency));
                }
                // Visibility is set in both branches because a recycled row may have been hidden
                // for a service without an offer.
                showContent();
            }else{
                if (priceType == 0) {
                    binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,String.valueOf(services.get(pos).getExactSalonPrice()),currency));
                } else if (priceType == 2) {
                    binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,String.valueOf(services.get(pos).getExactHomePrice()),currency));
                }
                hideContent();
            }
        }

        private void showContent() {
            binding.contentFrame.setVisibility(View.VISIBLE);
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // The service ID string is the swipe key, so open state follows the service rather
            // than the recycled view.
            swipeBinder.bind(binding.swipeLayout, String.valueOf(services.get(position).getId()));
            binding.setPosition(position);
            binding.setService(services.get(position));
            // The row's detail variable receives the click listener.
            binding.setDetail(listener);
            bindPrices(position);
            // Set in both directions because holders are reused between read-only and editable
            // binds.
            if(lockDrag){
                binding.swipeLayout.setLockDrag(true);
            }else{
                binding.swipeLayout.setLockDrag(false);
            }
        }

        public void releaseBinding(){
            if(binding != null){
                binding.unbind();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the row's animation and unbinds it once it leaves the window.
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
        serviceViewHolder.clearItemAnimation();
        serviceViewHolder.releaseBinding();
    }

    /**
     * Passed through setListener into each row's binding as its detail variable.
     */
    public interface ServiceClickListener{
        void onServiceClick(Service service,int index);
    }
}
