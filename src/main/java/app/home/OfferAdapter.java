/*
 * Shows Offer items as data-bound rows built on AppendListAdapter. createItemViewHolder inflates
 * item_home_offer. bindItem has the holder set the offer at that position and set the adapter's
 * listener as the binding's presenter, then slides the row in when its position is new. A row
 * leaving the window has its animation stopped and its binding released. The listener is read at
 * bind time, and setListener does not refresh rows, so only rows bound later use a new one.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Offer;

import app.databinding.OfferItemBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class OfferAdapter extends AppendListAdapter<Offer> {

    /**
     * Same reference given to the superclass; bind indexes into it by position.
     */
    private List<Offer> offers;
    private OfferClickListener listener;
    /**
     * Highest position animated so far; -1 lets position 0 animate, and nothing here lowers it.
     */
    private int lastPosition = -1;

    OfferAdapter(List<Offer> offers) {
        super(offers);
        this.offers = offers;
    }

    // Animates each position only the first time it is shown
    private void animateItem(View viewToAnimate, int position) {
        // Example: after positions 0 to 4 have shown, rebinding position 2 skips the animation,
        // since 2 > 4 is false.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder viewHolder = (OfferViewHolder) holder;
        viewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        OfferItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_offer, parent, false);
        return new OfferViewHolder(binding);
    }

    void setListener(OfferClickListener listener) {
        this.listener = listener;
    }

    void clearListener(){
        this.listener = null;
    }

    class OfferViewHolder extends BaseViewHolder {

        private OfferItemBinding binding;

        OfferViewHolder(OfferItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setOffer(offers.get(position));
            binding.setPresenter(listener);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This cast requires the holder to be an OfferViewHolder.
        OfferViewHolder viewHolder = (OfferViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.unbind();
    }

    public interface OfferClickListener {
        void onOfferClick(Offer offer);
    }

}
