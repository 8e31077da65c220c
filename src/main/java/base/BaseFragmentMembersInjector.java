/*
 * One static setter for the viewModelFactory field of BaseLocalizedDialogFragment, the same field
 * BaseDialogMembersInjector sets. The private constructor forbids instances.
 */
package base;

import com.evrivo.glamera.utils.ViewModelFactory;

import app.viewmodel2.BaseLocalizedDialogFragment;

/**
 * Sets the view model factory of the tab fragments.
 */
public final class BaseFragmentMembersInjector {

    private BaseFragmentMembersInjector() {
    }

    public static void injectViewModelFactory(BaseLocalizedDialogFragment<?, ?> instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
