/*
 * Base binding for the notifications screen: it holds the included toolbar and list bindings and
 * declares the setter for the notifications view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.notifications.NotificationsViewModel;

public abstract class NotificationsBinding extends ViewDataBinding {

    @NonNull
    public final ListGeneralBinding listGeneral;

    @NonNull
    public final ToolbarTransparentBinding toolbar;

    /**
     * toolbar comes before listGeneral here, the reverse of the field order, so subclasses must
     * pass them in this sequence.
     */
    protected NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarTransparentBinding toolbar
            , ListGeneralBinding listGeneral
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.listGeneral = listGeneral;
    }

    public abstract void setNotifications(@Nullable NotificationsViewModel Notifications);
}
