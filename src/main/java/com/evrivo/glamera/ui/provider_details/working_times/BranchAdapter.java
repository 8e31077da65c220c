/*
 * Turns a list of provider branches into item_branch rows for a RecyclerView and animates each row
 * the first time a new highest position is bound. Each holder pushes the branch, the provider id
 * and the current click listener into its binding. Detaching a row clears its animation and
 * unbinds it. The owning activity sets and clears the listener around its own start and stop.
 */
package com.evrivo.glamera.ui.provider_details.working_times;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ProviderBranch;

import app.databinding.WorkingTimesBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class BranchAdapter extends AppendListAdapter<ProviderBranch> {
    private List<ProviderBranch> branches;
    private BranchClickListener listener;

    /**
     * Highest position animated so far; starting at -1 lets row 0 animate.
     */
    private int lastAnimatedPosition = -1;
    private int providerId;

    BranchAdapter(List<ProviderBranch> items, int providerId) {
        super(items);
        // Holders read rows from this same list object that was handed to the superclass.
        this.branches = items;
        this.providerId = providerId;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        WorkingTimesBinding binding = DataBindingUtil.inflate(LayoutInflater.from
                (parent.getContext()), R.layout.item_branch, parent, false);

        return new BranchViewHolder(binding);
    }

    void setListener(BranchClickListener listener) {
        this.listener = listener;
    }


    void clearListener() {
        listener = null;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((BranchViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    private void animateItem(View view, int position) {
        // Only positions past the highest one animated so far slide in, so scrolling back does not
        // replay them: after rows 0 to 4 animate, row 5 animates but a rebound row 3 does not.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                    R.anim.translate);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        BranchViewHolder itemViewHolder = (BranchViewHolder) holder;
        itemViewHolder.clearItemAnimation();
        itemViewHolder.unbindBinding();
    }

    public interface BranchClickListener {
        void onBranchClick(ProviderBranch branch);
    }

    class BranchViewHolder extends BaseViewHolder {
        private WorkingTimesBinding binding;

        BranchViewHolder(WorkingTimesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // The layout's position variable receives providerId, the same value for every row;
            // the row index only selects the branch.
            binding.setPosition(providerId);
            binding.setBranch(branches.get(position));
            // The listener is copied at bind time, so rows bound while it is cleared get null.
            binding.setWorkingTimesListener(listener);
        }

        public void unbindBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
