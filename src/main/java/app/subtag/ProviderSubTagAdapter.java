/*
 * RecyclerView adapter that lists provider sub-tags and draws their checkbox, prices and offer
 * label. Selection is stored as a flag on each item in the list given to the constructor;
 * selectItem and deselectItem flip that flag and redraw one row. Each bind passes the position,
 * item and current listener into the row's data binding. The mode chooses how prices show, and
 * rows slide in the first time each new, higher position is bound.
 */
package app.subtag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;

import app.databinding.ProviderSubTagBinding;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class ProviderSubTagAdapter extends AppendListAdapter<ProviderSubTag> {

    /**
     * The same list object handed to the superclass. Every read, and every change to selection
     * flags, goes to items the caller also holds.
     */
    private List<ProviderSubTag> subTags;
    private SubTagListener listener;
    private int mode;
    private int selectedPosition = -1; // last adapter position animated!

    /**
     * Mode 1 is offers, 2 is packages and 3 is plain services. Any other value, such as the
     * fragment's 0, leaves price views as inflated.
     */
    ProviderSubTagAdapter(List<ProviderSubTag> items, int mode) {
        super(items);
        subTags = items;
        this.mode = mode;
    }

    /**
     * Animates only positions beyond the highest already animated. Binding rows 0, 1 and 2
     * animates each, and scrolling back to row 1 does not, because 1 is not greater than 2. A new
     * adapter starts again from -1.
     */
    private void animateItem(View view, int position) {
        if (position > selectedPosition) {
            view.startAnimation(
                    AnimationUtils.loadAnimation(view.getContext(), R.anim.translate)
            );
            selectedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((SubTagViewHolder)holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProviderSubTagBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_provider_sub_tag, parent, false);
        return new SubTagViewHolder(binding);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    ProviderSubTag getItem(int position) {
        return subTags.get(position);
    }

    void setListener(SubTagListener l) {
        this.listener = l;
    }

    /**
     * Only sets the flag and redraws that row. The caller keeps its own selection list in step.
     */
    void selectItem(int position) {
        subTags.get(position).setSelected(true);
        notifyItemChanged(position);
    }

    void clearListener(){
        this.listener = null;
    }

    void deselectItem(int position) {
        subTags.get(position).setSelected(false);
        notifyItemChanged(position);
    }

    /**
     * Stops any running slide-in and unbinds the row when it leaves the screen.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((SubTagViewHolder)holder).clearItemAnimation();
        ((SubTagViewHolder)holder).unbindBinding();
    }

    /**
     * Implemented by the fragment. The adapter may hold null here while the fragment is stopped.
     */
    public interface SubTagListener {
        void onSubTagClicked(int position);
        void onSubTagDetails(ProviderSubTag t, int position);
    }

    class SubTagViewHolder extends BaseViewHolder {

        private ProviderSubTagBinding binding;

        SubTagViewHolder(ProviderSubTagBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        /**
         * Chooses the checked or unchecked icon from the item's selected flag, so a redrawn row
         * always matches the flag.
         */
        private void updateCheckbox(int position) {
            if (subTags.get(position).isSelected()) {
                binding.selectedIcon.setImageDrawable(binding.getRoot().getContext()
                        .getDrawable(R.drawable.ic_checkbox_checked));
            } else {
                binding.selectedIcon.setImageDrawable(binding.getRoot().getContext()
                        .getDrawable(R.drawable.ic_checkbox_unchecked));
            }
        }

        private void hideOfferLabel() {
            binding.container.setVisibility(View.GONE);
        }

        private void hideOriginalPrice() {
            binding.iconContainer.setVisibility(View.GONE);
        }

        // mode 1: offer items, label shown once per offer id; 2: package items;
        // 3: services, discounted price only when the service has an offer
        private void bindPrices(int position) {
            // In offer mode the label shows on the first row and wherever the offer id differs
            // from the row above. For offer ids 7, 7, 9 the label shows, hides, then shows, so
            // each offer group gets one label.
            if (mode == 1) {
                binding.subtitleText.setText(binding.getRoot().getContext().getString(R.string.service_price,
                        String.valueOf(subTags.get(position).getNewPriceAfterOffer()), subTags.get(position).getCurrency()));
                binding.titleText.setText(binding.getRoot().getContext().
                        getResources().getString(R.string.service_price, String.valueOf(subTags.get(position).getPrice())
                        , subTags.get(position).getCurrency()));
                showOriginalPrice();
                showOfferLabel();
                if (position == 0) {
                    showOfferLabel();
                } else {
                    if (subTags.get(position).getOfferID() == subTags.get(position - 1).getOfferID()) {
                        hideOfferLabel();
                    }  else {
                        showOfferLabel();
                    }
                }
            } else if (mode == 2) {
                binding.subtitleText.setText(binding.getRoot().getContext().
                        getResources().getString(R.string.service_price, String.valueOf(subTags.get(position).getNewPriceAfterOffer())
                        , subTags.get(position).getCurrency()));
                binding.titleText.setText(binding.getRoot().getContext().
                        getResources().getString(R.string.service_price, String.valueOf(subTags.get(position).getPrice())
                        , subTags.get(position).getCurrency()));
                showOriginalPrice();
                hideOfferLabel();
            } else if (mode == 3) {
                // Services with an offer show the after-offer price plus the original. Others show
                // only the base price in the subtitle and hide the original-price area.
                if (subTags.get(position).isServiceHaveOffer()) {
                    binding.subtitleText.setText(binding.getRoot().getContext().
                            getResources().getString(R.string.service_price, String.valueOf(subTags.get(position).getNewPriceAfterOffer())
                            , subTags.get(position).getCurrency()));
                    binding.titleText.setText(binding.getRoot().getContext().
                            getResources().getString(R.string.service_price, String.valueOf(subTags.get(position).getPrice())
                            , subTags.get(position).getCurrency()));
                    showOriginalPrice();
                } else {
                    binding.subtitleText.setText(binding.getRoot().getContext().
                            getResources().getString(R.string.service_price, String.valueOf(subTags.get(position).getPrice())
                            , subTags.get(position).getCurrency()));
                    hideOriginalPrice();
                }
                hideOfferLabel();
            }
        }

        private void showOfferLabel() {
            binding.container.setVisibility(View.VISIBLE);
        }

        private void showOriginalPrice() {
            binding.iconContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        /**
         * Binds the current listener each time, so rows bound while the listener is null pass null
         * to the binding.
         */
        public void bind(int position) {
            binding.setPosition(position);
            binding.setSubTag(subTags.get(position));
            binding.setSubTagViewModel(listener);
            updateCheckbox(position);
            bindPrices(position);
        }

        /**
         * Releases the data binding for this row.
         */
        public void unbindBinding() {
            if (binding != null)
                binding.unbind();
        }
    }
}
