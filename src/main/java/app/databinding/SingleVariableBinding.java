/*
 * Binding that exposes no views and carries one bindable SupportPopupViewModel, assigned through
 * the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.support.popup.SupportPopupViewModel;

public abstract class SingleVariableBinding extends ViewDataBinding {

    @Bindable
    protected SupportPopupViewModel viewModel;

    protected SingleVariableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SupportPopupViewModel ViewModel);

}
