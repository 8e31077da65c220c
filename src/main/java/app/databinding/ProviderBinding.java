/*
 * Abstract binding for one provider item, exposing only a loader spinner view. The provider, its
 * list position and a ProviderListener are bindable fields, each assigned through its own abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Provider;

import app.home.ProviderAdapter.ProviderListener;

public abstract class ProviderBinding extends ViewDataBinding {

    @Bindable
    protected Provider provider;
    /**
     * The position is a boxed Integer, so null can be bound.
     */
    @Bindable
    protected Integer position;
    @Bindable
    protected ProviderListener handler;

    @NonNull
    public final SpinKitView loader;

    protected ProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SpinKitView loader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
    }

    public abstract void setProvider(@Nullable Provider Provider);

    public abstract void setHandler(@Nullable ProviderListener Handler);

    public abstract void setPosition(@Nullable Integer Position);

}
