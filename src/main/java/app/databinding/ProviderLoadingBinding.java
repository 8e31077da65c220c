package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProviderLoadingBinding extends ViewDataBinding {

    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView loadingView;

    @Bindable
    protected com.evrivo.glamera.data.model.api.Provider mProvider;

    @Bindable
    protected com.evrivo.glamera.ui.shared.search.providers_map.ProvidersAdapter.ProviderClickListener mListener;

    protected ProviderLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.github.ybq.android.spinkit.SpinKitView loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }

    public abstract void setProvider(@Nullable com.evrivo.glamera.data.model.api.Provider Provider);

    public abstract void setListener(@Nullable com.evrivo.glamera.ui.shared.search.providers_map.ProvidersAdapter.ProviderClickListener Listener);
}
