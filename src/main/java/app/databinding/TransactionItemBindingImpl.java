/*
 * Binds one transaction row into five text views inside a ConstraintLayout. executeBindings reads
 * the amount, date, type description, currency name and in/out flag from the Transaction. It then
 * shows a "+" or "-" sign, colored green or red, in the date text view. Changes are tracked in
 * mDirtyFlags under synchronized(this): setTransaction or invalidateAll raises a bit and requests
 * a rebind, and executeBindings consumes it.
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

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.enums.TransactionStatus;
import com.evrivo.glamera.data.model.api.Transaction;

public class TransactionItemBindingImpl extends TransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 transaction replaced, 0x2 full rebind. Bits 0x4 to 0x20 are branch markers set
     * only on executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public TransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout plus the five text views. No layouts are included and no
        // id-only views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.referenceText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit, which the 0x3 mask in executeBindings accepts.
                mDirtyFlags = 2;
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
        // 9 is the transaction variable id. Any other id returns false.
        if (9 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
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
        java.lang.String transactionSign = null;
        int dateTextColor = 0;
        java.lang.String transactionTransTypeDesc = null;
        java.lang.String transactionAmount = null;
        java.lang.String transactionTransDate = null;
        java.lang.String transactionCurrencyName = null;
        Transaction transaction = this.transaction;
        int transactionInOutFlag = 0;
        boolean inOutFlagIsIn = false;
        boolean inOutFlagIsOne = false;

        // Mask 0x3 means the transaction was replaced or a full rebind was requested; the views
        // are touched only then.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null transaction leaves the strings null and inOutFlag at 0, so the color
                // branch below picks red.
                if (transaction != null) {
                    // read transaction.currencyName
                    transactionCurrencyName = transaction.getCurrencyName();
                    // read transaction.transTypeDesc
                    transactionTransTypeDesc = transaction.getTransTypeDesc();
                    // read transaction.transDate
                    transactionTransDate = transaction.getTransDate();
                    // read transaction.inOutFlag
                    transactionInOutFlag = transaction.getInOutFlag();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }


                // read transaction.inOutFlag == TransactionStatus.IN
                inOutFlagIsIn = transactionInOutFlag == TransactionStatus.IN;
                // read transaction.inOutFlag == 1
                inOutFlagIsOne = transactionInOutFlag == 1;
            // The sign and the color come from two separate tests. The sign is "+" when inOutFlag
            // equals TransactionStatus.IN, and the color is green when inOutFlag equals 1. For
            // example, a flag of 1 gives green, while a flag of 0 gives red and "-" unless
            // TransactionStatus.IN is 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(inOutFlagIsIn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(inOutFlagIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (transaction.inOutFlag == TransactionStatus.IN) ? ("+") : ("-")
                transactionSign = (inOutFlagIsIn) ? ("+") : ("-");
                // read (transaction.inOutFlag == 1) ? (@color/green) : (@color/red)
                dateTextColor = ViewDataBinding.getColorFromResource(this.dateText, (inOutFlagIsOne) ? (R.color.green) : (R.color.red));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date text view shows the sign, not a date. The status text shows the currency
            // name, the reference text shows transDate and the description text shows
            // transTypeDesc.
            TextViewBindingAdapter.setText(this.amountText, transactionAmount);
            TextViewBindingAdapter.setText(this.dateText, transactionSign);
            this.dateText.setTextColor(dateTextColor);
            TextViewBindingAdapter.setText(this.statusText, transactionCurrencyName);
            TextViewBindingAdapter.setText(this.referenceText, transactionTransDate);
            TextViewBindingAdapter.setText(this.descriptionText, transactionTransTypeDesc);
        }
    }
}
