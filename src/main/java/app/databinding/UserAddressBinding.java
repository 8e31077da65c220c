/*
 * Exposes the label, detail, city and phone text views and an action row for one saved user
 * address. It has three nullable bindable variables: the address, its position, and the listener
 * for actions on the address. Subclasses implement one setter for each, and the setter names match
 * the field names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesAdapter;

public abstract class UserAddressBinding extends ViewDataBinding {

    // views
    public final @NonNull
    android.widget.TextView labelText;
    public final @NonNull
    android.widget.TextView detailText;

    public final @NonNull
    android.widget.TextView cityText;

    public final @NonNull
    android.widget.TextView phoneText;
    // variables
    @Bindable
    protected @Nullable
    com.evrivo.glamera.data.model.api.UserAddress address;
    /**
     * A boxed Integer, so the position can be null until it is set.
     */
    @Bindable
    protected @Nullable
    java.lang.Integer addressIndex;
    @Bindable
    protected @Nullable
    com.evrivo.glamera.ui.shared.user_addresses.UserAddressesAdapter.OnAddressActionListener addressHandler;

    /**
     * The action layout comes last by position, after the four text views. Callers that pass views
     * by position must keep this order.
     */
    protected UserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView labelText, android.widget.TextView detailText, android.widget.TextView cityText, android.widget.TextView phoneText, android.widget.LinearLayout actionLayout    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.detailText = detailText;
        this.cityText = cityText;
        this.phoneText = phoneText;
        this.actionLayout = actionLayout;
    }

    public abstract void setAddress(@Nullable com.evrivo.glamera.data.model.api.UserAddress address);

    public abstract void setAddressIndex(@Nullable java.lang.Integer addressIndex);

    /**
     * Takes the adapter's nested listener type; a subclass stores it in addressHandler.
     */
    public abstract void setAddressHandler(@Nullable UserAddressesAdapter.OnAddressActionListener addressHandler);

    /**
     * Declared at the end of the class, but it is a final field that the constructor assigns.
     */
    public final @NonNull
    android.widget.LinearLayout actionLayout;
}
