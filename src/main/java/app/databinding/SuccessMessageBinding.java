/*
 * Base binding for a success-message layout: it exposes an icon image plus title and hint text
 * views, and declares a setter for the message model that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import success.SuccessMessageModel;

public abstract class SuccessMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    protected SuccessMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TextView titleText
            , TextView hintText
    ) {
        // The constructor only stores the view references; it sets no text or image.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    public abstract void setMessage(@Nullable SuccessMessageModel Message);
}
