/*
 * Lists wallet history entries, one row per TransactionHistory. Each row shows its entry through
 * data binding and nests its own linear list of transactions, driven by a TransactionsAdapter. The
 * history list given to the constructor goes to the AppendListAdapter base and is kept here for
 * lookups by position. Rows get the same one-time slide-in as TransactionsAdapter, and on detach
 * their animation is cleared and their binding released.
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

import app.databinding.WalletTransactionBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import java.util.List;

public class WalletMonthsAdapter extends AppendListAdapter<GetWalletResponse.TransactionHistory> {

    /**
     * Same rule as in TransactionsAdapter: only positions past the highest one seen are animated,
     * and the starting value of -1 lets row 0 animate.
     */
    private int lastAnimatedPosition = -1;

    private List<GetWalletResponse.TransactionHistory> history;

    WalletMonthsAdapter(List<GetWalletResponse.TransactionHistory> history) {
        super(history);
        this.history = history;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
        monthViewHolder.bindMonth(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        WalletTransactionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_wallet_months, parent, false);
        return new MonthViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        MonthViewHolder viewHolder = (MonthViewHolder) holder;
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

    class MonthViewHolder extends BaseViewHolder {
        private WalletTransactionBinding binding;

        MonthViewHolder(WalletTransactionBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        /**
         * A new TransactionsAdapter is created on every bind. Each time a recycled row is rebound,
         * its nested list therefore gets fresh animation tracking, and the inner rows slide in
         * again from position 0.
         */
        private void bindTransactions(int position) {
            RecyclerViewUtils.setupLinearLayout(binding.transactionList, true);
            TransactionsAdapter adapter = new TransactionsAdapter(history.get(position).getTransactions());
            binding.transactionList.setAdapter(adapter);
        }

        public void bindMonth(int position) {
            // The row binding and the nested list both read the history entry at this position, so
            // they always show the same entry.
            binding.setTransaction(history.get(position));
            bindTransactions(position);
        }

        public void releaseBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
