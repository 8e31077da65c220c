/*
 * Binds the wallet screen: a balance line built from a wallet response, plus a toolbar include and
 * a content include driven through this binding. The static block lays out eleven slots, and the
 * constructor passes them to the base class and registers both includes. setWallet stores the
 * wallet, sets bit 0x4 and schedules a pass. executeBindings snapshots and clears the flags,
 * rebuilds and writes the balance text when bit 0x4 or 0x10 is set, then runs both includes. A
 * change in either include only sets that include's own bit, and the view model setter stores
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;

/**
 * Every setter and change handler takes the instance lock to update dirtyFlags, the same lock
 * executeBindings uses for its snapshot.
 */
public class WalletBindingImpl extends WalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eleven slots: 0 root, 1 balance text, 2 toolbar include, 3 content_general include, 4 to
        // 10 views mapped by id only.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // Both includes are direct children of the root, stored in slots 2 and 3.
        includedLayouts.setIncludes(0, new String[]{"toolbar_transparent", "content_general"}, new int[]{2, 3}, new int[]{R.layout.toolbar_transparent, R.layout.content_general});
        viewsWithIds = new SparseIntArray();
        // Slots 4 to 10 are views with no expression; they are found by id and passed to the base
        // class only for typed access.
        viewsWithIds.put(R.id.tv_current_balance, 4);
        viewsWithIds.put(R.id.tv_invite_friend, 5);
        viewsWithIds.put(R.id.tv_coupons, 6);
        viewsWithIds.put(R.id.tv_add_coupon, 7);
        viewsWithIds.put(R.id.gifts_recycler_view, 8);
        viewsWithIds.put(R.id.tv_history, 9);
        viewsWithIds.put(R.id.history_recycler_view, 10);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1;

    public WalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must match the IncludedLayouts size and cover the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private WalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2: headerBinding is local field 0 and toolbar is field 1. These must
        // match the onFieldChange cases.
        super(bindingComponent, root, 2, (LoadingStateBinding) bindings[3], (RecyclerView) bindings[8], (RecyclerView) bindings[10], (ToolbarTransparentBinding) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[1]);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once the root has been found by that tag during mapping.
        this.rootLayout.setTag(null);
        // Only the balance text has an expression among the plain views.
        this.balanceText.setTag(null);
        setRootTag(root);
        // Called after both includes are registered and assigned, since invalidateAll invalidates
        // each of them.
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 header include, 0x2 toolbar include, 0x4 wallet, 0x10 full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full invalidation bit.
            dirtyFlags = 16;
        }
        toolbar.invalidateAll();
        // Each include keeps its own flags and must be invalidated on its own.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Pending work in either include counts as pending for this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19: wallet variable id, 18: viewModel variable id
        if (19 == variableId) {
            // 19 is the wallet variable id and 18 is the viewModel variable id. Other ids return
            // false.
            setWallet((com.evrivo.glamera.data.remote.response.GetWalletResponse) variable);
        } else if (18 == variableId) {
            setViewModel((com.evrivo.glamera.ui.profile.wallet.WalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.evrivo.glamera.data.remote.response.GetWalletResponse Wallet) {
        // Stored before flagging, so the pass requested below reads the new wallet.
        this.mWallet = Wallet;
        // For example, a fresh binding holds 0x10, and setWallet makes it 0x14; either bit passes
        // the 0x14 test in executeBindings.
        synchronized (this) {
            // Bit 0x4 triggers recomputing the balance text.
            dirtyFlags |= 4;
        }
        // Listeners of property 19 are notified before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * The view model argument is accepted and dropped, because the body is empty.
     */
    @Override
    public void setViewModel(@Nullable com.evrivo.glamera.ui.profile.wallet.WalletViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the local field order set in the constructor: 0 header, 1 toolbar.
        switch (localFieldId) {
            case 0:
                return markHeaderDirty((LoadingStateBinding) object, fieldId);
            case 1:
                return markToolbarDirty((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 on the header include sets bit 0x1. Other ids are ignored.
     */
    private boolean markHeaderDirty(LoadingStateBinding header, int fieldId) {
        switch (fieldId) {
            // whole included binding changed
            case 0:
                {
                    synchronized (this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Field id 0 on the toolbar include sets bit 0x2. Other ids are ignored.
     */
    private boolean markToolbarDirty(ToolbarTransparentBinding toolbar, int fieldId) {
        switch (fieldId) {
            // whole included binding changed
            case 0:
                {
                    synchronized (this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so updates made during binding survive to
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when the flags ask for no rebuild; the setText below is then skipped as well.
        java.lang.String stringFormatBalanceTextStringBalanceCurrency = null;
        // wallet
        com.evrivo.glamera.data.remote.response.GetWalletResponse wallet = mWallet;
        // wallet.getBalanceCurrency()
        java.lang.String walletBalanceCurrency = null;
        // wallet != null
        boolean walletJavaLangObjectNull = false;
        // wallet.getCurrentBalance()
        java.lang.String walletCurrentBalance = null;

        // 0x14 is 0x4 or 0x10, so the text is rebuilt when the wallet is set or on full
        // invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
                    // The getters are only called on a non-null wallet; otherwise both parts stay
                    // null.
                    walletJavaLangObjectNull = (wallet) != (null);
            if (walletJavaLangObjectNull) {
                walletCurrentBalance = wallet.getCurrentBalance();
                walletBalanceCurrency = wallet.getBalanceCurrency();
            }
            // For example, balance "150" and currency "USD" give "150 USD". With no wallet, Java
            // concatenation turns both nulls into "null null".
            stringFormatBalanceTextStringBalanceCurrency = ((walletCurrentBalance) + (" ")) + (walletBalanceCurrency);
        }
        // Same mask as above, so the text is only written when it was just recomputed.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, stringFormatBalanceTextStringBalanceCurrency);
        }
        // Includes are bound after the balance text, toolbar first, then header.
        executeBindingsOn(toolbar);
        // The header is bound last, after the toolbar, in the same pass.
        executeBindingsOn(headerBinding);
    }
}
