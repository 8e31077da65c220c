/*
 * Backs the address RecyclerView: it shares the address list owned by the activity, creates
 * data-bound rows and tracks one selected position. bindItem hands each row its address, its index
 * and the activity's OnAddressActionListener. It then styles the row as selected or not and runs
 * an entry animation for positions not yet animated. In selection mode a tap on a row moves
 * selectedPosition and redraws every row, so only that row carries the highlight style; -1 means
 * none. Detaching a row cancels its animation and unbinds its data binding.
 */
package com.evrivo.glamera.ui.shared.user_addresses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.UserAddress;

import app.databinding.UserAddressBinding;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class UserAddressesAdapter extends AppendListAdapter<UserAddress> {

    private List<UserAddress> addresses;
    private OnAddressActionListener actionListener;
    /**
     * Highest position animated so far; it is not reset when items change, so after a reload only
     * positions beyond it animate.
     */
    private int lastAnimatedPosition = -1;
    private int selectedPosition = -1;
    private boolean selectionEnabled;

    UserAddressesAdapter(
            List<UserAddress> addresses,
            boolean selectionEnabled) {
        super(addresses);
        this.addresses = addresses;
        this.selectionEnabled = selectionEnabled;
    }

    private void animateItem(View viewToAnimate, int position) {
        // animate only new coming items
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    int getSelectedPosition() {
        return selectedPosition;
    }

    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        UserAddressBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_address,
                        parent, false);

        // create a view holder and return it
        return new AddressViewHolder(binding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        viewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the address ids, which keeps row identity stable with setHasStableIds(true) in
        // the activity.
        return addresses.get(position).getId();
    }

    void setActionListener(UserAddressesAdapter.OnAddressActionListener actionListener) {
        this.actionListener = actionListener;
    }

    void clearActionListener() {
        actionListener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.unbindBinding();
    }

    public interface OnAddressActionListener {

        void onDeleteAddress(UserAddress addressModel, int position);
    }

    class AddressViewHolder extends BaseViewHolder {

        private UserAddressBinding binding;

        AddressViewHolder(UserAddressBinding addressBinding) {
            super(addressBinding.getRoot());
            binding = addressBinding;
        }

        @Override
        public void clearItemAnimation() {
            // cancel animation to enhance performance
            this.itemView.clearAnimation();
        }

        public void bind(int addressIndex) {
            binding.setAddress(addresses.get(addressIndex));
            binding.setAddressIndex(addressIndex);
            // The listener is null while the activity is stopped, because clearActionListener runs
            // in onStop; rows bound then get a null handler.
            binding.setAddressHandler(actionListener);

            updateSelectionStyle(addressIndex);

            // Rows get a click listener only in selection mode, so outside it a tap does nothing
            // here.
            if (selectionEnabled) {
                // addressIndex is captured at bind time; every notifyDataSetChanged rebinds the
                // rows and refreshes the captured index.
                binding.actionLayout.setOnClickListener(view -> onItemClicked(addressIndex, view));
            }

        }

        public void unbindBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }

        private void updateSelectionStyle(int addressIndex) {
            if (addressIndex == selectedPosition) {
                highlightSelected();
            } else {
                unhighlight();
            }
        }

        /**
         * With row 2 selected, a tap on row 4 sets selectedPosition to 4, and the full rebind
         * unhighlights row 2 while highlighting row 4; a second tap on row 4 returns early.
         */
        private void onItemClicked(int position, View view) {
            // clicked on already selected address
            if (position == selectedPosition) {
                return;
            }

            setSelectedPosition(position);
            // refresh whole data set to apply click on view item
            notifyDataSetChanged();
        }

        /**
         * Selected style: accent button background with all four texts white.
         */
        private void highlightSelected() {
            binding.actionLayout.setBackground(binding.getRoot().getContext().getDrawable(R.drawable.btn_accent));

            binding.cityText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));

            binding.detailText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));

            binding.phoneText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));

            binding.labelText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
        }

        /**
         * Unselected style: light accent background, lightBlack texts, and the label in the accent
         * color.
         */
        private void unhighlight() {
            binding.actionLayout.setBackground(binding.getRoot().getContext().getDrawable(R.drawable.btn_light_accent));

            binding.cityText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));

            binding.detailText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));

            binding.phoneText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));

            binding.labelText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorAccent));
        }
    }

}
