/*
 * Base binding for an area item layout: it wraps an included list binding and declares the setter
 * for its area view model, which is stored in the @Bindable mItem field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.areas.AreaViewModel;

public abstract class ItemContentBinding extends ViewDataBinding {

    @NonNull
    public final ListGeneralBinding content;

    @Bindable
    protected AreaViewModel mItem;

    protected ItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListGeneralBinding content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public abstract void setItem(@Nullable AreaViewModel Item);
}
