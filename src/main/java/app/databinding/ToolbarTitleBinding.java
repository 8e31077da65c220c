/*
 * Minimal binding for a toolbar-title layout that declares no fields or variables of its own and
 * forwards only the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBinding extends ViewDataBinding {

    protected ToolbarTitleBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final TextView titleText, final Toolbar toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
