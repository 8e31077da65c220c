/*
 * Binds one transaction-history row. setTransaction stores the transaction and sets bit 0x1, and
 * executeBindings writes the second space-separated word of the transaction's month into
 * amountText. The RecyclerView has no bound expression and is only found through the id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;

public class TransactionHistoryBinding extends WalletTransactionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views without a binding expression are found by resource id; index 2 matches the
    // RecyclerView the constructor passes to the superclass.
    sViewsWithIds.put(R.id.wallet_transaction_recyclerview, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a new transaction and 0x2 a full invalidation; -1 keeps every bit set until the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public TransactionHistoryBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TransactionHistoryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 9 is accepted; any other id returns false and stores nothing.
    if (9 == variableId) {
      setTransaction((GetWalletResponse.TransactionHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTransaction(@Nullable GetWalletResponse.TransactionHistory transaction) {
    this.transaction = transaction;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String transactionMonth = null;
    String transactionMonthSplitIndex1 = null;
    String[] transactionMonthSplit = null;
    GetWalletResponse.TransactionHistory transaction = this.transaction;

    // Mask 0x3 runs on either bit. A null transaction or month leaves the value null when it is
    // passed to setText.
    if ((dirtyFlags & 0x3L) != 0) {
        if (transaction != null) {
          // read transaction.month
          transactionMonth = transaction.getMonth();
        }
        if (transactionMonth != null) {
          // read transaction.month.split(" ")
          transactionMonthSplit = transactionMonth.split(" ");
        }
        // getFromArray yields null when the array has fewer than two entries. So a month "A B"
        // shows "B", a month without a space shows no text, and "A  B" with a double space yields
        // an empty string.
        if (transactionMonthSplit != null) {
          // read transaction.month.split(" ")[1]
          transactionMonthSplitIndex1 = ViewDataBinding.getFromArray(transactionMonthSplit, 1);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.amountText, transactionMonthSplitIndex1);
    }
  }
}
