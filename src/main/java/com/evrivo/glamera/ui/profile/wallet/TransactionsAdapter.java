/*
 * Binds a list of Transaction items to rows inflated from item_wallet_transaction, and each row
 * receives its Transaction through data binding. The list given to the constructor goes to the
 * AppendListAdapter base and is also kept here, so bind reads the same list the base holds. A row
 * slides in with the translate animation the first time a position higher than any seen before is
 * bound. When a row leaves the window, its animation is cleared and its binding is released.
 */
package com.evrivo.glamera.ui.profile.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TransactionBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Transaction;

import java.util.List;

public class TransactionsAdapter extends AppendListAdapter<Transaction> {

    /**
     * Highest position animated so far. Starting at -1 means position 0 animates on its first
     * bind. The value only grows, so scrolling back does not replay the animation: after rows 0 to
     * 5 have been shown, rebinding row 3 leaves this at 5 and skips the animation.
     */
    private int lastAnimatedPosition = -1;

    private List<Transaction> transactions;

    TransactionsAdapter(List<Transaction> transactions) {
        super(transactions);
        this.transactions = transactions;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // This cast relies on the base passing bindItem only holders made by createItemViewHolder,
        // which creates nothing but TransactionViewHolder.
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        transactionViewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        TransactionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_wallet_transaction, parent, false);
        return new TransactionViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        // Clearing comes first so a slide still running on a row that has scrolled off stops. The
        // unbind then detaches the binding from its data.
        viewHolder.clearItemAnimation();
        viewHolder.releaseBinding();
    }

    private void animateItem(View itemView, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    class TransactionViewHolder extends BaseViewHolder {
        private TransactionBinding binding;

        TransactionViewHolder(TransactionBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // Reads the adapter's list at bind time, so the position must still be valid in that
            // list when the row is bound.
            binding.setTransaction(transactions.get(position));
        }

        public void releaseBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
