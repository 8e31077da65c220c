/*
 * One static setter writes viewModelFactory straight into a BaseLocalizedDialogFragment.
 * BaseFragmentMembersInjector sets the same field on the same type.
 */
package base;

import com.evrivo.glamera.utils.ViewModelFactory;

import app.viewmodel2.BaseLocalizedDialogFragment;

/**
 * Sets the view model factory of the dialogs.
 */
public final class BaseDialogMembersInjector {

    private BaseDialogMembersInjector() {
    }

    public static void injectViewModelFactory(BaseLocalizedDialogFragment<?, ?> instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
