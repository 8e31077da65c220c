/*
 * Abstract binding for a wallet screen. It exposes a nested loading-state binding, a transaction
 * list, an included toolbar and the balance text, with a wallet response as a bindable variable.
 * Concrete subclasses implement the setters for the wallet and for a wallet view model.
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
import com.evrivo.glamera.ui.profile.wallet.WalletViewModel;

public abstract class WalletBinding extends ViewDataBinding {
    @NonNull
    public final LoadingStateBinding headerBinding;
    @NonNull
    public final RecyclerView transactionsList;
    @Bindable
    protected GetWalletResponse mWallet;
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final TextView balanceText;

    /**
     * The subclass passes every view it resolved. Only the loading header, transaction list,
     * toolbar and balance text are kept as fields, after the base class receives the component,
     * root and field count.
     */
    protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount
 , LoadingStateBinding headerBinding, RecyclerView filterList, RecyclerView transactionsList
 , ToolbarTransparentBinding toolbar, TextView text, TextView text2, TextView text3
 , TextView text4, TextView text5, TextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.transactionsList = transactionsList;
        this.toolbar = toolbar;
        this.balanceText = balanceText;
    }
    //abstracts
    public abstract void setViewModel(@Nullable WalletViewModel viewModel);
    /**
     * The subclass's implementation stores the response in mWallet.
     */
    public abstract void setWallet(@Nullable GetWalletResponse wallet);
}
