/*
 * Holds typed references to a city list, a save button and a toolbar from one layout, plus a
 * nullable bindable view model for choosing a city. Concrete subclasses must implement
 * setCityHandler to store that view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeCityBinding extends ViewDataBinding {

    // views
    public final @NonNull
    ListGeneralBinding cityListView;
    public final @NonNull
    android.widget.Button saveButton;
    public final @NonNull
    ToolbarTransparentBinding toolbar;
    // variables
    @Bindable
    protected @Nullable
    com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel cityHandler;

    protected ChangeCityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button saveButton, ListGeneralBinding cityListView, ToolbarTransparentBinding toolbar            ,android.widget.TextView selectHintText        ) {
        // The superclass gets the binding component, root view and number of observed local fields
        // before any view reference is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cityListView = cityListView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each subclass decides how storing a new handler schedules a rebind.
     */
    public abstract void setCityHandler(@Nullable com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel cityHandler);
}
