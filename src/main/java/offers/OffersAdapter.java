/*
 * Lists offers for the selected category: each row binds one offer from the fragment's shared list
 * together with the current OfferClickListener. A row slides in only when its position is beyond
 * those already animated. The listener is set and cleared from outside, and each row captures it
 * at bind time, so a row bound while none is set has none until it is bound again. Detached rows
 * stop their animation and release their data binding.
 */
package offers;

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

import app.databinding.OfferLoadingBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class OffersAdapter extends AppendListAdapter<Offer> {

    private List<Offer> offers;
    private OfferClickListener listener;
    /**
     * Starts at -1 so position 0 animates; after positions 0 to 4 have animated, rebinding 2 on
     * scroll-back does not.
     */
    private int lastPosition = -1;

    OffersAdapter(List<Offer> data) {
        super(data);
        offers = data;
    }

    private void startItemAnimation(View itemView, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((OfferViewHolder) holder).bind(position);
        startItemAnimation(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(final ViewGroup parent) {
        OfferLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offer, parent, false);
        return new OfferViewHolder(binding);
    }

    void setListener(OfferClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Offer ids back the stable ids that the fragment turns on before attaching this adapter.
        return offers.get(position).getId();
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        OfferViewHolder viewHolder = (OfferViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.unbind();
    }

    public interface OfferClickListener {
        void onOfferClick(Offer offer);
    }

    class OfferViewHolder extends BaseViewHolder {
        private OfferLoadingBinding binding;

        OfferViewHolder(OfferLoadingBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setOffer(offers.get(position));
            // The listener goes in as the binding's state model; it is null if this bind runs
            // before the fragment attaches it.
            binding.setStateModel(listener);
        }

        public void unbind() {
            if (binding != null)
                binding.unbind();
        }
    }

}
