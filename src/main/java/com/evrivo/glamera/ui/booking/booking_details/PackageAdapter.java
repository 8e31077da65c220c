/*
 * Shows the booking's packages as swipeable data-bound rows on top of AppendListAdapter.
 * createItemViewHolder inflates a row, and bindItem fills it from the shared list, writes prices,
 * applies the read-only swipe lock and animates rows the first time their position is reached. A
 * ViewBinderHelper keyed by package ID keeps swipe state across recycling, with one row open at a
 * time. Listener, currency, price type and read-only state are read at bind time, so they affect
 * only rows bound after they are set.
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
import com.evrivo.glamera.data.model.api.ProviderPackage;

import app.databinding.BookingDetailsItemBinding;

import java.util.List;
import java.util.Locale;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

public class PackageAdapter extends AppendListAdapter<ProviderPackage> {

    private final ViewBinderHelper swipeBinder;
    /**
     * Same list reference passed to the superclass; positions index into it directly.
     */
    private List<ProviderPackage> packages;
    private PackageClickListener listener;
    private boolean lockDrag = false;
    private String currency;
    /**
     * 0 selects salon prices and 2 selects home prices; any other value writes no price text in
     * setPriceText.
     */
    private int priceType;

    PackageAdapter(List<ProviderPackage> items) {
        super(items);
        this.packages = items;
        swipeBinder = new ViewBinderHelper();
        swipeBinder.setOpenOnlyOne(true);
    }

    void setListener(PackageClickListener listener){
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
        ((PackageViewHolder)holder).bind(position);
        animateIfNew(holder.itemView,position);
    }

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;

    /**
     * Example: binding positions 0, 1 and 2 animates each one, but scrolling back to 1 does
     * nothing since 1 is not above 2. The value is never reset.
     */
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
        final BookingDetailsItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_booking_details_package, parent, false
        );
        return new PackageViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return packages.get(position).getID();
    }

    void clearListener(){
        listener = null;
    }

    class PackageViewHolder extends BaseViewHolder {

        private BookingDetailsItemBinding binding;

        PackageViewHolder(BookingDetailsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setupSwipeDirection(binding.swipeLayout);
        }
        /**
         * An Arabic locale drags from the left edge and others from the right; this is checked
         * once per holder, at creation.
         */
        private void setupSwipeDirection(SwipeRevealLayout swipeLayout) {
            if(Locale.getDefault().getLanguage().equals("ar")){
                swipeLayout.setDragEdge(SwipeRevealLayout.DRAG_EDGE_LEFT);

            }else{
                swipeLayout.setDragEdge(SwipeRevealLayout.DRAG_EDGE_RIGHT);
            }
        }

        /**
         * subtitleText shows the after-offer price and priceText the full price, both formatted
         * with currency through R.string.service_price.
         */
        private void setPriceText(int pos){

            if (priceType == 0) {
                //price with offer
                binding.subtitleText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,String.valueOf(packages.get(pos).getExactSalonPriceAfterOffer()),currency));
                binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,String.valueOf(packages.get(pos).getExactSalonPrice()),currency));
            } else if (priceType == 2) {
                binding.subtitleText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,String.valueOf(packages.get(pos).getExactHomePriceAfterOffer()),currency));
                binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.service_price,String.valueOf(packages.get(pos).getExactHomePrice()),currency));
            }
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // The package ID string is the swipe key, so open state follows the package rather
            // than the recycled view.
            swipeBinder.bind(binding.swipeLayout, String.valueOf(packages.get(position).getID()));
            binding.setPosition(position);
            binding.setPackage(packages.get(position));
            binding.setViewModel(listener);
            setPriceText(position);
            // Both branches are needed because holders are reused: a row last bound read-only
            // would otherwise stay locked.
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
        PackageViewHolder packageViewHolder = (PackageViewHolder) holder;
        packageViewHolder.clearItemAnimation();
        packageViewHolder.releaseBinding();
    }

    /**
     * Passed through setListener into each row's binding as its viewModel variable.
     */
    public interface PackageClickListener{
        void onPackageClick(ProviderPackage aPackage, int index);
    }
}
