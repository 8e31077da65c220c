/*
 * Binding contract for a wallet transaction layout that shows an amount TextView and a nested
 * RecyclerView, both fixed at construction. It also holds a bindable TransactionHistory entry from
 * GetWalletResponse that subclasses assign through setTransaction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.remote.response.GetWalletResponse;

public abstract class WalletTransactionBinding extends ViewDataBinding {

    /**
     * Starts as null, and the nullable setter allows it to be set back to null.
     */
    @Bindable
    protected GetWalletResponse.TransactionHistory transaction;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final RecyclerView transactionList;

    protected WalletTransactionBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final TextView amountText,
            final RecyclerView transactionList) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.transactionList = transactionList;
    }

    /**
     * Implementations store the entry in the protected field above.
     */
    public abstract void setTransaction(@Nullable final GetWalletResponse.TransactionHistory transaction);
}
